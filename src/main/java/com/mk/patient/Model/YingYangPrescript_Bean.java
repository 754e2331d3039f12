/*
 * Holds a nutrition prescription as plain data: energy, protein, fat and carbohydrate amounts and
 * percentages kept as strings, a list of product line items in DetailsEntity, and one meal plan in
 * DietPlanEntity. Both nested types are non-static inner classes, so each instance is created
 * through an enclosing bean, as in bean.new DetailsEntity(). No method computes or validates
 * anything. Each accessor reads or writes exactly one field, so values arrive already formatted
 * and any parsing or arithmetic is left to callers. Unset fields read as null, except the two
 * energy strings that start at "0" and the primitives that start at zero.
 */
package com.mk.patient.Model;

import java.util.List;

/**
 * The bean is mutable and has no synchronization. Each setter stores its argument as given, with
 * no null, range or format check, so a null or non-numeric string set here reaches every later
 * reader unchanged.
 */
public class YingYangPrescript_Bean {
    private String principle;
    /**
     * Amounts and percentages are held as text, so a caller that needs a number must parse it and
     * must handle null, since nothing here sets a default; for example,
     * Double.parseDouble(getCarboPercent()) turns "55.5" into 55.5.
     */
    private String carboPercent;
    private String energyTotal;
    private String fatTotal;
    private String fatPercent;
    private String proteinTotal;
    private String carboTotal;
    /**
     * The wildcard type lets the setter accept a list of any element type, but callers can only
     * read elements as Object and cannot add to it except null.
     */
    private List<?> preList;
    private String proteinPercent;
    private String energy;
    private String protein;
    /**
     * This is a single meal plan that stays null until setDietPlan is called. It must be built as
     * an inner instance of some bean, though not necessarily this one.
     */
    private DietPlanEntity dietPlan;
    /**
     * These are the product line items. The list object passed in is kept as is, so later changes
     * to that list show through getNutritiondetil.
     */
    private List<DetailsEntity> Nutritiondetil;
    /**
     * These four values are stored apart from energy, protein, fatTotal and carboTotal. No code
     * here derives one group from the other or keeps them consistent.
     */
    private String pnEnergy;
    private String pnProtein;
    private String pnCarbo;
    private String pnFat;
    /**
     * The setter keeps the caller's array and the getter hands back that same array, so writing
     * productGoodSnList[0] through either reference changes what the bean holds.
     */
    private String[] productGoodSnList;
    /**
     * Unlike the other strings, these two start at "0", so getFunctionEnergy and getSupplyEnergy
     * return "0" rather than null before any setter call, and parsing them at that point yields
     * zero instead of failing.
     */
    private String functionEnergy = "0";
    private String supplyEnergy = "0";
    /**
     * This field has no default, so getFunctionPlanEnergy returns null until it is set, unlike the
     * function and supply energy strings above.
     */
    private String functionPlanEnergy;
    /**
     * Day counts are primitives that start at 0, so an unset count cannot be told apart from a
     * real count of zero days.
     */
    private int functionExecuteDay;
    private int supplyExecuteDay;

    public String getSupplyEnergy() {
        return supplyEnergy;
    }

    public void setSupplyEnergy(String supplyEnergy) {
        this.supplyEnergy = supplyEnergy;
    }

    public String getFunctionEnergy() {
        return functionEnergy;
    }

    public void setFunctionEnergy(String functionEnergy) {
        this.functionEnergy = functionEnergy;
    }

    public String getFunctionPlanEnergy() {
        return functionPlanEnergy;
    }

    public void setFunctionPlanEnergy(String functionPlanEnergy) {
        this.functionPlanEnergy = functionPlanEnergy;
    }

    public int getFunctionExecuteDay() {
        return functionExecuteDay;
    }

    public void setFunctionExecuteDay(int functionExecuteDay) {
        this.functionExecuteDay = functionExecuteDay;
    }

    public int getSupplyExecuteDay() {
        return supplyExecuteDay;
    }

    public void setSupplyExecuteDay(int supplyExecuteDay) {
        this.supplyExecuteDay = supplyExecuteDay;
    }

    public List<DetailsEntity> getNutritiondetil() {
        return Nutritiondetil;
    }

