/*
 * Groups a named list of Child entries, each entry holding a name, an int icon and a type text;
 * the outer bean is built only through its two-argument constructor.
 */
package com.mk.patient.Model;

import java.util.List;

public class PersonalCenterSort_Bean {
    private String groupName;
    private List<Child> childs;

    /**
     * The list is kept by reference, so changes to it after construction show through getChilds.
     */
    public PersonalCenterSort_Bean(String groupName, List<Child> childs) {
        this.groupName = groupName;
        this.childs = childs;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<Child> getChilds() {
        return childs;
    }

    public void setChilds(List<Child> childs) {
        this.childs = childs;
    }

    public static class Child {
        private String type;
        private String childName;
        private int childIcon;

        /**
         * Declaring the three-argument constructor removes the implicit default one, so this empty
         * constructor keeps new Child() available.
         */
        public Child() {
        }

        /**
         * Argument order is name, icon, type, not the field order; swapping the two strings
         * compiles but stores them in the wrong fields.
         */
        public Child(String childName, int childIcon, String type) {
            this.childName = childName;
            this.childIcon = childIcon;
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getChildName() {
            return childName;
        }

        public void setChildName(String childName) {
            this.childName = childName;
        }

        public int getChildIcon() {
            return childIcon;
        }

        public void setChildIcon(int childIcon) {
            this.childIcon = childIcon;
        }
    }
}
