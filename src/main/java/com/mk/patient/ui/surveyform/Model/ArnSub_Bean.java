/*
 * Plain holder for eight String values, each with a matching getter and setter and no checks or
 * conversion.
 */
package com.mk.patient.ui.surveyform.Model;

/**
 * Every field starts null and stays null until its setter runs. All values, including the three
 * blood-count fields, are text, so callers must parse them before comparing numbers.
 */
public class ArnSub_Bean {
    /*****皮肤*******/
    private String skin;
    public String getSkin() {
        return skin;
    }
    public void setSkin(String skin) {
        this.skin = skin;
    }
    /*****口腔黏膜*******/
    private String mucosa;
    public String getMucosa() {
        return mucosa;
    }
    public void setMucosa(String mucosa) {
        this.mucosa = mucosa;
    }

    /*****唾液*******/
    private String saliva;
    public String getSaliva() {
        return saliva;
    }
    public void setSaliva(String saliva) {
        this.saliva = saliva;
    }

    /*****食管黏膜*******/
    private String gullet;
    public String getGullet() {
        return gullet;
    }
    public void setGullet(String gullet) {
        this.gullet = gullet;
    }

    /*****胃肠道*******/
    private String tract;
    public String getTract() {
        return tract;
    }
    public void setTract(String tract) {
        this.tract = tract;
    }

    /*****白细胞*******/
   private String leucocyte;
    public String getLeucocyte() {
        return leucocyte;
    }

    public void setLeucocyte(String leucocyte) {
        this.leucocyte = leucocyte;
    }

    /*****血小板*******/
   private String platelet;
    public String getPlatelet() {
        return platelet;
    }

    public void setPlatelet(String platelet) {
        this.platelet = platelet;
    }

    /*****血红蛋白*******/
    private String hemoglobin;

    /**
     * As with the other fields, calling the setter with null simply clears the stored value.
     */
    public String getHemoglobin() {
        return hemoglobin;
    }

    public void setHemoglobin(String hemoglobin) {
        this.hemoglobin = hemoglobin;
    }
}
