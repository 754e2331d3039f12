/*
 * Holds one set of clinical and feeding readings as plain text, with one private String per
 * reading and a public getter and setter for each. No method computes, parses or checks anything.
 * A setter stores exactly the reference it is given, so null, empty or non-numeric text is kept as
 * it is. A getter returns whatever was last stored, or null if its setter was never called. No
 * constructor is declared, so the implicit no-argument one leaves every field null until it is
 * set.
 */
package com.mk.patient.ui.surveyform.Model;

/**
 * All 42 fields are independent, and changing one never updates another, so readings that belong
 * together must be set together by the caller.
 */
public class EncSub_Bean {
    /**
     * Values such as this are stored as text, so their unit and number format are whatever the
     * producer writes; parse them before comparing them as numbers.
     */
    private String albumin;
    private String urine;
    private String creatinine;
    private String density;
    private String colour;
    private String nausea;
    private String edema;
    private String smell;
    private String ratio;
    private String prealbumin;
    /**
     * Free-form text; nothing in the class limits it to a fixed set of values.
     */
    private String type;
    private String reactiveProtein;
    /**
     * Kept apart from pulse; setting one leaves the other unchanged.
     */
    private String heartRate;
    private String vomit;
    private String frequency;
    private String shape;
    private String carbonEnergy;
    private String fastGlucose;
    /**
     * A separate field from bodyTemperature; neither setter touches the other.
     */
    private String temperature;
    private String volume;
    private String potency;
    private String pulse;
    private String angle;
    private String bodyTemperature;
    private String feed;
    private String carbonIntake;
    private String heartFailure;
    private String proteinEnergy;
    private String bowelSound;
    private String proteinIntake;
    private String mealGlucose;
    private String fatEnergy;
    private String intake;
    private String gastric;
    private String ventosity;
    private String alanine;
    /**
     * lowPressure and highPressure are separate strings, and nothing checks their order, so the
     * caller must validate any expected relation between them.
     */
    private String lowPressure;
    /**
     * Stored as given text; the class neither fills it in on creation nor parses it into a date or
     * time type.
     */
    private String createTime;
    private String fatIntake;
    private String highPressure;
    private String breath;
    private String speed;

    /**
     * Returns the stored text unchanged, or null if setCreateTime was never called.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * The carbon, fat and protein intake/energy pairs are stored independently. Setting
     * carbonIntake to "50" leaves carbonEnergy as it was, because no accessor converts one into
     * the other.
     */
    public String getCarbonIntake() {
        return carbonIntake;
    }

    public void setCarbonIntake(String carbonIntake) {
        this.carbonIntake = carbonIntake;
    }

    public String getCarbonEnergy() {
        return carbonEnergy;
    }

    public void setCarbonEnergy(String carbonEnergy) {
        this.carbonEnergy = carbonEnergy;
    }

    public String getFatIntake() {
        return fatIntake;
    }

    public void setFatIntake(String fatIntake) {
        this.fatIntake = fatIntake;
    }

    /**
     * Like the other energy getters, this returns the text the caller stored, not a value computed
     * from fatIntake.
     */
    public String getFatEnergy() {
        return fatEnergy;
    }

    public void setFatEnergy(String fatEnergy) {
        this.fatEnergy = fatEnergy;
    }

    public String getProteinIntake() {
        return proteinIntake;
    }

    public void setProteinIntake(String proteinIntake) {
        this.proteinIntake = proteinIntake;
    }

    public String getProteinEnergy() {
        return proteinEnergy;
    }

    public void setProteinEnergy(String proteinEnergy) {
        this.proteinEnergy = proteinEnergy;
    }

    public String getBodyTemperature() {
        return bodyTemperature;
    }

    public void setBodyTemperature(String bodyTemperature) {
        this.bodyTemperature = bodyTemperature;
    }

    public String getBreath() {
        return breath;
    }

    public void setBreath(String breath) {
        this.breath = breath;
    }

    public String getPulse() {
        return pulse;
    }

    public void setPulse(String pulse) {
        this.pulse = pulse;
    }

