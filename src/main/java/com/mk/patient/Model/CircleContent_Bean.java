/*
 * Gathers content parts: a list of typed CircleContentSub_Bean pieces, a textStr string, an image
 * list, an addShuYu string and one BaiKe_Entity.
 */
package com.mk.patient.Model;

import com.mk.patient.ui.Community.entity.BaiKe_Entity;
import java.util.List;

public class CircleContent_Bean {
    /**
     * text and textStr are set separately and nothing here derives one from the other, so they can
     * disagree if only one is updated.
     */
    private List<CircleContentSub_Bean> text;
    private String textStr;
    /**
     * Lists are stored by reference through the setters, so a caller's later edits show through
     * getImageList and getText.
     */
    private List<String> imageList;
    private String addShuYu;
    private BaiKe_Entity addBaiKeEntity;

    public List<CircleContentSub_Bean> getText() {
        return text;
    }

    public void setText(List<CircleContentSub_Bean> text) {
        this.text = text;
    }

    public String getTextStr() {
        return textStr;
    }

    public void setTextStr(String textStr) {
        this.textStr = textStr;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public String getAddShuYu() {
        return addShuYu;
    }

    public void setAddShuYu(String addShuYu) {
        this.addShuYu = addShuYu;
    }

    public BaiKe_Entity getAddBaiKeEntity() {
        return addBaiKeEntity;
    }

    public void setAddBaiKeEntity(BaiKe_Entity addBaiKeEntity) {
        this.addBaiKeEntity = addBaiKeEntity;
    }
}
