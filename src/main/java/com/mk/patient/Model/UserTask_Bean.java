/*
 * Holds a task's name, record and reminder text along with several id and type strings; every
 * field is a String with plain accessors, so no type or format is enforced.
 */
package com.mk.patient.Model;

public class UserTask_Bean {
    private String taskName;
    private String record;
    private String reminder;
    /**
     * type, taskType and bioTaskType are three separate fields, each set on its own; nothing here
     * keeps them consistent.
     */
    private String type;
    private String taskId;
    private String taskType;
    /**
     * id is separate from taskId, and nothing here links one to the other.
     */
    private String id;
    private String bioTaskType;
    private String operate;

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public String getReminder() {
        return reminder;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBioTaskType() {
        return bioTaskType;
    }

    public void setBioTaskType(String bioTaskType) {
        this.bioTaskType = bioTaskType;
    }

    public String getOperate() {
        return operate;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }
}
