/*
 * One category node with an int cat_id, a name, a list of brands and a list of child nodes of its
 * own type, so instances can form a tree of any depth.
 */
package com.mk.patient.Model;

import java.util.List;

public class MallClassify_Bean {
    private List<Brand_Bean> brands;
    private int cat_id;
    private String name;
    private List<MallClassify_Bean> children;
    /**
     * checked starts false for each new node.
     */
    private boolean checked;
    /**
     * hasChildren is stored separately from children; nothing keeps it in step with whether that
     * list is null or empty.
     */
    private boolean hasChildren;

    public List<Brand_Bean> getBrands() {
        return brands;
    }

    public void setBrands(List<Brand_Bean> brands) {
        this.brands = brands;
    }

    public int getCat_id() {
        return cat_id;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<MallClassify_Bean> getChildren() {
        return children;
    }

    public void setChildren(List<MallClassify_Bean> children) {
        this.children = children;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean getHasChildren() {
        return hasChildren;
    }

    public void setHasChildren(boolean hasChildren) {
        this.hasChildren = hasChildren;
    }
}
