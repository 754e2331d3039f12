package com.mk.patient.ui.Community;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mk.patient.Activity.VideoFull_Activity;
import com.mk.patient.Model.CircleContentSub_Bean;
import com.mk.patient.Model.CircleContent_Bean;
import com.mk.patient.Model.CircleInfo_Bean;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.ui.Community.entity.Article_Entity;
import com.mk.patient.ui.Community.entity.Channel_Entity;
import com.mk.patient.ui.Community.entity.Comment_Entity;
import com.mk.patient.ui.Community.entity.Community_Entity;
import com.mk.patient.ui.Community.entity.DiaryTempContent_Entity;
import com.mk.patient.ui.Community.entity.DiaryTemp_Entity;
import com.mk.patient.ui.Community.entity.DiseaseArticle_Entity;
import com.mk.patient.ui.Community.entity.DynamicArticle_Entity;
import com.mk.patient.ui.Community.entity.ForwardBundle_Entity;
import com.mk.patient.ui.Community.entity.SmallVideo_Entity;
import com.mk.patient.ui.Community.entity.TalkForUser_Entity;
import com.mk.patient.ui.Community.entity.UserTopic_Entity;
import com.mk.patient.ui.Community.entity.VideoArticle_Entity;
import com.mk.patient.ui.QA.QADiagnosisDetail_Activity;

import io.rong.common.LibStorageUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.common.DeviceUtils;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.SightMessage;
import io.rong.sight.player.MKSightPlayerActivity;

import java.io.File;
import java.io.Serializable;
import java.util.List;

/**
 * 描述:用于各页面间的跳转
 */

public class CommunityIntentUtils {


    /**
     * 用户主页
     *
     * @param context
     * @param userId
     */
    public static void JumpToUserHomePage(Context context, String userId) {
        // The id goes in under "USERID" as a Serializable, so the profile page has to read that
        // exact key.
        Bundle bundle = new Bundle();
        bundle.putSerializable("USERID", userId);
        RouterUtils.toAct(context, "native://patient.MK.com/ACT_USERHOMEPAGE", bundle);
    }

