/*
 * Banner image loader: Glide loads whatever path object the banner holds into the ImageView,
 * cropped from the center to fill it.
 */
package com.mk.patient.Utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * 启动页轮播图的图片加载（图片为本地资源 id 或地址），铺满显示
 */
public class SpBannerGlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(path).into(imageView);
    }
}
