/*
 * Carries a nutrition summary: totals and percentages for energy, carbohydrate, protein and fat,
 * plus a list of MedicalPrescription_Bean entries. Every numeric-looking value is stored and
 * returned as a String, with no parsing, formatting or checks, so a caller that needs numbers must
 * convert them itself and deal with null or non-numeric text.
 */
package com.mk.patient.Model;

import java.util.List;

public class MedicalInfo_Bean {

    /**
     * The totals and percentages are independent fields. Nothing here computes a percent from its
     * total, so they can disagree.
     */
    private String carboTotal;
    private String proteinPercent;
    private String carboPercent;
    private String energyTotal;
    private String proteinTotal;
    private String fatTotal;
    private String fatPercent;
    /**
     * Null until setList is called. getList returns this same field reference, and setList stores
     * the list it is given.
     */
    private List<MedicalPrescription_Bean> list;

    public String getCarboPercent() {
        return carboPercent;
    }

    public void setCarboPercent(String carboPercent) {
        this.carboPercent = carboPercent;
    }

    public String getCarboTotal() {
        return carboTotal;
    }

    public void setCarboTotal(String carboTotal) {
        this.carboTotal = carboTotal;
    }

    public String getEnergyTotal() {
        return energyTotal;
    }

    public void setEnergyTotal(String energyTotal) {
        this.energyTotal = energyTotal;
    }

    public String getFatPercent() {
        return fatPercent;
    }

    public void setFatPercent(String fatPercent) {
        this.fatPercent = fatPercent;
    }

    public String getFatTotal() {
        return fatTotal;
    }

    public void setFatTotal(String fatTotal) {
        this.fatTotal = fatTotal;
    }

    public String getProteinPercent() {
        return proteinPercent;
    }

    public void setProteinPercent(String proteinPercent) {
        this.proteinPercent = proteinPercent;
    }

    public String getProteinTotal() {
        return proteinTotal;
    }

    public void setProteinTotal(String proteinTotal) {
        this.proteinTotal = proteinTotal;
    }

    public List<MedicalPrescription_Bean> getList() {
        return list;
    }

    public void setList(List<MedicalPrescription_Bean> list) {
        this.list = list;
    }
}
