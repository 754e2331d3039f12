/*
 * Groups a list of Weighting records under a time string and an int number. Each Weighting holds
 * one set of readings, such as weight, fat and muscle, with its own id, time and createTime.
 * Nothing here ties number to list.size() or the group's time to the records' times, so whoever
 * fills the bean decides how they relate.
 */
package com.mk.patient.Model;

import java.util.List;

public class WeightingDay_Bean {
    /**
     * Null until setList is called; getList returns the stored reference, so changes made through
     * it show up in this bean.
     */
    private List<Weighting> list;
    private String time;
    /**
     * Primitive int: it reads 0 when unset, and nothing updates it when the list changes.
     */
    private int number;

    public List<Weighting> getList() {
        return list;
    }

    public void setList(List<Weighting> list) {
        this.list = list;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * Static nested, so records exist without a WeightingDay_Bean; each instance is one element of
     * list.
     */
    public static class Weighting {
        /**
         * weight, bone and basic are doubles while bmi and the other readings are ints, so the int
         * fields hold no fractional part; a value such as 22.5 can't be stored in bmi.
         */
        private double weight;
        private String id;
        private int bmi;
        private int physicalAge;
        private int fat;
        private int muscle;
        private int moisture;
        private double bone;
        private double basic;
        private int viscera;
        private int subcutaneous;
        private int protein;
        /**
         * time and createTime are separate Strings; neither is parsed or compared here.
         */
        private String time;
        private String createTime;

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getBmi() {
            return bmi;
        }

        public void setBmi(int bmi) {
            this.bmi = bmi;
        }

        public int getPhysicalAge() {
            return physicalAge;
        }

        public void setPhysicalAge(int physicalAge) {
            this.physicalAge = physicalAge;
        }

        public int getFat() {
            return fat;
        }

        public void setFat(int fat) {
            this.fat = fat;
        }

        public int getMuscle() {
            return muscle;
        }

        public void setMuscle(int muscle) {
            this.muscle = muscle;
        }

        public int getMoisture() {
            return moisture;
        }

        public void setMoisture(int moisture) {
            this.moisture = moisture;
        }

        public double getBone() {
            return bone;
        }

        public void setBone(double bone) {
            this.bone = bone;
        }

        public double getBasic() {
            return basic;
        }

        public void setBasic(double basic) {
            this.basic = basic;
        }

        public int getViscera() {
            return viscera;
        }

        public void setViscera(int viscera) {
            this.viscera = viscera;
        }

        public int getSubcutaneous() {
            return subcutaneous;
        }

        public void setSubcutaneous(int subcutaneous) {
            this.subcutaneous = subcutaneous;
        }

        public int getProtein() {
            return protein;
        }

        public void setProtein(int protein) {
            this.protein = protein;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
