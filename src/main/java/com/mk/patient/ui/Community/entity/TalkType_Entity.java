/*
 * Plain data holder for a topic listing split into three Talk_Entity lists, jxlist, attenttopics
 * and othertopics, each with a getter and setter and no other logic.
 */
package com.mk.patient.ui.Community.entity;

import java.util.List;

/**
 * 话题的类型entity
 *
 */
public class TalkType_Entity {

    /**
     * The lists stay null until their setters are called; nothing here starts them as empty lists.
     */
    private List<Talk_Entity> jxlist;
    private List<Talk_Entity> attenttopics;
    private List<Talk_Entity> othertopics;

    public List<Talk_Entity> getJxlist() {
        return jxlist;
    }

    public void setJxlist(List<Talk_Entity> jxlist) {
        this.jxlist = jxlist;
    }

    public List<Talk_Entity> getAttenttopics() {
        return attenttopics;
    }

    public void setAttenttopics(List<Talk_Entity> attenttopics) {
        this.attenttopics = attenttopics;
    }

    public List<Talk_Entity> getOthertopics() {
        return othertopics;
    }

    public void setOthertopics(List<Talk_Entity> othertopics) {
        this.othertopics = othertopics;
    }
}
