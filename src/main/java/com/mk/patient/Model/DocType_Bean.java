/*
 * Models one category with a type name, a showChild flag and a list of Tag entries, each with a
 * name, a selected flag and an id. Nothing here limits how many Tags may be selected or links
 * showChild to the list, so callers toggle both themselves.
 */
package com.mk.patient.Model;

import java.util.List;

public class DocType_Bean {
    private String typeName;
    private boolean showChild;
    /**
     * arrayTag stays null until set and is returned without copying, so changing a Tag's selected
     * flag through the list changes the stored entry.
     */
    private List<DocType_Bean.Tag> arrayTag;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean getShowChild() {
        return showChild;
    }

    public void setShowChild(boolean showChild) {
        this.showChild = showChild;
    }

    public List<DocType_Bean.Tag> getArrayTag() {
        return arrayTag;
    }

    public void setArrayTag(List<DocType_Bean.Tag> arrayTag) {
        this.arrayTag = arrayTag;
    }

    /**
     * Tag is a static nested class, so Tags can be created without a DocType_Bean, and each Tag's
     * selected flag starts false.
     */
    public static class Tag {
        private String name;
        private boolean selected;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean getSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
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
