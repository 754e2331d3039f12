/*
 * Plain holder of four text values, a name, a time, a pay type and an id, each read and written by
 * its own getter and setter with no checks or conversion.
 */
package com.mk.patient.Model;

public class NutritionalPrescription_Bean {
    private String name;
    private String time;
    private String payType;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
