package com.mk.patient.ui.Community.entity;

import me.yokeyword.indexablerv.IndexableEntity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 类说明：话题实体类
 */
@Table(name = "LinkTalk")
public class LinkTalk_Entity implements IndexableEntity {

    private static final long serialVersionUID = 1L;
    @Column(name = "id", isId = true, autoGen = true)
    private long id;   // 主键id
    @Column(name = "topicId")
    private String topicId;
    @Column(name = "topicName")
    private String topicName;//话题名
    @Column(name = "pinyin")
    private String pinyin;   //话题名的拼音
    @Column(name = "topicImg")
    private String topicImg;//话题主图
    @Column(name = "fans")
    private int fans;//话题关注的粉丝数

    public LinkTalk_Entity() {
        //无参的构造函数，必须要有的。
    }

    /**
     * Sets only the name, which is also the index field; topicId and pinyin stay null and fans
     * stays 0.
     */
    public LinkTalk_Entity(String topicName) {
        this.topicName = topicName;
    }

    public LinkTalk_Entity(String topicId, String topicName, String topicImg, int fans) {
        this.topicId = topicId;
        this.topicName = topicName;
        this.topicImg = topicImg;
        this.fans = fans;
    }

    public LinkTalk_Entity(String topicId, String topicName, String pinyin, String topicImg, int fans) {
        this.topicId = topicId;
        this.topicName = topicName;
        this.pinyin = pinyin;
        this.topicImg = topicImg;
        this.fans = fans;
    }

    /**
     * The only constructor that sets the database id, for rebuilding an entity that already has a
     * row.
     */
    public LinkTalk_Entity(long id, String topicId, String topicName, String pinyin, String topicImg, int fans) {
        this.id = id;
        this.topicId = topicId;
        this.topicName = topicName;
        this.pinyin = pinyin;
        this.topicImg = topicImg;
        this.fans = fans;
    }


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getTopicImg() {
        return topicImg;
    }

    public void setTopicImg(String topicImg) {
        this.topicImg = topicImg;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    @Override
    public String getFieldIndexBy() {
        return this.topicName;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        // Replaces the topic name itself, because the name is the field the list indexes by.
        this.topicName = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        // The pinyin handed in here lands in the same field that the pinyin column stores.
        this.pinyin = pinyin;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
