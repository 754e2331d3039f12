/*
 * Binds a mixed list of community feed entries to RecyclerView rows, choosing a layout and a
 * filling method from each entry's numeric item type. For every row, convert first fills the
 * shared author header and then dispatches by type to one view method. Those methods reuse three
 * helpers: setImages lays out up to three pictures, setRichTextView renders text with tappable
 * @user and topic spans, and setTransmitView shows an optional embedded repost. Most taps open a
 * detail screen directly through CommunityIntentUtils. The like, forward and header-menu views are
 * only registered as child clicks, so the adapter's item-child-click listener handles them. The
 * one piece of state, the video cover height, is computed once in the constructor and applied to
 * every live and video row.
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
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.View.DrawableCenterTextView2;
import com.mk.patient.ui.Community.CommunityIntentUtils;
import com.mk.patient.ui.Community.entity.Community_Entity;
import com.shuyu.textutillib.RichTextView;

import java.util.List;

/**
 * @description: 我的关注adapter
 */
public class CommunityFollowAdapter extends BaseMultiItemQuickAdapter<Community_Entity, BaseViewHolder> {

    //视频封面高度
    int videoCoverHeight;

    /**
     * The list is handed to the base multi-item adapter, which picks each row's layout from the
     * item's type using the registrations below.
     */
    public CommunityFollowAdapter(List<Community_Entity> data) {
        super(data);

        // Each layout must contain the userinfo_* header views, because convert fills the header
        // for every type before dispatching.
        addItemType(1, R.layout.item_channel_follow_arcitle_);//文章
        addItemType(2, R.layout.item_channel_follow_livevideo);//直播
        addItemType(3, R.layout.item_channel_follow_video);//小视频
        addItemType(4, R.layout.item_channel_follow_question);//问题
        addItemType(5, R.layout.item_channel_follow_answer);//回答
        addItemType(6, R.layout.item_channel_follow_topic_arcitle);//圈文
        addItemType(7, R.layout.item_channel_follow_dynamic);//动态
        // Type 8 reuses the article layout, and convert routes it through setTranspondView, which
        // delegates to setArticleView.
        addItemType(8, R.layout.item_channel_follow_arcitle_);//转发
        // Types 3 and 12 share one layout and one method. setShortVideoView only tells them apart
        // when it formats the duration.
        addItemType(12, R.layout.item_channel_follow_video);//短视频
        // Type 13 has no case in convert, so it reaches the default branch and is bound as an
        // article.
        addItemType(13, R.layout.item_channel_follow_arcitle_);
        //初始封面高度
        videoCoverHeight = ScreenUtils.getScreenWidth() * 170 / 355;
    }

    /**
     * Row holders are recycled, so every bind sets text, visibility and click listeners again.
     * This way, stale state or a listener captured from an earlier item never stays on a reused
     * row.
     */
    @Override
    protected void convert(BaseViewHolder helper, Community_Entity item) {
        // Runs before the switch so every type gets the avatar, name and description header.
        setUserView(helper, item);
        switch (helper.getItemViewType()) {
            case 1:
                setArticleView(helper, item);
                break;
            case 2:
                setLiveVideoView(helper, item);
                break;
            case 3:
                setShortVideoView(helper, item);
                break;
            case 4:
                setQuestionView(helper, item);
                break;
            case 5:
                setAnswerView(helper, item);
                break;
            case 6:
                setTopicArticleView(helper, item);
                break;
            case 7:
                setDynamicView(helper, item);
                break;
            case 8:
                setTranspondView(helper, item);
                break;
            case 12:
                setShortVideoView(helper, item);
                break;
            // Any other type reaching here, including 13, falls back to the article binding.
            default:
                setArticleView(helper, item);
        }
    }

