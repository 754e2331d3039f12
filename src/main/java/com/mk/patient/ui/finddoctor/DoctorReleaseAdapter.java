/*
 * Binds a doctor's published items into a multi-type RecyclerView list. The constructor maps each
 * item type to a layout, and convert switches on the holder's view type to one of the set*View
 * methods. It then attaches a row click that opens the matching detail screen through
 * CommunityIntentUtils. Types 1, 12 and 13 are article, small video and business rows keyed by the
 * item id, while 4 and 5 are question and answer rows keyed by question ids and the question type.
 * setImages lays out up to three thumbnails for question rows.
 */
package com.mk.patient.ui.finddoctor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Model.DoctorRelease_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.ui.Community.CommunityIntentUtils;
import com.mk.patient.ui.Community.entity.Community_Entity;

import java.util.List;

@SuppressWarnings("unused")
public class DoctorReleaseAdapter extends BaseMultiItemQuickAdapter<DoctorRelease_Bean, BaseViewHolder> {
    private int videoCoverHeight;

    public DoctorReleaseAdapter(List<DoctorRelease_Bean> data) {
        super(data);
        // The numbers registered here must equal the item types the beans report, and they are
        // also the cases in convert and in the click switch, so adding a row kind means changing
        // all three places.
        addItemType(1, R.layout.item_doctorself_article);
        addItemType(12, R.layout.item_doctorself_smallvideo);
        addItemType(13, R.layout.item_doctorself_business);
        addItemType(4, R.layout.item_community_search_question);
        addItemType(5, R.layout.item_community_search_answer);
        // Pixel height for a video cover at a 355:170 width-to-height ratio of the full screen
        // width; e.g. a 1080-pixel-wide screen gives 1080*170/355 = 517 after integer division.
        videoCoverHeight = ScreenUtils.getScreenWidth() * 170 / 355;
    }

    @Override
    protected void convert(BaseViewHolder holder, DoctorRelease_Bean item) {
        switch (holder.getItemViewType()) {
            case 1:
                setArticleView(holder, item);
                break;
            case 12:
                setSmallVideoView(holder, item);
                break;
            case 13:
                setBusinessView(holder, item);
                break;
            case 4:
                setQuestionView(holder, item);
                break;
            case 5:
                setAnswerView(holder, item);
                break;
        }
        // This listener is set after the switch, so it replaces the ones setQuestionView and
        // setAnswerView put on the same view; for a question row the click therefore uses
        // getQuestionId, not getId.
        holder.getView(R.id.item_ll).setOnClickListener(view -> {
            switch (holder.getItemViewType()) {
                case 1:
                    CommunityIntentUtils.JumpArticleInfo(mContext, item.getId());
                    break;
                case 12:
                    CommunityIntentUtils.JumpSmallVideoInfo(mContext, item.getId());
                    break;
                case 13:
                    CommunityIntentUtils.JumpBusinessInfo(mContext, item.getId());
                    break;
                case 4:
                    CommunityIntentUtils.JumpQAInfo(mContext, item.getQuestionId(), item.getQuestionType());
                    break;
                case 5:
                    CommunityIntentUtils.JumpQAInfo(mContext, item.getqId(), item.getQuestionType());
                    break;
            }

        });
    }