    public String getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(String heartRate) {
        this.heartRate = heartRate;
    }

    /**
     * Returns only the stored low value; it is never paired with or checked against
     * getHighPressure.
     */
    public String getLowPressure() {
        return lowPressure;
    }

    public void setLowPressure(String lowPressure) {
        this.lowPressure = lowPressure;
    }

    public String getHighPressure() {
        return highPressure;
    }

    public void setHighPressure(String highPressure) {
        this.highPressure = highPressure;
    }

    /**
     * fastGlucose and mealGlucose are two unrelated fields, so reading one says nothing about
     * whether the other was set.
     */
    public String getFastGlucose() {
        return fastGlucose;
    }

    public void setFastGlucose(String fastGlucose) {
        this.fastGlucose = fastGlucose;
    }

    public String getMealGlucose() {
        return mealGlucose;
    }

    public void setMealGlucose(String mealGlucose) {
        this.mealGlucose = mealGlucose;
    }

    public String getGastric() {
        return gastric;
    }

    public void setGastric(String gastric) {
        this.gastric = gastric;
    }

    public String getVentosity() {
        return ventosity;
    }

    public void setVentosity(String ventosity) {
        this.ventosity = ventosity;
    }

    public String getBowelSound() {
        return bowelSound;
    }

    public void setBowelSound(String bowelSound) {
        this.bowelSound = bowelSound;
    }

    public String getShape() {
        return shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public String getColour() {
        return colour;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getSmell() {
        return smell;
    }

    public void setSmell(String smell) {
        this.smell = smell;
    }

    public String getVomit() {
        return vomit;
    }

    public void setVomit(String vomit) {
        this.vomit = vomit;
    }

    public String getNausea() {
        return nausea;
    }

    public void setNausea(String nausea) {
        this.nausea = nausea;
    }

    /**
     * Null here means the setter was never called, while an empty string means it was called with
     * empty text; callers that need to tell them apart must check both.
     */
    public String getUrine() {
        return urine;
    }

    public void setUrine(String urine) {
        this.urine = urine;
    }

    public String getEdema() {
        return edema;
    }

    public void setEdema(String edema) {
        this.edema = edema;
    }

    public String getHeartFailure() {
        return heartFailure;
    }

    public void setHeartFailure(String heartFailure) {
        this.heartFailure = heartFailure;
    }

    /**
     * The unit of volume is not fixed by this class, so the producer and the consumer must agree
     * on it.
     */
    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getReactiveProtein() {
        return reactiveProtein;
    }

    public void setReactiveProtein(String reactiveProtein) {
        this.reactiveProtein = reactiveProtein;
    }

    public String getAlbumin() {
        return albumin;
    }

    public void setAlbumin(String albumin) {
        this.albumin = albumin;
    }

    public String getPrealbumin() {
        return prealbumin;
    }

    public void setPrealbumin(String prealbumin) {
        this.prealbumin = prealbumin;
    }

    public String getAlanine() {
        return alanine;
    }

    public void setAlanine(String alanine) {
        this.alanine = alanine;
    }

    public String getCreatinine() {
        return creatinine;
    }

    public void setCreatinine(String creatinine) {
        this.creatinine = creatinine;
    }

    /**
     * Returns the stored type text. Any meaning attached to particular values is decided outside
     * this class.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIntake() {
        return intake;
    }

    public void setIntake(String intake) {
        this.intake = intake;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    /**
     * potency, density and ratio are each kept as plain text with no numeric range enforced.
     */
    public String getPotency() {
        return potency;
    }

    public void setPotency(String potency) {
        this.potency = potency;
    }

    public String getDensity() {
        return density;
    }

    public void setDensity(String density) {
        this.density = density;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    /**
     * feed, speed and angle are the last three readings; like the rest, each getter returns its
     * field as last set.
     */
    public String getFeed() {
        return feed;
    }

    public void setFeed(String feed) {
        this.feed = feed;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getAngle() {
        return angle;
    }

    /**
     * Overwrites angle with no check, so passing null clears a previously set value.
     */
    public void setAngle(String angle) {
        this.angle = angle;
    }
}
