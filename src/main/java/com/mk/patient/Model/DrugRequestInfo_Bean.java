/*
 * Holds a record id plus seven text fields and carries them between Android components as a
 * Parcelable. writeToParcel and the protected Parcel constructor must handle the fields in the
 * same sequence: recordId as an int, then number, unit, times, durgWay, name, durgId and time as
 * strings. CREATOR rebuilds an instance through that constructor. The public constructors and
 * setters fill the object before it is parcelled.
 */
package com.mk.patient.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class DrugRequestInfo_Bean implements Parcelable {

    /**
     * A primitive int, so it is 0 until setRecordId is called, and it is always the first value in
     * the parcel.
     */
    private int recordId;

    private String number;
    private String unit;
    private String times;
    private String durgWay;
    private String name;
    private String durgId;
    private String time;
    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setDurgWay(String durgWay) {
        this.durgWay = durgWay;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDurgId(String durgId) {
        this.durgId = durgId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getRecordId() {
        return recordId;
    }

    public String getNumber() {
        return number;
    }

    public String getUnit() {
        return unit;
    }

    public String getTimes() {
        return times;
    }

    public String getDurgWay() {
        return durgWay;
    }

    public String getName() {
        return name;
    }

    public String getDurgId() {
        return durgId;
    }

    public String getTime() {
        return time;
    }

    /**
     * The parameter order differs from the field order: durgWay comes before name, and times is
     * last. Positional callers must follow this signature. recordId is not a parameter and stays
     * 0.
     */
    public DrugRequestInfo_Bean(String number, String unit, String durgWay, String name, String durgId, String times) {
        this.number = number;
        this.unit = unit;
        this.times = times;
        this.durgWay = durgWay;
        this.name = name;
        this.durgId = durgId;
        this.time = time;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence is the parcel layout. If one write is moved without the matching
        // read in the Parcel constructor, every later field is read into the wrong slot.
        dest.writeInt(this.recordId);
        dest.writeString(this.number);
        dest.writeString(this.unit);
        dest.writeString(this.times);
        dest.writeString(this.durgWay);
        dest.writeString(this.name);
        dest.writeString(this.durgId);
        dest.writeString(this.time);
    }

    /**
     * Leaves every string null and recordId 0, so the setters are the only way to fill an instance
     * built here.
     */
    public DrugRequestInfo_Bean() {
    }

    /**
     * Reads exactly the sequence writeToParcel wrote. A string written as null comes back as null.
     */
    protected DrugRequestInfo_Bean(Parcel in) {
        this.recordId = in.readInt();
        this.number = in.readString();
        this.unit = in.readString();
        this.times = in.readString();
        this.durgWay = in.readString();
        this.name = in.readString();
        this.durgId = in.readString();
        this.time = in.readString();
    }

    /**
     * Android looks up a public static field named CREATOR to unparcel this type, so its name and
     * modifiers must stay as they are.
     */
    public static final Creator<DrugRequestInfo_Bean> CREATOR = new Creator<DrugRequestInfo_Bean>() {
        @Override
        public DrugRequestInfo_Bean createFromParcel(Parcel source) {
            return new DrugRequestInfo_Bean(source);
        }

        @Override
        public DrugRequestInfo_Bean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new DrugRequestInfo_Bean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcelled contents hold no file descriptors.
        return 0;
    }
}
