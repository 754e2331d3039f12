/*
 * Binds CircleInfo_Bean rows to item_docsaid: an avatar image, several text fields filled from the
 * bean, and a follow button. The button is restyled on every bind to show "已关注" in white on the
 * docsaid_follow_normal background. Its clicks are forwarded to the host through the child click
 * listener.
 */
package com.mk.patient.ui.CloudClinic.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Model.CircleInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.View.GlideCircleWithBorder;

import java.util.List;

public class DocSaidAdapter extends BaseQuickAdapter<CircleInfo_Bean, BaseViewHolder> {
    /**
     * Center-crops the avatar and shows the default head image while it loads. The image is then
     * transformed with GlideCircleWithBorder, passing 2 and color_BDBDBD.
     */
    RequestOptions options = new RequestOptions()
            .centerCrop()
            .placeholder(R.mipmap.defult_head_iv)
            .transform(new GlideCircleWithBorder(mContext, 2, ColorUtils.getColor(R.color.color_BDBDBD)));

    public DocSaidAdapter(List<CircleInfo_Bean> data) {
        super(R.layout.item_docsaid, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleInfo_Bean item) {
        //头像
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        Glide.with(mContext).asBitmap().load("")
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .apply(options)
                .into(ivAvatar);
        helper.setText(R.id.tv_docName, item.getUserName());
        helper.setText(R.id.tv_jobTitle, item.getUserName());
        helper.setText(R.id.tv_articleName, item.getUserName());
        helper.setText(R.id.tv_readNum, item.getUserName() + "阅读");
        helper.setText(R.id.tv_sendTime, item.getUserName());
        // The button text, colour and background are all set on every bind, so a recycled view
        // never keeps the look it had for an earlier row.
        TextView tvFollow = helper.getView(R.id.tv_follow);
        tvFollow.setText("已关注");
        tvFollow.setTextColor(Color.WHITE);
        tvFollow.setBackgroundResource(R.drawable.docsaid_follow_normal);
        helper.addOnClickListener(R.id.tv_follow);
    }
}
