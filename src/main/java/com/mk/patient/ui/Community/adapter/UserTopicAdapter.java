/*
 * Binds each UserTopic_Entity row into the item_user_topic layout. convert passes every row to
 * setTopicArticleView, which fills the rich text body through setRichTextView, the image strip
 * through setImages, the forward, reply and like counters, and the forwarded-post box through
 * setTransmitView. Taps on the row, the reply counter and the body open the topic article by the
 * row's id. Forward and like are only registered as child clicks, so the adapter's item child
 * click listener decides what they do. setImages and setTransmitView set visibility in every
 * branch, so a recycled row never keeps the previous row's images or forward box.
 */
package com.mk.patient.ui.Community.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.R;
import com.mk.patient.View.DrawableCenterTextView2;
import com.mk.patient.ui.Community.CommunityIntentUtils;
import com.mk.patient.ui.Community.entity.UserTopic_Entity;
import com.shuyu.textutillib.RichTextView;

import java.util.List;

public class UserTopicAdapter extends BaseQuickAdapter<UserTopic_Entity, BaseViewHolder> {
    private RequestOptions options = new RequestOptions();
    private int screenWidth;

    public UserTopicAdapter(List<UserTopic_Entity> data) {
        super(R.layout.item_user_topic, data);
        options.circleCrop();
        screenWidth = ScreenUtils.getScreenWidth();
    }

    @Override
    protected void convert(BaseViewHolder helper, UserTopic_Entity item) {
        setTopicArticleView(helper, item);
    }

