/*
 * Describes one choice group as an item for a BaseRecyclerViewAdapterHelper multi-type list,
 * carrying a display name, an English name, its Option list, whether only one option may be
 * chosen, and the chosen position as text. getItemType satisfies MultiItemEntity, which multi-type
 * adapters read to pick the layout for each row.
 */
package com.mk.patient.Model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class DefecationDict_Bean implements MultiItemEntity {
    private String enName;
    /**
     * selectPosition is a String, so callers parse it before indexing options; this code does not
     * keep it in step with the Option selected flags.
     */
    private String selectPosition;
    private List<Option> options;
    private String name;
    /**
     * singleChoice only records the rule; nothing here clears other selections when one Option is
     * set, so callers must enforce it.
     */
    private boolean singleChoice;
    /**
     * itemType defaults to 0 until set, so every unset item reports type 0 to the adapter.
     */
    private int itemType;

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(String selectPosition) {
        this.selectPosition = selectPosition;
    }

    public List<Option> getOptions() {
        return options;
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getSingleChoice() {
        return singleChoice;
    }

    public void setSingleChoice(boolean singleChoice) {
        this.singleChoice = singleChoice;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public static class Option {
        private String name;
        private boolean selected;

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
    }
}
