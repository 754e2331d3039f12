/*
 * Represents a top-level expandable row in a list built with the BaseRecyclerViewAdapterHelper
 * library, carrying a name, a type string and a list of DoctorAdviceSub_Bean children.
 */
package com.mk.patient.Model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class DoctorAdvice_Bean extends AbstractExpandableItem<DoctorAdviceSub_Bean> implements MultiItemEntity {
    private String name;
    private String type;
    /**
     * setList only stores this reference and does not call the inherited sub-item methods, so this
     * list and the expandable children are held separately.
     */
    private List<DoctorAdviceSub_Bean> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<DoctorAdviceSub_Bean> getList() {
        return list;
    }

    public void setList(List<DoctorAdviceSub_Bean> list) {
        this.list = list;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
