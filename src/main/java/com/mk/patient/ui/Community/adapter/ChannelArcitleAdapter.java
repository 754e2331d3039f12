/*
 * Binds CircleInfo_Bean posts into rows with an author header, a one-line title with an optional
 * pinned badge, a brief, and up to three cover images. The cover images come from a
 * semicolon-separated string. convert first fills the header through setUserView, then the title
 * and brief, then the covers through setImages. Avatar and name taps open the author's home page.
 * The three-dot icon is registered as a child click, so the host's item-child listener handles it.
 */
package com.mk.patient.ui.Community.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Model.CircleInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.ui.Community.CommunityIntentUtils;

import java.util.Arrays;
import java.util.List;

public class ChannelArcitleAdapter extends BaseQuickAdapter<CircleInfo_Bean, BaseViewHolder> {


    public ChannelArcitleAdapter(@Nullable List<CircleInfo_Bean> data) {
        super(R.layout.item_channel_arcitle, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CircleInfo_Bean item) {
        setUserView(helper, item);
        //文章内容
        TextView titleTextView = helper.getView(R.id.tv_title);
        // The title is held to one line whatever text it receives.
        titleTextView.setLines(1); //限制1行，标题的一些特殊情况
        // Only a hot value of exactly "1" marks the post as pinned; null, empty or any other value
        // hides the badge and shows the plain headline.
        if (StringUtils.isEmpty(item.getHot()) || !item.getHot().equals("1")) {
            helper.setGone(R.id.tv_isTopping, false);
            titleTextView.setText(item.getHeadline());
        } else {
            helper.setGone(R.id.tv_isTopping, true);
            // When pinned, the headline is indented by two ideographic spaces (U+3000) plus four
            // ASCII spaces while the tv_isTopping badge is shown.
            titleTextView.setText("\u3000\u3000    " + item.getHeadline());
        }
        // Applied after both branches, so an empty headline hides the title even for pinned posts;
        // the check uses the raw headline, not the indented text.
        helper.setGone(R.id.tv_title, !StringUtils.isEmpty(item.getHeadline()));
        ((TextView) helper.getView(R.id.tv_brief)).setText(item.getBrief());


        //文章封面
        setImages(helper, item);
    }


    private void setUserView(BaseViewHolder helper, CircleInfo_Bean topicContent_item) {
        GlideImageLoader.displayCircleImage(mContext, topicContent_item.getHead(), (ImageView) helper.getView(R.id.userinfo_iv_avatar));

        helper.setText(R.id.userinfo_tv_name, topicContent_item.getUserName());
        // Header subtitle is the post time formatted by TimeUtils.progressDate2.
        helper.setText(R.id.userinfo_tv_description, TimeUtils.progressDate2(topicContent_item.getTime()));

        //点击头像/名称
        helper.getView(R.id.userinfo_iv_avatar).setOnClickListener(v -> CommunityIntentUtils.JumpToUserHomePage(mContext, topicContent_item.getUserid()));
        helper.getView(R.id.userinfo_tv_name).setOnClickListener(v -> CommunityIntentUtils.JumpToUserHomePage(mContext, topicContent_item.getUserid()));

        //点击三个点
        helper.addOnClickListener(R.id.userinfo_iv_extend);
    }

    /**
     * 设置文章封面
     */
    private void setImages(BaseViewHolder helper, CircleInfo_Bean topicContent_item) {
        // A null or empty image string hides the whole cover block and skips the image views.
        if (StringUtils.isEmpty(topicContent_item.getImages())) {
            helper.setGone(R.id.ll_imageslist, false);//隐藏封面的的布局
            return;
        }
        helper.setGone(R.id.ll_imageslist, true); //显示封面的的布局


        String temptImages = topicContent_item.getImages();
        //分割获得个图片
        List<String> images =  Arrays.asList(temptImages.split(";"));

        ImageView iv_imageOnly = (ImageView) helper.getView(R.id.iv_imageOnly);
        LinearLayout ll_images = (LinearLayout) helper.getView(R.id.ll_images);

        ImageView iv_image1 = ((ImageView) helper.getView(R.id.iv_image1));
        ImageView iv_image2 = ((ImageView) helper.getView(R.id.iv_image2));
        ImageView iv_image3 = ((ImageView) helper.getView(R.id.iv_image3));

        //下面几种情况的图片封面全部显示
        if (ObjectUtils.isEmpty(images)) {
            iv_imageOnly.setVisibility(View.GONE);
            ll_images.setVisibility(View.GONE);
        } else if (images.size() == 1) {
            iv_imageOnly.setVisibility(View.VISIBLE);
            ll_images.setVisibility(View.GONE);
            Glide.with(mContext).load(images.get(0)).into(iv_imageOnly);
        } else if (images.size() == 2) {
            iv_imageOnly.setVisibility(View.GONE);
            ll_images.setVisibility(View.VISIBLE);

            iv_image1.setVisibility(View.VISIBLE);
            iv_image2.setVisibility(View.VISIBLE);
            // INVISIBLE, unlike GONE, keeps the third slot's space, so the first two images stay
            // where they sit in the three-image row.
            iv_image3.setVisibility(View.INVISIBLE);
            Glide.with(mContext).load(images.get(0)).into(iv_image1);
            Glide.with(mContext).load(images.get(1)).into(iv_image2);

        } else {
            iv_imageOnly.setVisibility(View.GONE);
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
