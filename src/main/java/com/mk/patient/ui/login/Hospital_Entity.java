/*
 * Models a hospital by name and id, with a list of departments, each a Dept holding its own name
 * and id. getDepts returns the stored list itself, which is null until set, so callers check for
 * null before iterating.
 */
package com.mk.patient.ui.login;

import java.util.List;

public class Hospital_Entity {
    private String hospital;
    private String id;
    private List<Dept> depts;

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<Dept> getDepts() {
        return depts;
    }

    public void setDepts(List<Dept> depts) {
        this.depts = depts;
    }

    public static class Dept {
        private String dept;
        private String id;

        public String getDept() {
            return dept;
        }

        public void setDept(String dept) {
            this.dept = dept;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
