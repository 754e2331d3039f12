/*
 * Holds a named item, with a second name field, and its list of Option entries; each Option has a
 * name, a selected flag and an int position.
 */
package com.mk.patient.Model;

import java.util.List;

public class PEW_Bean {
    private String name;
    private List<Option> options;
    private String enName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Option> getOptions() {
        return options;
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public static class Option {
        private String name;
        /**
         * Each Option keeps its own flag and the class sets no limit on how many options are
         * selected at once; it reads false when unset.
         */
        private boolean select;
        /**
         * Stored, not computed from the Option's index in the list, so reordering options does not
         * change it.
         */
        private int position;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
