/*
 * Holds one diet analysis result for display: energy figures, recommended ranges, nutrient
 * amounts, the foods recorded for each meal, and a list of abnormal findings. Values are plain
 * fields, normally filled through the setters and read back through the getters, with no order of
 * calls required. Energy, protein, fat and carbohydrate come back as raw floats. Every other
 * nutrient is read back as a string through the shared formatter `df`. The range and count getters
 * substitute a default string when the value is missing.
 */
package com.mk.patient.Model;

import com.blankj.utilcode.util.ObjectUtils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;

/**
 * Java serialization writes every non-transient field, including `df`, the meal beans and the
 * `abnormal` list. Writing a bean succeeds only if every non-null object it references is also
 * serializable.
 */
public class DietAnalyze_Bean implements Serializable {

    /**
     * The four energy values, like `protein`, `fat` and `chocdf` below, have no formatting or
     * default, so an unset value reads as 0.0f.
     */
    private float  energy1; //营养均衡首页_三高被减热量
    private float  energy2;//三高人群摄入超标热量
    private float  energy3;//体重超标被减热量
    private float  energy4;//体重超标超标热量
    /**
     * The four range strings are stored as received. The getters replace a missing value with "0"
     * (energy) or "0.0" (protein, fat, carbohydrate).
     */
    private String rEnergy; //推荐热量范围
    private String rProtein;//推荐蛋白质范围
    private String rFat;//推荐脂肪范围
    private String rCarbo;//推荐碳水化合物范围
    private float  protein; //蛋白质
    private float  fat; //脂肪
    private float  chocdf;//碳水化合物
    /**
     * These floats are stored raw but read back only as strings: a positive value is formatted
     * with `df`, anything else becomes "0.0".
     */
    private float  vb1;//-维生素B₁
    private float  vb2;//-维生素B₂
    private float  vb12;//-维生素B⒓
    private float  va;//-维生素A
    private float  vc;//-维生素C
    private float  vd;//-维生素D
    private float  ve;//-维生素E
    private float  vk;//-维生素K
    private float  se;//-硒
    private float  na;//-钠
    private float  zn;//-锌
    private float  ka;//-钾
    private float  iodine;//-碘
    private float  ca;//-钙
    private float  fe;//-铁
    private float  mg;//-镁
    private float  p;//-磷
    private float  cl;//-氯化物
    private float  fiber; //膳食纤维
    private float  folic ;//叶酸
    /**
     * Kept as a string; `getConsume` turns only null into "0".
     */
    private String consume; //摄入人数

    /**
     * These four strings have no default, so their getters can return null.
     */
    private String rZao;
    private String rWu;
    private String rWan;
    private String rJia;
    /**
     * These fields have no access modifier, so code in the same package can read or replace them
     * directly without the accessors. `jia` holds a list, while the other three each hold a single
     * bean.
     */
    FoodAndFeel_Bean zao;
    FoodAndFeel_Bean wu;
    FoodAndFeel_Bean wan;
    List<FoodAndFeel_Bean> jia;


    /**
     * The list is returned and stored by reference, not copied, and stays null until set.
     */
    private List<Abnormal> abnormal;

    public List<Abnormal> getAbnormal() {
        return abnormal;
    }

    public void setAbnormal(List<Abnormal> abnormal) {
        this.abnormal = abnormal;
    }

    /**
     * Only null is replaced by "0". An empty string passes through unchanged, unlike the protein,
     * fat and carbohydrate getters, which also treat "" as missing.
     */
    public String getrEnergy() {
        if (rEnergy==null){
            return "0";
        }else {
            return rEnergy;
        }

    }

    public void setrEnergy(String rEnergy) {
        this.rEnergy = rEnergy;
    }

    public String getrProtein() {
        // `ObjectUtils.isEmpty` is true for null and for a zero-length string, so both give "0.0".
        // A string of spaces is returned as is.
        if (ObjectUtils.isEmpty(rProtein)){
            return "0.0";
        }else {
            return rProtein;
        }
    }

