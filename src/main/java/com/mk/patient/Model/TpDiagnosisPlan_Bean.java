/*
 * Groups items under a type name; each item is a name plus its own selected flag, so items in one
 * group are toggled independently of each other.
 */
package com.mk.patient.Model;

import java.util.List;

public class TpDiagnosisPlan_Bean {
    private String typeName;
    private List<Child_Bean> itemList;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<Child_Bean> getItemList() {
        return itemList;
    }

    public void setItemList(List<Child_Bean> itemList) {
        this.itemList = itemList;
    }

    /**
     * Element type of itemList; select is false for a new instance until setSelect is called.
     */
    public static class Child_Bean {
        private String itemName;
        private boolean select;

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        /**
         * The boolean getter is named getSelect here, not isSelect.
         */
        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
