/*
 * Shows a centred popup with two choices, forward and share, and reports the tapped one to an
 * OnItemListener. initPopupContent wires both rows to onClick and sizes the popup using
 * getMaxWidth, which is set to 90% of the window width.
 */
package com.mk.patient.View;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.mk.patient.R;

/**
 * 转发分享弹窗
 */
public class ForwardPopupView extends CenterPopupView implements
        View.OnClickListener {

    private OnItemListener onItemListener;

    public ForwardPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_forward;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.rl_forward).setOnClickListener(this);
        findViewById(R.id.rl_share).setOnClickListener(this);
        // Sizing here uses the overridden getMaxWidth below. For example, a 1080-pixel window
        // allows 972.
        XPopupUtils.applyPopupSize((ViewGroup) getPopupContentView(), getMaxWidth(), getMaxHeight());

    }


    @Override
    public void onClick(View v) {
        // When no listener is set, taps are ignored and the popup stays open.
        if (onItemListener == null)
            return;
        if (v.getId() == R.id.rl_forward) {
            // The popup is dismissed before the callback runs, so the listener works after the
            // popup closes.
            dismiss();
            onItemListener.onForwardClick();
        } else if (v.getId() == R.id.rl_share) {
            dismiss();
            onItemListener.onShareClick();
        }
    }

    /**
     * Returns this so the listener can be chained onto construction.
     */
    public ForwardPopupView setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
        return this;
    }

    public interface OnItemListener {
        void onForwardClick();

        void onShareClick();
    }

    @Override
    protected int getMaxWidth() {
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 0.9);
    }
}