    public void setrProtein(String rProtein) {
        this.rProtein = rProtein;
    }

    public String getrFat() {
        if (ObjectUtils.isEmpty(rFat)){
            return "0.0";
        }else {
            return rFat;
        }
    }

    public void setrFat(String rFat) {
        this.rFat = rFat;
    }

    public String getrCarbo() {
        if (ObjectUtils.isEmpty(rCarbo)){
            return "0.0";
        }else {
            return rCarbo;
        }
    }

    public void setrCarbo(String rCarbo) {
        this.rCarbo = rCarbo;
    }

    public FoodAndFeel_Bean getZao() {
        return zao;
    }

    public void setZao(FoodAndFeel_Bean zao) {
        this.zao = zao;
    }

    public FoodAndFeel_Bean getWu() {
        return wu;
    }

    public void setWu(FoodAndFeel_Bean wu) {
        this.wu = wu;
    }

    public FoodAndFeel_Bean getWan() {
        return wan;
    }

    public void setWan(FoodAndFeel_Bean wan) {
        this.wan = wan;
    }

    public List<FoodAndFeel_Bean> getJia() {
        return jia;
    }

    public void setJia(List<FoodAndFeel_Bean> jia) {
        this.jia = jia;
    }

    public void setEnergy4(float energy4) {
        this.energy4 = energy4;
    }

    public void setEnergy3(float energy3) {
        this.energy3 = energy3;
    }

    public void setEnergy2(float energy2) {
        this.energy2 = energy2;
    }

    public void setEnergy1(float energy1) {
        this.energy1 = energy1;
    }

    public void setChocdf(float chocdf) {
        this.chocdf = chocdf;
    }

    public void setProtein(float protein) {
        this.protein = protein;
    }

    public void setFat(float fat) {
        this.fat = fat;
    }

    public float getEnergy4() {
        return energy4;
    }

    public float getEnergy3() {
        return energy3;
    }

    public float getEnergy2() {
        return energy2;
    }

    public float getEnergy1() {
        return energy1;
    }

    public float getChocdf() {
        return chocdf;
    }

    /**
     * A positive value goes through `df`, so 1.5f gives "1.50" and 0.004f gives "0.00". Zero, a
     * negative value and NaN (since NaN > 0 is false) all give "0.0". The two branches therefore
     * differ in decimal places. The other formatted getters follow the same pattern.
     */
    public String getVb1() {
        if (vb1>0){
            return df.format(vb1);
        }else {
            return "0.0";
        }
    }
    public String getFolic() {
        if (folic>0){
            return  df.format(folic);
        }else {
            return "0.0";
        }

    }
    public void setMg(float mg) {
        this.mg = mg;
    }

    public void setP(float p) {
        this.p = p;
    }

    public void setCl(float cl) {
        this.cl = cl;
    }

    public void setFiber(float fiber) {
        this.fiber = fiber;
    }

    public String getMg() {
        if (mg>0){
            return df.format(mg);
        }else {
            return "0.0";
        }

    }

    public String getP() {
        if (p>0){
            return df.format(p);
        }else {
            return "0.0";
        }

    }

    public String getCl() {
        if (cl>0){
            return df.format(cl);
        }else {
            return "0.0";
        }

    }

    public String getFiber() {
        if (fiber>0){
            return df.format(fiber);
        }else {
            return "0.0";
        }
    }

    public void setFolic(float folic) {
        this.folic = folic;
    }

    public String getVb2() {
        if (vb2>0){
            return df.format(vb2);
        }else {
            return "0.0";
        }

    }

    public String getVb12() {
        if (vb12>0){
            return df.format(vb12);
        }else {
            return "0.0";
        }

    }

    public void setVb12(float vb12) {
        this.vb12 = vb12;
    }

    public String getVa() {
        if (va>0){
            return df.format(va);
        }else {
            return "0.0";
        }
    }

    public String getVc() {
        if (vc>0){
            return df.format(vc);
        }else {
            return "0.0";
        }
    }

