/*
 * Holds an article type, a share image URL, a user name, an entity id and text content in one
 * mutable Serializable object. Callers fill it through the setters and read the same values back
 * through the getters, with no checks or derived values.
 */
package com.mk.patient.ui.Community.entity;

import java.io.Serializable;

public class ForwardBundle_Entity implements Serializable {
    /**
     * Keeping this value fixed lets serialized copies stay readable after compatible field
     * changes; changing it makes older serialized copies fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Plain int, so it reads 0 until set; no range is enforced here.
     */
    private int articleType;
    private String shareImageUrl;
    private String userName;
    private String entityId;
    private String content;

    public int getArticleType() {
        return articleType;
    }

    public void setArticleType(int articleType) {
        this.articleType = articleType;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public void setShareImageUrl(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
