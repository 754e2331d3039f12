/* Stand-in for the drasalor scale SDK (cn.com.drasalor.scalelib.bean): a body composition result. */
package cn.com.drasalor.scalelib.bean;

public class EvaluationResultBean {

    private float weight;
    private float fatWeight;
    private float visceralFatPercentage;
    private float BMI;
    private float bmr;
    private float bodyAge;
    private float boneWeight;
    private float fatPercentage;
    private float proteinWeight;
    private float waterPercentage;

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public float getFatWeight() {
        return fatWeight;
    }

    public void setFatWeight(float fatWeight) {
        this.fatWeight = fatWeight;
    }

    public float getVisceralFatPercentage() {
        return visceralFatPercentage;
    }

    public void setVisceralFatPercentage(float visceralFatPercentage) {
        this.visceralFatPercentage = visceralFatPercentage;
    }

    public float getBMI() {
        return BMI;
    }

    public void setBMI(float BMI) {
        this.BMI = BMI;
    }

    public float getBmr() {
        return bmr;
    }

    public void setBmr(float bmr) {
        this.bmr = bmr;
    }

    public float getBodyAge() {
        return bodyAge;
    }

    public void setBodyAge(float bodyAge) {
        this.bodyAge = bodyAge;
    }

    public float getBoneWeight() {
        return boneWeight;
    }

    public void setBoneWeight(float boneWeight) {
        this.boneWeight = boneWeight;
    }

    public float getFatPercentage() {
        return fatPercentage;
    }

    public void setFatPercentage(float fatPercentage) {
        this.fatPercentage = fatPercentage;
    }

    public float getProteinWeight() {
        return proteinWeight;
    }

    public void setProteinWeight(float proteinWeight) {
        this.proteinWeight = proteinWeight;
    }

    public float getWaterPercentage() {
        return waterPercentage;
    }

    public void setWaterPercentage(float waterPercentage) {
        this.waterPercentage = waterPercentage;
    }

    @Override
    public String toString() {
        return "EvaluationResultBean{weight=" + weight + ", fatWeight=" + fatWeight + ", visceralFatPercentage=" + visceralFatPercentage + ", BMI=" + BMI + ", bmr=" + bmr + ", bodyAge=" + bodyAge + ", boneWeight=" + boneWeight + ", fatPercentage=" + fatPercentage + ", proteinWeight=" + proteinWeight + ", waterPercentage=" + waterPercentage + "}";
    }
}
