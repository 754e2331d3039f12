/*
 * Binds each MDT team member to item_mdt_counsel. It shows a circular avatar, name, job title, a
 * gendered "contact" label and a multi-line introduction. The member's qualifications go into a
 * nested tag list. The contact button's clicks go to the host's child click listener, which the
 * fragment uses to start a chat.
 */
package com.mk.patient.ui.CloudClinic.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.View.GlideCircleWithBorder;
import com.mk.patient.ui.CloudClinic.entity.TeamUser_Entity;

import java.util.Arrays;
import java.util.List;

public class MDTCounselAdapter extends BaseQuickAdapter<TeamUser_Entity, BaseViewHolder> {
    /**
     * Built once per adapter and applied to every avatar: center crop, default head placeholder,
     * bordered circle transform, and disk caching of source and result.
     */
    RequestOptions options = new RequestOptions()
            .centerCrop()
            .placeholder(R.mipmap.defult_head_iv)
            .transform(new GlideCircleWithBorder(mContext, 2, ColorUtils.getColor(R.color.color_BDBDBD)))
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    public MDTCounselAdapter(List<TeamUser_Entity> data) {
        super(R.layout.item_mdt_counsel, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamUser_Entity item) {
        //头像
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        Glide.with(mContext).asBitmap().load(item.getIcon())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .apply(options)
                .into(ivAvatar);
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_jobTitle, item.getProfessionalTitle());
        // Gender "1" gives "联系他" and any other value gives "联系她"; getGender() must not be null,
        // since equals is called on it.
        helper.setText(R.id.tv_counsel, item.getGender().equals("1") ? "联系他" : "联系她");
        StringBuilder builder = new StringBuilder();
        // Joins the intro lines with newlines and no trailing one: ["A","B","C"] becomes
        // "A\nB\nC", and a null or empty array gives "".
        if (item.getIntroduce() != null && item.getIntroduce().length != 0) {
            for (int i = 0; i < item.getIntroduce().length; i++) {
                builder.append(item.getIntroduce()[i]);
                if (i != item.getIntroduce().length - 1) {
                    builder.append("\n");
                }
            }
        }
        helper.setText(R.id.tv_intro, builder.toString());
        helper.addOnClickListener(R.id.tv_counsel);

        RecyclerView recyclerView = helper.getView(R.id.rv_tag);
        // A new adapter is created on every bind over the qualification array, one
        // item_mdt_counsel_doc_tag per string. It is laid out with a flexbox layout manager so the
        // tags wrap across lines.
        BaseQuickAdapter adapter_ = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_mdt_counsel_doc_tag, Arrays.asList(item.getQualification())) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_text, item);
            }
        };
        RvUtils.initRecycleViewConfigUseFlexboxLayoutManager(mContext, recyclerView, adapter_);
    }
}
