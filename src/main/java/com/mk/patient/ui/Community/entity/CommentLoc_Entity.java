package com.mk.patient.ui.Community.entity;

import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.StringUtils;
import com.shuyu.textutillib.model.UserModel;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 功能 未发布评论（本地数据库存储）
 */
@Table(name = "comment_loc")
public class CommentLoc_Entity implements Serializable {
    /**
     * autoGen lets the database assign the id on insert, so a new comment can keep the default 0
     * until it is saved.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    @Column(name = "type")
    private String type;// type: article    //代表是文章评论   用COMMENT时则是收藏帖子的评论    是用来区别是COMMENT评论还是articl评论
        /**
         * The two accepted values of type differ in case, lower-case "article" and upper-case
         * "COMMENT", so comparisons must match exactly.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface TypeMethod {
            String ARTICLE = "article";
            String COMMENT = "COMMENT";
        }
    @Column(name = "articleType")
    private int articleType;//articleType: 0:帖子  4：短视频  3：小视频  1：话题贴
    @Column(name = "articleId")
    private String articleId;
    @Column(name = "isThirdLevel")
    private Boolean isThirdLevel;
    @Column(name = "replyid")
    private String replyid;
    @Column(name = "content")
    private String content;
    @Column(name = "userModels")
    private String userModels;

    public CommentLoc_Entity() {
        //无参的构造函数，必须要有的。
    }

    public CommentLoc_Entity(int id, String type, int articleType, String articleId, Boolean isThirdLevel, String replyid, String content, String userModels) {
        this.id = id;
        this.type = type;
        this.articleType = articleType;
        this.articleId = articleId;
        this.isThirdLevel = isThirdLevel;
        this.replyid = replyid;
        this.content = content;
        this.userModels = userModels;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getArticleType() {
        return articleType;
    }

    public void setArticleType(int articleType) {
        this.articleType = articleType;
    }

    public String getArticleId() {
        return StringUtils.isEmpty(articleId) ? "" : articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public Boolean getThirdLevel() {
        return isThirdLevel;
    }

    public void setThirdLevel(Boolean thirdLevel) {
        isThirdLevel = thirdLevel;
    }

    public String getReplyid() {
        return StringUtils.isEmpty(replyid) ? "" : replyid;
    }

    public void setReplyid(String replyid) {
        this.replyid = replyid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserModels() {
        return userModels;
    }

    public void setUserModels(String userModels) {
        this.userModels = userModels;
    }

    /**
     * Returns null, not an empty list, when no JSON is stored; otherwise fastjson parses the
     * string, so a list with one user saved by setUserModelList comes back as a one-element list.
     */
    public List<UserModel> getUserModelList() {
        if (StringUtils.isEmpty(getUserModels())) {
            return null;
        }
        return JSONArray.parseArray(getUserModels(), UserModel.class);
    }

    public void setUserModelList(List<UserModel> userModels) {
        this.userModels = JSONArray.toJSONString(userModels);
    }


}
