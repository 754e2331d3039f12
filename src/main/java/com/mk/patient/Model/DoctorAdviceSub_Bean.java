/*
 * Represents one doctor's-advice row for a multi-type list built on `MultiItemEntity` from
 * BaseRecyclerViewAdapterHelper. It holds the advice name, frequency, start time, a state string
 * and two ids. The only behaviour is `getItemType`, which fixes the row type the adapter uses to
 * choose a layout.
 */
package com.mk.patient.Model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DoctorAdviceSub_Bean implements MultiItemEntity {

    private String directions; //频次
    private String preName; //医嘱名
    private String dateTime; //开始时间
    private String state; //结束时间
    /**
     * Both ids are kept as strings and returned as set, null until assigned.
     */
    private String preAdviceId;
    private String prescriptionId;


    public String getPrescriptionId() {
        return prescriptionId;
    }

    public void setPrescriptionId(String prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDirections(String directions) {
        this.directions = directions;
    }

    public void setPreName(String preName) {
        this.preName = preName;
    }

    public void setPreAdviceId(String preAdviceId) {
        this.preAdviceId = preAdviceId;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getDirections() {
        return directions;
    }

    public String getPreName() {
        return preName;
    }

    public String getPreAdviceId() {
        return preAdviceId;
    }

    public String getState() {
        return state;
    }

    /**
     * Always returns 2, so every instance is bound to the layout the adapter registers for item
     * type 2. A different value here would route these rows to another layout.
     */
    @Override
    public int getItemType() {
        return 2;
    }
}
