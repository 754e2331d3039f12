/*
 * Holds name, id and other strings, four flags and a detail list of nested Option items, each with
 * a label, an id and its own selected flag. The flags come in two forms: selected and canSelected
 * are boxed Booleans, while isDefault and isMultiple are strings, so each kind must be tested in
 * its own way. Nothing here enforces single or multiple choice among the options.
 */
package com.mk.patient.Model;

import java.util.List;

public class SymptomDict_Bean {
    /**
     * selected and canSelected are boxed Booleans that stay null until set, so using one in an if
     * statement without a null check throws a NullPointerException.
     */
    private Boolean selected;
    private String isDefault;
    private Boolean canSelected;
    private String isMultiple;
    private List<Option> detail;
    private String other;
    private String name;
    private String id;

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public Boolean getCanSelected() {
        return canSelected;
    }

    public void setCanSelected(Boolean canSelected) {
        this.canSelected = canSelected;
    }

    public String getIsMultiple() {
        return isMultiple;
    }

    public void setIsMultiple(String isMultiple) {
        this.isMultiple = isMultiple;
    }

    public List<Option> getDetail() {
        return detail;
    }

    public void setDetail(List<Option> detail) {
        this.detail = detail;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public static class Option {
        private String label;
        /**
         * This selected flag is separate from the outer one, and both are null until set.
         */
        private Boolean selected;
        private String id;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public Boolean getSelected() {
            return selected;
        }

        public void setSelected(Boolean selected) {
            this.selected = selected;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