    /**
     * 初始化文章布局
     */
    private void setArticleView(BaseViewHolder helper, Community_Entity entity) {
        // The top badge shows only when isHot is exactly "1". An empty value or any other string
        // hides it.
        if (StringUtils.isEmpty(entity.getIsHot()) || !entity.getIsHot().equals("1")) {
            helper.setGone(R.id.tv_isTopping, false);
        } else {
            helper.setGone(R.id.tv_isTopping, true);
        }
        helper.setText(R.id.tv_title, entity.getTitle() + "");
        helper.setText(R.id.tv_brief, entity.getBrief());
        // An empty brief collapses its TextView with GONE, so it takes no vertical space.
        if (ObjectUtils.isEmpty(entity.getBrief())) {
            helper.setGone(R.id.tv_brief, false);
        } else {
            helper.setText(R.id.tv_brief, entity.getBrief());
            helper.setGone(R.id.tv_brief, true);
        }
        setImages(helper, entity.getImageList());
        // Tapping anywhere on the row opens the article detail by this entry's id.
        helper.getView(R.id.item_ll).setOnClickListener(view ->
                CommunityIntentUtils.JumpArticleInfo(mContext, entity.getId()));
    }


    /**
     * 初始化直播布局
     */
    private void setLiveVideoView(BaseViewHolder helper, Community_Entity entity) {
        helper.setText(R.id.tv_title, entity.getTitle());
        ImageView video_iv_cover = helper.getView(R.id.video_iv_cover);
        // The cover is loaded only when the image list has entries. The first URL is used and the
        // rest are ignored.
        if (!ObjectUtils.isEmpty(entity.getImageList()))
            Glide.with(mContext).load(entity.getImageList().get(0)).into(video_iv_cover);
        // The cover height is forced to the constructor's value, e.g. a 1080 px wide screen gives
        // 1080 * 170 / 355 = 517 px with integer division. This keeps every cover at the same
        // aspect ratio.
        ViewGroup.LayoutParams cover_LayoutParams = video_iv_cover.getLayoutParams();
        cover_LayoutParams.height = videoCoverHeight;
        video_iv_cover.setLayoutParams(cover_LayoutParams);
        SuperButton sbtn_livePlayBack = helper.getView(R.id.sbtn_livePlayBack);
        // "1" means the stream is live and shows a red "正在直播" badge. Any other value shows the
        // blue replay badge.
        if (entity.getUnderway().equals("1")) {//直播中
            sbtn_livePlayBack.setText("正在直播");
            sbtn_livePlayBack.setShapeSolidColor(ContextCompat.getColor(mContext, R.color.color_F86867)).setUseShape();
        } else {
            sbtn_livePlayBack.setText("直播回放");
            sbtn_livePlayBack.setShapeSolidColor(ContextCompat.getColor(mContext, R.color.color_2284EB)).setUseShape();
        }
        helper.setText(R.id.sbtn_seeNumber, (entity.getWatchCount() + "人观看"));
        //跳转直播间
        helper.getView(R.id.item_ll).setOnClickListener(view ->
                CommunityIntentUtils.JumpLiveVideoInfo(mContext, entity.getId()));
    }

    /**
     * 初始化小视频布局
     */
    private void setShortVideoView(BaseViewHolder helper, Community_Entity entity) {
        helper.setText(R.id.tv_title, entity.getTitle());
        ImageView video_iv_cover = helper.getView(R.id.video_iv_cover);
        if (!ObjectUtils.isEmpty(entity.getImageList()))
            Glide.with(mContext).load(entity.getImageList().get(0)).into(video_iv_cover);
        ViewGroup.LayoutParams cover_LayoutParams = video_iv_cover.getLayoutParams();
        cover_LayoutParams.height = videoCoverHeight;
        video_iv_cover.setLayoutParams(cover_LayoutParams);
        // The duration unit depends on the type. Type 12 divides by 1000 and truncates, so 15999
        // shows as "15s".
        if (helper.getItemViewType() == 12) {//如果这个小视频属于短视频
            helper.setText(R.id.video_sbtn_duration, (entity.getDuration() / 1000) + "s");
        } else {
            // For type 3 the duration is multiplied by 1000 before formatting, e.g. 65 becomes
            // 65000.
            String time = TimeUtils.formatMusicTime(entity.getDuration() * 1000);
            helper.setText(R.id.video_sbtn_duration, time);
        }
        //跳转视频详情
        helper.getView(R.id.item_ll).setOnClickListener(view ->
                CommunityIntentUtils.JumpVideoInfo(mContext, entity.getId()));
    }

