/*
 * Binds each user dynamic post into a list row: its images, rich text with @-user and topic spans,
 * comment and like counts, elapsed time, and an optional forwarded item. convert hands the row to
 * setDynamicView, which calls setImages, setRichTextView and setTransmitView in turn. All of them
 * use the adapter's mContext for Glide loads and for opening screens through CommunityIntentUtils.
 * Taps on the comment count and the body open the dynamic's detail page directly. Taps on the like
 * view are only registered with the base adapter, so the hosting screen's item-child-click
 * listener decides what liking does.
 */
package com.mk.patient.ui.Community.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.R;
import com.mk.patient.View.DrawableCenterTextView2;
import com.mk.patient.ui.Community.CommunityIntentUtils;
import com.mk.patient.ui.Community.entity.UserDynamic_Entity;
import com.shuyu.textutillib.RichTextView;

import java.util.List;

public class UserDynamicAdapter extends BaseQuickAdapter<UserDynamic_Entity, BaseViewHolder> {
    private RequestOptions options = new RequestOptions();

    public UserDynamicAdapter(List<UserDynamic_Entity> datas) {
        // Every view id looked up during binding must exist in item_user_dynamic.
        super(R.layout.item_user_dynamic, datas);
        options.circleCrop();
    }

    @Override
    protected void convert(BaseViewHolder helper, UserDynamic_Entity item) {
        setDynamicView(helper, item);
    }
    private void setDynamicView(BaseViewHolder helper,UserDynamic_Entity item){
        //图片动态显示
        setImages(helper,item.getImageList());
        //自定义文本
        RichTextView rtv =helper.getView(R.id.rtv_content);
        // Spans, colours and tap callbacks are configured inside setRichTextView before the text
        // is set, so the spans are built with them.
        setRichTextView(rtv,item);
        //留言数
        helper.setText(R.id.interact_tv_message,item.getCommentNum()+"");
        //点赞数
        DrawableCenterTextView2 likeTv =helper.getView(R.id.interact_tv_like);
        likeTv.setText(item.getLikeNum()+"");
        // Only an isLiked value of exactly 1 shows the selected icon; 0 or any other value shows
        // the plain one.
        if (item.getIsLiked() == 1) {
            // The icon goes in the left compound slot, with no top, right or bottom drawable.
            likeTv.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.talk_like_select), null, null, null);
        } else {
            likeTv.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.talk_like), null, null, null);
        }
        //发布时间
        helper.setText(R.id.interact_tv_time,item.getTimeElapse());

        // The delete icon is hidden on every bind, because recycled rows may come from layouts
        // where it was shown.
        helper.setGone(R.id.interact_iv_del,false);

        //设置转发布局
        setTransmitView(helper,item);
        // The listeners are reassigned on every bind so that a recycled view opens the current
        // item's id, not the id of the row it showed before.
        helper.getView(R.id.interact_tv_message).setOnClickListener(v -> CommunityIntentUtils.JumpDynamicArticleInfo(mContext,item.getId()));
        rtv.setOnClickListener(v -> CommunityIntentUtils.JumpDynamicArticleInfo(mContext,item.getId()));
        // Like taps are not handled here; they reach the adapter's item-child-click listener with
        // this view and its position.
        helper.addOnClickListener(R.id.interact_tv_like);
    }
    /**
     * Phone numbers and URLs are not turned into spans. Tapping an @ span opens that user's home
     * page, and tapping a topic span opens the topic page, using the ids carried by the span
     * models.
     */
    private void setRichTextView(RichTextView richTextView,UserDynamic_Entity item){

        richTextView.setAtColor(ContextCompat.getColor(mContext, R.color.color_atuser));
        richTextView.setTopicColor(ContextCompat.getColor(mContext, R.color.color_topic));
        richTextView.setNeedNumberShow(false);
        richTextView.setNeedUrlShow(false);
        richTextView.setSpanAtUserCallBackListener((s, view) -> CommunityIntentUtils.JumpToUserHomePage(mContext,view.getUser_id()));
        richTextView.setSpanTopicCallBackListener((s, view) -> CommunityIntentUtils.JumpToTalk(mContext,view.getTopicId()));
        // The content is parsed together with the item's user and topic model lists, which supply
        // the spans for @-mentions and topics.
        richTextView.setRichText(item.getContent(),item.getUserModels(),item.getTopicModels());
    }
    /**
     * 设置帖子展示多张照片
     */
    private void setImages(BaseViewHolder helper, List<String> dataList) {
        // A null or empty list hides the whole image block and returns early, so the size checks
        // below only ever see at least one URL.
        if (ObjectUtils.isEmpty(dataList)) {
            helper.setGone(R.id.ll_imageslist,false);
            return;
        }else {
            helper.setGone(R.id.ll_imageslist,true);
        }
        // The layout depends on how many URLs there are. One URL fills the single large view. Two
        // fill the first two grid slots. Three or more fill all three slots, and any further URLs
        // are not shown. For example, five URLs load indices 0, 1 and 2 and drop 3 and 4.
        ImageView iv_image = helper.getView(R.id.iv_imageOnly);
        LinearLayout ll_images = helper.getView(R.id.ll_images);
        ImageView iv_image1 = helper.getView(R.id.iv_image1);
        ImageView iv_image2 = helper.getView(R.id.iv_image2);
        ImageView iv_image3 = helper.getView(R.id.iv_image3);
        if (ObjectUtils.isEmpty(dataList)) {
            iv_image.setVisibility(View.GONE);
            ll_images.setVisibility(View.GONE);
        } else if (dataList.size() == 1) {
            iv_image.setVisibility(View.VISIBLE);
            ll_images.setVisibility(View.GONE);
            Glide.with(mContext).load(dataList.get(0)).into(iv_image);
        } else if (dataList.size() == 2) {
            iv_image.setVisibility(View.GONE);
            ll_images.setVisibility(View.VISIBLE);
            iv_image1.setVisibility(View.VISIBLE);
            iv_image2.setVisibility(View.VISIBLE);
            // INVISIBLE, unlike GONE, keeps the empty third slot's space in the row, so the two
            // images keep their grid positions.
            iv_image3.setVisibility(View.INVISIBLE);
            Glide.with(mContext).load(dataList.get(0)).into(iv_image1);
            Glide.with(mContext).load(dataList.get(1)).into(iv_image2);
        } else {
            iv_image.setVisibility(View.GONE);
            ll_images.setVisibility(View.VISIBLE);
            iv_image1.setVisibility(View.VISIBLE);
            iv_image2.setVisibility(View.VISIBLE);
            iv_image3.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(dataList.get(0)).into(iv_image1);
            Glide.with(mContext).load(dataList.get(1)).into(iv_image2);
            Glide.with(mContext).load(dataList.get(2)).into(iv_image3);
        }
    }

    private void setTransmitView(BaseViewHolder helper, UserDynamic_Entity item){
        // The forwarded block is shown only when the transmit object exists and has a non-empty
        // id; otherwise it is hidden in the else branch.
        if(!ObjectUtils.isEmpty(item.getTransmit())&&!StringUtils.isEmpty(item.getTransmit().getId())){
            helper.setGone(R.id.ll_transmit,true);
            helper.setText(R.id.transmit_tv_content,item.getTransmit().getTitle());
            // Without an image URL the thumbnail is hidden and only the title shows.
            if(StringUtils.isEmpty(item.getTransmit().getImage())){
                helper.setGone(R.id.transmit_iv_image,false);
            }else {
                helper.setGone(R.id.transmit_iv_image,true);
                Glide.with(mContext).load(item.getTransmit().getImage()).into((ImageView) helper.getView(R.id.transmit_iv_image));
            }
            // The type is read when the tap happens. The strings circle, drgs, topic and behavior
            // each open a different detail screen with the forwarded id. Any other string does
            // nothing.
            helper.getView(R.id.ll_transmit).setOnClickListener(v -> {
                switch (item.getTransmit().getType()){
                    case "circle":
                        CommunityIntentUtils.JumpArticleInfo(mContext,item.getTransmit().getId());
                        break;
                    case "drgs":
                        CommunityIntentUtils.JumpDiseaseArticleInfo(mContext,item.getTransmit().getId());
                        break;
                    case "topic":
                        CommunityIntentUtils.JumpTopicArticleInfo(mContext,item.getTransmit().getId());
                        break;
                    case "behavior":
                        CommunityIntentUtils.JumpBehaviorArticleInfo(mContext,item.getTransmit().getId());
                        break;
                    default:break;
                }
            });
        }else {
            helper.setGone(R.id.ll_transmit,false);
        }
    }
}
