/*
 * Gathers three lists, of Recruit, Type and Coach entries, each held by reference through its own
 * accessor pair. Recruit holds only a cover text, Type holds an icon and a name, and Coach holds a
 * head text, a name, a goodAt text and a doctor id.
 */
package com.mk.patient.Model;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class is not Serializable; only the nested Type is, so a Type entry can be serialized
 * alone while the whole bean cannot.
 */
public class PsyTrain_Bean {
    private List<Recruit> recruitArray;
    private List<Type> typeArray;
    private List<Coach> coachArray;

    public List<Recruit> getRecruitArray() {
        return recruitArray;
    }

    public void setRecruitArray(List<Recruit> recruitArray) {
        this.recruitArray = recruitArray;
    }

    public List<Type> getTypeArray() {
        return typeArray;
    }

    public void setTypeArray(List<Type> typeArray) {
        this.typeArray = typeArray;
    }

    public List<Coach> getCoachArray() {
        return coachArray;
    }

    public void setCoachArray(List<Coach> coachArray) {
        this.coachArray = coachArray;
    }

    public static class Coach {
        private String head;
        private String name;
        private String goodAt;
        /**
         * doctorId is the Coach's only identifier; Recruit and Type carry no id at all.
         */
        private String doctorId;

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGoodAt() {
            return goodAt;
        }

        public void setGoodAt(String goodAt) {
            this.goodAt = goodAt;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }
    }

    public static class Recruit {
        private String cover;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }

    /**
     * Its fixed serialVersionUID keeps the serialized form of a single Type stable when fields are
     * added.
     */
    public static class Type implements Serializable {
        private static final long serialVersionUID = 1L;

        private String icon;
        private String name;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