    /**
     * Talk页面
     *
     * @param context
     * @param topic   Talk对应的话题
     */
    public static void JumpToTalk(Context context, String topic) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("topic", topic);
        RouterUtils.toAct(context, "native://patient.MK.com/ACT_TALKLIST", bundle);
    }


    /**
     * 评论回复 页面
     *
     * @param context
     */
    public static void JumpSubComment(Context context, Comment_Entity comment_entity, int ArticleType) {
        // 小视频评论以视频id作为文章id
        if (ArticleType == 12) {
            // This writes into the caller's own entity, so the caller sees its article id replaced
            // by the video id after the call.
            comment_entity.setArticleid(comment_entity.getVideoId());
        }
        Bundle bundle = new Bundle();
        // The article type is stored as an int beside the whole comment entity, which travels in
        // the Bundle as a Serializable.
        bundle.putInt("ARTICLE_TYPE ", ArticleType);
        bundle.putSerializable("ACTION_TALKCOMMENT", comment_entity);
        RouterUtils.toAct(context, "native://patient.MK.com/ACT_SUBCOMMENT", bundle);
    }


    /**
     * 评论回复 页面
     *
     * @param context
     */
    public static void JumpSubComment(Context context, int ArticleType, String replyId, String replyType) {
        // This overload sends only ids, for callers that have no Comment_Entity object, so the
        // reply page gets the two reply keys instead of "ACTION_TALKCOMMENT".
        Bundle bundle = new Bundle();
        bundle.putInt("ARTICLE_TYPE ", ArticleType);
        bundle.putSerializable("ReplyId", replyId);
        bundle.putSerializable("ReplyType", replyType);
        RouterUtils.toAct(context, "native://patient.MK.com/ACT_SUBCOMMENT", bundle);
    }

    /**
     * talk转发
     *
     * @param context
     * @param talk
     */
    public static void JumpTopicArticleForward(Context context, TalkForUser_Entity talk) {
        Bundle bundle = new Bundle();
        ForwardBundle_Entity forwardBundle_entity = new ForwardBundle_Entity();
        forwardBundle_entity.setArticleType(6);
        forwardBundle_entity.setEntityId(talk.getId());
        // ObjectUtils.isEmpty covers both a null and an empty image list; in either case the
        // author's avatar is shared, otherwise the first image is.
        if (ObjectUtils.isEmpty(talk.getImageList())) {
            forwardBundle_entity.setShareImageUrl(talk.getUserAvatar());
        } else {
            forwardBundle_entity.setShareImageUrl(talk.getImageList().get(0));
        }
        forwardBundle_entity.setContent(talk.getContent());
        forwardBundle_entity.setUserName(talk.getUserName());
        bundle.putSerializable("ForwardBundle", forwardBundle_entity);
        RouterUtils.toAct(context, "native://patient.MK.com/ACT_TALKFORWARD", bundle);
    }


    /**
     * Talk转发
     *
     * @param context
     * @param talk
     */
    public static void JumpTopicArticleForward(Context context, UserTopic_Entity talk, String UserName, String UserAvatar) {
        Bundle bundle = new Bundle();
        ForwardBundle_Entity forwardBundle_entity = new ForwardBundle_Entity();
        forwardBundle_entity.setArticleType(6);
        forwardBundle_entity.setEntityId(talk.getId());
        // Same fallback as the TalkForUser_Entity overload, except that the avatar and user name
        // come from the caller because UserTopic_Entity does not supply them here.
        if (ObjectUtils.isEmpty(talk.getImageList())) {
            forwardBundle_entity.setShareImageUrl(UserAvatar);
        } else {
            forwardBundle_entity.setShareImageUrl(talk.getImageList().get(0));
        }
        forwardBundle_entity.setContent(talk.getContent());
        forwardBundle_entity.setUserName(UserName);
        bundle.putSerializable("ForwardBundle", forwardBundle_entity);
        RouterUtils.toAct(context, "native://patient.MK.com/ACT_TALKFORWARD", bundle);
    }


    /**
     * talk转发
     *
     * @param context
     * @param li
     */
    public static void JumpTopicArticleForward(Context context, Community_Entity li) {
        Bundle bundle = new Bundle();
        ForwardBundle_Entity forwardBundle_entity = new ForwardBundle_Entity();
        forwardBundle_entity.setArticleType(6);
        forwardBundle_entity.setEntityId(li.getId());
        // Unlike the other talk forwards, the shared text here is the entity's title rather than a
        // content field.
        if (ObjectUtils.isEmpty(li.getImageList())) {
            forwardBundle_entity.setShareImageUrl(li.getUserAvatar());
        } else {
            forwardBundle_entity.setShareImageUrl(li.getImageList().get(0));
        }
        forwardBundle_entity.setContent(li.getTitle());
        forwardBundle_entity.setUserName(li.getUserName());
        bundle.putSerializable("ForwardBundle", forwardBundle_entity);
        RouterUtils.toAct(context, "native://patient.MK.com/ACT_TALKFORWARD", bundle);
    }

    /**
     * 文章转发
     *
     * @param context
     * @param li
     */
    public static void JumpArticleForward(Context context, Article_Entity li, String imageUrl) {
        Bundle bundle = new Bundle();
        ForwardBundle_Entity forwardBundle_entity = new ForwardBundle_Entity();
        forwardBundle_entity.setArticleType(1);
        // Appending "" turns the id into the String the bundle entity expects, e.g. an id of 42
        // becomes "42"; the share image is whatever the caller passes, with no fallback.
        forwardBundle_entity.setEntityId(li.getId() + "");
        forwardBundle_entity.setShareImageUrl(imageUrl);
        forwardBundle_entity.setContent(li.getHeadline());
        forwardBundle_entity.setUserName(li.getUserName());
        bundle.putSerializable("ForwardBundle", forwardBundle_entity);
        RouterUtils.toAct(context, "native://patient.MK.com/ACT_TALKFORWARD", bundle);
    }


    /**
     * 随访文章转发
     *
     * @param context
     * @param li
     */
    public static void JumpDiseaseArticleForward(Context context, DiseaseArticle_Entity li, String imageUrl) {
        Bundle bundle = new Bundle();
        ForwardBundle_Entity forwardBundle_entity = new ForwardBundle_Entity();
        forwardBundle_entity.setArticleType(10);
        // Type 10 marks this forward apart from the type 9 forward below, which fills every other
        // field the same way.
        forwardBundle_entity.setEntityId(li.getId() + "");
        forwardBundle_entity.setShareImageUrl(imageUrl);
        forwardBundle_entity.setContent(li.getTitle());
        forwardBundle_entity.setUserName(li.getUserName());
        bundle.putSerializable("ForwardBundle", forwardBundle_entity);
        RouterUtils.toAct(context, "native://patient.MK.com/ACT_TALKFORWARD", bundle);
    }


    /**
     * 健康文章转发
     *
     * @param context
     * @param li
     */
    public static void JumpBehaviorArticleForward(Context context, DiseaseArticle_Entity li, String imageUrl) {
        Bundle bundle = new Bundle();
        ForwardBundle_Entity forwardBundle_entity = new ForwardBundle_Entity();
        forwardBundle_entity.setArticleType(9);
        forwardBundle_entity.setEntityId(li.getId() + "");
        forwardBundle_entity.setShareImageUrl(imageUrl);
        forwardBundle_entity.setContent(li.getTitle());
        forwardBundle_entity.setUserName(li.getUserName());
        bundle.putSerializable("ForwardBundle", forwardBundle_entity);
        RouterUtils.toAct(context, "native://patient.MK.com/ACT_TALKFORWARD", bundle);
    }

    /**
     * Talk对应文章页面
     *
     * @param context
     */
    public static void JumpTopicArticleInfo(Context context, String talkId) {
        Bundle bundle = new Bundle();
        // The topic, dynamic, article and long-video detail pages all take their id under the same
        // "ACTION_ARTICLEID" key and differ only in route.
        bundle.putSerializable("ACTION_ARTICLEID", talkId);
        RouterUtils.toAct(context, "native://patient.MK.com/ACT_TOPICARTICLE", bundle);
    }


    /**
     * Talk对应文章页面
     *
     * @param context
     */
    public static void JumpTopicArticleInfo(Context context, String talkId, String replyId, String replyType) {
        // These overloads add "ReplyId" and "ReplyType" next to the id, and every reply-aware
        // overload in this class uses the same two keys.
        Bundle bundle = new Bundle();
        bundle.putSerializable("ACTION_ARTICLEID", talkId);
        bundle.putSerializable("ReplyId", replyId);
        bundle.putSerializable("ReplyType", replyType);
        RouterUtils.toAct(context, "native://patient.MK.com/ACT_TOPICARTICLE", bundle);
    }


    /**
     * 视频详情页
     *
     * @param context
     */
    public static void JumpVideoInfo(Context context, String talkId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ACTION_ARTICLEID", talkId);
        RouterUtils.toAct(context, "native://patient.MK.com/ACT_COMMUNITY_VIDEOINFO", bundle);
    }


    /**
     * 直播视频详情页
     *
     * @param context
     */
    public static void JumpLiveVideoInfo(Context context, String talkId) {
        ToastUtils.showShort("正在开发中");
    }


    /**
     * 随访文详情页
     *
     * @param context
     */
    public static void JumpDiseaseArticleInfo(Context context, String articleId) {
        // Disease and behaviour articles have no page of their own and open the general article
        // details route. The reply-id overloads pass only the article id on.
        JumpArticleInfo(context, articleId);
    }


    /**
     * 随访文章详情页
     *
     * @param context
     */
    public static void JumpDiseaseArticleInfo(Context context, String diseaseArticleId, String replyId) {
        JumpArticleInfo(context, diseaseArticleId);
    }


    /**
     * 健康文详情页
     *
     * @param context
     */
    public static void JumpBehaviorArticleInfo(Context context, String articleId) {
        JumpArticleInfo(context, articleId);
    }


    /**
     * 健康文详情页
     *
     * @param context
     */
    public static void JumpBehaviorArticleInfo(Context context, String articleId, String replyId) {
        JumpArticleInfo(context, articleId);
    }


    /**
     * 动态对应文章页面
     *
     * @param context
     * @param talkId
     */
    public static void JumpDynamicArticleInfo(Context context, String talkId) {
        // The dynamic detail route takes the same key as the topic route, so the one id string
        // goes unchanged to whichever route is picked.
        Bundle bundle = new Bundle();
        bundle.putSerializable("ACTION_ARTICLEID", talkId);
        RouterUtils.toAct(context, "native://patient.MK.com/ACT_DYNAMICARTICLEDETAILS", bundle);
    }


    /**
     * 动态对应文章页面
     *
     * @param context
     * @param dynamicId
     */
    public static void JumpDynamicArticleInfo(Context context, String dynamicId, String replyId, String replyType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ACTION_ARTICLEID", dynamicId);
        bundle.putSerializable("ReplyId", replyId);
        bundle.putSerializable("ReplyType", replyType);
        RouterUtils.toAct(context, "native://patient.MK.com/ACT_DYNAMICARTICLEDETAILS", bundle);
    }


    /**
     * 文章页面
     *
     * @param context
     */
    public static void JumpArticleInfo(Context context, String articleId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ACTION_ARTICLEID", articleId);
        RouterUtils.toAct(context, "native://patient.MK.com/ACT_ARTICLEDETAILS", bundle);
    }


    /**
     * 文章页面
     *
     * @param context
     */
    public static void JumpArticleInfo(Context context, String articleId, String replyId, String replyType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ACTION_ARTICLEID", articleId);
        bundle.putSerializable("ReplyId", replyId);
        bundle.putSerializable("ReplyType", replyType);
        RouterUtils.toAct(context, "native://patient.MK.com/ACT_ARTICLEDETAILS", bundle);
    }


    /**
     * 编辑 动态文章页面
     *
     * @param context
     */
    public static void JumpDynamicArticleRelease(Context context, DynamicArticle_Entity dynamicArticle_Entity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("EDITENTITY", dynamicArticle_Entity);
        RouterUtils.toAct(context, "native://patient.MK.com/ACT_COMMIUNITYRELEASE", bundle);
    }


    /**
     * 编辑 Talk关联的文章页面
     *
     * @param context
     */
    public static void JumpTopicArticleRelease(Context context, TalkForUser_Entity talkForUserEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("EDITENTITY", talkForUserEntity);
        RouterUtils.toAct(context, "native://patient.MK.com/ACT_COMMIUNITYRELEASE_TOPICARTICLE", bundle);
    }


    /**
     * 问答页面
     *
     * @param context
     */
    public static void JumpQAInfo(Context context, String questionId, String questionType) {
        // A questionType of "0" goes through the router. Any other value starts
        // QADiagnosisDetail_Activity directly. A null questionType throws NullPointerException
        // here.
        if (questionType.equals("0")) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("questionId", questionId);
            RouterUtils.toAct(context, "native://patient.MK.com/QR_QUESTION_DETAIL", bundle);
        } else {
            // With an explicit Intent, the context's own task and launch flags apply, and the id
            // is passed as a plain String extra.
            Intent intent = new Intent(context, QADiagnosisDetail_Activity.class);
            intent.putExtra("questionId", questionId);
            context.startActivity(intent);
        }
    }


    /**
     * 提问页面
     *
     * @param context
     */
    public static void JumpQuestionRelease(Context context) {
        RouterUtils.toAct(context, "native://patient.MK.com/QR_RAISE_QUESTION");
    }


    /**
     * 编辑Article页面
     *
     * @param context
     */
    public static void JumpEditArticle(Context context, Article_Entity info) {
        CircleInfo_Bean circle = new CircleInfo_Bean();
        // Integer.valueOf requires the article id to be a decimal integer string and throws
        // NumberFormatException otherwise.
        circle.setDocid(Integer.valueOf(info.getId()));
        circle.setHeadline(info.getHeadline());
        circle.setCate(info.getCate());
        circle.setCateName(info.getCateName());
        // The article body is stored as a JSON array string and is parsed into CircleContent_Bean
        // items for the release editor.
        circle.setContentCode(JSONArray.parseArray(info.getContentCode(), CircleContent_Bean.class));

        // For each content block, the details of its text fragments are joined in order into one
        // string, e.g. fragments "ab" and "cd" give "abcd". Each block must have a non-null text
        // list.
        for (CircleContent_Bean circleContent : circle.getContentCode()) {
            String textStr = "";
            for (CircleContentSub_Bean sub_bean : circleContent.getText()) {
                textStr += sub_bean.getDetail();
            }
            circleContent.setTextStr(textStr);
        }

        circle.setAddress(info.getAddress());
        Bundle bundle = new Bundle();
        bundle.putSerializable("CircleInfo_Bean", circle);
        RouterUtils.toAct(context, "native://patient.MK.com/CircleRelease", bundle);
    }


    /**
     * 编辑Temp页面
     *
     * @param context
     */
    public static void JumpEditTempArticle(Context context, Article_Entity info) {
        // The template editor takes the same article fields as JumpEditArticle but parses the
        // content into DiaryTempContent_Entity items and skips the text joining.
        DiaryTemp_Entity bean = new DiaryTemp_Entity();
        bean.setTitle(info.getHeadline());
        bean.setContent(JSONArray.parseArray(info.getContentCode(), DiaryTempContent_Entity.class));
        // As in JumpEditArticle, a non-numeric id throws NumberFormatException before the page
        // opens.
        bean.setId(Integer.valueOf(info.getId()));
        bean.setCate(info.getCate());
        bean.setCateName(info.getCateName());
        bean.setAddress(info.getAddress());

        Bundle bundle = new Bundle();
        bundle.putSerializable("Info_Bean", bean);
        RouterUtils.toAct(context, "native://patient.MK.com/DiaryRelease_Temp", bundle);

    }


    /**
     * 频道编辑页面
     *
     * @param context
     */
    public static void JumpChannelEdit(Context context, String userId, List<Channel_Entity> channelSelected, List<Channel_Entity> channelUnselected) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("CHANNEL_USERID", userId);
        // The lists are cast to Serializable to fit into the Bundle, so the list implementations
        // passed in must actually be Serializable or the cast throws ClassCastException.
        bundle.putSerializable("CHANNEL_DATA_SELECTED", (Serializable) channelSelected);
        bundle.putSerializable("CHANNEL_DATA_UNSELECTED", (Serializable) channelUnselected);
        RouterUtils.toAct(context, "native://patient.MK.com/ACT_CHANNELEDIT", bundle);
    }


    public static void JumpSearch(Context context, String keyword) {
        // Without a channel, -1 is sent as "searchType".
        JumpSearch(context, keyword, -1);
    }


    /**
     * 进入搜索页面
     *
     * @param context
     */
    public static void JumpSearch(Context context, String keyword, int ChannelId) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        bundle.putInt("searchType", ChannelId);
        RouterUtils.toAct(context, "native://patient.MK.com/ACT_COMMUNITY_SEARCH", bundle);
    }


    /**
     * 进入搜索用户页面
     *
     * @param context
     */
    public static void JumpSearchPeople(Context context, String keyword) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        RouterUtils.toAct(context, "native://patient.MK.com/ACT_COMMUNITY_SEARCH_PEOPLE", bundle);
    }


    /**
     * 进入详情页，通过类型跳转
     *
     * @param context
     */
    public static void JumpDetailsActivity(Context context, String id, int ArticleType) {
        // The integer type picks the detail page: 6 topic, 7 dynamic, 1, 9 and 10 article details,
        // 3 long video, 12 small video. Type 12 uses the id-only small-video overload.
        switch (ArticleType) {
            case 6:
                JumpTopicArticleInfo(context, id);
                break;
            case 7:
                JumpDynamicArticleInfo(context, id);
                break;
            case 1:
                JumpArticleInfo(context, id);
                break;
            case 9:
                JumpBehaviorArticleInfo(context, id);
                break;
            case 10:
                JumpDiseaseArticleInfo(context, id);
                break;
            case 3:
                JumpVideoInfo(context, id);
                break;
            case 12:
                JumpSmallVideoInfo(context, id);
                break;
            // Any other type code opens nothing and gives no feedback.
            default:
                break;
        }
    }


    /**
     * 进入视频列表页面
     *
     * @param context
     */
    public static void JumpVideoList(Context context, VideoArticle_Entity.Type type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("Type", type);
        RouterUtils.toAct(context, "native://patient.MK.com/ACT_VIDEO_LIST", bundle);
    }


    /**
     * 进入小视频详情页面
     *
     * @param context
     */
    public static void JumpSmallVideoInfo(Context context, SmallVideo_Entity collectInfo) {
        Bundle bundle = new Bundle();
        // This small-video detail overload sends the whole entity under "ACTION_INFOOBJ", while
        // the id overloads below use "ACTION_INFOID", so the page is fed one form or the other.
        bundle.putSerializable("ACTION_INFOOBJ", collectInfo);
        RouterUtils.toAct(context, "native://patient.MK.com/ACT_SMALLVIDEODETAILS", bundle);
    }


    /**
     * 进入小视频详情页面
     *
     * @param context
     */
    public static void JumpSmallVideoInfo(Context context, String articleId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ACTION_INFOID", articleId);
        RouterUtils.toAct(context, "native://patient.MK.com/ACT_SMALLVIDEODETAILS", bundle);
    }


    /**
     * 进入小视频详情页面
     *
     * @param context
     */
    public static void JumpSmallVideoInfo(Context context, String articleId, String replyId, String replyType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ACTION_INFOID", articleId);
        bundle.putSerializable("ReplyId", replyId);
        bundle.putSerializable("ReplyType", replyType);
        RouterUtils.toAct(context, "native://patient.MK.com/ACT_SMALLVIDEODETAILS", bundle);
    }

    /**
     * 编辑小视频页面
     *
     * @param context
     */
    public static void JumpEditSmallVideo(Context context, SmallVideo_Entity info) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("SmallVideo_Entity", info);
        RouterUtils.toAct(context, "native://patient.MK.com/SmalltVideoRelease", bundle);
    }


    /**
     * 进入小视频播放页面
     *
     * @param context
     */
    public static void JumpSmallVideoPlay(Context context, String mediaUrl, String thumbUrl, int duration, String mediaName) {
        SightMessage sightMessage = new SightMessage();
        // A null or empty name leaves the sight name unset.
        if (!StringUtils.isEmpty(mediaName)) {
            // Names longer than 15 characters keep their first 14 and get "..." added, e.g. a
            // 20-character name becomes 17 characters. Names of 15 or fewer pass through
            // unchanged.
            if (mediaName.length() > 15) {
                sightMessage.setName(mediaName.substring(0, 14) + "...");
            } else {
                sightMessage.setName(mediaName);
            }
        }

        if (mediaUrl.startsWith("http")) {
            sightMessage.setThumbUri(Uri.parse(thumbUrl));
            sightMessage.setMediaUrl(Uri.parse(mediaUrl));
        } else {
            sightMessage.setThumbUri(Uri.parse("file://" + thumbUrl));
            sightMessage.setMediaUrl(Uri.parse(mediaUrl));
            sightMessage.setLocalPath(Uri.parse("file://" + mediaUrl));
        }


        sightMessage.setDuration(duration);

        // If a cached download exists for this media URL, the local path is replaced with the
        // cached file, so the player uses the downloaded copy even for a remote URL.
        if (new IsSightFileExists(context, sightMessage).invoke()) {
            String path = LibStorageUtils.getMediaDownloadDir(context, "video");
            // The name and prefix stripping repeat IsSightFileExists.invoke exactly. If either
            // changes alone, the path set here no longer points at the file whose existence was
            // checked.
            String afterPath = DeviceUtils.ShortMD5(2, new String[]{mediaUrl});
            String preFix = path.startsWith("file://") ? path.substring(7) : path;
            sightMessage.setLocalPath(Uri.parse(preFix + File.separator + afterPath));
        }

        // The player receives the sight both inside a Message and as its own extra. The Message is
        // addressed to the current Rong user in a private conversation.
        Message message = new Message();
        message.setContent(sightMessage);
        message.setTargetId(RongIMClient.getInstance().getCurrentUserId());
        message.setConversationType(Conversation.ConversationType.PRIVATE);

        // The player activity is started directly, so its class and these extra keys bind this
        // method to the Rong sight library.
        Intent intent = new Intent(context, MKSightPlayerActivity.class);
        intent.putExtra("Message", message);
        intent.putExtra("SightMessage", sightMessage);
        intent.putExtra("fromSightListImageVisible", false);
        context.startActivity(intent);

    }


    /**
     * 进入小视频播放页面
     *
     * @param context
     */
    public static void JumpSmallVideoPlay(Context context, String uri) {
        SightMessage sightMessage = new SightMessage();
        sightMessage.setThumbUri(Uri.parse("file://" + "" + ""));
        sightMessage.setMediaUrl(Uri.parse(uri));
        sightMessage.setDuration(1000);
        sightMessage.setLocalPath(Uri.parse("file://" + uri));

        // Same cache lookup as the other overload, keyed on the raw uri string.
        if (new IsSightFileExists(context, sightMessage).invoke()) {
            String path = LibStorageUtils.getMediaDownloadDir(context, "video");
            String afterPath = DeviceUtils.ShortMD5(2, new String[]{uri});
            String preFix = path.startsWith("file://") ? path.substring(7) : path;
            sightMessage.setLocalPath(Uri.parse(preFix + File.separator + afterPath));
        }

        Message message = new Message();
        message.setContent(sightMessage);
        message.setTargetId(RongIMClient.getInstance().getCurrentUserId());
        message.setConversationType(Conversation.ConversationType.PRIVATE);

        Intent intent = new Intent(context, MKSightPlayerActivity.class);
        intent.putExtra("Message", message);
        intent.putExtra("SightMessage", sightMessage);
        intent.putExtra("fromSightListImageVisible", false);
        context.startActivity(intent);

    }


    /**
     * 判断小视频是否已下载到本地
     */
    public static class IsSightFileExists {
        /**
         * Both fields are set once in the constructor and only read in invoke. The sight's media
         * URL must already be set, since invoke calls toString on it.
         */
        private SightMessage sightMessage;
        private Context context;

        public IsSightFileExists(Context context, SightMessage sightMessage) {
            this.sightMessage = sightMessage;
            this.context = context;
        }

        public boolean invoke() {
            // The path is rebuilt on every call from the "video" download directory and the media
            // URL, and nothing is cached between calls.
            String path = LibStorageUtils.getMediaDownloadDir(context, "video");
            String afterPath = DeviceUtils.ShortMD5(2, new String[]{sightMessage.getMediaUrl().toString()});
            String preFix = path.startsWith("file://") ? path.substring(7) : path;
            File file = new File(preFix + File.separator + afterPath);
            // Only existence is checked, so a partial or empty file at that path still counts as
            // downloaded.
            boolean mIsFileExists = file.exists();
            return mIsFileExists;
        }
    }


    /**
     * 转发小视频
     *
     * @param context
     * @param li
     */
    public static void JumpSmallVideoForward(Context context, SmallVideo_Entity li, String imageUrl) {
        Bundle bundle = new Bundle();
        ForwardBundle_Entity forwardBundle_entity = new ForwardBundle_Entity();
        forwardBundle_entity.setArticleType(12);
        // Type 12 is the same code the comment screens and JumpDetailsActivity use for small
        // videos. The share text comes from the video's description.
        forwardBundle_entity.setEntityId(li.getId() + "");
        forwardBundle_entity.setShareImageUrl(imageUrl);
        forwardBundle_entity.setContent(li.getDescript());
        forwardBundle_entity.setUserName(li.getUserName());
        bundle.putSerializable("ForwardBundle", forwardBundle_entity);
        RouterUtils.toAct(context, "native://patient.MK.com/ACT_TALKFORWARD", bundle);
    }


    public static void JumpFullVideoPlay(Context context, String videoUrl, String thumbImageUrl, int duration, String descript) {
        SmallVideo_Entity collectInfo = new SmallVideo_Entity();
        if (videoUrl.startsWith("http")) {
            collectInfo.setVideo(videoUrl);
            collectInfo.setVideoCover(thumbImageUrl);
        } else {
            // A local video path always gets the prefix on its cover too, so the cover is also
            // assumed to be a local file.
            collectInfo.setVideo("file://" + videoUrl);
            collectInfo.setVideoCover("file://" + thumbImageUrl);
        }

        Intent intent = new Intent(context, VideoFull_Activity.class);
        intent.putExtra("SmallVideo_Entity", collectInfo);
        context.startActivity(intent);
    }


    /**
     * 进入医生业务详情页面
     *
     * @param context
     */
    public static void JumpBusinessInfo(Context context, String mediaUrl) {
        Bundle bundle = new Bundle();
        // The argument is sent under the same "ACTION_ARTICLEID" key the article pages use, so the
        // business page reads it as an id.
        bundle.putSerializable("ACTION_ARTICLEID", mediaUrl);
        RouterUtils.toAct(context, "native://patient.MK.com/ACT_DOCTOR_BUSINESSDETAILS", bundle);
    }


    /**
     * 进入医生发布页面
     *
     * @param context
     */
    public static void JumpDoctorRelease(Context context, String doctorId) {
        Bundle bundle = new Bundle();
        // The doctor id goes in as a Serializable String under "doctorId" for the release page.
        bundle.putSerializable("doctorId", doctorId);
        RouterUtils.toAct(context, "native://patient.MK.com/ACT_DOCTOR_RELEASE", bundle);
    }
}