    public void setNutritiondetil(List<DetailsEntity> nutritiondetil) {
        // No this. prefix is needed because the parameter nutritiondetil and the field
        // Nutritiondetil differ in case, and Java names are case-sensitive. Renaming the parameter
        // to match the field exactly would turn this line into a self-assignment that leaves the
        // field unchanged.
        Nutritiondetil = nutritiondetil;
    }

    public String getPnEnergy() {
        return pnEnergy;
    }

    public void setPnEnergy(String pnEnergy) {
        this.pnEnergy = pnEnergy;
    }

    public String getPnProtein() {
        return pnProtein;
    }

    public void setPnProtein(String pnProtein) {
        this.pnProtein = pnProtein;
    }

    public String getPnCarbo() {
        return pnCarbo;
    }

    public void setPnCarbo(String pnCarbo) {
        this.pnCarbo = pnCarbo;
    }

    public String getPnFat() {
        return pnFat;
    }

    public void setPnFat(String pnFat) {
        this.pnFat = pnFat;
    }

    public void setCarboPercent(String carboPercent) {
        this.carboPercent = carboPercent;
    }

    public void setPrinciple(String principle) {
        this.principle = principle;
    }

    public void setEnergyTotal(String energyTotal) {
        this.energyTotal = energyTotal;
    }

    public void setFatTotal(String fatTotal) {
        this.fatTotal = fatTotal;
    }

    public void setPreList(List<?> preList) {
        this.preList = preList;
    }

    public void setProteinPercent(String proteinPercent) {
        this.proteinPercent = proteinPercent;
    }

    public void setFatPercent(String fatPercent) {
        this.fatPercent = fatPercent;
    }

    public void setProtein(String protein) {
        this.protein = protein;
    }

    public void setCarboTotal(String carboTotal) {
        this.carboTotal = carboTotal;
    }

    public void setDietPlan(DietPlanEntity dietPlan) {
        this.dietPlan = dietPlan;
    }

    public void setProteinTotal(String proteinTotal) {
        this.proteinTotal = proteinTotal;
    }

    public void setEnergy(String energy) {
        this.energy = energy;
    }

    public String getCarboPercent() {
        return carboPercent;
    }

    public String getPrinciple() {
        return principle;
    }

    public String getEnergyTotal() {
        return energyTotal;
    }

    public String getFatTotal() {
        return fatTotal;
    }

    public List<?> getPreList() {
        return preList;
    }

    public String getProteinPercent() {
        return proteinPercent;
    }

    public String getFatPercent() {
        return fatPercent;
    }

    public String[] getProductGoodSnList() {
        return productGoodSnList;
    }

    public void setProductGoodSnList(String[] productGoodSnList) {
        this.productGoodSnList = productGoodSnList;
    }

    public String getProtein() {
        return protein;
    }

    public String getCarboTotal() {
        return carboTotal;
    }

    public DietPlanEntity getDietPlan() {
        return dietPlan;
    }

    public String getProteinTotal() {
        return proteinTotal;
    }

    public String getEnergy() {
        return energy;
    }


    /**
     * 营养处方明细
     */
    public class DetailsEntity {
        /**
         * This is a line item in the prescription: product identifiers and name, usage text,
         * dosage and quantity, unit and spec text, a type and state, price and shop. As a
         * non-static inner class its implicit constructor takes the enclosing bean, so it cannot
         * be created without one.
         */
        private String productId;
        private String productName;
        private String usages;
        /**
         * Dosage and quantity are floats, so a value such as 0.1f is stored only approximately,
         * about 0.100000001, and comparing two computed amounts with == can fail.
         */
        private float dosage;
        private String state;
        /**
         * id and funcPlanId are ints starting at 0, so an item whose ids were never set reads as
         * id 0.
         */
        private int id;
        private int funcPlanId;
        private float quantity;
        private String unit;
        private String specUnit;
        private String spec;
        private String type;
        /**
         * price starts at 0f, and shopId and productSn start as empty strings rather than null, so
         * their getters return non-null values until a caller sets null.
         */
        private float price = 0f;
        private String shopId = "";
        private String productSn = "";
        public String getProductSn() {
            return productSn;
        }

        public void setProductSn(String productSn) {
            this.productSn = productSn;
        }

        public float getQuantity() {
            return quantity;
        }

        public void setQuantity(float quantity) {
            this.quantity = quantity;
        }

        public String getSpecUnit() {
            return specUnit;
        }

