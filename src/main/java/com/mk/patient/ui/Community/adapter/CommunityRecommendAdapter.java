/*
 * Renders a mixed community feed in a RecyclerView, where each Community_Entity's item type
 * selects both a registered row layout and a binding routine. The constructor registers the
 * type-to-layout mapping and caches the current user's id and a video cover height. convert
 * dispatches on the view type to the matching set*View method, and several types first share
 * setUserView for the author header. setImages and setRichTextView are shared helpers for image
 * grids and rich text. Taps that need adapter-level handling (delete, extend, forward, like) go
 * out through addOnClickListener, while detail navigation is wired directly through
 * CommunityIntentUtils.
 */
package com.mk.patient.ui.Community.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.allen.library.SuperButton;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.View.DrawableCenterTextView2;
import com.mk.patient.ui.Community.CommunityIntentUtils;
import com.mk.patient.ui.Community.entity.Community_Entity;
import com.shuyu.textutillib.RichTextView;

import java.util.List;

public class CommunityRecommendAdapter extends BaseMultiItemQuickAdapter<Community_Entity,BaseViewHolder> {


    /**
     * Pixel height applied to every video cover, computed once in the constructor from the screen
     * width.
     */
    private int videoCoverHeight;
    /**
     * Id of the viewing user, compared with each item's user id to decide whether owner-only
     * buttons are shown; never null after construction.
     */
    private String userId;

    public CommunityRecommendAdapter(UserInfo_Bean bean, List<Community_Entity> data) {
        super(data);
        // An empty bean yields "" rather than null, so userId.equals(...) in setArticleView and
        // setUserView never dereferences null.
        if(ObjectUtils.isEmpty(bean)){
            userId = "";
        }else {
            userId = bean.getUserId();
        }
        // BaseMultiItemQuickAdapter picks the layout from each entity's item type. Types 8, 9, 10
        // and 13 reuse the article layout and 12 reuses the video layout, so their binders must
        // only touch view ids those layouts contain.
        addItemType(1, R.layout.item_channel_recommend_arcitle);
        addItemType(2, R.layout.item_channel_recommend_livevideo);
        addItemType(3, R.layout.item_channel_recommend_video);
        addItemType(4, R.layout.item_channel_recommend_question);
        addItemType(5, R.layout.item_channel_recommend_answer);
        addItemType(6, R.layout.item_channel_recommend_topic_arcitle);
        addItemType(7, R.layout.item_channel_recommend_dynamic);
        addItemType(8,R.layout.item_channel_recommend_arcitle);
        addItemType(9,R.layout.item_channel_recommend_arcitle);
        addItemType(10,R.layout.item_channel_recommend_arcitle);
        addItemType(12,R.layout.item_channel_recommend_video);
        addItemType(13,R.layout.item_channel_recommend_arcitle);

        // Keeps covers at a 355:170 aspect relative to screen width. On a 1080 px wide screen:
        // 1080 * 170 = 183600, and 183600 / 355 = 517 with integer division. Multiplying before
        // dividing keeps the precision that dividing 170 / 355 first would lose to zero.
        videoCoverHeight = ScreenUtils.getScreenWidth() * 170 / 355;
    }

    @Override
    protected void convert(BaseViewHolder helper, Community_Entity item) {
        // The view type here equals the entity's item type, so each case binds with the routine
        // written for that layout. Type 13 and any unlisted type fall to default and are bound as
        // an article.
        switch (helper.getItemViewType()) {
            //文章
            case 1:
            case 9:
            case 10:
                setArticleView(helper,item);
                break;

            //直播
            case 2:
                setUserView(helper,item);
                setLiveVideoView(helper,item);
                break;
            //短视频
            case 3:
                setUserView(helper,item);
                setShortVideoView(helper,item);
                break;
            //问题列表
            case 4:
                setQuestionView(helper,item);
                break;
            //回答列表
            case 5:
                setAnswerView(helper,item);
                break;

            //话题文章列表
            case 6:
                setUserView(helper,item);
                setTopicArticleView(helper,item);
                break;

            //动态
            case 7:
                setUserView(helper,item);
                setDynamicView(helper,item);
                break;

            //文章转发
            case 8:
                setTranspondView(helper,item);
                break;

            //小视频
            case 12:
                setUserView(helper,item);
                setSmallVideoView(helper,item);
                break;

            default:
                setArticleView(helper,item);
                break;
        }
    }

