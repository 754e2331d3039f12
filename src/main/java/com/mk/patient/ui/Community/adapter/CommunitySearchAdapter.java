/*
 * Renders community search results as a multi-type list, with one layout registered per numeric
 * item type and one binder method per kind of result. The binder is chosen from the view type in
 * convert. Live, short-video, topic-article, dynamic and small-video rows first get the shared
 * user header from setUserView before their own content is bound. Topic-article and dynamic rows
 * share setImages, setRichTextView and setTransmitView. The cover height is computed once in the
 * constructor and reused by every video binder, and each binder attaches click listeners that open
 * the matching detail screen through CommunityIntentUtils.
 */
package com.mk.patient.ui.Community.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.ui.Community.CommunityIntentUtils;
import com.mk.patient.ui.Community.entity.Community_Entity;
import com.shuyu.textutillib.RichTextView;

import java.util.List;

/**
 * The item list is passed to the base adapter, which picks each row's layout from the entity's
 * item type, so every type used in the data needs a matching addItemType call in the constructor.
 */
public class CommunitySearchAdapter extends BaseMultiItemQuickAdapter<Community_Entity, BaseViewHolder> {
    // 视频封面的高度
    private int videoCoverHeight;


    /**
     * Types 1, 9 and 10 share the article layout, and 3 and 12 share the video layout, so their
     * binders must fill the same view ids. The cover height keeps a 355:170 ratio with the screen
     * width, multiplying before dividing so integer division loses less. For example, on a 1080 px
     * screen 1080 * 170 = 183600, and 183600 / 355 = 517 px.
     */
    public CommunitySearchAdapter(List<Community_Entity> data) {
        super(data);
        addItemType(1, R.layout.item_community_search_arcitle);//文章
        addItemType(9, R.layout.item_community_search_arcitle);//未病文章
        addItemType(10, R.layout.item_community_search_arcitle);//疾病文章
        addItemType(11, R.layout.item_community_search_topic);//话题
        addItemType(2, R.layout.item_community_search_livevideo);//直播
        addItemType(3, R.layout.item_community_search_video);//视频
        addItemType(4, R.layout.item_community_search_question);//问题
        addItemType(5, R.layout.item_community_search_answer);//回答
        addItemType(6, R.layout.item_community_search_topic_arcitle);//话题文章
        addItemType(7, R.layout.item_community_search_dynamic);//动态
        addItemType(12, R.layout.item_community_search_video);//小视频

        // 封面宽高比 355:170
        videoCoverHeight = ScreenUtils.getScreenWidth() * 170 / 355;
    }

    /**
     * Types without a case, such as 8, are left unbound. Types 1, 9, 10, 4, 5 and 11 get no user
     * header, while all other handled types call setUserView before their content binder.
     */
    @Override
    protected void convert(BaseViewHolder helper, Community_Entity item) {
        switch (helper.getItemViewType()) {
            case 1://文章
            case 9://未病文章
            case 10://疾病文章
                setArticleView(helper, item);
                break;
            case 2://直播
                setUserView(helper, item);
                setLiveVideoView(helper, item);
                break;
            case 3://短视频
                setUserView(helper, item);
                setShortVideoView(helper, item);
                break;
            case 4://问题
                setQuestionView(helper, item);
                break;
            case 5://回答
                setAnswerView(helper, item);
                break;
            case 6://话题文章
                setUserView(helper, item);
                setTopicArticleView(helper, item);
                break;
            case 7://动态
                setUserView(helper, item);
                setDynamicView(helper, item);
                break;
            case 11://话题
                setTopicView(helper, item);
                break;
            case 12://小视频
                setUserView(helper, item);
                setSmallVideoView(helper, item);
                break;
        }
    }

