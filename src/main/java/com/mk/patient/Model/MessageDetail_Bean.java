/*
 * Holds one message's details as plain fields: content, time, type and id, assessment name and
 * type, examine, task id, name and type, plus several status values. Every status value except
 * isBio is a String; isBio is a boxed Integer.
 */
package com.mk.patient.Model;

public class MessageDetail_Bean {
    private String content;
    private String time;
    /**
     * isRead, invalid and isCompletion are Strings, unlike the int isRead in MyMsg_Bean, so checks
     * on them compare text and must allow for null.
     */
    private String isRead;
    private String type;
    private String invalid;
    private String isCompletion;
    private String id;
    private String assessName;
    private String assessType;
    /**
     * Boxed Integer, null until set; unboxing it before a value is present throws
     * NullPointerException.
     */
    private Integer isBio;
    /**
     * examine is a free string with no checks.
     */
    private String examine;
    /**
     * taskId, taskName and taskType are stored apart from the assess fields; nothing here requires
     * either group to be set.
     */
    private String taskId;
    private String taskName;
    private String taskType;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getInvalid() {
        return invalid;
    }

    public void setInvalid(String invalid) {
        this.invalid = invalid;
    }

    public String getIsCompletion() {
        return isCompletion;
    }

    public void setIsCompletion(String isCompletion) {
        this.isCompletion = isCompletion;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAssessName() {
        return assessName;
    }

    public void setAssessName(String assessName) {
        this.assessName = assessName;
    }

    public String getAssessType() {
        return assessType;
    }

    public void setAssessType(String assessType) {
        this.assessType = assessType;
    }

    public Integer getIsBio() {
        return isBio;
    }

    public void setIsBio(Integer isBio) {
        this.isBio = isBio;
    }

    public String getExamine() {
        return examine;
    }

    public void setExamine(String examine) {
        this.examine = examine;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }
}
