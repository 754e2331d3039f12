/*
 * Carries an articleId with an int articleType and two boxed counters, set only through setters
 * since no constructor is declared.
 */
package com.mk.patient.ui.Community.entity;

public class CommentStatus_Entity {
    private String articleId;
    private int articleType;
    /**
     * Both counters are Integer, so null means unset, and unboxing a null one into an int throws
     * NullPointerException.
     */
    private Integer shareCount;
    private Integer commentCount;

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

    public Integer getShareCount() {
        return shareCount;
    }

    public void setShareCount(Integer shareCount) {
        this.shareCount = shareCount;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }
}
