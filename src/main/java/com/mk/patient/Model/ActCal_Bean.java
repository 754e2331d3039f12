/*
 * Holds a nested getter/setter model. It has top-level personal fields and a start/end pair as
 * strings, five lists of ActRecord_Bean entries, and a record list that nests HealthType, then
 * Information, then BodyValue_Bean. Every list field is null until set, so readers must check
 * before iterating. Only ActRecord_Bean is Serializable; the outer class and the other nested
 * types are not.
 */
package com.mk.patient.Model;

import java.io.Serializable;
import java.util.List;

public class ActCal_Bean {
    /**
     * Top of the tree: each Record holds a list of HealthType groups, each group holds a list of
     * Information items, and each item holds a list of BodyValue_Bean values.
     */
    private List<Record> record;
    private String name;
    private String sex;
    /**
     * age is a String, not a number, so any comparison or arithmetic needs parsing first.
     */
    private String age;
    private String pathway;
    private String start;
    private String end;
    /**
     * These five lists share one element type, so any code that reads an ActRecord_Bean works on
     * entries from any of them.
     */
    private List<ActRecord_Bean> diseaseCourse;
    private List<ActRecord_Bean> diagnosisReport;
    private List<ActRecord_Bean> summary;
    private List<ActRecord_Bean> dynamicIp;
    private List<ActRecord_Bean> process;

    public List<Record> getRecord() {
        return record;
    }

    public void setRecord(List<Record> record) {
        this.record = record;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getPathway() {
        return pathway;
    }

    public void setPathway(String pathway) {
        this.pathway = pathway;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public List<ActRecord_Bean> getDiseaseCourse() {
        return diseaseCourse;
    }

    public void setDiseaseCourse(List<ActRecord_Bean> diseaseCourse) {
        this.diseaseCourse = diseaseCourse;
    }

    public List<ActRecord_Bean> getDiagnosisReport() {
        return diagnosisReport;
    }

    public void setDiagnosisReport(List<ActRecord_Bean> diagnosisReport) {
        this.diagnosisReport = diagnosisReport;
    }

    public List<ActRecord_Bean> getSummary() {
        return summary;
    }

    public void setSummary(List<ActRecord_Bean> summary) {
        this.summary = summary;
    }

    public List<ActRecord_Bean> getDynamicIp() {
        return dynamicIp;
    }

    public void setDynamicIp(List<ActRecord_Bean> dynamicIp) {
        this.dynamicIp = dynamicIp;
    }

    public List<ActRecord_Bean> getProcess() {
        return process;
    }

    public void setProcess(List<ActRecord_Bean> process) {
        this.process = process;
    }

    /**
     * The only Serializable type here, with serialVersionUID fixed at 1. All five fields are
     * strings, time included, so ordering by time needs parsing.
     */
    public static class ActRecord_Bean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String time;
        private String executeUser;
        private String record;
        private String name;
        private String type;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getExecuteUser() {
            return executeUser;
        }

        public void setExecuteUser(String executeUser) {
            this.executeUser = executeUser;
        }

        public String getRecord() {
            return record;
        }

        public void setRecord(String record) {
            this.record = record;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * selected is a Boolean and may be null, so unboxing it in a condition throws when it was
     * never set.
     */
    public static class HealthType {
        private Boolean selected;
        private List<Information> information;
        private String name;

        public Boolean getSelected() {
            return selected;
        }

        public void setSelected(Boolean selected) {
            this.selected = selected;
        }

        public List<Information> getInformation() {
            return information;
        }

        public void setInformation(List<Information> information) {
            this.information = information;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * selected may be null, as in HealthType. pageNo is a primitive int and reads 0 when never
     * set, so a value of 0 cannot tell an unset page from a real one.
     */
    public static class Information {
        private Boolean selected;
        private List<BodyValue_Bean> value;
        private String id;
        private String name;
        private int pageNo;

        public Boolean getSelected() {
            return selected;
        }

        public void setSelected(Boolean selected) {
            this.selected = selected;
        }

        public List<BodyValue_Bean> getValue() {
            return value;
        }

        public void setValue(List<BodyValue_Bean> value) {
            this.value = value;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }
    }

    /**
     * Wraps only the HealthType list; a Record with no list returns null, not an empty list.
     */
    public static class Record {
        private List<HealthType> healthType;

        public List<HealthType> getHealthType() {
            return healthType;
        }

        public void setHealthType(List<HealthType> healthType) {
            this.healthType = healthType;
        }
    }
}
