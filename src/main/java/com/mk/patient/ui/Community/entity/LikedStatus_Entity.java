package com.mk.patient.ui.Community.entity;

/**
 * Groups an article id and type with an int status and a like count, each set and read back
 * unchanged. The class does not tie status to likeCount, so whoever fills it must keep the two
 * consistent.
 */
public class LikedStatus_Entity {
    private String articleId;
    private int articleType;
    private int status;
    /**
     * Defaults to 0 and has no lower bound here, so a negative value is stored as given.
     */
    private int likeCount;

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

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

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }
}
