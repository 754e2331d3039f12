package com.mk.patient.Model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * Post entry in a circle feed, serializable as a whole. Reply objects in replys are inner
 * instances, so each one carries a reference back to this bean and serializes it along with
 * itself.
 */
public class CircleInfo_Bean implements Serializable {

    private String circleId;
    private String shareLink;
    private String share;
    private String collect;
    private String cateName;
    /**
     * The int fields default to 0 when the JSON omits them, so a missing value cannot be told
     * apart from an explicit 0.
     */
    private int docid;
    private int isLove;//是否点过赞？1:是，0：否
    private int isCollect;
    private int type;
    private String time;
    private String timeElapse;
    private String userName;
    private String userid;
    private String title;
    private String brief;
    private String headline;
    private String content;
    private String images;
    private String watch;
    private String love;
    private String reply;
    private String head;
    /**
     * Null when the payload has no replys key; callers must null-check before iterating.
     */
    private List<Reply> replys;
    private String address;
    private String latitude;
    private String longitude;
    /**
     * Integer rather than int, so a missing permission or cate stays null. Unboxing it into an int
     * throws NullPointerException.
     */
    private Integer permission;
    private Integer cate;
    private String originalContent;
    private List<CircleContent_Bean> contentCode;//内容(含文字和语音)
    private String isMember;
    private String hot;
    /**
     * The wire key is "fans", not "isFollow". Renaming the field keeps the mapping, but removing
     * the annotation breaks parsing of that value.
     */
    @JSONField(name = "fans")
    private int isFollow;

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public String getCollect() {
        return collect;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }

    public String getTimeElapse() {
        return timeElapse;
    }

    public void setTimeElapse(String timeElapse) {
        this.timeElapse = timeElapse;
    }

    /**
     * Treats both null and the literal text "null" as absent and returns "". The setter stores the
     * raw value, so the field itself may still hold "null".
     */
    public String getAddress() {
        if (address == null || address.equals("null"))
            return "";
        else
            return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Same rule as getAddress: null or the text "null" gives "", and any other text is returned
     * unchanged.
     */
    public String getLatitude() {
        if (latitude == null || latitude.equals("null"))
            return "";
        else
            return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * Same rule as getAddress. Keep the three getters in step so location display stays
     * consistent.
     */
    public String getLongitude() {
        if (longitude == null || longitude.equals("null"))
            return "";
        else
            return longitude;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public List<CircleContent_Bean> getContentCode() {
        return contentCode;
    }

    public void setContentCode(List<CircleContent_Bean> contentCode) {
        this.contentCode = contentCode;
    }

    public int getIsLove() {
        return isLove;
    }

    public void setIsLove(int isLove) {
        this.isLove = isLove;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Integer getPermission() {
        return permission;
    }

    public void setPermission(Integer permission) {
        this.permission = permission;
    }

    public Integer getCate() {
        return cate;
    }

    public void setCate(Integer cate) {
        this.cate = cate;
    }

    public String getOriginalContent() {
        return originalContent;
    }

    public void setOriginalContent(String originalContent) {
        this.originalContent = originalContent;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public String getIsMember() {
        return isMember;
    }

    public void setIsMember(String isMember) {
        this.isMember = isMember;
    }

    public String getHot() {
        return hot;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<Reply> getReplys() {
        return replys;
    }

    public void setReplys(List<Reply> replys) {
        this.replys = replys;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getHead() {
        return head;
    }

    public void setLove(String love) {
        this.love = love;
    }

    public String getLove() {
        return love;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getBrief() {
        return brief;
    }

    public void setWatch(String watch) {
        this.watch = watch;
    }

    public String getWatch() {
        return watch;
    }

    public void setDocid(int docid) {
        this.docid = docid;
    }

    public int getDocid() {
        return docid;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getReply() {
        return reply;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUserid() {
        return userid;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }


    /**
     * Non-static inner class, so it can only be created through an enclosing CircleInfo_Bean. Java
     * serialization of a Reply also writes that enclosing bean.
     */
    public class Reply implements Serializable {

        private String content;
        private String fromUserImg;
        private String fromUserName;
        private String fromUserid;
        private String time;
        private String toUserName;
        private String toUserid;

        public String getFromUserImg() {
            return fromUserImg;
        }

        public void setFromUserImg(String fromUserImg) {
            this.fromUserImg = fromUserImg;
        }

        public String getFromUserName() {
            return fromUserName;
        }

        public void setFromUserName(String fromUserName) {
            this.fromUserName = fromUserName;
        }

        public String getFromUserid() {
            return fromUserid;
        }

        public void setFromUserid(String fromUserid) {
            this.fromUserid = fromUserid;
        }

        public String getToUserName() {
            return toUserName;
        }

        public void setToUserName(String toUserName) {
            this.toUserName = toUserName;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getToUserid() {
            return toUserid;
        }

        public void setToUserid(String toUserid) {
            this.toUserid = toUserid;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
