/*
 * Renders each forward record as a row with a circular avatar, name, rich-text content, time and
 * an optional single image. Avatar and name taps go to the hosting screen through the adapter's
 * child-click callback. Image taps and the @user and topic spans in the text are handled inside
 * the adapter. Tapping the image opens a full-screen preview of that one image, and empty content
 * is shown as the "转发了" placeholder.
 */
package com.mk.patient.ui.Community.adapter;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideEngine;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.ui.Community.CommunityIntentUtils;
import com.mk.patient.ui.Community.entity.Forward_Entity;
import com.shuyu.textutillib.RichTextView;

import java.util.ArrayList;
import java.util.List;

public class ForwardAdapter extends BaseQuickAdapter<Forward_Entity,BaseViewHolder> {



    public ForwardAdapter(List<Forward_Entity> data) {
        super(R.layout.item_forward, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, final Forward_Entity item) {

        GlideImageLoader.displayCircleImage(mContext, item.getUserAvatar(), (ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_name, item.getUserName());
        setRichTextView((RichTextView) helper.getView(R.id.rtv_content), item);

        helper.setText(R.id.tv_indexTime, item.getCreateDate());

        // Registers these ids for the adapter's item-child click callback, so whoever sets that
        // listener must handle both.
        helper.addOnClickListener(R.id.iv_avatar, R.id.tv_name);

        // In setGone the boolean means visible, so false hides the image and true shows it; both
        // branches set it because rows are recycled.
        if (StringUtils.isEmpty(item.getImage())) {
            helper.setGone(R.id.iv_image, false);
        } else {
            helper.setGone(R.id.iv_image, true);
            Glide.with(mContext).load(item.getImage()).into((ImageView) helper.getView(R.id.iv_image));
            // A new listener is set on each bind so it captures this item's URL and replaces the
            // one left by a recycled row.
            helper.getView(R.id.iv_image).setOnClickListener(v -> {
                //预览图片
                List<LocalMedia> selectList = new ArrayList<>();
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(item.getImage());
                selectList.add(localMedia);
                // Casts the context to Activity, so the adapter must run in an Activity context;
                // the preview opens at index 0 of the one-item list with download turned off.
                PictureSelector.create((Activity) mContext)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(0, selectList);

            });

        }


    }

    private void setRichTextView(RichTextView richTextView, Forward_Entity item) {
        richTextView.setAtColor(ContextCompat.getColor(mContext, R.color.color_atuser));
        richTextView.setTopicColor(ContextCompat.getColor(mContext, R.color.color_topic));
        //不需要后缀
        richTextView.setNeedNumberShow(false);
        richTextView.setNeedUrlShow(false);
        richTextView.setSpanAtUserCallBackListener((richTextView1, userModel) -> {
            //@用户点击事件
            CommunityIntentUtils.JumpToUserHomePage(mContext, userModel.getUser_id());

        });
        richTextView.setSpanTopicCallBackListener((richTextView1, topicModel) -> {
            //话题点击事件
            CommunityIntentUtils.JumpToTalk(mContext, topicModel.getTopicId());

        });
        // Null or empty content falls back to the placeholder text so the row is not blank.
        if (StringUtils.isEmpty(item.getContent())) {
            richTextView.setRichText("转发了", item.getUserModels(), item.getTopicModels());
        } else {
            richTextView.setRichText(item.getContent(), item.getUserModels(), item.getTopicModels());
        }

    }





}
