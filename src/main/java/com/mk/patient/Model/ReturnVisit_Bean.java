/*
 * Holds eight string fields for one entry, including both id and formId, a formname and a
 * datetime, with a plain getter and setter for each and no checks.
 */
package com.mk.patient.Model;

public class ReturnVisit_Bean {
    private String image;
    private String name;
    private String des;
    private String formId;
    private String id;
    private String formname;
    /**
     * datetime is kept as text, so any ordering or date arithmetic needs parsing elsewhere.
     */
    private String datetime;
    /**
     * formData is a single string; this class neither splits nor parses it.
     */
    private String formData;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFormname() {
        return formname;
    }

    public void setFormname(String formname) {
        this.formname = formname;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getFormData() {
        return formData;
    }

    public void setFormData(String formData) {
        this.formData = formData;
    }
}
