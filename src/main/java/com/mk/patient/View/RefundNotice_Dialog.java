package com.mk.patient.View;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mylhyl.circledialog.AbsBaseCircleDialog;

/**
 * 申请退款前的提示，继续后进入退款申请
 */
public class RefundNotice_Dialog extends AbsBaseCircleDialog {

    public static String TAG = "RefundNotice_Dialog";

    /** 点击"继续"的回调 */
    public interface OnContinueListener {
        void onContinue();
    }

    private OnContinueListener listener;

    public static RefundNotice_Dialog getInstance() {
        RefundNotice_Dialog dialog = new RefundNotice_Dialog();
        dialog.setGravity(Gravity.CENTER);
        dialog.setWidth(0.8f);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCanceledBack(true);
        return dialog;
    }

    public void setOnContinueListener(OnContinueListener listener) {
        this.listener = listener;
    }

    @Override
    public View createView(Context context, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView titleTv = new TextView(context);
        titleTv.setText("退款须知");
        titleTv.setTextColor(Color.parseColor("#333333"));
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleTv.setGravity(Gravity.CENTER);
        titleTv.setPadding(padding, padding, padding, 0);
        root.addView(titleTv);

        TextView messageTv = new TextView(context);
        messageTv.setText("申请退款后，商品将按退款流程处理，是否继续？");
        messageTv.setTextColor(Color.parseColor("#666666"));
        messageTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        messageTv.setGravity(Gravity.CENTER);
        messageTv.setPadding(padding, padding / 2, padding, padding);
        root.addView(messageTv);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.addView(button(context, "取消", Color.parseColor("#999999"), v -> dismiss()),
                new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
        buttons.addView(button(context, "继续", Color.parseColor("#2284EB"), v -> {
            dismiss();
            if (listener != null) {
                listener.onContinue();
            }
        }), new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
        root.addView(buttons);
        return root;
    }

    private static TextView button(Context context, String text, int color, View.OnClickListener onClick) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(onClick);
        return button;
    }
}