    /**
     * 初始化提问布局
     */
    private void setQuestionView(BaseViewHolder helper, Community_Entity entity) {
        helper.setText(R.id.tv_title, entity.getTitle());
        setImages(helper, entity.getImageList());
        // The question type is passed along with the id, so the detail screen receives both
        // values.
        helper.getView(R.id.item_ll).setOnClickListener(view ->
                CommunityIntentUtils.JumpQAInfo(mContext, entity.getId(), entity.getQuestionType()));
    }

    /**
     * 初始化回答布局
     */
    private void setAnswerView(BaseViewHolder helper, Community_Entity entity) {
        // In answer rows the large title holds the answer, and the smaller content area below
        // shows the question it replies to.
        helper.setText(R.id.tv_title, entity.getTitle());//这里属于，回答在首位
        helper.setText(R.id.answer_content_tv_content, entity.getQuesTitle());
        ImageView answer_content_iv_image = (ImageView) helper.getView(R.id.answer_content_iv_image);
        if (ObjectUtils.isEmpty(entity.getQuesImage())) {
            answer_content_iv_image.setVisibility(View.GONE);
        } else {
            answer_content_iv_image.setVisibility(View.VISIBLE);
            // Only the question's first image is shown.
            Glide.with(mContext).load(entity.getQuesImage().get(0)).into(answer_content_iv_image);
        }
        // The row opens the parent question by quesId, not the answer's own id.
        helper.getView(R.id.item_ll).setOnClickListener(view ->
                CommunityIntentUtils.JumpQAInfo(mContext, entity.getQuesId(), entity.getQuestionType()));
    }

