/*
 * Loads banner images through GlideImageLoader with a corner radius of 10.
 */
package com.mk.patient.Utils;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

/**
 * @description: Glide加载图片类
 */
public class BannerGlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // path must be a String; any other type throws ClassCastException.
        GlideImageLoader.displayRoundedCornerImage(context, (String) path, imageView, 10);
    }
}
