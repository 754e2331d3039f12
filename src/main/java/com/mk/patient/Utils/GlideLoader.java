/*
 * Implements the audio library's image-loading strategy. Glide decodes the URL into a Bitmap, and
 * success or failure is reported to the given callback.
 */
package com.mk.patient.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lzx.starrysky.utils.imageloader.ILoaderStrategy;
import com.lzx.starrysky.utils.imageloader.ImageLoaderCallBack;

/**
 * 音乐播放器的图片加载：用 Glide 按地址取封面图
 */
public class GlideLoader implements ILoaderStrategy {

    @Override
    public void loadImage(Context context, String url, final ImageLoaderCallBack callBack) {
        // asBitmap makes Glide deliver a decoded Bitmap, which is what onBitmapLoaded takes. A
        // SimpleTarget has no view to size against, so Glide loads the image at its original size.
        Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callBack.onBitmapLoaded(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // errorDrawable can be null when no error placeholder was set on the request.
                callBack.onBitmapFailed(errorDrawable);
            }
        });
    }
}
