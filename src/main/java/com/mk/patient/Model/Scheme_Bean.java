/*
 * Holds a scheme record that is parsed from JSON and handed between Android components as a
 * Parcelable. It keeps identifiers (id, doctorID, pid), start, end and creation times, and
 * currentStates and targetTasks text. It also keeps energy, fat and protein values and the
 * per-meal breakfastK, lunchK, dinnerK and snacksK values. Every value except isNew is a String,
 * so a missing key leaves null and numeric use needs parsing by the caller. The @JSONField mapping
 * lets the JSON key new fill isNew. writeToParcel and the Parcel constructor form one fixed-order
 * format that both sides must keep in step.
 */
package com.mk.patient.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class Scheme_Bean implements Parcelable {

    /**
     * id : dc693f0b8f2d11e8977600163e102887
     * doctorID : ddc30b5c8c6c11e88b1300163e102887
     * startTime : 1536155220000
     * endTime : 1536375139000
     * currentStates : 456
     * targetTasks : 46546
     * creatTime : 1536500064000
     * energy : 1111
     * fat : 11
     * protein : 22
     * breakfastK : 33
     * lunchK : 44
     * dinnerK : 55
     * snacksK : 66
     * pid : 1929d9e780f244468bde606e538363d2
     * new : false
     */

    private String id;
    private String doctorID;
    private String startTime;
    private String endTime;
    private String currentStates;
    private String targetTasks;
    private String creatTime;
    private String energy;
    private String fat;
    private String protein;
    /**
     * These per-meal values are text. Summing them needs Integer.parseInt or Float.parseFloat,
     * which throws on null or non-numeric input.
     */
    private String breakfastK;
    private String lunchK;
    private String dinnerK;
    private String snacksK;
    private String pid;
    @JSONField(name = "new")
    private boolean isNew;

    public void setId(String id) {
        this.id = id;
    }

    public void setDoctorID(String doctorID) {
        this.doctorID = doctorID;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setCurrentStates(String currentStates) {
        this.currentStates = currentStates;
    }

    public void setTargetTasks(String targetTasks) {
        this.targetTasks = targetTasks;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public void setEnergy(String energy) {
        this.energy = energy;
    }

    public void setFat(String fat) {
        this.fat = fat;
    }

    public void setProtein(String protein) {
        this.protein = protein;
    }

    public void setBreakfastK(String breakfastK) {
        this.breakfastK = breakfastK;
    }

    public void setLunchK(String lunchK) {
        this.lunchK = lunchK;
    }

    public void setDinnerK(String dinnerK) {
        this.dinnerK = dinnerK;
    }

    public void setSnacksK(String snacksK) {
        this.snacksK = snacksK;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public String getId() {
        return id;
    }

    public String getDoctorID() {
        return doctorID;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getCurrentStates() {
        return currentStates;
    }

    public String getTargetTasks() {
        return targetTasks;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public String getEnergy() {
        return energy;
    }

    public String getFat() {
        return fat;
    }

    public String getProtein() {
        return protein;
    }

    public String getBreakfastK() {
        return breakfastK;
    }

    public String getLunchK() {
        return lunchK;
    }

    public String getDinnerK() {
        return dinnerK;
    }

    public String getSnacksK() {
        return snacksK;
    }

    public String getPid() {
        return pid;
    }

    public boolean isNew() {
        return isNew;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.doctorID);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.currentStates);
        dest.writeString(this.targetTasks);
        dest.writeString(this.creatTime);
        dest.writeString(this.energy);
        dest.writeString(this.fat);
        dest.writeString(this.protein);
        dest.writeString(this.breakfastK);
        dest.writeString(this.lunchK);
        dest.writeString(this.dinnerK);
        dest.writeString(this.snacksK);
        dest.writeString(this.pid);
        // isNew goes out as a byte: true writes 1, false writes 0.
        dest.writeByte(this.isNew ? (byte) 1 : (byte) 0);
    }

    public Scheme_Bean() {
    }

    /**
     * Mirrors writeToParcel step for step. Reading one field out of order shifts every later one;
     * for example, swapping the fat and protein reads would silently swap their values.
     */
    protected Scheme_Bean(Parcel in) {
        this.id = in.readString();
        this.doctorID = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.currentStates = in.readString();
        this.targetTasks = in.readString();
        this.creatTime = in.readString();
        this.energy = in.readString();
        this.fat = in.readString();
        this.protein = in.readString();
        this.breakfastK = in.readString();
        this.lunchK = in.readString();
        this.dinnerK = in.readString();
        this.snacksK = in.readString();
        this.pid = in.readString();
        // Any nonzero byte reads as true, so the 1/0 encoding round-trips.
        this.isNew = in.readByte() != 0;
    }

    /**
     * The framework finds this field by name when unparceling. createFromParcel delegates to the
     * protected Parcel constructor, and newArray sizes typed arrays.
     */
    public static final Creator<Scheme_Bean> CREATOR = new Creator<Scheme_Bean>() {
        @Override
        public Scheme_Bean createFromParcel(Parcel source) {
            return new Scheme_Bean(source);
        }

        @Override
        public Scheme_Bean[] newArray(int size) {
            return new Scheme_Bean[size];
        }
    };
}