    //type为 1，8，9，10 及其他未单独处理的类型时
    private void setArticleView(BaseViewHolder helper, final Community_Entity item) {
        // The "" prefix turns a null title into the text "null" instead of passing null to
        // setText.
        helper.setText(R.id.tv_title, ""+item.getTitle());
        helper.setText(R.id.tv_brief,item.getBrief());

        // setGone(id, true) shows the view and false hides it, so a missing brief collapses its
        // line entirely.
        if(!ObjectUtils.isEmpty(item.getBrief())){
            helper.setText(R.id.tv_brief,item.getBrief());
            helper.setGone(R.id.tv_brief,true);
        }else {
            helper.setGone(R.id.tv_brief,false);
        }

        // Footer reads "<describe>   <n>评论   <elapsed>", and the describe part is dropped when it
        // is empty. For example, 12 replies and "2小时前" with no describe gives "12评论   2小时前".
        if (StringUtils.isEmpty(item.getDescribe())) {
            helper.setText(R.id.otherinfo_tv_description, item.getReplyCount()+"评论"+"   "+item.getTimeElapse());
        } else {
            helper.setText(R.id.otherinfo_tv_description, item.getDescribe() + "   " + item.getReplyCount()+"评论" + "   " + item.getTimeElapse());
        }
        //是否展示删除按钮
        if(userId.equals(item.getUserId())){
            // For the viewer's own items, type 9 and 10 rows hide the delete icon while the other
            // types that use this binder show it.
            if(item.getItemType()==9 ||
                    item.getItemType()==10){
                helper.setGone(R.id.otherinfo_iv_del,false);
            }else {
                helper.setGone(R.id.otherinfo_iv_del,true);
            }
        }else {
            helper.setGone(R.id.otherinfo_iv_del,true);
        }

        //是否为热门文章
        if(!StringUtils.isEmpty(item.getIsHot()) && item.getIsHot().equals("1")){
            helper.setGone(R.id.otherinfo_tv_top,true);
        }else {
            helper.setGone(R.id.otherinfo_tv_top,false);
        }

        //images
        setImages(helper, item.getImageList());
        // The listener is reassigned on every bind because rows are recycled, so the lambda always
        // captures the item currently shown. The target page depends on the view type: 1 opens an
        // article, 9 a behavior article, 10 a disease article.
        helper.getView(R.id.item_ll).setOnClickListener(v -> {
            switch (helper.getItemViewType()) {
                case 1:
                    CommunityIntentUtils.JumpArticleInfo(mContext, item.getId());
                    break;
                case 9:
                    CommunityIntentUtils.JumpBehaviorArticleInfo(mContext, item.getId());
                    break;
                case 10:
                    CommunityIntentUtils.JumpDiseaseArticleInfo(mContext, item.getId());
                    break;
            }

        });

        // Routes taps on the delete icon to the adapter's item-child click listener, where the
        // caller handles removal.
        helper.addOnClickListener(R.id.otherinfo_iv_del);
    }


    //直播推荐（1.正在直播 2.直播回放）
    private void setLiveVideoView(BaseViewHolder helper, final Community_Entity item) {
        helper.setText(R.id.tv_title, item.getTitle());
        ImageView video_iv_cover = helper.getView(R.id.video_iv_cover);
        if (!ObjectUtils.isEmpty(item.getImageList())) {
            // Only the first image is used as the cover. When the list is empty, the ImageView
            // keeps whatever it showed before recycling.
            Glide.with(mContext).load(item.getImageList().get(0)).into(video_iv_cover);
        }
        //调整视频封面的高度
        ViewGroup.LayoutParams params = video_iv_cover.getLayoutParams();
        params.height = videoCoverHeight;
        video_iv_cover.setLayoutParams(params);
        //设置正在直播（"1"）-直播回放（其他）
        SuperButton state = helper.getView(R.id.sbtn_livePlayBack);
        // The badge text and its fill color are switched together; setUseShape is called after
        // setting the color so the shape is redrawn with it.
        if (item.getUnderway().equals("1")) {
            state.setText("正在直播");
            state.setShapeSolidColor(ContextCompat.getColor(mContext, R.color.color_F86867)).setUseShape();
        } else {
            state.setText("直播回放");
            state.setShapeSolidColor(ContextCompat.getColor(mContext, R.color.color_2284EB)).setUseShape();
        }
        //设置看过的人数
        helper.setText(R.id.sbtn_seeNumber, item.getWatchCount() + "人观看");

        helper.getView(R.id.item_ll).setOnClickListener(v -> CommunityIntentUtils.JumpLiveVideoInfo(mContext, item.getId()));
    }

