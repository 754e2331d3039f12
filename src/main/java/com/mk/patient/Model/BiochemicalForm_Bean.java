/*
 * Holds the four values bioId, type, realValue and code, which are also fields of
 * Biochemical_Bean, and is built only through its four-argument constructor.
 */
package com.mk.patient.Model;

public class BiochemicalForm_Bean {
    private String bioId;
    private String type;
    private String realValue;
    private String code;

    /**
     * Arguments are stored in the order given; there is no empty constructor, so every instance
     * starts with all four assigned, though any of them may be null.
     */
    public BiochemicalForm_Bean(String bioId, String type, String realValue, String code) {
        this.bioId = bioId;
        this.type = type;
        this.realValue = realValue;
        this.code = code;
    }

    public String getBioId() {
        return bioId;
    }

    public void setBioId(String bioId) {
        this.bioId = bioId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRealValue() {
        return realValue;
    }

    public void setRealValue(String realValue) {
        this.realValue = realValue;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
