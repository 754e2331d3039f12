/*
 * Groups Target_Bean items into four separate lists for a target selection screen. Each list
 * starts as an empty ArrayList, so its getter returns an empty list rather than null until a
 * setter replaces it.
 */
package com.mk.patient.Model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 运动目标选择界面整合数据实体类
 */
public class TargetSort_Bean implements Serializable {
    private List<Target_Bean> yyListData = new ArrayList<>();
    private List<Target_Bean> gnListData = new ArrayList<>();
    private List<Target_Bean> xwListData = new ArrayList<>();
    private List<Target_Bean> hjListData = new ArrayList<>();

    public List<Target_Bean> getYyListData() {
        return yyListData;
    }

    /**
     * Replaces the list reference rather than copying items in; passing null here makes
     * getYyListData return null, and the same holds for the other three setters.
     */
    public void setYyListData(List<Target_Bean> yyListData) {
        this.yyListData = yyListData;
    }

    public List<Target_Bean> getGnListData() {
        return gnListData;
    }

    public void setGnListData(List<Target_Bean> gnListData) {
        this.gnListData = gnListData;
    }

    public List<Target_Bean> getXwListData() {
        return xwListData;
    }

    public void setXwListData(List<Target_Bean> xwListData) {
        this.xwListData = xwListData;
    }

    public List<Target_Bean> getHjListData() {
        return hjListData;
    }

    public void setHjListData(List<Target_Bean> hjListData) {
        this.hjListData = hjListData;
    }
}
