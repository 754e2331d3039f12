/*
 * Describes one entry in a list of medical history items. Each entry holds a display name, two int
 * ids named as corner and icon resources, a text colour int, a nullable record flag and an
 * optional labels string. The two constructors differ only in whether they set the labels. Two
 * getter and setter pairs reach the same flag.
 */
package com.mk.patient.Model;

public class MedicalHistory_Item_Bean {
    private String name;
    private int cornerResId;

    private int iconResId;

    /**
     * Boxed Boolean, so it can be null when a constructor is given null. A caller that unboxes it
     * to boolean would then throw a NullPointerException.
     */
    private Boolean isRecord;

    private int textBottomColor;

    private String lables;


    /**
     * This constructor leaves lables null, so getLables returns null unless setLables is called
     * later.
     */
    public MedicalHistory_Item_Bean(String name, int cornerResId, int iconResId, int textBottomColor,Boolean isRecord) {
        this.name = name;
        this.cornerResId = cornerResId;
        this.iconResId = iconResId;
        this.textBottomColor = textBottomColor;
        this.isRecord = isRecord;
    }

    public MedicalHistory_Item_Bean(String name, int cornerResId, int iconResId, int textBottomColor, Boolean isRecord,String lables) {
        this.name = name;
        this.cornerResId = cornerResId;
        this.iconResId = iconResId;
        this.textBottomColor = textBottomColor;
        this.isRecord = isRecord;
        this.lables = lables;
    }

    public String getLables() {
        return lables;
    }

    public void setLables(String lables) {
        this.lables = lables;
    }

    public int getTextBottomColor() {
        return textBottomColor;
    }

    public void setTextBottomColor(int textBottomColor) {
        this.textBottomColor = textBottomColor;
    }

    /**
     * getRecord and getIsRecord read the same isRecord field, and setRecord and setIsRecord both
     * write it. Either pair can be used, and a change made through one is seen by the other.
     */
    public Boolean getRecord() {
        return isRecord;
    }

    public void setRecord(Boolean record) {
        isRecord = record;
    }

    public int getCornerResId() {
        return cornerResId;
    }

    public void setCornerResId(int cornerResId) {
        this.cornerResId = cornerResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public Boolean getIsRecord() {
        return isRecord;
    }

    public void setIsRecord(Boolean record) {
        isRecord = record;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
