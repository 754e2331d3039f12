package com.mk.patient.Model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Exercise entry kept entirely as Strings, including duration and energy; numeric use requires
 * parsing.
 */
public class ExerciseInfo_Bean implements Parcelable {


    private String duration;
    private String image;
    private String name;
    private String energy;
    private String id;
    private String type;

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEnergy(String energy) {
        this.energy = energy;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDuration() {
        return duration;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getEnergy() {
        return energy;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    /**
     * Six strings in field order; the Parcel constructor must read them in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.duration);
        dest.writeString(this.image);
        dest.writeString(this.name);
        dest.writeString(this.energy);
        dest.writeString(this.id);
        dest.writeString(this.type);
    }

    public ExerciseInfo_Bean() {
    }

    /**
     * Mirrors writeToParcel; since every value is a string, a reordering would not fail but would
     * silently swap fields.
     */
    protected ExerciseInfo_Bean(Parcel in) {
        this.duration = in.readString();
        this.image = in.readString();
        this.name = in.readString();
        this.energy = in.readString();
        this.id = in.readString();
        this.type = in.readString();
    }

    /**
     * Looked up by Android under the name CREATOR.
     */
    public static final Creator<ExerciseInfo_Bean> CREATOR = new Creator<ExerciseInfo_Bean>() {
        @Override
        public ExerciseInfo_Bean createFromParcel(Parcel source) {
            return new ExerciseInfo_Bean(source);
        }

        @Override
        public ExerciseInfo_Bean[] newArray(int size) {
            return new ExerciseInfo_Bean[size];
        }
    };

    @Override
    public String toString() {
        return "ExerciseInfo_Bean{" +
                "duration='" + duration + '\'' +
                ", image='" + image + '\'' +
                ", name='" + name + '\'' +
                ", energy='" + energy + '\'' +
                ", id='" + id + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

    /**
     * Zero because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
