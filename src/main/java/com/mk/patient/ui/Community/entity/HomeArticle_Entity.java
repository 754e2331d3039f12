/*
 * Describes one list item with a user, a title, a release time, images, reply and watch counts,
 * collect/follow/hot flags and a duration. It plugs into BaseRecyclerViewAdapterHelper multi-type
 * lists through MultiItemEntity. The adapter calls getItemType() to choose which layout binds the
 * item, so itemType must be set before the item reaches such an adapter. The remaining fields are
 * plain get/set pairs with no checks.
 */
package com.mk.patient.ui.Community.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class HomeArticle_Entity implements MultiItemEntity {
    /**
     * Layout selector read by the multi-type adapter; if never set it stays 0, so the item is
     * bound with whichever layout is registered for type 0.
     */
    private int itemType;
    /**
     * isCollect, isFollow and isHot are int flags that default to 0; this class does not restrict
     * their values.
     */
    private int isCollect;
    private int isFollow;
    private String userid;
    private String id;
    private int isHot;
    private String title;
    /**
     * replyNum is an int while watchCount below is a String, so only replyNum can be used in
     * arithmetic without parsing.
     */
    private int replyNum;
    private String releaseTime;
    /**
     * Null until set; the getter hands back this same list object, so edits made through it change
     * the entity.
     */
    private List<String> images;
    private String underway;
    private String watchCount;
    /**
     * Primitive int, so a missing duration reads as 0 and cannot be told apart from a zero-length
     * one, whereas SmallVideo_Entity uses Integer for the same name and can hold null.
     */
    private int duration;
    private String userAvatar;
    private String userName;
    private String motto;

    /**
     * Implements MultiItemEntity by returning the stored value; nothing is computed, so the layout
     * depends only on what setItemType stored.
     */
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getUnderway() {
        return underway;
    }

    public void setUnderway(String underway) {
        this.underway = underway;
    }

    public String getWatchCount() {
        return watchCount;
    }

    public void setWatchCount(String watchCount) {
        this.watchCount = watchCount;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMotto() {
        return motto;
    }

    public void setMotto(String motto) {
        this.motto = motto;
    }
}
