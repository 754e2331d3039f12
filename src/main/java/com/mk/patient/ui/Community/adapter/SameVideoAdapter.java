/*
 * Binds related-video cards: a rounded cover taken from the first image, the title, a circular
 * author avatar and the author name.
 */
package com.mk.patient.ui.Community.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.ui.Community.entity.HomeArticle_Entity;

import java.util.List;

public class SameVideoAdapter extends BaseQuickAdapter<HomeArticle_Entity, BaseViewHolder> {

    public SameVideoAdapter(List<HomeArticle_Entity> data) {
        super(R.layout.item_video_same, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, HomeArticle_Entity item) {
        // The cover is loaded only when the article has at least one image.
        if(!ObjectUtils.isEmpty(item.getImages())){
            RequestOptions options = new RequestOptions();
            // RoundedCorners takes its radius in pixels, so a radius of 5 stays 5px at any screen
            // density.
            options= RequestOptions.bitmapTransform(new RoundedCorners(5));
            options.centerCrop();
            Glide.with(mContext)
                    .load(item.getImages().get(0))
                    .apply(options)
                    .into((ImageView) helper.getView(R.id.iv_cover));
        }
      helper.setText(R.id.tv_title,item.getTitle());
        GlideImageLoader.displayCircleImage(mContext, item.getUserAvatar(), (ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_name,item.getUserName());
    }
}
