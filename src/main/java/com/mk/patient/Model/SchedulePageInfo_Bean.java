/*
 * Represents one scheduled item that is parsed from JSON and passed between Android components as
 * a Parcelable. Two fastjson @JSONField mappings rename keys: requirements fills require, and new
 * fills isNew, because new is a Java keyword and cannot be a field name. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order. A Parcel has no field names,
 * only positions.
 */
package com.mk.patient.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class SchedulePageInfo_Bean implements Parcelable {

    /**
     * id : b1ab73cdc7b211e89ea2a4dcbe8e4e8c
     * type : 1
     * name : 早餐
     * productid : 0
     * schemeid : 99a24a664f8111e8953900163e102887
     * way : 0
     * requirements : 0
     * new : true
     * time : 1539156000000
     * rate : [2]
     */

    private String id;
    /**
     * type is a primitive int, so a missing JSON key leaves it 0. isNew defaults to false, and all
     * the other fields are Strings that stay null.
     */
    private int type;
    private String name;
    private String productid;
    private String schemeid;
    private String way;
    @JSONField(name = "requirements")
    private String require;
    @JSONField(name = "new")
    private boolean isNew;
    /**
     * time is held as a String, so any arithmetic or comparison on it needs a parse by the caller.
     */
    private String time;
    private String rate;

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public void setSchemeid(String schemeid) {
        this.schemeid = schemeid;
    }

    public void setWay(String way) {
        this.way = way;
    }

    public void setRequire(String require) {
        this.require = require;
    }

    /**
     * Named setNew rather than setIsNew so that, together with isNew(), it forms a boolean bean
     * property called new.
     */
    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getProductid() {
        return productid;
    }

    public String getSchemeid() {
        return schemeid;
    }

    public String getWay() {
        return way;
    }

    public String getRequire() {
        return require;
    }

    public boolean isNew() {
        return isNew;
    }

    public String getTime() {
        return time;
    }

    public String getRate() {
        return rate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.type);
        dest.writeString(this.name);
        dest.writeString(this.productid);
        dest.writeString(this.schemeid);
        dest.writeString(this.way);
        dest.writeString(this.require);
        // The boolean is written as one byte, 1 for true and 0 for false. The constructor reads
        // any nonzero byte back as true.
        dest.writeByte(this.isNew ? (byte) 1 : (byte) 0);
        dest.writeString(this.time);
        dest.writeString(this.rate);
    }

    public SchedulePageInfo_Bean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A new field must be added at the
     * same position in both methods, or every later field shifts.
     */
    protected SchedulePageInfo_Bean(Parcel in) {
        this.id = in.readString();
        this.type = in.readInt();
        this.name = in.readString();
        this.productid = in.readString();
        this.schemeid = in.readString();
        this.way = in.readString();
        this.require = in.readString();
        this.isNew = in.readByte() != 0;
        this.time = in.readString();
        this.rate = in.readString();
    }

    /**
     * The Android framework looks up this static field by name to rebuild instances from a Parcel.
     * createFromParcel delegates to the protected constructor, and newArray creates typed arrays
     * for lists of this class.
     */
    public static final Creator<SchedulePageInfo_Bean> CREATOR = new Creator<SchedulePageInfo_Bean>() {
        @Override
        public SchedulePageInfo_Bean createFromParcel(Parcel source) {
            return new SchedulePageInfo_Bean(source);
        }

        @Override
        public SchedulePageInfo_Bean[] newArray(int size) {
            return new SchedulePageInfo_Bean[size];
        }
    };
}