    /**
     * 初始化圈文布局
     */
    private void setTopicArticleView(BaseViewHolder helper, Community_Entity entity) {
        setImages(helper, entity.getImageList());
        RichTextView rtv_content = helper.getView(R.id.rtv_content);
        setRichTextView(rtv_content, entity);
        // Counts are converted to strings with + "". A numeric argument to setText would be
        // treated as a resource id.
        helper.setText(R.id.interact_tv_forward, entity.getShareCount() + "");
        helper.setText(R.id.interact_tv_reply, entity.getReplyCount() + "");
        helper.setText(R.id.interact_tv_like, entity.getLoveCount() + "");
        DrawableCenterTextView2 interact_tv_like = (DrawableCenterTextView2) helper.getView(R.id.interact_tv_like);
        // isLove == 1 shows the selected heart. Any other value shows the plain one.
        if (entity.getIsLove() == 1)
            interact_tv_like.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.talk_like_select), null, null, null);
        else
            interact_tv_like.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.talk_like), null, null, null);
        helper.getView(R.id.item_ll).setOnClickListener(view ->
                CommunityIntentUtils.JumpTopicArticleInfo(mContext, entity.getId()));
        // Fills the embedded repost box, which has its own click that opens the reposted item.
        setTransmitView(helper, entity);
        // Tapping the reply count, the body text or the row all open the same detail screen.
        helper.getView(R.id.interact_tv_reply).setOnClickListener(view ->
                CommunityIntentUtils.JumpTopicArticleInfo(mContext, entity.getId()));
        rtv_content.setOnClickListener(view ->
                CommunityIntentUtils.JumpTopicArticleInfo(mContext, entity.getId()));
        // Forward and like are not handled here. They are reported through the adapter's
        // item-child-click listener, which must be set by whoever owns the adapter.
        helper.addOnClickListener(R.id.interact_tv_forward).addOnClickListener(R.id.interact_tv_like);

    }

    /**
     * 初始化动态布局
     */
    private void setDynamicView(BaseViewHolder helper, Community_Entity entity) {
        setImages(helper, entity.getImageList());
        RichTextView rtv_content = helper.getView(R.id.rtv_content);
        setRichTextView(rtv_content, entity);
        // Dynamic rows show the reply count in interact_tv_message, not interact_tv_reply.
        helper.setText(R.id.interact_tv_message, entity.getReplyCount() + "");
        DrawableCenterTextView2 interact_tv_like = (DrawableCenterTextView2) helper.getView(R.id.interact_tv_like);
        interact_tv_like.setText(entity.getLoveCount() + "");
        if (entity.getIsLove() == 1)
            interact_tv_like.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.talk_like_select), null, null, null);
        else
            interact_tv_like.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.talk_like), null, null, null);

        // The time and delete controls in this layout are always hidden in this list.
        helper.setGone(R.id.interact_tv_time, false);
        helper.setGone(R.id.interact_iv_del, false);
        helper.getView(R.id.item_ll).setOnClickListener(view ->
                CommunityIntentUtils.JumpDynamicArticleInfo(mContext, entity.getId()));
        setTransmitView(helper, entity);
        helper.getView(R.id.interact_tv_message).setOnClickListener(view ->
                CommunityIntentUtils.JumpDynamicArticleInfo(mContext, entity.getId()));
        rtv_content.setOnClickListener(view ->
                CommunityIntentUtils.JumpDynamicArticleInfo(mContext, entity.getId()));
        // Only like is registered as a child click here. The message count navigates directly.
        helper.addOnClickListener(R.id.interact_tv_like);

    }

    /**
     * 转发布局
     * 其实和图文是同样的布局
     */
    private void setTranspondView(BaseViewHolder helper, Community_Entity entity) {
        // Shares the article binding entirely, so any change to setArticleView also changes repost
        // rows.
        setArticleView(helper, entity);
    }

    /**
     * 初始化富文本
     */
    private void setRichTextView(RichTextView rtv_content, Community_Entity item) {
        //设置at颜色
        rtv_content.setAtColor(ContextCompat.getColor(mContext, R.color.color_atuser));
        //设置话题颜色
        rtv_content.setTopicColor(ContextCompat.getColor(mContext, R.color.color_topic));
        //这里的意思是不需要识别数字和url的显示
        rtv_content.setNeedNumberShow(false);
        // With number and URL recognition off, only @user and topic spans become tappable.
        rtv_content.setNeedUrlShow(false);

        //@用户的结果回调
        rtv_content.setSpanAtUserCallBackListener((view, userModel) -> {
            // Tapping an @ span opens that user's home page by the span model's user id.
            CommunityIntentUtils.JumpToUserHomePage(mContext, userModel.getUser_id());
        });
        //话题结果回调
        rtv_content.setSpanTopicCallBackListener((view, topicModel) -> {
            // Tapping a topic span opens the topic by the span model's topic id.
            CommunityIntentUtils.JumpToTalk(mContext, topicModel.getTopicId());
        });
        //这里可以传入bean类
        rtv_content.setRichText(item.getTitle(), item.getUserModels(), item.getTopicModels());
    }

    /**
     * 初始化用户信息
     */
    private void setUserView(BaseViewHolder helper, Community_Entity entity) {
        // The avatar is loaded cropped to a circle.
        GlideImageLoader.displayCircleImage(mContext, entity.getUserAvatar(), (ImageView) helper.getView(R.id.userinfo_iv_avatar));
        helper.setText(R.id.userinfo_tv_name, entity.getUserName());
        // The elapsed time and the description are joined by four spaces in a single TextView.
        helper.setText(R.id.userinfo_tv_description, entity.getTimeElapse() + "    " + entity.getDescribe());
        // Both the avatar and the name open the author's home page.
        helper.getView(R.id.userinfo_iv_avatar).setOnClickListener(view -> CommunityIntentUtils.JumpToUserHomePage(mContext, entity.getUserId()));
        helper.getView(R.id.userinfo_tv_name).setOnClickListener(view -> CommunityIntentUtils.JumpToUserHomePage(mContext, entity.getUserId()));
        // The header's extend button is only reported as a child click.
        helper.addOnClickListener(R.id.userinfo_iv_extend);
    }

    //初始化中间的图片
    private void setImages(BaseViewHolder helper, List<String> imagesList) {
        // An empty or null list hides the whole image area and returns early, so the code below
        // always has at least one image.
        if (ObjectUtils.isEmpty(imagesList)) {//是否有图片
            helper.setGone(R.id.ll_imageslist, false);
            return;
        }
        helper.setGone(R.id.ll_imageslist, true);
        ImageView iv_imageOnly = helper.getView(R.id.iv_imageOnly);//一张图片
        LinearLayout ll_images = helper.getView(R.id.ll_images);//大于一张图片时的linner
        ImageView iv_image1 = helper.getView(R.id.iv_image1);//第一张图
        ImageView iv_image2 = helper.getView(R.id.iv_image2);//第二张图
        ImageView iv_image3 = helper.getView(R.id.iv_image3);//第三张图

        // After the early return, the list is non-empty here, so one of the size branches below
        // runs.
        if (ObjectUtils.isEmpty(imagesList)) {
            iv_imageOnly.setVisibility(View.GONE);
            ll_images.setVisibility(View.GONE);
        } else if (imagesList.size() == 1) {
            iv_imageOnly.setVisibility(View.VISIBLE);
            ll_images.setVisibility(View.GONE);
            //这里加载唯一的一张图
            Glide.with(mContext).load(imagesList.get(0)).into(iv_imageOnly);
        } else if (imagesList.size() == 2) {
            iv_imageOnly.setVisibility(View.GONE);
            ll_images.setVisibility(View.VISIBLE);

            iv_image1.setVisibility(View.VISIBLE);
            iv_image2.setVisibility(View.VISIBLE);
            // With two images, the third view is set INVISIBLE rather than GONE. It keeps its slot
            // in the row, so the first two stay at their three-image width.
            iv_image3.setVisibility(View.INVISIBLE);
            //这里加载第一张图
            Glide.with(mContext).load(imagesList.get(0)).into(iv_image1);
            //这里加载第二张图
            Glide.with(mContext).load(imagesList.get(1)).into(iv_image2);
        } else {
            iv_imageOnly.setVisibility(View.GONE);
            ll_images.setVisibility(View.VISIBLE);

            iv_image1.setVisibility(View.VISIBLE);
            iv_image2.setVisibility(View.VISIBLE);
            iv_image3.setVisibility(View.VISIBLE);
            //这里加载第一张图
            Glide.with(mContext).load(imagesList.get(0)).into(iv_image1);
            //这里加载第二张图
            Glide.with(mContext).load(imagesList.get(1)).into(iv_image2);
            //这里加载第三张图
            Glide.with(mContext).load(imagesList.get(2)).into(iv_image3);
        }
    }

    /**
     * 初始化转发
     */
    private void setTransmitView(BaseViewHolder holder, Community_Entity item) {
        // The repost box is hidden when there is no transmit object or its id is empty.
        if (ObjectUtils.isEmpty(item.getTransmit()) || StringUtils.isEmpty(item.getTransmit().getId())) {//是否有转发内容
            holder.setGone(R.id.ll_transmit, false);
            return;
        }
        holder.setGone(R.id.ll_transmit, true);
        holder.setText(R.id.transmit_tv_content, item.getTransmit().getTitle());
        // The repost thumbnail is shown only when an image URL is present.
        if (StringUtils.isEmpty(item.getTransmit().getImage())) {
            holder.setGone(R.id.transmit_iv_image, false);
        } else {
            holder.setGone(R.id.transmit_iv_image, true);
            Glide.with(mContext).load(item.getTransmit().getImage()).into((ImageView) holder.getView(R.id.transmit_iv_image));
        }
        holder.getView(R.id.ll_transmit).setOnClickListener(view -> {
            // The target screen is chosen by the repost's type string. A type other than the four
            // listed makes the tap do nothing.
            switch (item.getTransmit().getType()) {
                // A "circle" repost opens the article detail screen, the same one the article rows
                // use.
                case "circle":
                    CommunityIntentUtils.JumpArticleInfo(mContext, item.getTransmit().getId());
                    break;
                case "topic":
                    CommunityIntentUtils.JumpTopicArticleInfo(mContext, item.getTransmit().getId());
                    break;
                case "drgs":
                    CommunityIntentUtils.JumpDiseaseArticleInfo(mContext, item.getTransmit().getId());
                    break;
                case "behavior":
                    CommunityIntentUtils.JumpBehaviorArticleInfo(mContext, item.getTransmit().getId());
                    break;
            }
        });
    }
}