    /**
     * 话题
     *
     * @param helper
     * @param item
     */
    private void setTopicView(BaseViewHolder helper, Community_Entity item) {
        //标题
        helper.setText(R.id.tv_title, "" + item.getTitle());
        // Only the first image of the list is used as the topic cover, and nothing is loaded when
        // the list is null or empty.
        if (!ObjectUtils.isEmpty(item.getImageList())) {//话题封面
            Glide.with(mContext).load(item.getImageList().get(0)).into((ImageView) helper.getView(R.id.iv_pic));
        }
        //描述
        helper.setText(R.id.tv_description, item.getTimeElapse() + "   " + item.getShareCount() + "参与");
        // 条目点击
        helper.getView(R.id.item_ll).setOnClickListener(view ->
                CommunityIntentUtils.JumpToTalk(mContext, item.getId()));
    }

    /**
     * 文章 未病 疾病
     *
     * @param helper
     * @param item
     */
    private void setArticleView(BaseViewHolder helper, Community_Entity item) {
        //条目布局
        RelativeLayout rl_parent = helper.getView(R.id.item_ll);
        //简短描述
        TextView tv_brief = helper.getView(R.id.tv_brief);
        //文章类型
        TextView tv_type = helper.getView(R.id.tv_type);
        // The cast needs tv_type's parent in the article layout to be a RelativeLayout, or it
        // throws ClassCastException. The same holds for tv_description below.
        RelativeLayout.LayoutParams p_type = (RelativeLayout.LayoutParams) tv_type.getLayoutParams();
        //描述
        TextView tv_description = helper.getView(R.id.tv_description);
        RelativeLayout.LayoutParams p_description = (RelativeLayout.LayoutParams) tv_description.getLayoutParams();
        //标题
        helper.setText(R.id.tv_title, "" + item.getTitle());
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        // With an image, the row is a fixed 113 dp tall, the brief is hidden, and the type and
        // description labels are pinned to the row's bottom. Without one, the row wraps its
        // content and the labels flow under the brief.
        if (!ObjectUtils.isEmpty(item.getImageList()) && !(item.getImageList().size() == 0)) {
            helper.setGone(R.id.iv_pic, true);//首帧
            Glide.with(mContext).load(item.getImageList().get(0)).into(iv_pic);
            helper.setGone(R.id.tv_brief, false);//简介
            //设置条目高度
            rl_parent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(113)));
            //标签
            p_type.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // Rows are recycled between image and no-image articles, so each branch must remove
            // the rule the other branch added. Otherwise ALIGN_PARENT_BOTTOM and BELOW would both
            // stay active on the same label.
            p_type.removeRule(RelativeLayout.BELOW);
            p_type.setMargins(0, 0, 0, 0);
            tv_type.setLayoutParams(p_type);
            //描述
            p_description.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            p_description.removeRule(RelativeLayout.BELOW);
            // The description keeps a 10 dp left margin in both branches. Only its top margin
            // changes, to 9 dp, in the no-image branch.
            p_description.setMargins(ConvertUtils.dp2px(10), 0, 0, 0);
            tv_description.setLayoutParams(p_description);

        } else {
            // The image is hidden and the labels get top margins of 10 dp for the type and 9 dp
            // for the description, which places them below the brief.
            helper.setGone(R.id.iv_pic, false);//首帧
            //设置条目高度
            rl_parent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            //标签
            p_type.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            p_type.addRule(RelativeLayout.BELOW, tv_brief.getId());
            p_type.setMargins(0, ConvertUtils.dp2px(10), 0, 0);
            tv_type.setLayoutParams(p_type);
            //描述
            p_description.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            p_description.addRule(RelativeLayout.BELOW, tv_brief.getId());
            p_description.setMargins(ConvertUtils.dp2px(10), ConvertUtils.dp2px(9), 0, 0);
            tv_description.setLayoutParams(p_description);

            // The brief is shown only when it is not empty, so a no-image article with no brief is
            // just a title row followed by the labels.
            if (!ObjectUtils.isEmpty(item.getBrief())) {
                helper.setText(R.id.tv_brief, item.getBrief());
                helper.setGone(R.id.tv_brief, true);//简介
            } else {
                helper.setGone(R.id.tv_brief, false);//简介
            }
        }
        //描述
        helper.setText(R.id.tv_description, item.getReplyCount() + "评论   " + item.getTimeElapse());
        // 条目点击
        helper.getView(R.id.item_ll).setOnClickListener(view -> {
            // The view type is read when the row is clicked. Type 1 opens the growth-circle
            // article, 9 the behavior article and 10 the disease article, and any other type does
            // nothing.
            switch (helper.getItemViewType()) {
                case 1://成长圈文章
                    CommunityIntentUtils.JumpArticleInfo(mContext, item.getId());
                    break;
                case 9://未病文章
                    CommunityIntentUtils.JumpBehaviorArticleInfo(mContext, item.getId());
                    break;
                case 10://疾病文章
                    CommunityIntentUtils.JumpDiseaseArticleInfo(mContext, item.getId());
                    break;
            }
        });


    }

    /**
     * 直播
     *
     * @param helper
     * @param item
     */
    private void setLiveVideoView(BaseViewHolder helper, Community_Entity item) {
        //标题
        helper.setText(R.id.tv_title, item.getTitle());
        // The live cover reuses the shared cover height, so it keeps the 355:170 box whatever the
        // size of the loaded image.
        ImageView iv_pic = helper.getView(R.id.video_iv_cover);
        if (!ObjectUtils.isEmpty(item.getImageList())) {
            Glide.with(mContext).load(item.getImageList().get(0)).into(iv_pic);
        }
        ViewGroup.LayoutParams lp = iv_pic.getLayoutParams();
        lp.height = videoCoverHeight;
        iv_pic.setLayoutParams(lp);
        //直播回放
        SuperButton sbtn_liveplayback = helper.getView(R.id.sbtn_livePlayBack);
        // Only the exact string "1" counts as live and gets the red "live now" badge. Any other
        // value shows the blue replay badge.
        if (item.getUnderway().equals("1")) {//直播中
            sbtn_liveplayback.setText("正在直播");
            sbtn_liveplayback.setShapeSolidColor(ContextCompat.getColor(mContext, R.color.color_F86867)).setUseShape();
        } else {
            sbtn_liveplayback.setText("直播回放");
            sbtn_liveplayback.setShapeSolidColor(ContextCompat.getColor(mContext, R.color.color_2284EB)).setUseShape();
        }
        // The watch count is shown followed by a "people watching" suffix.
        helper.setText(R.id.sbtn_seeNumber, item.getWatchCount() + "人观看");

        // 条目点击
        helper.getView(R.id.item_ll).setOnClickListener(view ->
                CommunityIntentUtils.JumpLiveVideoInfo(mContext, item.getId()));


    }

    /**
     * 短视频
     *
     * @param helper
     * @param item
     */
    private void setShortVideoView(BaseViewHolder helper, Community_Entity item) {
        //标题
        helper.setText(R.id.tv_title, item.getTitle());
        ImageView iv_pic = helper.getView(R.id.video_iv_cover);
        //视频封面
        if (!ObjectUtils.isEmpty(item.getImageList())) {
            Glide.with(mContext).load(item.getImageList().get(0)).into(iv_pic);
        }
        // The cover is forced to the shared height. The duration below is multiplied by 1000
        // before TimeUtils.formatMusicTime formats it, whereas the small-video binder divides its
        // duration by 1000.
        ViewGroup.LayoutParams lp = iv_pic.getLayoutParams();
        lp.height = videoCoverHeight;
        iv_pic.setLayoutParams(lp);
        //时长
        helper.setText(R.id.video_sbtn_duration, TimeUtils.formatMusicTime(item.getDuration() * 1000));

        // 条目点击
        helper.getView(R.id.item_ll).setOnClickListener(view ->
                CommunityIntentUtils.JumpVideoInfo(mContext, item.getId()));

    }

    /**
     * 问题
     *
     * @param helper
     * @param item
     */
    private void setQuestionView(BaseViewHolder helper, Community_Entity item) {
        //标题
        helper.setText(R.id.tv_title, item.getTitle());
        //图片区域
        setImages(helper, item.getImageList());
        //问题描述
        helper.setText(R.id.otherinfo_tv_description, item.getDescribe() + "   " + item.getTimeElapse());
        //删除
        helper.setGone(R.id.otherinfo_iv_del, false);
        // 条目点击
        helper.getView(R.id.item_ll).setOnClickListener(view -> {
            // A type-4 item opens the question by its own id, and any other type uses quesId. Both
            // pass the item's questionType along.
            if (item.getItemType() == 4) {
                CommunityIntentUtils.JumpQAInfo(mContext, item.getId(), item.getQuestionType());
            } else {
                CommunityIntentUtils.JumpQAInfo(mContext, item.getQuesId(), item.getQuestionType());
            }
        });
    }

    /**
     * 回答
     *
     * @param helper
     * @param item
     */
    private void setAnswerView(BaseViewHolder helper, Community_Entity item) {
        //标题 回答内容
        if (item.getQuestionType().equals("1")) {
            // When questionType is "1", the title is passed through Textutils.getAnswerContent
            // before it is shown. Any other type shows the raw title.
            helper.setText(R.id.tv_title, Textutils.getAnswerContent(item.getTitle()));
        } else {
            helper.setText(R.id.tv_title, item.getTitle());
        }
        //问题
        helper.setText(R.id.answer_content_tv_content, item.getQuesTitle());
        //问题图片
        ImageView ivImage = helper.getView(R.id.answer_content_iv_image);
        // Only the first question image is shown. The image view is hidden when the list is null
        // or empty and made visible again otherwise, which resets any state left by a recycled
        // row.
        if (ObjectUtils.isEmpty(item.getQuesImage())) {
            ivImage.setVisibility(View.GONE);
        } else {
            ivImage.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getQuesImage().get(0)).into(ivImage);
        }
        // 条目点击
        helper.getView(R.id.item_ll).setOnClickListener(view ->
                CommunityIntentUtils.JumpQAInfo(mContext, item.getQuesId(), item.getQuestionType()));

    }

    /**
     * 话题文章
     *
     * @param helper
     * @param item
     */
    private void setTopicArticleView(BaseViewHolder helper, Community_Entity item) {
        //图片区域
        setImages(helper, item.getImageList());
        //正文区域
        RichTextView rtv_content = helper.getView(R.id.rtv_content);
        // Both the whole row and the rich-text body open the same topic article. The body gets its
        // own click listener in addition to the row's.
        setRichTextView(rtv_content, item);
        // 条目点击
        helper.getView(R.id.item_ll).setOnClickListener(view ->
                CommunityIntentUtils.JumpTopicArticleInfo(mContext, item.getId()));
        //转发动态
        setTransmitView(helper, item);
        // 正文 点击
        rtv_content.setOnClickListener(view ->
                CommunityIntentUtils.JumpTopicArticleInfo(mContext, item.getId()));
    }

    /**
     * 动态
     *
     * @param helper
     * @param item
     */
    private void setDynamicView(BaseViewHolder helper, Community_Entity item) {
        //图片区域
        setImages(helper, item.getImageList());
        //正文区域
        RichTextView rtv_content = helper.getView(R.id.rtv_content);
        // Unlike the topic-article binder, only the row gets a click listener here, not the
        // rich-text body.
        setRichTextView(rtv_content, item);
        // 条目点击
        helper.getView(R.id.item_ll).setOnClickListener(view ->
                CommunityIntentUtils.JumpDynamicArticleInfo(mContext, item.getId()));
        //转发动态
        setTransmitView(helper, item);
    }

    /**
     * 富文本正文，@用户与话题可点击
     *
     * @param rtv_content
     * @param item
     */
    private void setRichTextView(RichTextView rtv_content, Community_Entity item) {
        // @-mentions and topics get their own colors, and phone-number and URL highlighting are
        // turned off. Only mentions and topics become clickable spans.
        rtv_content.setAtColor(ContextCompat.getColor(mContext, R.color.color_atuser));
        rtv_content.setTopicColor(ContextCompat.getColor(mContext, R.color.color_topic));
        rtv_content.setNeedNumberShow(false);
        rtv_content.setNeedUrlShow(false);
        // Tapping a mentioned user opens that user's home page by the user_id in the span model.
        rtv_content.setSpanAtUserCallBackListener((widget, model) ->
                CommunityIntentUtils.JumpToUserHomePage(mContext, model.getUser_id()));
        // Tapping a topic span opens the topic page by its topicId.
        rtv_content.setSpanTopicCallBackListener((widget, model) ->
                CommunityIntentUtils.JumpToTalk(mContext, model.getTopicId()));
        // Three full-width ideographic spaces (U+3000) are placed before the title to indent the
        // first line. The user and topic models let the view mark the matching spans.
        rtv_content.setRichText("\u3000\u3000\u3000" + item.getTitle(), item.getUserModels(), item.getTopicModels());
    }

    /**
     * 用户简略信息
     *
     * @param helper
     * @param item
     */
    private void setUserView(BaseViewHolder helper, Community_Entity item) {
        //头像区域
        GlideImageLoader.displayCircleImage(mContext, item.getUserAvatar(), (ImageView) helper.getView(R.id.userinfo_iv_avatar));
        // The description joins time-elapsed and describe. The four-space gap is added only when
        // time-elapsed is non-empty; for example, "T" with an empty describe gives "T    ", and an
        // empty time with describe "D" gives "D".
        helper.setText(R.id.userinfo_tv_name, item.getUserName());
        //描述
        helper.setText(R.id.userinfo_tv_description, (StringUtils.isEmpty(item.getTimeElapse()) ? "" : item.getTimeElapse() + "    ") + (StringUtils.isEmpty(item.getDescribe()) ? "" : item.getDescribe()));
        //跳转个人主页
        helper.getView(R.id.userinfo_iv_avatar).setOnClickListener(view ->
                CommunityIntentUtils.JumpToUserHomePage(mContext, item.getUserId()));
        // The avatar and the name both open the author's home page.
        helper.getView(R.id.userinfo_tv_name).setOnClickListener(view ->
                CommunityIntentUtils.JumpToUserHomePage(mContext, item.getUserId()));
        //更多
        helper.setGone(R.id.userinfo_iv_extend, false);
        // The "more" icon is hidden but still registered as a child-click view, so the adapter's
        // item-child click listener gets its clicks if it is shown.
        helper.addOnClickListener(R.id.userinfo_iv_extend);
    }

    /**
     * 图片区域
     *
     * @param helper
     * @param imageslist
     */
    private void setImages(BaseViewHolder helper, List<String> imageslist) {
        //图片区域
        if (ObjectUtils.isEmpty(imageslist)) {
            // The whole image area is hidden and nothing more is bound when the list is null or
            // empty.
            helper.setGone(R.id.ll_imageslist, false);
            return;
        }
        helper.setGone(R.id.ll_imageslist, true);
        //一张图
        ImageView image = helper.getView(R.id.iv_imageOnly);
        //三张图
        LinearLayout ll_images = helper.getView(R.id.ll_images);
        ImageView iv_image1 = helper.getView(R.id.iv_image1);
        ImageView iv_image2 = helper.getView(R.id.iv_image2);
        ImageView iv_image3 = helper.getView(R.id.iv_image3);
        if (ObjectUtils.isEmpty(imageslist)) {//没图
            image.setVisibility(View.GONE);
            ll_images.setVisibility(View.GONE);
        } else {
            // One image fills the single large view. Two images use the first two slots of the
            // three-slot row.
            if (imageslist.size() == 1) {//一张图
                image.setVisibility(View.VISIBLE);
                ll_images.setVisibility(View.GONE);
                Glide.with(mContext).load(imageslist.get(0)).into(image);
            } else if (imageslist.size() == 2) {
                image.setVisibility(View.GONE);
                ll_images.setVisibility(View.VISIBLE);
                iv_image1.setVisibility(View.VISIBLE);
                iv_image2.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the third slot's space in the layout, so two
                // images sit in slots placed as in a three-image row.
                iv_image3.setVisibility(View.INVISIBLE);
                Glide.with(mContext).load(imageslist.get(0)).into(iv_image1);
                Glide.with(mContext).load(imageslist.get(1)).into(iv_image2);
            } else {//三张图
                image.setVisibility(View.GONE);
                ll_images.setVisibility(View.VISIBLE);
                iv_image1.setVisibility(View.VISIBLE);
                iv_image2.setVisibility(View.VISIBLE);
                iv_image3.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(imageslist.get(0)).into(iv_image1);
                Glide.with(mContext).load(imageslist.get(1)).into(iv_image2);
                Glide.with(mContext).load(imageslist.get(2)).into(iv_image3);
            }
        }
    }


    /**
     * 转发展示区域
     *
     * @param helper
     * @param item
     */
    private void setTransmitView(BaseViewHolder helper, Community_Entity item) {
        // The forwarded block is shown only when the transmit object exists and has a non-empty
        // id.
        if (ObjectUtils.isEmpty(item.getTransmit()) || StringUtils.isEmpty(item.getTransmit().getId())) {
            helper.setGone(R.id.ll_transmit, false);
        } else {
            helper.setGone(R.id.ll_transmit, true);
            helper.setText(R.id.transmit_tv_content, item.getTransmit().getTitle());
            // The forwarded thumbnail is hidden when its image string is empty and loaded
            // otherwise.
            if (StringUtils.isEmpty(item.getTransmit().getImage())) {
                helper.setGone(R.id.transmit_iv_image, false);
            } else {
                helper.setGone(R.id.transmit_iv_image, true);
                Glide.with(mContext).load(item.getTransmit().getImage()).into((ImageView) helper.getView(R.id.transmit_iv_image));
            }
            // 转发区域点击
            helper.getView(R.id.ll_transmit).setOnClickListener(view -> {
                // The forwarded item's type string picks the detail screen. Any type not listed
                // here makes the tap do nothing.
                switch (item.getTransmit().getType()) {
                    case "circle"://成长园文章
                        CommunityIntentUtils.JumpArticleInfo(mContext, item.getTransmit().getId());
                        break;
                    case "drgs"://疾病文章
                        CommunityIntentUtils.JumpDiseaseArticleInfo(mContext, item.getTransmit().getId());
                        break;
                    case "behavior"://未病文章
                        CommunityIntentUtils.JumpBehaviorArticleInfo(mContext, item.getTransmit().getId());
                        break;
                    case "topic"://话题文章
                        CommunityIntentUtils.JumpTopicArticleInfo(mContext, item.getTransmit().getId());
                        break;
                    case "small-video"://小视频
                        CommunityIntentUtils.JumpSmallVideoInfo(mContext, item.getTransmit().getId());
                        break;
                }
            });
        }
    }

    /**
     * 小视频
     *
     * @param helper
     * @param item
     */
    private void setSmallVideoView(BaseViewHolder helper, Community_Entity item) {
        //标题
        if (!StringUtils.isEmpty(item.getTitle())) {
            helper.setText(R.id.tv_title, item.getTitle());
        } else {//没标题放描述
            helper.setText(R.id.tv_title, item.getDescript());
        }
        ImageView iv_pic = helper.getView(R.id.video_iv_cover);
        //小视频封面
        if (!ObjectUtils.isEmpty(item.getImageList())) {
            // The first image of the list is the cover. When the list is empty, the dedicated
            // video cover URL is loaded instead.
            Glide.with(mContext).load(item.getImageList().get(0)).into(iv_pic);
        } else {
            Glide.with(mContext).load(item.getVideoCover()).into(iv_pic);
        }
        // The cover takes the shared 355:170 height. The duration below is divided by 1000 and
        // shown with an "s" suffix.
        ViewGroup.LayoutParams lp = iv_pic.getLayoutParams();
        lp.height = videoCoverHeight;
        iv_pic.setLayoutParams(lp);
        //时长
        helper.setText(R.id.video_sbtn_duration, item.getDuration() / 1000 + "s");

        // 条目点击
        helper.getView(R.id.item_ll).setOnClickListener(view -> {
            // The item id is used to open the small video. When it is empty, the click falls back
            // to videoId.
            if (!StringUtils.isEmpty(item.getId())) {
                CommunityIntentUtils.JumpSmallVideoInfo(mContext, item.getId());
            } else {
                CommunityIntentUtils.JumpSmallVideoInfo(mContext, item.getVideoId());
            }
        });

    }
}
