/*
 * Holds a name, a num and unit kept as strings, a type with its typeColor string and a select
 * flag, all set through the constructor.
 */
package com.mk.patient.Model;

public class WeighingScaleInfo_Bean {
    private String name;
    private String num;
    private String unit;
    private String type;
    private String typeColor;
    private boolean select;

    /**
     * select comes before typeColor in the arguments, the reverse of field order; the five String
     * parameters compile in any order, so callers must follow this signature.
     */
    public WeighingScaleInfo_Bean(String name, String num, String unit, String type, boolean select, String typeColor) {
        this.name = name;
        this.num = num;
        this.unit = unit;
        this.type = type;
        this.select = select;
        this.typeColor = typeColor;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeColor() {
        return typeColor;
    }

    public void setTypeColor(String typeColor) {
        this.typeColor = typeColor;
    }

    /**
     * This boolean getter uses isSelect, unlike the getSelect naming in
     * TpDiagnosisPlan_Bean.Child_Bean.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
