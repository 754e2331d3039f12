/* Stand-in for CircleDialog's base dialog (com.mylhyl.circledialog): a support DialogFragment whose
 * content comes from createView(), shown with a rounded background, a width fraction and a gravity. */
package com.mylhyl.circledialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public abstract class AbsBaseCircleDialog extends DialogFragment {
    private int mGravity = Gravity.CENTER;
    private float mWidth = 0.9f;
    private float mMaxHeight;
    private boolean mCanceledOnTouchOutside = true;
    private boolean mCanceledBack = true;
    private int mRadius = 10;
    private int mBackgroundColor = Color.WHITE;
    private boolean mSoftInputMode;

    public abstract View createView(Context context, LayoutInflater inflater, ViewGroup container);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createView(getContext(), inflater, container);
        if (view != null) {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(mBackgroundColor);
            bg.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mRadius,
                    getResources().getDisplayMetrics()));
            if (view.getBackground() == null) {
                view.setBackground(bg);
            }
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }
        getDialog().setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        setCancelable(mCanceledBack);
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = mGravity;
        lp.width = mWidth > 0 ? (int) (dm.widthPixels * mWidth) : WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        View content = getView();
        if (mMaxHeight > 0 && content != null) {
            int max = mMaxHeight <= 1 ? (int) (dm.heightPixels * mMaxHeight) : (int) mMaxHeight;
            content.measure(View.MeasureSpec.makeMeasureSpec(lp.width > 0 ? lp.width : dm.widthPixels, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            if (content.getMeasuredHeight() > max) {
                lp.height = max;
            }
        }
        window.setAttributes(lp);
        if (mSoftInputMode) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    }

    public void setGravity(int gravity) {
        mGravity = gravity;
    }

    public void setWidth(float width) {
        mWidth = width;
    }

    public void setMaxHeight(float maxHeight) {
        mMaxHeight = maxHeight;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        mCanceledOnTouchOutside = cancel;
    }

    public void setCanceledBack(boolean cancel) {
        mCanceledBack = cancel;
    }

    public void setRadius(int radius) {
        mRadius = radius;
    }

    public void setBackgroundColor(int color) {
        mBackgroundColor = color;
    }

    public void setSoftInputMode() {
        mSoftInputMode = true;
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    }
}
