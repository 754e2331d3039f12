/*
 * Pairs a time string with a detail list of nested Project entries, each holding name, symptom,
 * other and id strings. The list is stored and returned as is, so callers share it and can change
 * it.
 */
package com.mk.patient.Model;

import java.util.List;

public class SymptomDayInfo_Bean {
    private String time;
    private List<Project> detail;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<Project> getDetail() {
        return detail;
    }

    public void setDetail(List<Project> detail) {
        this.detail = detail;
    }

    /**
     * Every field is a plain string set only through its setter, and nothing links a Project back
     * to the outer time.
     */
    public static class Project {
        private String name;
        private String symptom;
        private String other;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSymptom() {
            return symptom;
        }

        public void setSymptom(String symptom) {
            this.symptom = symptom;
        }

        public String getOther() {
            return other;
        }

        public void setOther(String other) {
            this.other = other;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
