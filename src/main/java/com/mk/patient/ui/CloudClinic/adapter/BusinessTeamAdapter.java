/*
 * Binds each business team to item_businessteam. The team icon is loaded into a circular avatar,
 * and the label, business segment and introduction are filled in. The online-counsel button is
 * registered as a child click so the host can start a consultation with that team.
 */
package com.mk.patient.ui.CloudClinic.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.R;
import com.mk.patient.ui.CloudClinic.entity.BusinessTeam_Entity;

import java.util.List;

public class BusinessTeamAdapter extends BaseQuickAdapter<BusinessTeam_Entity, BaseViewHolder> {
    /**
     * Shared by every row: circle crop, default head image while loading, and disk caching of both
     * the source and the transformed image.
     */
    RequestOptions options = new RequestOptions()
            .circleCrop()
            .placeholder(R.mipmap.defult_head_iv)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    public BusinessTeamAdapter(List<BusinessTeam_Entity> data) {
        super(R.layout.item_businessteam, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessTeam_Entity item) {
        //头像
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        // Loads the icon as a bitmap, applies a CircleCrop transform, then merges the shared
        // options.
        Glide.with(mContext).asBitmap().load(item.getIcon())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .apply(options)
                .into(ivAvatar);
        helper.setText(R.id.tv_name, item.getLabel());
        helper.setText(R.id.tv_group, item.getBusinessSegment());
        helper.setText(R.id.tv_intro, item.getIntroduce());
        // Clicks on this view reach the host's OnItemChildClickListener with the row position.
        helper.addOnClickListener(R.id.tv_onLineCounsel);
    }
}
