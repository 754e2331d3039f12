/*
 * Lays out a single row of round avatar images, each one overlapping the previous one. setUrls
 * replaces all children with fixed-size ImageViews and starts loading each URL through Glide with
 * a circle crop. onMeasure asks for the width the whole row would need. onLayout places avatars
 * left to right, one every avatarSize - overlap pixels, and collapses any avatar that would pass
 * the right edge.
 */
package com.mk.patient.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * 头像排列：一行圆形头像，后一个压住前一个的一部分，放不下的不显示
 */
public class PriseFlowLayout extends ViewGroup {

    private int avatarSize;
    private int overlap;

    public PriseFlowLayout(Context context) {
        this(context, null);
    }

    public PriseFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        avatarSize = (int) (26 * density);
        overlap = (int) (8 * density);
    }

    /**
     * 设置头像地址
     */
    public void setUrls(List<String> urls) {
        // Old avatars are removed first, so null or an empty list leaves the row empty.
        removeAllViews();
        if (urls == null) {
            return;
        }
        for (String url : urls) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(imageView, new LayoutParams(avatarSize, avatarSize));
            Glide.with(getContext()).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int step = avatarSize - overlap;
        int count = getChildCount();
        // The width for n avatars is one full avatar plus n - 1 steps. At density 2 the size is 52
        // px and the overlap 16 px, giving a 36 px step, so 3 avatars need 52 + 72 = 124 px plus
        // padding.
        int width = count == 0 ? 0 : avatarSize + step * (count - 1) + getPaddingLeft() + getPaddingRight();
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(avatarSize, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(avatarSize, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(avatarSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int step = avatarSize - overlap;
        int x = getPaddingLeft();
        int width = r - l - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            // An avatar that would cross the inner right edge gets empty bounds: it stays a child
            // but takes no space. x does not advance on a skip, so every later avatar is hidden
            // too.
            if (x + avatarSize > width) {
                getChildAt(i).layout(0, 0, 0, 0);
                continue;
            }
            getChildAt(i).layout(x, getPaddingTop(), x + avatarSize, getPaddingTop() + avatarSize);
            x += step;
        }
    }
}