    public String getVd() {
        if (vd>0){
            return df.format(vd);
        }else {
            return "0.0";
        }
    }

    public String getVe() {
        if (ve>0){
            return df.format(ve);
        }else {
            return "0.0";
        }
    }

    public String getVk() {
        if (vk>0){
            return df.format(vk);
        }else {
            return "0.0";
        }
    }

    public void setVk(float vk) {
        this.vk = vk;
    }

    public String getSe() {
        if (se>0){
            return df.format(se);
        }else {
            return "0.0";
        }
    }

    public String getNa() {
        if (na>0){
            return df.format(na);
        }else {
            return "0.0";
        }
    }

    public String getZn() {
        if (zn>0){
            return df.format(zn);
        }else {
            return "0.0";
        }
    }

    public String getKa() {
        if (ka>0){
            return df.format(ka);
        }else {
            return "0.0";
        }
    }

    public float getProtein() {
        return protein;
    }

    public float getFat() {
        return fat;
    }

    public String getIodine() {
        if (iodine>0){
            return df.format(iodine);
        }else {
            return "0.0";
        }
    }

    public String getCa() {
        if (ca>0){
            return df.format(ca);
        }else {
            return "0.0";
        }
    }

    public String getFe() {
        if (fe>0){
            return df.format(fe);
        }else {
            return "0.0";
        }
    }

    public void setVb1(float vb1) {
        this.vb1 = vb1;
    }

    public void setVb2(float vb2) {
        this.vb2 = vb2;
    }

    public void setVa(float va) {
        this.va = va;
    }

    public void setVc(float vc) {
        this.vc = vc;
    }

    public void setVd(float vd) {
        this.vd = vd;
    }

    public void setVe(float ve) {
        this.ve = ve;
    }

    public void setSe(float se) {
        this.se = se;
    }

    public void setNa(float na) {
        this.na = na;
    }

    public void setZn(float zn) {
        this.zn = zn;
    }

    public void setKa(float ka) {
        this.ka = ka;
    }

    public void setIodine(float iodine) {
        this.iodine = iodine;
    }

    public void setCa(float ca) {
        this.ca = ca;
    }

    public void setFe(float fe) {
        this.fe = fe;
    }
    /**
     * Pattern "#0.00" keeps at least one integer digit and exactly two decimals, with
     * DecimalFormat's default HALF_EVEN rounding. For example, 2.5f gives "2.50" and 0.125f gives
     * "0.12". The separator symbols come from the default locale, so some locales print a comma.
     * Although declared after the methods, this is an instance initializer, so it runs during
     * construction, before any getter can be called. One instance is shared by all formatted
     * getters of the bean.
     */
    DecimalFormat df=new DecimalFormat("#0.00");
    /**
     * A null count becomes "0". An empty string is returned unchanged.
     */
    public String getConsume() {
        if (consume==null){
            return "0";
        }else {
            return consume;
        }

    }

    public void setConsume(String consume) {
        this.consume = consume;
    }

    public String getrZao() {
        return rZao;
    }

    public void setrZao(String rZao) {
        this.rZao = rZao;
    }

    public String getrWu() {
        return rWu;
    }

    public void setrWu(String rWu) {
        this.rWu = rWu;
    }

    public String getrWan() {
        return rWan;
    }

    public void setrWan(String rWan) {
        this.rWan = rWan;
    }

    public String getrJia() {
        return rJia;
    }

    public void setrJia(String rJia) {
        this.rJia = rJia;
    }

    /**
     * As a non-static inner class, each `Abnormal` carries a hidden reference to an enclosing
     * `DietAnalyze_Bean`. Code outside the bean must create one with `outer.new Abnormal()`, and
     * Java serialization of an `Abnormal` also writes its enclosing bean.
     */
    public class Abnormal implements Serializable {
        private String name;
        private String pedia;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPedia() {
            return pedia;
        }

        public void setPedia(String pedia) {
            this.pedia = pedia;
        }
    }
}