    //短视频推荐
    private void setShortVideoView(BaseViewHolder helper, final Community_Entity item) {
        helper.setText(R.id.tv_title, item.getTitle());
        ImageView video_iv_cover = helper.getView(R.id.video_iv_cover);
        if (!ObjectUtils.isEmpty(item.getImageList())) {
            Glide.with(mContext).load(item.getImageList().get(0)).into(video_iv_cover);
        }
        //调整视频封面的高度
        ViewGroup.LayoutParams params = video_iv_cover.getLayoutParams();
        params.height = videoCoverHeight;
        video_iv_cover.setLayoutParams(params);
        //视频时间
        String runtime = TimeUtils.formatMusicTime(item.getDuration() * 1000);
        helper.setText(R.id.video_sbtn_duration, runtime);

        helper.getView(R.id.item_ll).setOnClickListener(v -> CommunityIntentUtils.JumpVideoInfo(mContext, item.getId()));
    }

    //小视频推荐
    private void setSmallVideoView(BaseViewHolder helper, final Community_Entity item){
        helper.setText(R.id.tv_title, item.getTitle());
        ImageView video_iv_cover = helper.getView(R.id.video_iv_cover);
        if (!ObjectUtils.isEmpty(item.getImageList())) {
            Glide.with(mContext).load(item.getImageList().get(0)).into(video_iv_cover);
        }
        //调整视频封面的高度
        ViewGroup.LayoutParams params = video_iv_cover.getLayoutParams();
        params.height = videoCoverHeight;
        video_iv_cover.setLayoutParams(params);
        //视频时间
        String runtime ;
        // Divides the duration by 1000 and appends "s" to form the label.
        runtime = item.getDuration()/1000 + "s";
        helper.setText(R.id.video_sbtn_duration, runtime);

        helper.getView(R.id.item_ll).setOnClickListener(v -> CommunityIntentUtils.JumpSmallVideoInfo(mContext, item.getId()));
    }

    //问题推荐
    private void setQuestionView(BaseViewHolder helper,final Community_Entity item){
        helper.setText(R.id.tv_title, item.getTitle());
        setImages(helper, item.getImageList());
        //设置底部的相关信息（时间，描述）
        if (StringUtils.isEmpty(item.getDescribe())) {
            helper.setText(R.id.otherinfo_tv_description, item.getTimeElapse());
        } else {
            helper.setText(R.id.otherinfo_tv_description, item.getDescribe() + "   " + item.getTimeElapse());
        }
        // The delete icon is hidden on question rows, even though a child click is still
        // registered for it below.
        helper.setGone(R.id.otherinfo_iv_del,true);

        helper.getView(R.id.item_ll).setOnClickListener(v -> {
            // The question type is passed along so that the QA detail page can tell which kind of
            // question it is opening.
            CommunityIntentUtils.JumpQAInfo(mContext,item.getId(),item.getQuestionType());
        });

        helper.addOnClickListener(R.id.otherinfo_iv_del);
    }

    //问答推荐
    private void setAnswerView(BaseViewHolder helper, final Community_Entity item) {
        //设置问答title（questionType为"1"时处理回答内容）
        if(item.getQuestionType().equals("1")){
            // For question type "1", the title is first run through Textutils.getAnswerContent
            // before being displayed.
            helper.setText(R.id.tv_title, Textutils.getAnswerContent(item.getTitle()));
        }else {
            helper.setText(R.id.tv_title,item.getTitle());
        }

        //设置头部数据
        helper.setText(R.id.answer_content_tv_content, item.getQuesTitle());
        ImageView answer_content_iv_image = helper.getView(R.id.answer_content_iv_image);
        // The header image is shown only when the question has images, and then only its first
        // one; otherwise it is collapsed.
        if (ObjectUtils.isEmpty(item.getQuesImage())) {
            answer_content_iv_image.setVisibility(View.GONE);
        } else {
            answer_content_iv_image.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getQuesImage().get(0)).into(answer_content_iv_image);
        }

