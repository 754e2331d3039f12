/*
 * Holds one submission of the health-management ABS questionnaire as twenty String fields, one for
 * each answer plus a total score. Instances are made only through the nested Builder: callers
 * chain its setters, each of which stores one value and returns the same builder, then call
 * build(), which copies every builder field into a new bean through the private constructor. The
 * public setters still let a built bean be changed afterwards. Nothing checks or converts the
 * answer codes, which are kept as the exact text supplied, and any field never given stays null.
 */
package com.mk.patient.ui.surveyform.Model;

/**
 * 提交保存 健康管理 ABS量表(SOP体验记录表) 参数
 */
public class ABS_Bean {

    /**
     * Every answer, including numeric scale codes such as the 0 to 2 here, is kept as a String, so
     * callers pass text like "1" rather than an int and must parse it themselves before doing any
     * arithmetic.
     */
    private String target;//保健食品的目标人群；  0：增强免疫力;1：助眠;2：保健效果待评价食品
    private String channel;//获取保健食品信息的渠道；0：营养门诊;1：亲友;2：网络;3：无
    private String strategy;//所在机构有无健康管理策略; 0：无;1：有;
    /**
     * No coded choices are listed for this field, and whatever text or code the caller supplies is
     * stored unchanged, as with every other field.
     */
    private String symptom;//目前公认的应用保健食品常见目的是改善体质，调节机体免疫机能，改善不典型亚健康症状，
    private String diet;// 关于饮食保健的教育；参考静火版,1非常不，5非常E
    private String acceptAttitude;//对以专业验证结论和逻辑推理结论为依据的保健食品接受态度；1非常不，5非常E
    private String completeAttitude;//对不完全以专业验证结论和逻辑推理结论为依据的保健食品接受态度；1非常不，5非常E
    /**
     * Per the comments, this item is coded from 0 while the 1-to-5 items around it start at 1, so
     * a shared parser or scorer cannot assume one range for all fields.
     */
    private String toolUsability;//饮食记录管理软件易用性; 0.非常不容易,1.不太容易,2.一般,3.比较容易,4.非常容易
    private String foodAbility;//纯靠记忆，能约略估计各类食物分量的能力; 1非常不，5非常E
    private String foodWeighAbility;//用称实际测量各类食物分量的能力; 1非常不，5非常E
    private String foodMakeAbility;//自己制备食物，能食物分量的能力; 1非常不，5非常E
    private String foodOptimizeAbility;//调整不足或过量的食物摄入，让饮食更加合理; 1非常不，5非常E
    /**
     * The three fields from here on carry no code range in their comments, and the bean accepts
     * any text for them.
     */
    private String sportSleep;//是否定期进行体育锻炼和有足够的睡眠休息
    private String bodyInfo;//对身体的了解，倾向于定期测量各项生理指标，并重视相关检验报告
    private String toolGoods;//对数字等工具改善健康行为接受程度，倾向于择优购买
    private String nutritionProduct;//对营养素加减剂、保健食品与健康的认识程度; 1非常不，5非常E
    private String behaviorProduct;//对行为上的健康生活方式、保健产品与健康的认识程度; 1非常不，5非常E
    private String consultService;//对提供和接受健康相关咨询服务的条件愿望; 1非常不，5非常E
    private String dietEnvironment;//周边饮食与健康相关的条件、风气和环境; 1非常不，5非常E
    /**
     * Stored as given: no code in this class sums the other fields, so whoever fills the bean must
     * compute the total and keep it consistent with the answers.
     */
    private String totalScore;//总分


    /**
     * The getters and setters below are plain field accessors with no validation; a setter
     * overwrites the value that build() copied in, and passing null clears it.
     */
    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getStrategy() {
        return strategy;
    }

