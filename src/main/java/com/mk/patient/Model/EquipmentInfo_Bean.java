/*
 * Describes one device record: numeric id and type plus identifying strings. It moves between
 * Android components as a Parcelable and maps to JSON through fastjson. The JSON key "new" is
 * bound to isNew. writeToParcel and the Parcel constructor share one fixed field order, and
 * CREATOR rebuilds instances through that constructor.
 */
package com.mk.patient.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class EquipmentInfo_Bean implements Parcelable
{
    /**
     * id and type are primitive ints, so they default to 0 and are parcelled with writeInt rather
     * than writeString.
     */
    private int id;
    private String mac;
    private String qrcode;
    private String sn;
    private String deviceid;
    private int type;
    private String vender;
    /**
     * "new" is a reserved word in Java, so this annotation binds that JSON key to isNew for
     * fastjson in both directions. The value is kept as a String, not a boolean.
     */
    @JSONField (name = "new")
    private String isNew;

    public void setId(int id) {
        this.id = id;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVender(String vender) {
        this.vender = vender;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    public int getId() {
        return id;
    }

    public String getMac() {
        return mac;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getSn() {
        return sn;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public int getType() {
        return type;
    }

    public String getVender() {
        return vender;
    }

    public String getIsNew() {
        return isNew;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel layout is int id, four strings, int type, then vender and isNew. The Parcel
        // constructor must read in exactly this order, or the int and string slots go out of step.
        dest.writeInt(this.id);
        dest.writeString(this.mac);
        dest.writeString(this.qrcode);
        dest.writeString(this.sn);
        dest.writeString(this.deviceid);
        dest.writeInt(this.type);
        dest.writeString(this.vender);
        dest.writeString(this.isNew);
    }

    public EquipmentInfo_Bean() {
    }

    /**
     * Mirrors writeToParcel read for read. A string written as null is read back as null.
     */
    protected EquipmentInfo_Bean(Parcel in) {
        this.id = in.readInt();
        this.mac = in.readString();
        this.qrcode = in.readString();
        this.sn = in.readString();
        this.deviceid = in.readString();
        this.type = in.readInt();
        this.vender = in.readString();
        this.isNew = in.readString();
    }

    /**
     * Android finds this public static CREATOR by name when it unparcels an EquipmentInfo_Bean.
     */
    public static final Parcelable.Creator<EquipmentInfo_Bean> CREATOR = new Parcelable.Creator<EquipmentInfo_Bean>() {
        @Override
        public EquipmentInfo_Bean createFromParcel(Parcel source) {
            return new EquipmentInfo_Bean(source);
        }

        @Override
        public EquipmentInfo_Bean[] newArray(int size) {
            return new EquipmentInfo_Bean[size];
        }
    };

    @Override
    public String toString() {
        // String fields are wrapped in quotes, so a null field prints as mac='null'. The ints
        // print bare, for example id=0.
        return "EquipmentInfo_Bean{" +
                "id=" + id +
                ", mac='" + mac + '\'' +
                ", qrcode='" + qrcode + '\'' +
                ", sn='" + sn + '\'' +
                ", deviceid='" + deviceid + '\'' +
                ", type=" + type +
                ", vender='" + vender + '\'' +
                ", isNew='" + isNew + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled contents hold no file descriptors.
        return 0;
    }
}