        public void setSpecUnit(String specUnit) {
            this.specUnit = specUnit;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setUsages(String usages) {
            this.usages = usages;
        }

        public void setDosage(float dosage) {
            this.dosage = dosage;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setFuncPlanId(int funcPlanId) {
            this.funcPlanId = funcPlanId;
        }

        public String getUnit() {
            return unit;
        }

        public String getProductId() {
            return productId;
        }

        public int getId() {
            return id;
        }

        public String getState() {
            return state;
        }

        public String getUsages() {
            return usages;
        }

        public float getDosage() {
            return dosage;
        }

        public String getProductName() {
            return productName;
        }

        public int getFuncPlanId() {
            return funcPlanId;
        }
    }

    /**
     * 每餐标准食物
     */
    public class DietPlanEntity {
        /**
         * This is the per-meal food plan. Each food group, such as staple food, meat, milk, oil
         * and vegetables, is a free-form string with no unit or format enforced here. As with
         * DetailsEntity, an instance needs an enclosing bean.
         */
        private String nuts;//坚果
        private String stapleFood;
        private String salinity;//盐
        /**
         * energy and energyTotal are separate strings with no link between them, so setting one
         * leaves the other as it was.
         */
        private String energy;//能量
        private String egg;//蛋
        private String fat;//脂肪
        private String sugar;//糖
        private String bean;//豆类
        private String fruits;
        private String state;
        private int id;
        private String oil;
        private String milk;
        private String vegetables;// 蔬菜
        /**
         * These three totals are doubles starting at 0.0, while energyTotal and the outer bean's
         * totals are strings. Copying between them needs a parse or String.valueOf; for example,
         * String.valueOf(12.5) gives "12.5".
         */
        private double fatTotal;
        private double carboTotal;
        private double proteinTotal;
        private String protein;
        private String energyTotal;
        private String meat;

        public String getNuts() {
            return nuts;
        }

        public void setNuts(String nuts) {
            this.nuts = nuts;
        }

        public String getSalinity() {
            return salinity;
        }

        public void setSalinity(String salinity) {
            this.salinity = salinity;
        }

        public String getFruits() {
            return fruits;
        }

        public void setFruits(String fruits) {
            this.fruits = fruits;
        }

        public void setEnergyTotal(String energyTotal) {
            this.energyTotal = energyTotal;
        }

        public void setEgg(String egg) {
            this.egg = egg;
        }

        public void setMilk(String milk) {
            this.milk = milk;
        }

        public void setVegetables(String vegetables) {
            this.vegetables = vegetables;
        }

        public void setStapleFood(String stapleFood) {
            this.stapleFood = stapleFood;
        }

        public void setFatTotal(double fatTotal) {
            this.fatTotal = fatTotal;
        }

        public void setOil(String oil) {
            this.oil = oil;
        }

        public void setProtein(String protein) {
            this.protein = protein;
        }

        public void setCarboTotal(double carboTotal) {
            this.carboTotal = carboTotal;
        }

        public void setFat(String fat) {
            this.fat = fat;
        }

        public void setMeat(String meat) {
            this.meat = meat;
        }

        public void setProteinTotal(double proteinTotal) {
            this.proteinTotal = proteinTotal;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setSugar(String sugar) {
            this.sugar = sugar;
        }

        public void setBean(String bean) {
            this.bean = bean;
        }

        public void setEnergy(String energy) {
            this.energy = energy;
        }

        public String getEnergyTotal() {
            return energyTotal;
        }

        public String getEgg() {
            return egg;
        }

        public String getMilk() {
            return milk;
        }

        public String getVegetables() {
            return vegetables;
        }

        public String getStapleFood() {
            return stapleFood;
        }

        public double getFatTotal() {
            return fatTotal;
        }

        public String getOil() {
            return oil;
        }

        public String getProtein() {
            return protein;
        }

        public double getCarboTotal() {
            return carboTotal;
        }

        public String getFat() {
            return fat;
        }

        public String getMeat() {
            return meat;
        }

        public double getProteinTotal() {
            return proteinTotal;
        }

        public int getId() {
            return id;
        }

        public String getState() {
            return state;
        }

        public String getSugar() {
            return sugar;
        }

        public String getBean() {
            return bean;
        }

        public String getEnergy() {
            return energy;
        }
    }
}