    private void setTopicArticleView(BaseViewHolder helper, final UserTopic_Entity item) {
        setImages(helper, item.getImageList());
        RichTextView richTextView = helper.getView(R.id.rtv_content);
        setRichTextView(richTextView, item);
        // Counts are turned into strings by concatenation so the CharSequence overload of setText
        // is used; passing the bare int would pick the overload that treats it as a string
        // resource id.
        helper.setText(R.id.interact_tv_forward, "" + item.getForwardNum());
        helper.setText(R.id.interact_tv_reply, "" + item.getCommentNum());
        helper.setText(R.id.interact_tv_like, "" + item.getLikeNum());
        DrawableCenterTextView2 tv_like = helper.getView(R.id.interact_tv_like);
        // Only a value of exactly 1 shows the selected icon; 0 or any other value gets the plain
        // icon, and both branches set it so a recycled row never shows the old state.
        if (item.getIsLiked() == 1) {
            tv_like.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.talk_like_select), null, null, null);
        } else {
            tv_like.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.talk_like), null, null, null);
        }
        // The listener captures this row's item, so it is set again on every bind; the row, the
        // reply counter and the body text all open the same article.
        helper.getView(R.id.item_ll).setOnClickListener(v -> {
            CommunityIntentUtils.JumpTopicArticleInfo(mContext, item.getId());
        });
        setTransmitView(helper, item);
        helper.getView(R.id.interact_tv_reply).setOnClickListener(v -> {
            CommunityIntentUtils.JumpTopicArticleInfo(mContext, item.getId());
        });
        richTextView.setOnClickListener(view -> {
            CommunityIntentUtils.JumpTopicArticleInfo(mContext, item.getId());
        });
        // No direct listener is set for these two; the item child click listener receives them
        // together with the row position.
        helper.addOnClickListener(R.id.interact_tv_forward, R.id.interact_tv_like);
    }

    private void setRichTextView(RichTextView richTextView, UserTopic_Entity item) {
        richTextView.setAtColor(ContextCompat.getColor(mContext, R.color.color_atuser));
        richTextView.setTopicColor(ContextCompat.getColor(mContext, R.color.color_topic));
        richTextView.setNeedNumberShow(false);
        richTextView.setNeedUrlShow(false);
        richTextView.setSpanAtUserCallBackListener((view, model) -> {
            CommunityIntentUtils.JumpToUserHomePage(mContext, model.getUser_id());
        });
        richTextView.setSpanTopicCallBackListener((view, model) -> {
            CommunityIntentUtils.JumpToTalk(mContext, model.getTopicId());
        });
        richTextView.setRichText(item.getContent(), item.getUserModels(), item.getTopicModels());
    }

    /**
     * Chooses a layout by image count: a single large image for one URL, a row with the third slot
     * INVISIBLE for two, and a full row for three or more. For example, a list of 5 URLs loads
     * only indexes 0 to 2. INVISIBLE keeps the third slot taking up its space in the row.
     */
    private void setImages(BaseViewHolder helper, List<String> imageList) {
        if (ObjectUtils.isEmpty(imageList)) {
            helper.setGone(R.id.ll_imageslist, false);
            return;
        }
        // The block is shown explicitly because a recycled row may have had it hidden.
        helper.setGone(R.id.ll_imageslist, true);
        ImageView iv_imageOnly = helper.getView(R.id.iv_imageOnly);
        LinearLayout ll_images = helper.getView(R.id.ll_images);
        ImageView iv_image1 = helper.getView(R.id.iv_image1);
        ImageView iv_image2 = helper.getView(R.id.iv_image2);
        ImageView iv_image3 = helper.getView(R.id.iv_image3);
        if (ObjectUtils.isEmpty(imageList)) {
            iv_imageOnly.setVisibility(View.GONE);
            ll_images.setVisibility(View.GONE);
        } else if (imageList.size() == 1) {
            iv_imageOnly.setVisibility(View.VISIBLE);
            ll_images.setVisibility(View.GONE);
            Glide.with(mContext).load(imageList.get(0))
                    .into(iv_imageOnly);
        } else if (imageList.size() == 2) {
            iv_imageOnly.setVisibility(View.GONE);
            ll_images.setVisibility(View.VISIBLE);
            iv_image1.setVisibility(View.VISIBLE);
            iv_image2.setVisibility(View.VISIBLE);
            iv_image3.setVisibility(View.INVISIBLE);
            Glide.with(mContext).load(imageList.get(0))
                    .into(iv_image1);
            Glide.with(mContext).load(imageList.get(1))
                    .into(iv_image2);
        } else {
            iv_imageOnly.setVisibility(View.GONE);
            ll_images.setVisibility(View.VISIBLE);
            iv_image1.setVisibility(View.VISIBLE);
            iv_image2.setVisibility(View.VISIBLE);
            iv_image3.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(imageList.get(0))
                    .into(iv_image1);
            Glide.with(mContext).load(imageList.get(1))
                    .into(iv_image2);
            Glide.with(mContext).load(imageList.get(2))
                    .into(iv_image3);
        }

    }

    /**
     * The forward box is shown only when a transmit object exists and its id is non-empty;
     * otherwise it is hidden and no listener is set. The thumbnail is hidden when its image URL is
     * empty. A tap opens the forwarded article by the transmit id, not the row's own id.
     */
    private void setTransmitView(BaseViewHolder helper, UserTopic_Entity item) {
        if (ObjectUtils.isEmpty(item.getTransmit()) || StringUtils.isEmpty(item.getTransmit().getId())) {
            helper.setGone(R.id.ll_transmit, false);
            return;
        }
        helper.setGone(R.id.ll_transmit, true);
        helper.setText(R.id.transmit_tv_content, item.getTransmit().getTitle());
        if (StringUtils.isEmpty(item.getTransmit().getImage())) {
            helper.setGone(R.id.transmit_iv_image, false);
        } else {
            helper.setGone(R.id.transmit_iv_image, true);
            Glide.with(mContext).load(item.getTransmit().getImage()).into((ImageView) helper.getView(R.id.transmit_iv_image));
        }
        helper.getView(R.id.ll_transmit).setOnClickListener(v -> {
            CommunityIntentUtils.JumpTopicArticleInfo(mContext, item.getTransmit().getId());
        });
    }

}
