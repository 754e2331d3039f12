/*
 * Holds a time string, a list of nested Sport entries and an energy string for the whole group.
 * The outer energy is a String while each Sport's energy is a Double, and nothing here sums the
 * items or keeps the two figures in step.
 */
package com.mk.patient.Model;

import java.util.List;

public class SportScaleInfo_Bean {
    private String time;
    private List<Sport> sports;
    private String energy;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<Sport> getSports() {
        return sports;
    }

    public void setSports(List<Sport> sports) {
        this.sports = sports;
    }

    public String getEnergy() {
        return energy;
    }

    public void setEnergy(String energy) {
        this.energy = energy;
    }

    /**
     * One entry of the sports list; it has both a String id and an int sportId, each set
     * independently.
     */
    public static class Sport {
        private String name;
        private String image;
        /**
         * energy is a boxed Double that stays null until set, so unboxing it into a double throws
         * a NullPointerException.
         */
        private Double energy;
        private String id;
        /**
         * type and sportId are primitive ints and read 0 when never set.
         */
        private int type;
        private String number;
        private int sportId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public Double getEnergy() {
            return energy;
        }

        public void setEnergy(Double energy) {
            this.energy = energy;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public int getSportId() {
            return sportId;
        }

        public void setSportId(int sportId) {
            this.sportId = sportId;
        }
    }
}