        //设置底部的相关信息（时间，描述）
        if (StringUtils.isEmpty(item.getDescribe())) {
            helper.setText(R.id.otherinfo_tv_description, item.getTimeElapse());
        } else {
            helper.setText(R.id.otherinfo_tv_description, item.getDescribe() + "   " + item.getTimeElapse());
        }
        helper.setGone(R.id.otherinfo_iv_del,true);

        helper.getView(R.id.item_ll).setOnClickListener(v -> {
            // Tapping an answer opens its parent question by getQuesId, not the answer's own id.
            CommunityIntentUtils.JumpQAInfo(mContext, item.getQuesId(),item.getQuestionType());

        });
        helper.addOnClickListener(R.id.otherinfo_iv_del);
    }

    //近期话题推荐(type =6)
    private void setTopicArticleView(BaseViewHolder helper , final Community_Entity item){
        //图片展示
        setImages(helper,item.getImageList());
        //设置要点内容，及富文本
        RichTextView contentTv = helper.getView(R.id.rtv_content);
        setRichTextView(contentTv,item);
        //设置转发，评论，点赞 数量及点赞状态
        helper.setText(R.id.interact_tv_forward,item.getShareCount()+"");
        helper.setText(R.id.interact_tv_reply,item.getReplyCount()+"");
        helper.setText(R.id.interact_tv_like,item.getLoveCount()+"");
        DrawableCenterTextView2 interact_tv_like = helper.getView(R.id.interact_tv_like);
        // An isLove value of exactly 1 shows the selected heart; any other value shows the plain
        // one.
        if(item.getIsLove() == 1){
            interact_tv_like.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.talk_like_select),null,null,null);
        }else {
            interact_tv_like.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.talk_like),null,null,null);
        }
        //跳转详情
        helper.getView(R.id.item_ll).setOnClickListener(v -> CommunityIntentUtils.JumpTopicArticleInfo(mContext,item.getId()));
        // The content view gets its own listener, so that taps landing on the rich text, which may
        // consume them for spans, still open the detail page.
        contentTv.setOnClickListener(v -> CommunityIntentUtils.JumpTopicArticleInfo(mContext,item.getId()));
        helper.getView(R.id.interact_tv_reply).setOnClickListener(v -> CommunityIntentUtils.JumpTopicArticleInfo(mContext,item.getId()));

        // Forward and like are left to the adapter's item-child click listener, because they need
        // handling beyond navigation.
        helper.addOnClickListener(R.id.interact_tv_forward,R.id.interact_tv_like);

    }

    //近期动态(type = 7)
    private void setDynamicView(BaseViewHolder helper , final Community_Entity item){
        //图片展示
        setImages(helper,item.getImageList());
        //设置要点内容，及富文本
        RichTextView contentTv = helper.getView(R.id.rtv_content);
        setRichTextView(contentTv,item);

        //设置评论数量
        helper.setText(R.id.interact_tv_message,item.getReplyCount()+"");

        //设置点赞数量及点赞状态
        DrawableCenterTextView2 interact_tv_like = helper.getView(R.id.interact_tv_like);
        interact_tv_like.setText(item.getLoveCount()+"");
        if(item.getIsLove() == 1){
            interact_tv_like.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.talk_like_select),null,null,null);
        }else {
            interact_tv_like.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.talk_like),null,null,null);
        }

        //隐藏时间及删除按钮
        helper.setGone(R.id.interact_tv_time,false);
        helper.setGone(R.id.interact_iv_del,false);

        //跳转详情
        helper.getView(R.id.item_ll).setOnClickListener(v -> CommunityIntentUtils.JumpDynamicArticleInfo(mContext,item.getId()));
        contentTv.setOnClickListener(v -> CommunityIntentUtils.JumpDynamicArticleInfo(mContext,item.getId()));
    }

    //文章转发(type = 8)
    private void setTranspondView(BaseViewHolder helper , final Community_Entity item){
        setArticleView(helper,item);
    }

    /**
     * 拿到data，添加富文本
     */
    private void setRichTextView(RichTextView richTextView, Community_Entity dataBean) {
        /**
         * 各种颜色设置
         */
        richTextView.setAtColor(ContextCompat.getColor(mContext, R.color.color_atuser));
        richTextView.setTopicColor(ContextCompat.getColor(mContext, R.color.color_topic));


        /**
         * 各种显示设置
         */
        richTextView.setNeedNumberShow(false);
        richTextView.setNeedUrlShow(false);

        /**
         * 各种点击回调设置
         */
        richTextView.setSpanAtUserCallBackListener((view, userModel) ->
                CommunityIntentUtils.JumpToUserHomePage(mContext,userModel.getUser_id()));
        richTextView.setSpanTopicCallBackListener((view, topicModel) ->
                CommunityIntentUtils.JumpToTalk(mContext,topicModel.getTopicId()));


        // The item's title serves as the post body, and the user and topic models supply the spans
        // to mark within it.
        richTextView.setRichText(dataBean.getTitle(), dataBean.getUserModels(), dataBean.getTopicModels());
    }

    //头部信息设置
    private void setUserView(BaseViewHolder helper , final Community_Entity item){
        GlideImageLoader.displayCircleImage(mContext,item.getUserAvatar(),(ImageView)helper.getView(R.id.userinfo_iv_avatar));
        helper.setText(R.id.userinfo_tv_name,item.getUserName());
        // The header puts the elapsed time before the describe text, which is the reverse of the
        // article footer order.
        helper.setText(R.id.userinfo_tv_description,item.getTimeElapse()+"   "+item.getDescribe());

        // Both the avatar and the name open the author's home page.
        helper.getView(R.id.userinfo_iv_avatar).setOnClickListener(v -> CommunityIntentUtils.JumpToUserHomePage(mContext,item.getUserId()));
        helper.getView(R.id.userinfo_tv_name).setOnClickListener(v -> CommunityIntentUtils.JumpToUserHomePage(mContext,item.getUserId()));

        // The extend icon's taps go to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.userinfo_iv_extend);

        //是否展示扩展按钮
        if(userId.equals(item.getUserId())){
            // For the viewer's own items, the extend icon is hidden only on short-video (type 3)
            // rows.
            if(item.getItemType()==3){
                helper.setGone(R.id.userinfo_iv_extend,false);
            }else {
                helper.setGone(R.id.userinfo_iv_extend,true);
            }
        }else {
            helper.setGone(R.id.userinfo_iv_extend,true);
        }
    }

    /**
     * Lays out up to three images from the list. A null or empty list collapses the whole image
     * area.
     */
    private void setImages(final BaseViewHolder helper, final List<String> images) {
        if (ObjectUtils.isEmpty(images))
            helper.setGone(R.id.ll_imageslist,false);
        else {
            helper.setGone(R.id.ll_imageslist,true);
            ImageView iv_imageonly = helper.getView(R.id.iv_imageOnly);
            LinearLayout ll_images = helper.getView(R.id.ll_images);
            ImageView iv_image1 = helper.getView(R.id.iv_image1);
            ImageView iv_image2 = helper.getView(R.id.iv_image2);
            ImageView iv_image3 = helper.getView(R.id.iv_image3);

            // This branch runs only when the list is non-empty, so this inner empty check always
            // falls to the else side.
            if(ObjectUtils.isEmpty(images)){
                iv_imageonly.setVisibility(View.GONE);
                ll_images.setVisibility(View.GONE);
            }else {
                //1张：大图
                if (images.size() == 1) {
                    iv_imageonly.setVisibility(View.VISIBLE);
                    ll_images.setVisibility(View.GONE);
                    Glide.with(mContext).load(images.get(0)).into(iv_imageonly);
                    //2张：小图（2张）
                } else if (images.size() == 2) {
                    iv_imageonly.setVisibility(View.GONE);
                    ll_images.setVisibility(View.VISIBLE);

                    iv_image1.setVisibility(View.VISIBLE);
                    iv_image2.setVisibility(View.VISIBLE);
                    // With two images the third slot is INVISIBLE rather than GONE, so it keeps
                    // its space and the first two keep the same widths as in a three-image row.
                    iv_image3.setVisibility(View.INVISIBLE);

                    Glide.with(mContext).load(images.get(0)).into(iv_image1);
                    Glide.with(mContext).load(images.get(1)).into(iv_image2);
                } else {
                    iv_imageonly.setVisibility(View.GONE);
                    ll_images.setVisibility(View.VISIBLE);

                    iv_image1.setVisibility(View.VISIBLE);
                    iv_image2.setVisibility(View.VISIBLE);
                    iv_image3.setVisibility(View.VISIBLE);

                    Glide.with(mContext).load(images.get(0)).into(iv_image1);
                    Glide.with(mContext).load(images.get(1)).into(iv_image2);
                    Glide.with(mContext).load(images.get(2)).into(iv_image3);
                }
            }

        }

    }


}
