/*
 * Builds one request per call. Each static method creates RequestParams aimed at the single
 * address from HttpUrlPath.getBaseUrl(). It adds a requestCode body parameter that selects the
 * server operation, followed by that operation's fields. It then hands the params and the caller's
 * ResultListener to MyHttpUtils.getInstance().send, with the context from
 * AppUtils.getAppContext(). The methods share no state and can be called in any order, and each
 * returns nothing, so a caller sees an outcome only through its listener. Some methods take
 * requestCode as an argument, while the rest fix it as a literal in the body.
 */
package com.mk.patient.Http.Xutils;

import com.mk.patient.Utils.AppUtils;

import org.xutils.http.RequestParams;

/**
 * Has only static methods and no fields, so nothing carries over between calls, and two calls with
 * equal arguments build equal parameter sets.
 */
public class HttpRequest_QA {


    //问答模块/QA0002 获取问答首页列表 requestCode userId pageNo(页码)
    public static void getQAHomeList(String requestCode, String userId, Integer pageNo, ResultListener listener) {
        // Every method targets the same base URL, so the server operation is told apart only by
        // requestCode. Here it comes from the caller, so this method does not itself decide which
        // operation runs.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", requestCode);
        params.addBodyParameter("userId", userId);
        // pageNo is an Integer turned into text by string concatenation, so 3 is sent as "3". A
        // null pageNo is sent as the four letters null rather than being left out.
        params.addBodyParameter("pageNo", pageNo + "");
        // The listener is passed on unchanged. Since the method is void, the list reaches the
        // caller only through that listener.
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //问答模块 QA0003	获取问答详情内容 requestCode userId questionId pageNo
    public static void getQuestionDetail(String requestCode, String userId, String questionId, Integer pageNo, ResultListener listener) {
        // Same caller-chosen requestCode as getQAHomeList. questionId and pageNo together select
        // one page of one question.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", requestCode);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("questionId", questionId);
        // Same Integer-to-text conversion as getQAHomeList, including a null pageNo becoming the
        // text null.
        params.addBodyParameter("pageNo", pageNo + "");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //问答模块QA0004 保存问题
    //问答模块/QA0004 requestCode userId questionId content(问题内容)
    public static void saveQuestion(String requestCode, String userId, String questionId, String content, ResultListener listener) {
        // No empty or length check is done on content here, so whatever text the caller passes is
        // what goes into the body.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", requestCode);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("questionId", questionId);
        params.addBodyParameter("content", content);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //	问答模块 QA0005 保存回答
    //问答模块/QA0005 requestCode userId questionId answerId(问题答案id)
    //content(回答内容)
    public static void saveAnswer(String requestCode, String userId, String questionId, String answerId, String content, ResultListener listener) {
        // questionId and answerId are both String arguments placed next to each other. A call that
        // swaps them still compiles and sends each id under the other's key.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", requestCode);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("questionId", questionId);
        params.addBodyParameter("answerId", answerId);
        params.addBodyParameter("content", content);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //问答模块 QA0006 获取好问题
    //问答模块/QA0006 requestCode userId
    public static void getGoodQuestions(String requestCode, String userId, ResultListener listener) {
        // Only requestCode and userId are sent. With no page number, this builder cannot ask for
        // any later page.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", requestCode);
        params.addBodyParameter("userId", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //问答模块 QA0007 收藏问题
    //问答模块/QA0007 requestCode userId questionId(问题id)
    public static void collectQuestion(String requestCode, String userId, String questionId, ResultListener listener) {
        // Sends the question id under the key questionId. deleteQuestion sends a question id under
        // the key id instead, so the key depends on the operation and not on the kind of record.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", requestCode);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("questionId", questionId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //问答模块 QA0008 点赞跟帖
    //问答模块/QA0008 requestCode userId replyId(跟帖id)
    public static void likeReply(String requestCode, String userId, String replyId, ResultListener listener) {
        // The reply is identified by replyId alone, together with the acting userId.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", requestCode);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("replyId", replyId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //问答模块 QA0009 点赞回答
    //问答模块/QA0009 requestCode userId answerId(问题回答id)
    public static void likeAnswer(String requestCode, String userId, String answerId, ResultListener listener) {
        // Same body shape as likeReply, with answerId in place of replyId.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", requestCode);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("answerId", answerId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //    问答模块 QA0010 提交跟帖
//    问答模块/QA0010 requestCode userId(当前用户ID) answerId(问题回答id) toUserId content(内容) replyId users
    public static void submitReply(String requestCode, String userId, String answerId, String toUserId, String content, String replyId, String users, ResultListener listener) {
        // Takes six String values in a fixed order: userId, answerId, toUserId, content, replyId,
        // users. The compiler cannot catch a swapped pair, so call sites must follow this exact
        // order.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", requestCode);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("answerId", answerId);
        params.addBodyParameter("toUserId", toUserId);//被采纳者的userId
        params.addBodyParameter("content", content);
        params.addBodyParameter("replyId", replyId);
        params.addBodyParameter("users", users);//采纳人姓名
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //    问答模块 QA0011 获取回答详情
//    问答模块/QA0011 requestCode userId answerId pageNo
    public static void getAnswerDetail(String requestCode, String userId, String answerId, Integer pageNo, ResultListener listener) {
        // Builds exactly the same keys as getAnswerLikeList: userId, answerId and pageNo. Only the
        // requestCode the caller passes tells the two requests apart.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", requestCode);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("answerId", answerId);
        params.addBodyParameter("pageNo", pageNo + "");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //    问答模块 QA0012 获取点赞用户列表
//    问答模块/QA0012 requestCode userId answerId pageNo
    public static void getAnswerLikeList(String requestCode, String userId, String answerId, Integer pageNo, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", requestCode);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("answerId", answerId);
        params.addBodyParameter("pageNo", pageNo + "");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //    问答模块 QA0013 删除问题
    //问答模块/QA0013 requestCode Id(问题的id)
    public static void deleteQuestion(String requestCode, String id, ResultListener listener) {
        // No userId is sent, so the body holds only the code and the record id under the generic
        // key id.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", requestCode);
        params.addBodyParameter("id", id);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //    问答模块 QA0015 删除回答
//    问答模块/QA0015 requestCode id(回答的id)
    public static void deleteAnswer(String id, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // From here on most methods fix requestCode as a literal, so callers cannot redirect them
        // to another operation. Editing the literal changes which server operation runs for every
        // caller.
        params.addBodyParameter("requestCode", "QA0015");
        params.addBodyParameter("id", id);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //    问答模块 QA0016 删除跟帖
//    问答模块/QA0016 requestCode id(跟帖的id)
    public static void deleteReply(String id, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Mirrors deleteAnswer. Both send the target under the key id, and only the literal code
        // differs.
        params.addBodyParameter("requestCode", "QA0016");
        params.addBodyParameter("id", id);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //    问答模块 QA0017 搜索问题
//    问答模块/QA0017  requestCode userId keyword
    public static void searchQuestion(String requestCode, String userId, String keyword, ResultListener listener) {
        // keyword is forwarded as given, without trimming. No page number is sent, so this builder
        // cannot request further results.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", requestCode);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("keyword", keyword);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //    问答模块 QA0019 通过消息内容回答详情跳转
//    问答模块/QA0019  requestCode userId answerId
    public static void getAnswerDetailById(String userId, String answerId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Sends the same userId and answerId keys as getAnswerDetail, but with a fixed code and no
        // pageNo.
        params.addBodyParameter("requestCode", "QA0019");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("answerId", answerId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //问答模块 QA0021 “我可以帮助的人”列表
//问答模块/QA0021 userId pageNo(页码)
    public static void getICanHelpList(String userId, String pageNo, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Unlike the QA list methods above, pageNo here is already a String and goes through
        // without conversion. The caller must supply the text, for example "1".
        params.addBodyParameter("requestCode", "QA0021");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("pageNo", pageNo);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //    问答模块 QA0020 邀请好友
//    问答模块/QA0020 requestCode fromUserId questionId userIds(被邀请人id多选逗号分隔)
    public static void inviteUser(String fromUserId, String questionId, String userIds, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // The inviter goes under fromUserId rather than userId. userIds is one String that is
        // neither joined nor split here, so an invitation to several users must be prepared by the
        // caller as a single delimited string.
        params.addBodyParameter("requestCode", "QA0020");
        params.addBodyParameter("fromUserId", fromUserId);
        params.addBodyParameter("questionId", questionId);
        params.addBodyParameter("userIds", userIds);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //    问答模块 QA0022 获取所有可邀请用户列表
//    问答模块/QA0022 requestCode questionId nickname
    public static void getAllInviteUser(String questionId, String nickname, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // No user id is sent. nickname is forwarded as given, so an empty string goes out as an
        // empty field rather than being dropped.
        params.addBodyParameter("requestCode", "QA0022");
        params.addBodyParameter("questionId", questionId);
        params.addBodyParameter("nickname", nickname);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //    问答模块 QA0023 获取关注用户列表
//    问答模块/QA0023 requestCode questionId userId
    public static void getFollowedUser(String questionId, String userId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Sends the same two identifiers as getFollowedUser's arguments, in key order questionId
        // then userId. The argument order matches this body order.
        params.addBodyParameter("requestCode", "QA0023");
        params.addBodyParameter("questionId", questionId);
        params.addBodyParameter("userId", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //	我的咨询列表 QC0004 requestCode userId pageNo
    public static void getMyCounselList(String userId, String pageNo, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Starts the group of methods whose fixed codes begin with QC. They build their bodies in
        // the same way as the QA methods, but always with a literal code.
        params.addBodyParameter("requestCode", "QC0004");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("pageNo", pageNo);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //	咨询详情：QC0015 requestCode userId id
    public static void getCounselDetail(String userId, String id, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // The consultation is identified by the generic key id, alongside userId.
        params.addBodyParameter("requestCode", "QC0015");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("id", id);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //	咨询收藏 QC0010 requestCode userId id
    public static void collectCounsel(String userId, String id, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // The body is identical to getCounselDetail's, userId plus id. Only the literal code
        // distinguishes the two operations.
        params.addBodyParameter("requestCode", "QC0010");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("id", id);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //	咨询显示回答内容 QC0005 requestCode userId id pageNo type( "deleted" 删除了的回答,"nomal"  没删除的回答)
    public static void getCounselAnswerList(String userId, String id, String pageNo, String type, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // type is forwarded unchecked, so a value other than the two listed in the comment above
        // is still sent as is.
        params.addBodyParameter("requestCode", "QC0005");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("id", id);
        params.addBodyParameter("pageNo", pageNo);
        params.addBodyParameter("type", type);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //	删除咨询 QC0007 requestCode id
    public static void deleteCounsel(String id, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Only the id is sent, with no userId, just like deleteQuestion in the QA group.
        params.addBodyParameter("requestCode", "QC0007");
        params.addBodyParameter("id", id);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //	删除回答 QC0017 requestCode userId answerId
    public static void deleteCounselAnswer(String userId, String answerId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Unlike deleteCounsel, this includes userId, and it names the target answerId rather than
        // id.
        params.addBodyParameter("requestCode", "QC0017");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("answerId", answerId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //	点赞：QC0011 requestCode userId answerId
    public static void likeCounselAnswer(String userId, String answerId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // The body is identical to deleteCounselAnswer's, userId plus answerId. Only the literal
        // code separates a like from a delete.
        params.addBodyParameter("requestCode", "QC0011");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("answerId", answerId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //	咨询跟帖回复 QC0003 requestCode userId toUserId answerId content replyId users
    public static void saveCounselReply(String userId, String toUserId, String answerId, String content, String replyId, String users, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // The argument order differs from submitReply: here toUserId comes before answerId. Code
        // moved between the two methods must reorder its arguments, because all of them are String
        // and a mismatch still compiles.
        params.addBodyParameter("requestCode", "QC0003");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("toUserId", toUserId);
        params.addBodyParameter("answerId", answerId);
        params.addBodyParameter("content", content);
        params.addBodyParameter("replyId", replyId);
        params.addBodyParameter("users", users);//采纳人姓名
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //	咨询跟帖列表 QC0006 requestCode userId pageNo answerId
    public static void getCounselReplyList(String userId, String answerId, String pageNo, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Takes arguments in the order userId, answerId, pageNo, while getCounselReplyLikeList
        // takes userId, pageNo, answerId. A call copied from one to the other compiles and sends
        // the page number and answer id under each other's keys.
        params.addBodyParameter("requestCode", "QC0006");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("pageNo", pageNo);
        params.addBodyParameter("answerId", answerId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //	回答的点赞列表 QC0013 requestCode userId pageNo answerId
    public static void getCounselReplyLikeList(String userId, String pageNo, String answerId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // The body key order matches getCounselReplyList's, but the argument order does not (see
        // above).
        params.addBodyParameter("requestCode", "QC0013");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("pageNo", pageNo);
        params.addBodyParameter("answerId", answerId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //	删除回答的跟帖 QC0009 requestCode replyId
    public static void deleteCounselReply(String replyId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // The reply goes under replyId here, whereas deleteReply in the QA group sends its target
        // under id.
        params.addBodyParameter("requestCode", "QC0009");
        params.addBodyParameter("replyId", replyId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //	 点赞跟帖 QC0012 requestCode userId replyId
    public static void likeCounselComment(String userId, String replyId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Same shape as likeReply, but with a fixed QC code instead of a caller-supplied one.
        params.addBodyParameter("requestCode", "QC0012");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("replyId", replyId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //	所有用户的咨询内容QC0014 requestCode pageNo
    public static void allCounselList(String pageNo, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Only pageNo is sent, with no user identifier, so the body is the same whoever calls it.
        params.addBodyParameter("requestCode", "QC0014");
        params.addBodyParameter("pageNo", pageNo);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //	QC0018 回答消息跳转 回答详情
    public static void getCounselAnswerDetailById(String userId, String answerId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Sends the same keys as deleteCounselAnswer and likeCounselAnswer. Only the literal code
        // differs.
        params.addBodyParameter("requestCode", "QC0018");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("answerId", answerId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //	QC0019 跟帖消息跳转 咨询详情
    public static void getCounselReplyDetailById(String userId, String replyId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Looks the target up by replyId rather than by a consultation id. What comes back is
        // decided by the server for this code.
        params.addBodyParameter("requestCode", "QC0019");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("replyId", replyId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //BS0013获取要求用户近期的会话列表
    public static void getCloudClinicChatList(String userid, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // This method and the next two send the user under the lowercase key userid. The CC
        // methods and most others use userId. Keys are sent exactly as spelled, so these are
        // distinct parameters.
        params.addBodyParameter("requestCode", "BS0013");
        params.addBodyParameter("userid", userid);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //BS0011 获取会诊群聊id
    public static void getMessageGroupId(String userid, String teamId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // userid keeps the lowercase spelling noted for getCloudClinicChatList. teamId is
        // forwarded as given.
        params.addBodyParameter("requestCode", "BS0011");
        params.addBodyParameter("userid", userid);
        params.addBodyParameter("teamId", teamId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //BS0012会诊信息页面退出会诊，和解散群
    public static void dismissGroup(String userid, String groupId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Sends userid and groupId only. Nothing in the body separates leaving a group from
        // dissolving it, so any such choice is made by the server.
        params.addBodyParameter("requestCode", "BS0012");
        params.addBodyParameter("userid", userid);
        params.addBodyParameter("groupId", groupId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //CC0001 医院邀请的会诊信息
    public static void onlineClinicInfo(String userId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Returns to the camel-case key userId, unlike the three methods above.
        params.addBodyParameter("requestCode", "CC0001");
        params.addBodyParameter("userId", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //CC0002 会诊群信息
    public static void getOnlineGroupInfo(String userId, String consultId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Adds consultId to userId. Both are Strings passed through untouched.
        params.addBodyParameter("requestCode", "CC0002");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("consultId", consultId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //CC0003 获取群成员所有医生
    public static void getOnlineDoctorInfo(String userId, String groupId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Same two-key body as dismissGroup, but spelled userId rather than userid.
        params.addBodyParameter("requestCode", "CC0003");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("groupId", groupId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //个人中心聊天列表P10045
    public static void getChatList(String patientId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // The person is identified by patientId rather than any form of userId.
        params.addBodyParameter("requestCode", "P10045");
        params.addBodyParameter("patientId", patientId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);

    }

    //个人中心聊天列表P10055
    public static void getChatAndMessageList(String patientId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // The body is identical to getChatList's. Only the literal code differs.
        params.addBodyParameter("requestCode", "P10055");
        params.addBodyParameter("patientId", patientId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);

    }

    //群聊列表：P10048
    public static void getGroupMember(String groupId, String type, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // type is forwarded unchecked, and no user is sent, only groupId and type.
        params.addBodyParameter("requestCode", "P10048");
        params.addBodyParameter("groupId", groupId);
        params.addBodyParameter("type", type);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //退出群聊：P10050
    public static void quitGroup(String userId, String groupId, String type, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Sends the same groupId and type as getGroupMember plus the leaving userId.
        params.addBodyParameter("requestCode", "P10050");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("groupId", groupId);
        params.addBodyParameter("type", type);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //M10009 消息详情，每页10条
    public static void getMessageDetails(String patientId, String type, String pageNo, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "M10009");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("type", type);
        // The page size is fixed at "10" here, so callers can vary only pageNo. This literal is
        // the one place to change it.
        params.addBodyParameter("pageSize", "10");
        params.addBodyParameter("pageNo", pageNo);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);

    }
    /*************************************************
     * 营养师模块
     **************************************************/
    //获取营养类型集合
    public static void getNutritionalType(ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Sends only the requestCode, so every call builds an identical body with no user or
        // filter field.
        params.addBodyParameter("requestCode", "CFYZ02");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);

    }

    //获取套餐集合
    public static void getPrescriptionPackageList(String userid, String pmId, String startTime, String endTime, String type, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // startTime and endTime are plain Strings passed through with no parsing or ordering
        // check. Their format, and whether start precedes end, are left to the caller.
        params.addBodyParameter("requestCode", "CFYZ01");
        params.addBodyParameter("userid", userid);
        params.addBodyParameter("pmId", pmId);
        params.addBodyParameter("startTime", startTime);
        params.addBodyParameter("endTime", endTime);
        params.addBodyParameter("type", type);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);

    }

    //获取西结或中西结合处方列表
    public static void getXJOrZXPrescriptionList(String prescriptionAdviceId, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // A single identifier, prescriptionAdviceId, selects the list. No user id is sent.
        params.addBodyParameter("requestCode", "CFYZ03");
        params.addBodyParameter("prescriptionAdviceId", prescriptionAdviceId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);

    }
    //百科首页
    public static void getBaiKeList(String userid,String keyWord,String pageNo,String size, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Unlike getMessageDetails, the page size comes from the caller as size. The key keyWord
        // has a capital W and differs from keyword in searchQuestion, because keys are sent
        // exactly as spelled.
        params.addBodyParameter("requestCode", "MKP0001");
        params.addBodyParameter("userid", userid);
        params.addBodyParameter("keyWord", keyWord);
        params.addBodyParameter("pageNo", pageNo);
        params.addBodyParameter("size", size);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);

    }
    //百科模块列表
    public static void getAllBaiKeList(String userid,ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Sends only userid, in the lowercase spelling, so there is no paging or keyword for this
        // list.
        params.addBodyParameter("requestCode", "MKP0003");
        params.addBodyParameter("userid", userid);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);

    }
    //   获取百科详情
    public static void getBaiKeDetail(String userid,String pediaId,ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // pediaId picks the entry, and userid again uses the lowercase key shared with the other
        // MKP methods.
        params.addBodyParameter("requestCode", "MKP0002");
        params.addBodyParameter("userid", userid);
        params.addBodyParameter("pediaId", pediaId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);

    }
}
