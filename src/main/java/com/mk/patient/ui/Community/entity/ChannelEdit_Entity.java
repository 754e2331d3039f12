/*
 * Carries the channel lists for the channel edit screen: every channel, the selected ones and the
 * unselected ones. The constructor and setters keep the given list references, so later changes
 * the caller makes to those lists show through the getters.
 */
package com.mk.patient.ui.Community.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 类说明：频道编辑倒添加的实体类
 */

public class ChannelEdit_Entity implements Serializable {
    private List<Channel_Entity> allDatas;
    private List<Channel_Entity> selectedDatas;
    private List<Channel_Entity> unselectedDatas;

    public ChannelEdit_Entity(List<Channel_Entity> allDatas, List<Channel_Entity> selectedDatas, List<Channel_Entity> unselectedDatas) {
        this.allDatas = allDatas;
        this.selectedDatas = selectedDatas;
        this.unselectedDatas = unselectedDatas;
    }

    public List<Channel_Entity> getAllDatas() {
        return allDatas;
    }

    public void setAllDatas(List<Channel_Entity> allDatas) {
        this.allDatas = allDatas;
    }

    public List<Channel_Entity> getSelectedDatas() {
        return selectedDatas;
    }

    public void setSelectedDatas(List<Channel_Entity> selectedDatas) {
        this.selectedDatas = selectedDatas;
    }

    public List<Channel_Entity> getUnselectedDatas() {
        return unselectedDatas;
    }

    public void setUnselectedDatas(List<Channel_Entity> unselectedDatas) {
        this.unselectedDatas = unselectedDatas;
    }
}
