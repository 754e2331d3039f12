/*
 * Records one digestive-tract symptom entry for a patient: nausea, vomiting, bloating, abdominal
 * pain, diarrhoea and its count. It also holds several time strings, a status, a symptom text and
 * a supplement note. It is a serializable holder reached only through getters and setters, with no
 * parsing or checks. Every value except `id` is a string.
 */
package com.mk.patient.Model;

import java.io.Serializable;

/**
 * 消化道
 */
public class Digestivetractre_Bean implements Serializable {
    /**
     * The flags are strings, not booleans, so callers compare them with `equals` against the coded
     * values, such as the "0"/"1" noted below.
     */
    private String isSymptom;
    private String dateTime;
    /**
     * A primitive int, so an unset id reads as 0.
     */
    private int id;
    private String nausea;//恶心
    private String emesis;//呕吐
    private String ventosity;//腹胀 0 无 1有
    private String pain; //腹痛 0无；1有
    private String diarrhea; //大便腹泻
    /**
     * Held as a string. Callers must parse it before doing arithmetic, and parsing fails on null
     * or non-numeric text.
     */
    private String diarrheaNumber;
    /**
     * `dateTime`, `time` and `creatTime` are three independent strings, and none is derived from
     * another.
     */
    private String time;
    private String creatTime;
    private String status;
    private String symptom; //症状
    /**
     * The patient id is a string, while the entry's own `id` is an int.
     */
    private String pid; //患者id
    private String supplement;

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getSupplement() {
        return supplement;
    }

    public void setSupplement(String supplement) {
        this.supplement = supplement;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIsSymptom() {
        return isSymptom;
    }

    public void setIsSymptom(String isSymptom) {
        this.isSymptom = isSymptom;
    }

    public String getNausea() {
        return nausea;
    }

    public void setNausea(String nausea) {
        this.nausea = nausea;
    }

    public String getEmesis() {
        return emesis;
    }

    public void setEmesis(String emesis) {
        this.emesis = emesis;
    }

    public String getVentosity() {
        return ventosity;
    }

    public void setVentosity(String ventosity) {
        this.ventosity = ventosity;
    }

    public String getPain() {
        return pain;
    }

    public void setPain(String pain) {
        this.pain = pain;
    }

    public String getDiarrhea() {
        return diarrhea;
    }

    public void setDiarrhea(String diarrhea) {
        this.diarrhea = diarrhea;
    }

    public String getDiarrheaNumber() {
        return diarrheaNumber;
    }

    public void setDiarrheaNumber(String diarrheaNumber) {
        this.diarrheaNumber = diarrheaNumber;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
