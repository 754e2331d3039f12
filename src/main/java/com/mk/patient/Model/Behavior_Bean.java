/*
 * Groups a title with a list of name and state pairs, built once through the two-argument
 * constructor and then readable or replaceable field by field.
 */
package com.mk.patient.Model;

import java.util.List;

public class Behavior_Bean {
    private List<Child> childList;
    private String title;

    /**
     * The only outer constructor; it stores the caller's list reference itself, so later changes
     * to that list show through getChildList.
     */
    public Behavior_Bean(String title, List<Child> childList) {
        this.title = title;
        this.childList = childList;
    }

    public List<Child> getChildList() {
        return childList;
    }

    public void setChildList(List<Child> childList) {
        this.childList = childList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Child offers an empty constructor as well as the full one, and keeps state as free text
     * rather than a flag.
     */
    public static class Child {
        private String name;
        private String state;

        public Child() {
        }

        public Child(String name, String state) {
            this.name = name;
            this.state = state;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