    public void setStrategy(String strategy) {
        this.strategy = strategy;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public String getDiet() {
        return diet;
    }

    public void setDiet(String diet) {
        this.diet = diet;
    }

    public String getAcceptAttitude() {
        return acceptAttitude;
    }

    public void setAcceptAttitude(String acceptAttitude) {
        this.acceptAttitude = acceptAttitude;
    }

    public String getCompleteAttitude() {
        return completeAttitude;
    }

    public void setCompleteAttitude(String completeAttitude) {
        this.completeAttitude = completeAttitude;
    }

    public String getToolUsability() {
        return toolUsability;
    }

    public void setToolUsability(String toolUsability) {
        this.toolUsability = toolUsability;
    }

    public String getFoodAbility() {
        return foodAbility;
    }

    public void setFoodAbility(String foodAbility) {
        this.foodAbility = foodAbility;
    }

    public String getFoodWeighAbility() {
        return foodWeighAbility;
    }

    public void setFoodWeighAbility(String foodWeighAbility) {
        this.foodWeighAbility = foodWeighAbility;
    }

    public String getFoodMakeAbility() {
        return foodMakeAbility;
    }

    public void setFoodMakeAbility(String foodMakeAbility) {
        this.foodMakeAbility = foodMakeAbility;
    }

    public String getFoodOptimizeAbility() {
        return foodOptimizeAbility;
    }

    public void setFoodOptimizeAbility(String foodOptimizeAbility) {
        this.foodOptimizeAbility = foodOptimizeAbility;
    }

    public String getSportSleep() {
        return sportSleep;
    }

    public void setSportSleep(String sportSleep) {
        this.sportSleep = sportSleep;
    }

    public String getBodyInfo() {
        return bodyInfo;
    }

    public void setBodyInfo(String bodyInfo) {
        this.bodyInfo = bodyInfo;
    }

    public String getToolGoods() {
        return toolGoods;
    }

    public void setToolGoods(String toolGoods) {
        this.toolGoods = toolGoods;
    }

    public String getNutritionProduct() {
        return nutritionProduct;
    }

    public void setNutritionProduct(String nutritionProduct) {
        this.nutritionProduct = nutritionProduct;
    }

    public String getBehaviorProduct() {
        return behaviorProduct;
    }

    public void setBehaviorProduct(String behaviorProduct) {
        this.behaviorProduct = behaviorProduct;
    }

    public String getConsultService() {
        return consultService;
    }

    public void setConsultService(String consultService) {
        this.consultService = consultService;
    }

    public String getDietEnvironment() {
        return dietEnvironment;
    }

    public void setDietEnvironment(String dietEnvironment) {
        this.dietEnvironment = dietEnvironment;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    /**
     * Private, so the only way to create an ABS_Bean is Builder.build(). It copies each of the
     * twenty builder fields one to one, and a field added to both classes but not mapped here
     * would stay null in every built bean.
     */
    private ABS_Bean(Builder builder) {
        target = builder.target;
        channel = builder.channel;
        strategy = builder.strategy;
        symptom = builder.symptom;
        diet = builder.diet;
        acceptAttitude = builder.acceptAttitude;
        completeAttitude = builder.completeAttitude;
        toolUsability = builder.toolUsability;
        foodAbility = builder.foodAbility;
        foodWeighAbility = builder.foodWeighAbility;
        foodMakeAbility = builder.foodMakeAbility;
        foodOptimizeAbility = builder.foodOptimizeAbility;
        sportSleep = builder.sportSleep;
        bodyInfo = builder.bodyInfo;
        toolGoods = builder.toolGoods;
        nutritionProduct = builder.nutritionProduct;
        behaviorProduct = builder.behaviorProduct;
        consultService = builder.consultService;
        dietEnvironment = builder.dietEnvironment;
        totalScore = builder.totalScore;
    }


    /**
     * Mutable accumulator for the bean's fields, with no synchronisation. Each setter may be
     * called any number of times and in any order, and the last value wins; fields left unset are
     * null.
     */
    public static final class Builder {
        private String target;
        private String channel;
        private String strategy;
        private String symptom;
        private String diet;
        private String acceptAttitude;
        private String completeAttitude;
        private String toolUsability;
        private String foodAbility;
        private String foodWeighAbility;
        private String foodMakeAbility;
        private String foodOptimizeAbility;
        private String sportSleep;
        private String bodyInfo;
        private String toolGoods;
        private String nutritionProduct;
        private String behaviorProduct;
        private String consultService;
        private String dietEnvironment;
        private String totalScore;

        /**
         * Starts with every field null; there are no required fields and no defaults.
         */
        public Builder() {
        }

        /**
         * Each fluent setter assigns one field and returns this same builder so calls can chain,
         * e.g. new Builder().target("0").channel("2").build().
         */
        public Builder target(String val) {
            target = val;
            return this;
        }

        public Builder channel(String val) {
            channel = val;
            return this;
        }

        public Builder strategy(String val) {
            strategy = val;
            return this;
        }

        public Builder symptom(String val) {
            symptom = val;
            return this;
        }

        public Builder diet(String val) {
            diet = val;
            return this;
        }

        public Builder acceptAttitude(String val) {
            acceptAttitude = val;
            return this;
        }

        public Builder completeAttitude(String val) {
            completeAttitude = val;
            return this;
        }

        public Builder toolUsability(String val) {
            toolUsability = val;
            return this;
        }

        public Builder foodAbility(String val) {
            foodAbility = val;
            return this;
        }

        public Builder foodWeighAbility(String val) {
            foodWeighAbility = val;
            return this;
        }

        public Builder foodMakeAbility(String val) {
            foodMakeAbility = val;
            return this;
        }

        public Builder foodOptimizeAbility(String val) {
            foodOptimizeAbility = val;
            return this;
        }

        public Builder sportSleep(String val) {
            sportSleep = val;
            return this;
        }

        public Builder bodyInfo(String val) {
            bodyInfo = val;
            return this;
        }

        public Builder toolGoods(String val) {
            toolGoods = val;
            return this;
        }

        public Builder nutritionProduct(String val) {
            nutritionProduct = val;
            return this;
        }

        public Builder behaviorProduct(String val) {
            behaviorProduct = val;
            return this;
        }

        public Builder consultService(String val) {
            consultService = val;
            return this;
        }

        public Builder dietEnvironment(String val) {
            dietEnvironment = val;
            return this;
        }

        public Builder totalScore(String val) {
            totalScore = val;
            return this;
        }

        /**
         * Can be called more than once; each call returns a new bean holding the builder's current
         * values, and later builder changes do not reach beans already built.
         */
        public ABS_Bean build() {
            return new ABS_Bean(this);
        }
    }
}
