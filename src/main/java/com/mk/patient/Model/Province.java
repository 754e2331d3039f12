/*
 * Forms a three-level tree: a Province holds CityBean children and each CityBean holds AreaBean
 * children, every level with a rid and a name. Each level implements the picker library's
 * IPickerViewData, and getPickerViewText returns name, so the picker shows the name at every
 * level.
 */
package com.mk.patient.Model;

import com.contrarywind.interfaces.IPickerViewData;
import java.util.List;

public class Province implements IPickerViewData {
    /**
     * Null until set, so code walking province to city to area must check each children list for
     * null.
     */
    private List<CityBean> children;
    private String rid;
    private String name;

    public List<CityBean> getChildren() {
        return children;
    }

    public void setChildren(List<CityBean> children) {
        this.children = children;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        // Returns name as is, so a null name gives the picker a null label.
        return name;
    }

    /**
     * The lowest level; it has no children field, so the tree stops here.
     */
    public static class AreaBean implements IPickerViewData {
        private String rid;
        private String name;

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }

    public static class CityBean implements IPickerViewData {
        private String rid;
        private List<AreaBean> children;
        private String name;

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public List<AreaBean> getChildren() {
            return children;
        }

        public void setChildren(List<AreaBean> children) {
            this.children = children;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
