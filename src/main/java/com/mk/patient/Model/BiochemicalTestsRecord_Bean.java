/*
 * Describes one biochemical test record: date and creation-time strings, a task type, a pathway
 * id, the record's own id and a list of detail items. The class implements Serializable, so every
 * Biochemical_Bean held in detail must also be serializable for Java serialization of the record
 * to succeed.
 */
package com.mk.patient.Model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 生化检验对象,包含记录，检验项目
 */

public class BiochemicalTestsRecord_Bean implements Serializable {
    private String date;
    private String crateTime;
    private String taskType;
    private String pathawyId;
    private String id;
    /**
     * Initialized empty, so getDetail returns a non-null list unless setDetail is given null.
     */
    private List<Biochemical_Bean> detail = new ArrayList<Biochemical_Bean>();

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCrateTime() {
        return crateTime;
    }

    public void setCrateTime(String crateTime) {
        this.crateTime = crateTime;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getPathawyId() {
        return pathawyId;
    }

    public void setPathawyId(String pathawyId) {
        this.pathawyId = pathawyId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<Biochemical_Bean> getDetail() {
        return detail;
    }

    public void setDetail(List<Biochemical_Bean> detail) {
        this.detail = detail;
    }
}
