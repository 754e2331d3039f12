/*
 * Shows a dialog with a message, a background image, and cancel and confirm buttons. The confirm
 * button calls an OnConfirmListener before closing. instance() stores the message and image
 * resource in static fields, which onActivityCreated reads into the views it finds in the layout
 * inflated by createView. Because the fields are static, the most recent instance() call decides
 * the content of any dialog built afterwards.
 */
package com.mk.patient.View;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

public class HomePageDialog extends AbsBaseCircleDialog implements View.OnClickListener {

    private static String message;
    private static int bg;
    private TextView cancel, check;
    private TextView message_tv;
    private ImageView dialogBg;
    private OnConfirmListener onConfirmListener;

    public static HomePageDialog instance(String message, int bg) {
        HomePageDialog homePagerDialog = new HomePageDialog();
        // The 0.75f value is the width setting passed to the circle dialog base class.
        homePagerDialog.setWidth(0.75f);
        HomePageDialog.message = message;
        HomePageDialog.bg = bg;
        return homePagerDialog;
    }


    @Override
    public View createView(Context context, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.dialog_home_agreement, viewGroup, false);
    }

    @Override
    public void onActivityCreated(Bundle onSon) {
        super.onActivityCreated(onSon);

        // getView() returns the layout inflated in createView, so these lookups rely on that
        // layout having these ids.
        cancel = getView().findViewById(R.id.dialog_cancel);
        check = getView().findViewById(R.id.dialog_check);
        message_tv = getView().findViewById(R.id.dialog_message);
        dialogBg = getView().findViewById(R.id.dialog_bg);

        message_tv.setText(message);
        dialogBg.setImageResource(bg);

        cancel.setOnClickListener(this);
        check.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // A click that AntiShake.check reports as a repeat for this view id is dropped before any
        // action runs.
        if(AntiShake.check(v.getId())) {     //判断是否多次点击
            return;
        }

        switch (v.getId()) {
            case R.id.dialog_cancel:
                dismiss();
                break;
            case R.id.dialog_check:
                // Confirm runs the callback when one is set and then always dismisses. Cancel only
                // dismisses.
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirmClick();
                }
                dismiss();
                break;
        }
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirmClick();
    }
}
