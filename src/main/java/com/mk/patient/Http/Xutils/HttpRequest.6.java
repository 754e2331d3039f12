package com.mk.patient.Http.Xutils;
import com.blankj.utilcode.util.ObjectUtils;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Utils.AppUtils;
import org.xutils.http.RequestParams;

/**
 * Static builders for the app's POST requests. Every method targets the same base URL and picks
 * the server operation with the "requestCode" body field. The request code and the exact key names
 * together form the contract with the server, and the key casing differs by endpoint ("userId"
 * versus "userid", "circleId" versus "circleid"). Each call hands the params and the application
 * context to MyHttpUtils, and the response goes only to the listener passed in.
 */
public class HttpRequest {

    /**
     * 获取话题转发列表
     */
    public static void getTalkDetailsForwardList(String userId, String topicArticleId, String comId, int curPage, int pageSize, ResultListener listener) {
        // Shares request code HT0008 with getTalkDetailsCommentList. The two methods differ only
        // in the "type" value, so that field alone tells the requests apart and must stay "zf"
        // here.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "HT0008");
        params.addBodyParameter("comId", comId);
        params.addBodyParameter("userId", userId);
        // Integers go out as their decimal text, so curPage 2 and pageSize 20 are sent as "2" and
        // "20".
        params.addBodyParameter("page", "" + curPage);
        params.addBodyParameter("pageSize", "" + pageSize);
        params.addBodyParameter("type", "zf");
        params.addBodyParameter("topicArticleId", topicArticleId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取话题评论列表
     */
    public static void getTalkDetailsCommentList(String userId, String topicArticleId, String comId, int curPage, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "HT0008");
        params.addBodyParameter("comId", comId);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("page", "" + curPage);
        params.addBodyParameter("pageSize", "" + pageSize);
        // "pl" is the only field that differs from the forward-list request above, which uses the
        // same HT0008 code.
        params.addBodyParameter("type", "pl");
        params.addBodyParameter("topicArticleId", topicArticleId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 话题点赞列表
     */
    public static void getTalkDetailsLikedList(String comId, int curPage, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "HT0010");
        params.addBodyParameter("comId", comId);
        params.addBodyParameter("page", "" + curPage);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 发表 | 编辑话题评论
     */
    public static void sendTalkDetailsComment(String userId, String comId, String content, int isForward, String topicModels, String userModels, String topicArticleId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "HT0005");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("comId", comId);
        params.addBodyParameter("content", content);
        // The int flag is sent as text, e.g. isForward 1 becomes "1". The key is "forwordFlag",
        // spelled exactly as written.
        params.addBodyParameter("forwordFlag", "" + isForward);
        params.addBodyParameter("topicModels", topicModels);
        params.addBodyParameter("userModels", userModels);
        params.addBodyParameter("topicArticleId", topicArticleId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 评论点赞 未点赞 --评论点赞
     */
    public static void changeLikedStatus(String userId, String comId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "HT0007");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("comId", comId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获得话题信息
     */
    public static void getTalkInfo(UserInfo_Bean model, String topicId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "HT0012");
        // ObjectUtils.isEmpty is true for a null model, so a caller with no user info still sends
        // the request with an empty "userId" instead of calling getUserId() on null. The key is
        // present either way.
        if (ObjectUtils.isEmpty(model))
            params.addBodyParameter("userId", "");
        else
            params.addBodyParameter("userId", model.getUserId());
        // Concatenating with "" turns a null topicId into the text "null" rather than leaving the
        // field null.
        params.addBodyParameter("topicId", "" + topicId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 删除话题评论  转发  --删除话题评论  转发
     */
    public static void delTalkDetailsCommentOrForward(String userId, String comId, String type, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "HT0009");
        params.addBodyParameter("userId", userId);
        // "" + comId sends the text "null" for a null id, and the same holds for type on the next
        // line.
        params.addBodyParameter("comId", "" + comId);
        params.addBodyParameter("type", "" + type);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 改变话题状态
     */
    public static void changeTalkFollowStatus(String userId, String topicId, int state, ResultListener listener) {
        // state is sent as decimal text, e.g. 1 becomes "1". The caller decides its value.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "HT0002");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("topicId", topicId);
        params.addBodyParameter("state", "" + state);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 话题点赞
     * ***************************************************************************************
     */
    public static void changeTalkChat(String userId, String topicId, String id, ResultListener listener) {
        // The id argument is sent under the key "chatId".
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "HT0006");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("topicId", "" + topicId);
        params.addBodyParameter("chatId", "" + id);
        // "type" is always "1" for this request, and callers cannot change it.
        params.addBodyParameter("type", "1");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取关注的话题列表
     * ***************************************************************************************
     */
    public static void getLinkTalkList(String userId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "HT0011");
        params.addBodyParameter("userId", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取关注用户的列表
     * ***************************************************************************************
     */
    public static void getLinkPeopleList(String userId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SQ0002");
        // This endpoint takes the lower-case key "userid", not "userId".
        params.addBodyParameter("userid", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取视频分享列表
     * ***************************************************************************************
     */
    public static void getVideoList(String userId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SQ0002");
        params.addBodyParameter("userid", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取提问列表
     * ***************************************************************************************
     */
    public static void getQuestionList(String userId, int curPage, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50006");
        params.addBodyParameter("userid", userId);
        // "paging" is always 10 here, and only pageNo follows the caller. Compare
        // getChannelArcitleList, which sends "1" under the same key together with a separate
        // pageSize.
        params.addBodyParameter("paging", "" + 10);
        params.addBodyParameter("pageNo", "" + curPage);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取健康号列表
     * ***************************************************************************************
     */
    public static void getHealthNumberList(UserInfo_Bean model, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P50006");
        if (ObjectUtils.isEmpty(model))
            params.addBodyParameter("userId", "");
        else
            params.addBodyParameter("userId", model.getUserId());
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 首页新接口
     * ***************************************************************************************
     */
    public static void getHomeNewData(UserInfo_Bean model, ResultListener listener) {
        // This endpoint takes the user id under "patientId". A null model sends an empty value, as
        // in getTalkInfo.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SY0001");
        if (ObjectUtils.isEmpty(model))
            params.addBodyParameter("patientId", "");
        else
            params.addBodyParameter("patientId", model.getUserId());
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获得全部频道
     * ***************************************************************************************
     */
    public static void getAllChannelList(UserInfo_Bean model, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Same null handling as getHomeNewData, with the id under "patientId".
        params.addBodyParameter("requestCode", "F50036");
        if (ObjectUtils.isEmpty(model))
            params.addBodyParameter("patientId", "");
        else
            params.addBodyParameter("patientId", model.getUserId());
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 根据频道获取文章
     * ***************************************************************************************
     */
    public static void getChannelArcitleList(UserInfo_Bean model, String cateid, int curPage, int pageSize, ResultListener listener) {
        // Uses the lower-case "userid" key. A null model sends an empty string.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50001");
        if (ObjectUtils.isEmpty(model))
            params.addBodyParameter("userid", "");
        else
            params.addBodyParameter("userid", model.getUserId());
        params.addBodyParameter("cateid", cateid);
        // "paging" is fixed at "1", while the page number and size come from the caller.
        params.addBodyParameter("paging", "1");
        params.addBodyParameter("pageNo", "" + curPage);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获得频道资讯推荐关注
     * ***************************************************************************************
     */
    public static void getChannelRecommendDataList(UserInfo_Bean model, int curPage, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50050");
        if (ObjectUtils.isEmpty(model))
            params.addBodyParameter("userId", "");
        else
            params.addBodyParameter("userId", model.getUserId());
        params.addBodyParameter("pageNo", "" + curPage);
        // This endpoint names the page size "size", not "pageSize". Renaming it to match the other
        // list calls would change the request the server receives.
        params.addBodyParameter("size", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 频道关注数据
     * ***************************************************************************************
     */
    public static void getChannelFollowDataList(UserInfo_Bean model, int curPage, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50035");
        if (ObjectUtils.isEmpty(model))
            params.addBodyParameter("userId", "");
        else
            params.addBodyParameter("userId", model.getUserId());
        params.addBodyParameter("pageNo", "" + curPage);
        // Here the key is "pageSize", next to "pageNo" for the page number. The keys differ from
        // the topic lists, which use "page".
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取话题文章详情
     * ***************************************************************************************
     */
    public static void getTopicArticleDetails(UserInfo_Bean model, String topucArticleId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "HT0013");
        if (ObjectUtils.isEmpty(model))
            params.addBodyParameter("userId", "");
        else
            params.addBodyParameter("userId", model.getUserId());

        // The topic article id is sent under the key "comId".
        params.addBodyParameter("comId", topucArticleId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取动态文章详情
     * ***************************************************************************************
     */
    public static void getDynamicArticleDetails(UserInfo_Bean model, String dynamicId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "DT0010");
        if (ObjectUtils.isEmpty(model))
            params.addBodyParameter("userId", "");
        else
            params.addBodyParameter("userId", model.getUserId());

        // As in the other detail requests, an absent user sends an empty "userId", and only the
        // dynamic id identifies the item.
        params.addBodyParameter("dynamicId", dynamicId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 删除动态文章
     * ***************************************************************************************
     */
    public static void delDynamicArticle(String userId, String dynamicId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "DT0002");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("dynamicId", dynamicId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取动态文章的评论列表
     * ***************************************************************************************
     */
    public static void getDynamicArticleDetailsCommentList(String userId, String dynamicId, String commentId, int curPage, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "DT0007");
        params.addBodyParameter("dynamicId", dynamicId);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("page", "" + curPage);
        params.addBodyParameter("pageSize", "" + pageSize);
        // "" + commentId sends the text "null" when no comment id is given.
        params.addBodyParameter("comId", "" + commentId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 改变动态评论的点赞状态
     * ***************************************************************************************
     */
    public static void changeDynamicArticleDetailsCommentLikedStatus(String userId, String comId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "DT0006");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("comId", comId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 改变动态的点赞状态
     * ***************************************************************************************
     */
    public static void changeDynamicArticleDetailsLikedStatus(String userId, String dynamicId, int type, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Only userId and dynamicId are sent with DT0003.
        params.addBodyParameter("requestCode", "DT0003");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("dynamicId", dynamicId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 删除动态的评论
     * ***************************************************************************************
     */
    public static void delDynamicArticleDetailsComment(String userId, String comId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "DT0005");
        params.addBodyParameter("userId", userId);
        // A null comId is sent as the text "null" because of the "" concatenation.
        params.addBodyParameter("comId", "" + comId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 获取动态文章点赞列表
     * ***************************************************************************************
     */
    public static void getDynamicArticleLikedList(String dynamicId, int curPage, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "DT0008");
        params.addBodyParameter("dynamicId", dynamicId);
        params.addBodyParameter("page", "" + curPage);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 发送动态文章评论
     * ***************************************************************************************
     */
    public static void sendDynamicArticleComment(String userId, String dynamicId, String commentId, String content, String userModel, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "DT0004");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("dynamicId", dynamicId);
        // commentId and content are added as given, with no "" concatenation, so a null stays null
        // here.
        params.addBodyParameter("commentId", commentId);
        params.addBodyParameter("content", content);
        // The userModel argument is sent under the plural key "userModels", matching the topic
        // comment request.
        params.addBodyParameter("userModels", userModel);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取文章详情转发列表
     * ***************************************************************************************
     */
    public static void getArticleDetailsForwardList(String userId, String circleId, int curPage, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50039");
        // Article lists use "circleId" for the article and "page"/"pageSize" for paging.
        params.addBodyParameter("circleId", circleId);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("page", "" + curPage);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取文章详情评论列表
     * ***************************************************************************************
     */
    public static void getArticleDetailsCommentList(String userId, String circleId, String replyId, int curPage, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50041");
        params.addBodyParameter("circleId", circleId);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("page", "" + curPage);
        params.addBodyParameter("pageSize", "" + pageSize);
        // "" + replyId sends "null" for a null reply id.
        params.addBodyParameter("replyId", "" + replyId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 改变文章的回复评论的点赞状态
     * ***************************************************************************************
     */
    public static void changeArticleDetailsCommentLikedStatus(String userId, String replyId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50040");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("replyId", replyId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 改变文章的点赞状态
     * ***************************************************************************************
     */
    public static void changeArticleDetailsLikedStatus(String userId, String circleId, int type, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50022");
        // F50022 uses the lower-case keys "userid" and "circleid". Only these two fields go with
        // the request.
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("circleid", circleId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 删除文章的评论
     * ***************************************************************************************
     */
    public static void delArticleDetailsComment(String userid, String circleId, String replyId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // F50026 also uses lower-case keys, including "replyid", while the article comment list
        // and comment-like calls use "replyId".
        params.addBodyParameter("requestCode", "F50026");
        params.addBodyParameter("userid", userid);
        // A null circleId is sent as the text "null".
        params.addBodyParameter("circleid", "" + circleId);
        params.addBodyParameter("replyid", replyId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取文章文章点赞列表
     * ***************************************************************************************
     */
    public static void getArticleLikedList(String circleId, int curPage, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50038");
        params.addBodyParameter("circleId", circleId);
        params.addBodyParameter("page", "" + curPage);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 发送文章评论和文章评论回复
     * ***************************************************************************************
     */
    public static void sendArticleComment(String userid, String touserid, String circleId, String replyId, String content, String userModel, int isForward, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50042");
        params.addBodyParameter("userId", userid);
        // Both the sender ("userId") and the recipient ("toUserId") are sent. The key casing here
        // differs from delArticleDetailsComment.
        params.addBodyParameter("toUserId", touserid);
        params.addBodyParameter("circleId", circleId);
        params.addBodyParameter("replyId", replyId);
        params.addBodyParameter("content", content);
        params.addBodyParameter("userModels", userModel);
        // isForward is sent as decimal text under the key "transmit".
        params.addBodyParameter("transmit", "" + isForward);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 删除文章的转发
     * ***************************************************************************************
     */
    public static void delArticleForward(String userid, String shareId, String extra, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50043");
        params.addBodyParameter("userId", userid);
        // "" + shareId sends "null" for a null id. Only userId and shareId go with F50043.
        params.addBodyParameter("shareId", "" + shareId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取视频详情
     */
    public static void getVideoArticleDetails(UserInfo_Bean model, String videoId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // A null or empty model sends an empty "userId", so the video details request still goes
        // out.
        params.addBodyParameter("requestCode", "SP0002");
        if (ObjectUtils.isEmpty(model))
            params.addBodyParameter("userId", "");
        else
            params.addBodyParameter("userId", model.getUserId());

        params.addBodyParameter("videoId", videoId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取疾病下文章列表
     * ***************************************************************************************
     */
    public static void getDiseaseArcitleList(String userid, String drgsId, int page, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "BZ0001");
        params.addBodyParameter("userId", userid);
        params.addBodyParameter("drgsId  ", drgsId);
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取他人首页信息
     * ***************************************************************************************
     */
    public static void getUserHomePageInfo(UserInfo_Bean userInfoBean, String anotherId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P50007");
        // The viewer's id goes under "userId" (empty when userInfoBean is null), and the viewed
        // user's id goes under "anotherId".
        if (ObjectUtils.isEmpty(userInfoBean))
            params.addBodyParameter("userId", "");
        else
            params.addBodyParameter("userId", userInfoBean.getUserId());

        params.addBodyParameter("anotherId", anotherId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取他人首页文章
     * ***************************************************************************************
     */
    public static void getUserHomePageArticle(UserInfo_Bean userInfoBean, String anotherId, String curNavFlag, int curPage, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P50008");
        if (ObjectUtils.isEmpty(userInfoBean))
            params.addBodyParameter("userId", "");
        else
            params.addBodyParameter("userId", userInfoBean.getUserId());
        params.addBodyParameter("anotherId", anotherId);
        // curNavFlag is passed through unchanged as "navigationType".
        params.addBodyParameter("navigationType", curNavFlag);
        params.addBodyParameter("pageNo", "" + curPage);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取他人的关注的用户
     * ***************************************************************************************
     */
    public static void getUserFollowUserList(String userId, String anotherId, int curPage, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P50009");
        // Both ids are sent as given, with no null check on userId here.
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("anotherId", anotherId);
        params.addBodyParameter("pageNo", "" + curPage);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取他人的讨论组
     * ***************************************************************************************
     */
    public static void getUserFollowTopicList(String anotherId, int curPage, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P50010");
        // The other user's id is sent under the key "userId". No id of the current user goes with
        // this request.
        params.addBodyParameter("userId", anotherId);
        params.addBodyParameter("pageNo", "" + curPage);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }
}