    /**
     * 文章
     */
    private void setArticleView(BaseViewHolder holder, DoctorRelease_Bean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_content, item.getBrief());
        holder.setText(R.id.tv_replyNum, item.getReply() + " 评论");
        holder.setText(R.id.tv_likeNum, item.getLove() + " 赞同");
        holder.setText(R.id.tv_forwardNum, item.getShare() + " 转发");
        holder.setText(R.id.tv_collectNum, item.getCollect() + " 收藏");
        holder.setText(R.id.tv_releaseTime, item.getTimeElapse());
    }

    /**
     * 小视频
     */
    private void setSmallVideoView(BaseViewHolder holder, DoctorRelease_Bean item) {

        holder.setText(R.id.tv_title, item.getTitle());
        GlideImageLoader.displayImage(mContext, item.getImage(), (ImageView) holder.getView(R.id.iv_image));
        holder.setText(R.id.tv_seeNum, item.getWatch() + "人已阅");
        holder.setText(R.id.tv_releaseTime, item.getTextTime());
    }

    /**
     * 项目
     */
    private void setBusinessView(BaseViewHolder holder, DoctorRelease_Bean item) {

        holder.setText(R.id.tv_title, item.getTitle());

        holder.setText(R.id.tv_content, item.getBrief());
        holder.setText(R.id.tv_watchNum, item.getWatch() + " 浏览");
        holder.setText(R.id.tv_consultationNum, item.getConsultation() + " 咨询");
        // Prefers the preformatted text time and falls back to the elapsed time; e.g. an empty or
        // null text time shows the elapsed-time string instead.
        holder.setText(R.id.tv_releaseTime, ObjectUtils.isNotEmpty(item.getTextTime()) ? item.getTextTime() : item.getTimeElapse());
    }

    /**
     * 问题
     */
    private void setQuestionView(BaseViewHolder holder, DoctorRelease_Bean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        setImages(holder, item.getImages());
        holder.setText(R.id.otherinfo_tv_description, item.getAnswerContent() + "   " + item.getTimeElapse());
        // BaseViewHolder.setGone with false hides the view, so the delete icon never appears in
        // this list.
        holder.setGone(R.id.otherinfo_iv_del, false);
        holder.getView(R.id.item_ll).setOnClickListener(view -> {
            CommunityIntentUtils.JumpQAInfo(mContext, item.getId(), item.getQuestionType());
        });
    }

    /**
     * 回答
     */
    private void setAnswerView(BaseViewHolder holder, DoctorRelease_Bean item) {
        // getQuestionType must be non-null here, since equals is called on it; type "1" titles go
        // through Textutils.getAnswerContent before display, and titles of other types are shown
        // as they are.
        if (item.getQuestionType().equals("1")) {
            holder.setText(R.id.tv_title, Textutils.getAnswerContent(item.getTitle()));
        } else {
            holder.setText(R.id.tv_title, item.getTitle());
        }
        holder.setText(R.id.answer_content_tv_content, item.getqTitle());
        ImageView imageView = (ImageView) holder.getView(R.id.answer_content_iv_image);
        // Only the first image of an answer is shown; an empty or null list hides the image view
        // so the row collapses.
        if (ObjectUtils.isEmpty(item.getImages())) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getImages().get(0)).into(imageView);
        }
        holder.getView(R.id.item_ll).setOnClickListener(v -> {
            CommunityIntentUtils.JumpQAInfo(mContext, item.getqId(), item.getQuestionType());
        });
    }


    /**
     * Fills a user header from a Community_Entity: the avatar and the name both open that user's
     * home page, and the extend icon is hidden but still registered as a child click, so the
     * adapter's item child click listener would receive it if it were shown.
     */
    private void setUserView(BaseViewHolder holder, Community_Entity info) {
        GlideImageLoader.displayCircleImage(mContext, info.getUserAvatar(), (ImageView) holder.getView(R.id.userinfo_iv_avatar));
        holder.setText(R.id.userinfo_tv_name, info.getUserName());
        holder.setText(R.id.userinfo_tv_description, info.getTimeElapse() + "    " + info.getDescribe());

        holder.getView(R.id.userinfo_iv_avatar).setOnClickListener(view -> {
            CommunityIntentUtils.JumpToUserHomePage(mContext, info.getUserId());
        });
        holder.getView(R.id.userinfo_tv_name).setOnClickListener(view -> {
            CommunityIntentUtils.JumpToUserHomePage(mContext, info.getUserId());
        });
        holder.setGone(R.id.userinfo_iv_extend, false);
        holder.addOnClickListener(R.id.userinfo_iv_extend);
    }


    /**
     * Chooses the thumbnail layout from the list size: none hides the whole block, one fills the
     * single large image, two fill the first two grid cells, and three or more fill all three
     * cells, with images after the third not shown.
     */
    private void setImages(BaseViewHolder holder, List<String> data) {
        if (ObjectUtils.isEmpty(data)) {
            holder.setGone(R.id.ll_imageslist, false);
        } else {
            // setGone with true makes the block visible again, which matters because holders are
            // recycled and an earlier item may have hidden it.
            holder.setGone(R.id.ll_imageslist, true);
            ImageView iv_imageOnly = (ImageView) holder.getView(R.id.iv_imageOnly);
            LinearLayout ll_images = (LinearLayout) holder.getView(R.id.ll_images);
            ImageView iv_image1 = (ImageView) holder.getView(R.id.iv_image1);
            ImageView iv_image2 = (ImageView) holder.getView(R.id.iv_image2);
            ImageView iv_image3 = (ImageView) holder.getView(R.id.iv_image3);
            if (ObjectUtils.isEmpty(data)) {
                iv_imageOnly.setVisibility(View.GONE);
                ll_images.setVisibility(View.GONE);
            } else {
                if (data.size() == 1) {
                    iv_imageOnly.setVisibility(View.VISIBLE);
                    ll_images.setVisibility(View.GONE);
                    Glide.with(mContext).load(data.get(0)).into(iv_imageOnly);
                } else if (data.size() == 2) {
                    iv_imageOnly.setVisibility(View.GONE);
                    ll_images.setVisibility(View.VISIBLE);
                    iv_image1.setVisibility(View.VISIBLE);
                    iv_image2.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE keeps the third cell's space in the row while
                    // showing nothing in it.
                    iv_image3.setVisibility(View.INVISIBLE);
                    Glide.with(mContext).load(data.get(0)).into(iv_image1);
                    Glide.with(mContext).load(data.get(1)).into(iv_image2);
                } else {
                    iv_imageOnly.setVisibility(View.GONE);
                    ll_images.setVisibility(View.VISIBLE);
                    iv_image1.setVisibility(View.VISIBLE);
                    iv_image2.setVisibility(View.VISIBLE);
                    iv_image3.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(data.get(0)).into(iv_image1);
                    Glide.with(mContext).load(data.get(1)).into(iv_image2);
                    Glide.with(mContext).load(data.get(2)).into(iv_image3);
                }
            }
        }
    }
}
