/*
 * Carries one stool assessment as four text answers, with an optional date and id. The four-value
 * constructor is for a new entry and leaves date and id null; the six-value one rebuilds a stored
 * entry. There is no no-argument constructor, so every instance starts from one of these two.
 */
package com.mk.patient.Model;

public class StoolAssess_Bean {
    private  String shitShape;
    private String shitTime;
    private String complication;
    private String other;
    private String date;
    private String id;

    public StoolAssess_Bean(String shitShape, String shitTime, String complication, String other) {
        this.shitShape = shitShape;
        this.shitTime = shitTime;
        this.complication = complication;
        this.other = other;
    }

    /**
     * Also fills date and id, which the shorter constructor leaves null; setDate can add a date
     * afterward, but id can only be given here.
     */
    public StoolAssess_Bean(String shitShape, String shitTime, String complication, String other, String date,String id) {
        this.shitShape = shitShape;
        this.shitTime = shitTime;
        this.complication = complication;
        this.other = other;
        this.date = date;
        this.id=id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getShitShape() {
        return shitShape;
    }

    public void setShitShape(String shitShape) {
        this.shitShape = shitShape;
    }

    public String getShitTime() {
        return shitTime;
    }

    public void setShitTime(String shitTime) {
        this.shitTime = shitTime;
    }

    public String getComplication() {
        return complication;
    }

    public void setComplication(String complication) {
        this.complication = complication;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }
}
