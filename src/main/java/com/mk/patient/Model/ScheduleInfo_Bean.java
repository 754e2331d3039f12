/*
 * Bundles a Scheme_Bean with three lists of SchedulePageInfo_Bean entries: mealList, educationList
 * and exerciseList. The lists are declared as ArrayList, and SchedulePageInfo_Bean is Parcelable,
 * so each list can go straight to putParcelableArrayListExtra. All four fields are null until set.
 */
package com.mk.patient.Model;

import java.util.ArrayList;

public class ScheduleInfo_Bean {
    Scheme_Bean scheme;
    ArrayList<SchedulePageInfo_Bean> mealList;
    ArrayList<SchedulePageInfo_Bean> educationList;
    ArrayList<SchedulePageInfo_Bean> exerciseList;

    public Scheme_Bean getScheme() {
        return scheme;
    }

    public ArrayList<SchedulePageInfo_Bean> getMealList() {
        return mealList;
    }

    public ArrayList<SchedulePageInfo_Bean> getEducationList() {
        return educationList;
    }

    public ArrayList<SchedulePageInfo_Bean> getExerciseList() {
        return exerciseList;
    }

    public void setScheme(Scheme_Bean scheme) {
        this.scheme = scheme;
    }

    public void setMealList(ArrayList<SchedulePageInfo_Bean> mealList) {
        this.mealList = mealList;
    }

    public void setEducationList(ArrayList<SchedulePageInfo_Bean> educationList) {
        this.educationList = educationList;
    }

    public void setExerciseList(ArrayList<SchedulePageInfo_Bean> exerciseList) {
        this.exerciseList = exerciseList;
    }
}
