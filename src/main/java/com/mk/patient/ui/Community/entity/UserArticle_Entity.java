/*
 * List item with an id, a title, a brief, a reply, time-elapsed text, a hot marker and an image
 * list. It joins BaseRecyclerViewAdapterHelper multi-type lists through MultiItemEntity. The
 * adapter reads getItemType() to pick the layout, so itemType must be set before the item is
 * added; otherwise it is 0.
 */
package com.mk.patient.ui.Community.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class UserArticle_Entity implements MultiItemEntity {
    private String id;
    private int itemType;
    private String title;
    private String brief;
    /**
     * reply and hot are strings here, unlike the int replyNum and isHot of HomeArticle_Entity, so
     * values cannot be copied across without conversion.
     */
    private String reply;
    private String timeElapse;
    private String hot;
    /**
     * Null until set and returned by reference, not copied.
     */
    private List<String> imageList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored value, so the layout choice depends entirely on what setItemType
     * received.
     */
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getTimeElapse() {
        return timeElapse;
    }

    public void setTimeElapse(String timeElapse) {
        this.timeElapse = timeElapse;
    }

    public String getHot() {
        return hot;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }
}
