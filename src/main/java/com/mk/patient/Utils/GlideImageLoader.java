/*
 * Static helpers that load an image into an ImageView with Glide, differing only in the
 * RequestOptions they build: a size override, a placeholder or error drawable, and a corner,
 * circle or fit transformation. Each call creates fresh options and applies them to
 * Glide.with(context).load(source). The helpers share no state between calls.
 */
package com.mk.patient.Utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.mk.patient.R;
import com.mk.patient.View.GlideRoundTransform;

public class GlideImageLoader {
    private static final String TAG = "GlideImageLoader";

    public GlideImageLoader() {
    }

    /**
     * Decodes the image at width by height pixels through override instead of the view's measured
     * size, and shows the launcher icon until the load completes.
     */
    public static void displayImage(Context context, String path, ImageView imageView, int width, int height) {
        RequestOptions options = new RequestOptions();
        options.override(width, height);
        options.placeholder(R.mipmap.ic_launcher_app);
        Glide.with(context).load(path).apply(options).into(imageView);
    }

    public static void displayImage(Context context, String path, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.ic_launcher_app);
        // SIZE_ORIGINAL keeps the source dimensions, and RGB_565 stores two bytes per pixel
        // instead of four, halving memory at the cost of transparency.
        options.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        options.format(DecodeFormat.PREFER_RGB_565);
        Glide.with(context).load(path).apply(options).into(imageView);
    }

    public static void displayRadiusImage(Context context, String path, ImageView imageView) {
        // bitmapTransform returns new options that round corners with a 10 pixel radius, decoded
        // at 300 by 300 pixels, so the placeholder is set on that object.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10)).override(300, 300);
        options.placeholder(R.mipmap.ic_launcher_app);
        Glide.with(context).load(path).apply(options).into(imageView);
    }

    public static void displayImageFitCenter(Context context, String path, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.ic_launcher_app);
        // Scales the image to fit inside the view while keeping its aspect ratio.
        options.fitCenter();
        Glide.with(context).load(path).apply(options).into(imageView);
    }

    /**
     * The caller's drawable is used only as the placeholder, and no error drawable is set.
     */
    public static void displayImage(Context context, String path, ImageView imageView, int defaultId) {
        RequestOptions options = new RequestOptions();
        options.placeholder(defaultId);
        Glide.with(context).load(path).apply(options).into(imageView);
    }

    public static void displayCornerImage(Context context, String path, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        // The corner variants below all target a 50 dp square, converted to pixels by
        // DisplayUtil.dip2px, and pass 8 to GlideRoundTransform.
        options.override(DisplayUtil.dip2px(context, 50), DisplayUtil.dip2px(context, 50));
        options.transform(new GlideRoundTransform(context, 8));
        options.centerCrop();
        Glide.with(context).load(path).apply(options).into(imageView);
    }

    public static void displayCornerImage(Context context, String path, ImageView imageView, int defaultId) {
        RequestOptions options = new RequestOptions();
        options.override(DisplayUtil.dip2px(context, 50), DisplayUtil.dip2px(context, 50));
        options.transform(new GlideRoundTransform(context, 8));
        options.centerCrop();
        // defaultId is shown only when the load fails, and no placeholder is set for the loading
        // phase.
        options.error(defaultId);
        Glide.with(context).load(path).apply(options).into(imageView);
    }

    /**
     * Takes a drawable resource id instead of a path, with the same size and transformations as
     * the path version.
     */
    public static void displayCornerImage(Context context, int resId, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.override(DisplayUtil.dip2px(context, 50), DisplayUtil.dip2px(context, 50));
        options.transform(new GlideRoundTransform(context, 8));
        options.centerCrop();
        Glide.with(context).load(resId).apply(options).into(imageView);
    }

    /**
     * Same as the resource variant above, but scaled with fitCenter instead of centerCrop.
     */
    public static void displayCornerImageFitCenter(Context context, int resId, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.override(DisplayUtil.dip2px(context, 50), DisplayUtil.dip2px(context, 50));
        options.transform(new GlideRoundTransform(context, 8));
        options.fitCenter();
        Glide.with(context).load(resId).apply(options).into(imageView);
    }

    public static void displayCorner8Image(Context context, String path, ImageView imageView, int errorId) {
        RequestOptions options = new RequestOptions();
        // The options built here use an 8 pixel corner radius, and the same drawable serves as
        // both placeholder and error image.
        options = RequestOptions.bitmapTransform(new RoundedCorners(8));
        options.error(errorId);
        options.placeholder(errorId);
        Glide.with(context).load(path).apply(options).into(imageView);
    }


    public static void displayRoundedCornerImage(Context context, String path, ImageView imageView, int radius) {
        RequestOptions options = new RequestOptions();
        // The radius is in pixels, as RoundedCorners takes it, and no placeholder or error
        // drawable is set.
        options = RequestOptions.bitmapTransform(new RoundedCorners(radius));
        Glide.with(context).load(path).apply(options).into(imageView);
    }

    /**
     * 环形的图片
     */
    public static void displayCircleImage(Context context, String path, ImageView imageView) {
        // circleCrop center-crops the image and masks it to a circle.
        RequestOptions options = new RequestOptions();
        options.circleCrop();
        Glide.with(context).load(path).apply(options).into(imageView);
    }

}
