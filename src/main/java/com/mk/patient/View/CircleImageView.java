/*
 * Image view that draws its drawable as a circle centered in the padded content area, with a
 * radius of half the smaller side. Color drawables are filled directly; other drawables are turned
 * into a bitmap and painted through a BitmapShader whose matrix scales the bitmap to cover the
 * circle and centers it, cropping the overflow the way center-crop does.
 */
package com.mk.patient.View;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 圆形图片：图片按中心裁剪后画成圆形
 */
public class CircleImageView extends AppCompatImageView {

    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mShaderMatrix = new Matrix();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Nothing is drawn without a drawable or when padding leaves no room; super.onDraw is not
        // called, so this drawing replaces the image view's own.
        if (drawable == null || width <= 0 || height <= 0) {
            return;
        }
        float radius = Math.min(width, height) / 2f;
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        if (drawable instanceof ColorDrawable) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(((ColorDrawable) drawable).getColor());
            canvas.drawCircle(cx, cy, radius, paint);
            return;
        }
        Bitmap bitmap = getBitmap(drawable);
        if (bitmap == null) {
            return;
        }
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // The larger scale makes the shorter bitmap side fill the diameter; e.g. a 200x100 bitmap
        // with radius 50 gives max(0.5, 1.0) = 1.0, and the extra width is cut off.
        float scale = Math.max(radius * 2 / bitmap.getWidth(), radius * 2 / bitmap.getHeight());
        mShaderMatrix.setScale(scale, scale);
        // Shifts the scaled bitmap so its center lands on the circle's center.
        mShaderMatrix.postTranslate(cx - bitmap.getWidth() * scale / 2f, cy - bitmap.getHeight() * scale / 2f);
        shader.setLocalMatrix(mShaderMatrix);
        mBitmapPaint.setShader(shader);
        canvas.drawCircle(cx, cy, radius, mBitmapPaint);
    }

    private Bitmap getBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Other drawables are drawn into a new bitmap at their intrinsic size, or at the view size
        // when they have none, and at least 1 px each way; this happens on every draw.
        int w = Math.max(1, drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : getWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
