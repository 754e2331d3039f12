/*
 * Bottom sheet with three share targets and a cancel button. A caller registers an OnItemListener,
 * and a tap on a target reports a fixed platform number to it. The dialog closes only when a
 * listener is registered.
 */
package com.mk.patient.ui.Community.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mk.patient.R;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

public class Share_Dialog extends AbsBaseCircleDialog implements View.OnClickListener {
    public static String TAG = "SelectDayDialog";
    private OnItemListener onItemListener;

    public void setOnSelectListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * Builds a full-width bottom dialog with a 5-unit radius that closes on an outside touch or
     * the back key.
     */
    public static Share_Dialog getInstance() {
        Share_Dialog dialog = new Share_Dialog();
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setWidth(1.0f);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCanceledBack(true);
        dialog.setRadius(5);
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.dialog_share, viewGroup, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        view.findViewById(R.id.tv_myfriend).setOnClickListener(this);
        view.findViewById(R.id.tv_wechat).setOnClickListener(this);
        view.findViewById(R.id.tv_wechatcircle).setOnClickListener(this);
        view.findViewById(R.id.sbtn_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // With no listener set, every tap returns here, cancel included, so the buttons do not
        // close the dialog.
        if (onItemListener == null) {
            return;
        }
        // Closes before forwarding, so the listener runs after dismissal. Cancel reaches no
        // callback and only closes.
        dismiss();
        if (view.getId() == R.id.tv_wechat) {
            //微信
            onItemListener.onPlatformClick(1);
        } else if (view.getId() == R.id.tv_wechatcircle) {
            //朋友圈
            onItemListener.onPlatformClick(2);
        } else if (view.getId() == R.id.tv_myfriend) {
            //我的朋友
            onItemListener.onPlatformClick(3);
        } else if (view.getId() == R.id.sbtn_cancel) {
        }
    }

    public interface OnItemListener {
        /**
         * Receives 1, 2 or 3 according to the tapped view.
         */
        void onPlatformClick(int plateform);
    }
}
