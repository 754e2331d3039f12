package com.mk.patient.Http.Xutils;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Model.WechatUserInfo_Bean;
import com.mk.patient.Utils.AppUtils;
import org.xutils.http.RequestParams;

// Static helpers that build and send HTTP request parameters for video, disease article,
// behavior article, topic and account calls.
public class HttpRequest {

    //----------------------------------视屏----------------------------------

    /**
     * 视屏详情获取评论列表
     *
     * @param userId   用户id
     * @param videoId  视频id
     * @param page     当前页
     * @param pageSize 每页数量
     */
    public static void getVideoDetailsCommentList(String userId, String videoId, int page, int pageSize, ResultListener listener) {
        // Each call builds a new RequestParams, so no parameter carries over from an earlier
        // request.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // requestCode alone selects the operation, because every call in this class posts to the
        // same base URL. Each code must stay paired with its method. The codes share a prefix per
        // section: SP for video, BZ for disease and XW for behavior.
        params.addBodyParameter("requestCode", "SP0003");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("videoId", videoId);
        // page and pageSize are ints written out as decimal text, so page 2 sends "2". No range
        // check is made here, so 0 or a negative value goes out as given.
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("pageSize", "" + pageSize);
        // The result reaches the caller only through listener, because this method returns
        // nothing.
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 视屏详情点赞
     *
     * @param userId  用户id
     * @param videoId 视频id
     * @param state   状态
     */
    public static void changeVideoDetailsLikedStatus(String userId, String videoId, int state, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SP0006");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("videoId", videoId);
        // state is sent as decimal text with no check. Its meaning is set by the server, not by
        // this class.
        params.addBodyParameter("state", "" + state);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 收藏视屏
     *
     * @param userId  用户id
     * @param videoId 视频id
     * @param state   状态
     */
    public static void changeVideoDetailsCollectStatus(String userId, String videoId, int state, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SP0007");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("videoId", videoId);
        // Same state handling as the like call. Only the requestCode tells like and collect apart.
        params.addBodyParameter("state", "" + state);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 删除视频评论
     *
     * @param userId 用户id
     * @param comId  评论id
     */
    public static void delVideoDetailsComment(String userId, String comId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SP0010");
        params.addBodyParameter("userId", userId);
        // "" + comId turns a null comId into the text "null" instead of leaving the field out. A
        // non-null id is sent unchanged.
        params.addBodyParameter("comId", "" + comId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取视频评论回复列表
     *
     * @param userId   用户id
     * @param comId    评论id
     * @param page     当前页
     * @param pageSize 每页数量
     */
    public static void getVideoDetailsSubCommentList(String userId, String comId, int page, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SP0004");
        params.addBodyParameter("comId", comId);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("pageSize", "" + pageSize);
        // The reply list always sends type "pl", and callers cannot change it. The disease and
        // behavior reply lists send the same fixed value.
        params.addBodyParameter("type", "pl");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 视频详情-评论或回复视频
     *
     * @param userId     用户id
     * @param videoId    视频id
     * @param commentId  评论id
     * @param content    评论内容
     * @param type       类型
     * @param userModels 被评论的用户id
     */
    public static void sendVideoDetailsComment(String userId, String videoId, String commentId, String content, int type, String userModels, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SP0008");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("videoId", videoId);
        // commentId is sent even for a top-level comment, so the caller must supply whatever value
        // the server expects in that case.
        params.addBodyParameter("commentId", commentId);
        params.addBodyParameter("content", content);
        // type is an int sent as decimal text. Which value means a comment and which a reply is
        // not decided here.
        params.addBodyParameter("type", "" + type);
        // userModels is one string sent as it stands. This class does not split, join or encode
        // it.
        params.addBodyParameter("userModels", userModels);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 视频 评论点赞
     *
     * @param userId 用户id
     * @param comId  评论id
     */
    public static void changeVideoDetailsCommentLikedStatus(String userId, String comId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SP0005");
        params.addBodyParameter("userId", userId);
        // Only userId and comId are sent. No state field exists here, so each call leaves the like
        // or unlike decision to the server.
        params.addBodyParameter("comId", comId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 视频点赞列表
     *
     * @param videoId  视频id
     * @param page     当前页
     * @param pageSize 每页数量
     */
    public static void getVideoLikedList(String videoId, int page, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SP0009");
        // Liked lists send no userId: only the id and the paging go out.
        params.addBodyParameter("videoId", videoId);
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //----------------------------------疾病----------------------------------

    /**
     * 文章详情-收藏或取消收藏
     *
     * @param userId 用户id
     * @param artId  文章id
     * @param state  状态
     */
    public static void changeDiseaseDetailsCollectStatus(String userId, String artId, int state, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "BZ0007");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("artId", artId);
        // state is sent as decimal text without validation, like the video collect call.
        params.addBodyParameter("state", "" + state);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 疾病详情
     */
    public static void getDiseaseArticleDetails(UserInfo_Bean user, String artId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "BZ0002");
        params.addBodyParameter("artId", artId);
        // ObjectUtils.isEmpty is true for a null user, so a guest still sends the userId key, with
        // an empty string as its value. The key is present in both branches, and a logged-in
        // user's getUserId() is sent as returned.
        if (ObjectUtils.isEmpty(user)) {
            params.addBodyParameter("userId", "");
        } else {
            params.addBodyParameter("userId", user.getUserId());
        }
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 文章详情-点赞或取消点赞
     *
     * @param userId 用户id
     * @param artId  文章id
     */
    public static void changeDiseaseDetailsLikedStatus(String userId, String artId, int state, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "BZ0006");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("artId", artId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 文章详情-评论或回复文章
     *
     * @param userId     用户id
     * @param artId      文章id
     * @param commentId  评论id
     * @param content    评论内容
     * @param type       类型
     * @param userModels 被评论的用户id
     */
    public static void sendDiseaseArticleComment(String userId, String artId, String commentId, String content, int type, String userModels, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "BZ0008");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("artId", artId);
        // Same field set and order as the video comment call, keyed by artId instead of videoId.
        params.addBodyParameter("commentId", commentId);
        params.addBodyParameter("content", content);
        params.addBodyParameter("type", "" + type);
        params.addBodyParameter("userModels", userModels);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 转发列表
     *
     * @param userId   用户id
     * @param artId    文章id
     * @param page     当前页
     * @param pageSize 每页数量
     */
    public static void getDiseaseArticleDetailsForwardList(String userId, String artId, int page, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "BZ0012");
        // artId is added before userId here. Key order has no meaning for a form body, so either
        // order sends the same fields.
        params.addBodyParameter("artId", artId);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取评论列表
     *
     * @param userId   用户id
     * @param artId    文章id
     * @param page     当前页
     * @param pageSize 每页数量
     */
    public static void getDiseaseArticleDetailsCommentList(String userId, String artId, int page, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "BZ0003");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("artId", artId);
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 文章评论点赞
     *
     * @param userId 用户id
     * @param comId  评论id
     */
    public static void changeDiseaseArticleDetailsCommentLikedStatus(String userId, String comId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "BZ0005");
        params.addBodyParameter("userId", userId);
        // Only userId and comId are sent. No state is passed, so the server decides whether this
        // likes or unlikes.
        params.addBodyParameter("comId", comId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 删除文章评论
     *
     * @param userId 用户id
     * @param comId  评论id
     */
    public static void delDiseaseArticleDetailsComment(String userId, String comId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "BZ0010");
        params.addBodyParameter("userId", userId);
        // As in the video delete, a null comId is sent as the text "null".
        params.addBodyParameter("comId", "" + comId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 文章点赞列表
     *
     * @param artId    文章id
     * @param page     当前页
     * @param pageSize 每页数量
     */
    public static void getDiseaseArticleLikedList(String artId, int page, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // No userId is sent, only artId and paging.
        params.addBodyParameter("requestCode", "BZ0009");
        params.addBodyParameter("artId", artId);
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取评论回复列表
     *
     * @param userId   用户id
     * @param comId    评论id
     * @param page     当前页
     * @param pageSize 每页数量
     */
    public static void getDiseaseArticleDetailsSubCommentList(String userId, String comId, int page, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "BZ0004");
        params.addBodyParameter("comId", comId);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("pageSize", "" + pageSize);
        // Fixed type "pl", the same value the video and behavior reply lists send.
        params.addBodyParameter("type", "pl");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 删除文章评论转发
     *
     * @param userId  用户id
     * @param shareId 转发id
     */
    public static void delDiseaseArticleForward(String userId, String shareId, String articleId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "BZ0011");
        params.addBodyParameter("userId", userId);
        // A null shareId becomes the text "null". The only fields sent are userId and shareId.
        params.addBodyParameter("shareId", "" + shareId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 客服联系方式
     */
    public static void getCustomerServiceInfo(ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Only requestCode is sent, so the reply does not depend on who is logged in.
        params.addBodyParameter("requestCode", "P10041");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取疾病文章列表  首页推荐
     *
     * @param user     用户信息
     * @param drgsId   疾病id
     * @param page     当前页
     * @param pageSize 每页数量
     */
    public static void getHomeDiseaseArticlesDataList(UserInfo_Bean user, String drgsId, int page, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "BZ0001");
        params.addBodyParameter("drgsId", drgsId);
        // As in the article details call, a null user sends userId as an empty string, so guests
        // still get the list. drgsId is sent whether or not a user is present.
        if (ObjectUtils.isEmpty(user)) {
            params.addBodyParameter("userId", "");
        } else {
            params.addBodyParameter("userId", user.getUserId());
        }
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //----------------------------------行为----------------------------------

    /**
     * 获取行为文章列表
     *
     * @param user     用户信息
     * @param page     当前页
     * @param pageSize 每页数量
     */
    public static void getHomeBehaviorDiseaseArticlesDataList(UserInfo_Bean user, int page, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "XW0013");
        // A null user sends an empty userId instead of omitting the key. Paging is sent the same
        // way in both cases.
        if (ObjectUtils.isEmpty(user)) {
            params.addBodyParameter("userId", "");
        } else {
            params.addBodyParameter("userId", user.getUserId());
        }
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取专家讲座 视频列表
     *
     * @param user     用户信息
     * @param page     当前页
     * @param pageSize 每页数量
     */
    public static void getHomeExpertLectureVideoDataList(UserInfo_Bean user, int page, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SY0003");
        // Same guest handling as the other home lists: a null user sends an empty userId.
        if (ObjectUtils.isEmpty(user)) {
            params.addBodyParameter("userId", "");
        } else {
            params.addBodyParameter("userId", user.getUserId());
        }
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取品牌下所有栏目文章列表
     *
     * @param user         用户信息
     * @param navigationId 品牌栏目id
     * @param page         当前页
     * @param pageSize     每页数量
     */
    public static void getHomeAllArticlesDataList(UserInfo_Bean user, String navigationId, int page, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SY0007");
        // A null user sends an empty userId. navigationId and paging are added after the branch,
        // so they go out in both cases.
        if (ObjectUtils.isEmpty(user)) {
            params.addBodyParameter("userId", "");
        } else {
            params.addBodyParameter("userId", user.getUserId());
        }
        params.addBodyParameter("navigationId", navigationId);
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取行为文章详情
     *
     * @param user  用户信息
     * @param artId 文章id
     */
    public static void getBehaviorArticleDetails(UserInfo_Bean user, String artId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "XW0002");
        params.addBodyParameter("artId", artId);
        // Guests get the details with an empty userId. artId is always sent.
        if (ObjectUtils.isEmpty(user)) {
            params.addBodyParameter("userId", "");
        } else {
            params.addBodyParameter("userId", user.getUserId());
        }
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 行为详情  收藏或取消收藏文章
     *
     * @param userId 用户id
     * @param artId  文章id
     * @param state  状态
     */
    public static void changeBehaviorDetailsCollectStatus(String userId, String artId, int state, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "XW0007");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("artId", artId);
        // state is sent as decimal text without validation, the same as the disease collect call.
        params.addBodyParameter("state", "" + state);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 行为详情  点赞或取消点赞  文章点赞
     *
     * @param userId 用户id
     * @param artId  文章id
     */
    public static void changeBehaviorDetailsLikedStatus(String userId, String artId, int state, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "XW0006");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("artId", artId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 文章详情-评论或回复文章
     *
     * @param userId     用户id
     * @param artId      文章id
     * @param commentId  评论id
     * @param content    评论内容
     * @param type       类型
     * @param userModels 被评论的用户id
     */
    public static void sendBehaviorArticleComment(String userId, String artId, String commentId, String content, int type, String userModels, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "XW0008");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("artId", artId);
        // Same field set as the disease article comment call. Only the requestCode differs.
        params.addBodyParameter("commentId", commentId);
        params.addBodyParameter("content", content);
        params.addBodyParameter("type", "" + type);
        params.addBodyParameter("userModels", userModels);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 文章评论列表
     *
     * @param userId   用户id
     * @param artId    文章id
     * @param page     当前页
     * @param pageSize 每页数量
     */
    public static void getBehaviorArticleDetailsCommentList(String userId, String artId, int page, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "XW0003");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("artId", artId);
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 文章评论点赞
     *
     * @param userId 用户id
     * @param comId  评论id
     */
    public static void changeBehaviorArticleDetailsCommentLikedStatus(String userId, String comId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "XW0005");
        params.addBodyParameter("userId", userId);
        // Same two fields as the disease comment like, under the XW code.
        params.addBodyParameter("comId", comId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 删除文章评论
     *
     * @param userId 用户id
     * @param comId  评论id
     */
    public static void delBehaviorArticleDetailsComment(String userId, String comId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "XW0010");
        params.addBodyParameter("userId", userId);
        // A null comId becomes the text "null" through string concatenation.
        params.addBodyParameter("comId", "" + comId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 文章评论转发列表
     *
     * @param userId   用户id
     * @param artId    文章id
     * @param page     当前页
     * @param pageSize 每页数量
     */
    public static void getBehaviorArticleDetailsForwardList(String userId, String artId, int page, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "XW0012");
        params.addBodyParameter("artId", artId);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 删除文章评论转发
     *
     * @param userId  用户id
     * @param shareId 转发id
     */
    public static void delBehaviorArticleForward(String userId, String shareId, String articleId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "XW0011");
        params.addBodyParameter("userId", userId);
        // A null shareId becomes the text "null". Only userId and shareId go into the request.
        params.addBodyParameter("shareId", "" + shareId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 行为点赞列表
     *
     * @param artId    文章id
     * @param page     当前页
     * @param pageSize 每页数量
     */
    public static void getBehaviorArticleLikedList(String artId, int page, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // No userId is sent, only artId and paging.
        params.addBodyParameter("requestCode", "XW0009");
        params.addBodyParameter("artId", artId);
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取评论回复列表
     *
     * @param userId   用户id
     * @param comId    评论id
     * @param page     当前页
     * @param pageSize 每页数量
     */
    public static void getBehaviorArticleDetailsSubCommentList(String userId, String comId, int page, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "XW0004");
        params.addBodyParameter("comId", comId);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("pageSize", "" + pageSize);
        // Fixed type "pl", the same value the video and disease reply lists send.
        params.addBodyParameter("type", "pl");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    //----------------------------------交流----------------------------------

    /**
     * topic 删除自己话题
     *
     * @param userId 用户id
     * @param comId  留言id
     */
    public static void delTopicArticle(String userId, String comId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "HT0009");
        params.addBodyParameter("userId", userId);
        // comId is sent without the "" + prefix, unlike the comment deletes in the article
        // sections.
        params.addBodyParameter("comId", comId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    //----------------------------------我的----------------------------------

    /**
     * 我的收藏列表
     *
     * @param userId   用户id
     * @param pageNo   当前页
     * @param pageSize 每页数量
     */
    public static void getArticleCollectionList(String userId, int pageNo, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50044");
        params.addBodyParameter("userId", userId);
        // This list pages with the key "pageNo", not "page" like every other list call in this
        // class. Page 3 with pageSize 20 sends pageNo=3 and pageSize=20.
        params.addBodyParameter("pageNo", "" + pageNo);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    //----------------------------------登录----------------------------------

    /**
     * 检查验证码是否正确
     *
     * @param mobile       手机号
     * @param validateCode 验证码
     */
    public static void checkPhoneVerCode(String mobile, String validateCode, WechatUserInfo_Bean myInfo, String token, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P10053");
        params.addBodyParameter("mobile", mobile);
        params.addBodyParameter("validateCode", validateCode);
        // myInfo must be non-null, because its getters are called directly. A null bean throws
        // here, before any request is built or sent, and the listener is never called.
        params.addBodyParameter("unionId", myInfo.getId());
        params.addBodyParameter("name", myInfo.getNickName());
        params.addBodyParameter("imgurl", myInfo.getAvatar());
        // token is forwarded exactly as given, next to the verification code. It is not checked or
        // transformed in this class.
        params.addBodyParameter("token", token);
        // device is fixed to "android" here and in requestRegister. Callers cannot choose another
        // value through this class.
        params.addBodyParameter("device", "android");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 注册用户
     *
     * @param name        姓名
     * @param sex         性别
     * @param birthday    出生日期
     * @param height      身高
     * @param weight      体重
     * @param activityLvl 身体活动水平
     * @param idCard      身份证号码
     */
    public static void requestRegister(String unionId, String int_head_img, String int_nick_name,
                                       String int_token, String int_reg_phone,
                                       String name, String sex, String birthday,
                                       String height, String weight, String activityLvl,
                                       String idCard, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P10042");
        // The form keys differ from the Java parameter names. int_head_img goes out as headImg,
        // int_nick_name as nickName, int_reg_phone as phone, birthday as birth, activityLvl as PAL
        // and idCard as carID. Keep the keys as written when renaming parameters.
        params.addBodyParameter("unionId", unionId);
        params.addBodyParameter("headImg", int_head_img);
        params.addBodyParameter("nickName", int_nick_name);
        params.addBodyParameter("device", "android");
        params.addBodyParameter("token", int_token);
        params.addBodyParameter("phone", int_reg_phone);
        params.addBodyParameter("name", name);
        params.addBodyParameter("sex", sex);
        // height, weight and birth are sent as the strings the caller passes, with no parsing,
        // unit conversion or range check here.
        params.addBodyParameter("birth", birthday);
        params.addBodyParameter("height", height);
        params.addBodyParameter("weight", weight);
        params.addBodyParameter("PAL", activityLvl);
        params.addBodyParameter("carID", idCard);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取医生列表
     *
     * @param hospitalId 医院id
     * @param deptId     科室id
     * @param key        编码，非空时只按编码查询
     */
    public static void getDoctorList(String hospitalId, String deptId, String key, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P10046");

        // StringUtils.isEmpty treats null and "" alike, so either falls through to the hospital
        // and department branch. Any other key, even a single space, sends only code and drops
        // hospitalId and deptId entirely. So key "" sends hospitalId and deptId, while key "A1"
        // sends only code=A1.
        if (!StringUtils.isEmpty(key)) {
            params.addBodyParameter("code", key);
        } else {
            params.addBodyParameter("hospitalId", hospitalId);
            params.addBodyParameter("deptId", deptId);
        }
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取医院列表
     */
    public static void getHospitalList(ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Only requestCode is sent, so the list is the same for every caller.
        params.addBodyParameter("requestCode", "P10054");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 用户-保存合作过的医生
     *
     * @param patientId 就诊人ID
     * @param userId    医生用户id
     */
    public static void saveDoctorForUser(String patientId, String userId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // patientId and userId are both passed through unchecked. Keep them in this order of
        // arguments, because both are plain strings and a swap would compile.
        params.addBodyParameter("requestCode", "P10049");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("userId", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

}
