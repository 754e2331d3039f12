/*
 * Carries an articleId, an int articleType and an int status, all set together by the only
 * constructor.
 */
package com.mk.patient.ui.Community.entity;

public class CollectStatus_Entity {
    private String articleId;
    private int articleType;
    /**
     * An int with no range check, so the constructor and setter store whatever value is passed.
     */
    private int status;

    public CollectStatus_Entity(String articleId, int articleType, int status) {
        this.articleId = articleId;
        this.articleType = articleType;
        this.status = status;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    /**
     * Returns the type exactly as stored.
     */
    public int getArticleType() {
        return articleType;
    }

    public void setArticleType(int articleType) {
        this.articleType = articleType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
