/*
 * Base for centred notice dialogs. A subclass passes the title, message, sure-button text and
 * whether a cancel button is shown, and implements onSure. The constructor fixes the gravity, a
 * width factor of 0.8, and closing on an outside tap or the back key. createView then builds a
 * white vertical layout with the title, the message and a row of one or two equal-width buttons.
 */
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
 * 居中的提示框：标题、提示语，可选的"取消"与一个确定按钮
 */
public abstract class Notice_Dialog extends AbsBaseCircleDialog {

    private final String title;
    private final String message;
    private final String sureText;
    /**
     * This flag does not control closing by back key or outside tap. It only decides whether
     * createView adds the cancel button.
     */
    private final boolean cancelable;

    protected Notice_Dialog(String title, String message, String sureText) {
        this(title, message, sureText, true);
    }

    protected Notice_Dialog(String title, String message, String sureText, boolean cancelable) {
        this.title = title;
        this.message = message;
        this.sureText = sureText;
        this.cancelable = cancelable;
        setGravity(Gravity.CENTER);
        setWidth(0.8f);
        setCanceledOnTouchOutside(true);
        setCanceledBack(true);
    }

    /** 点击确定按钮（对话框已关闭） */
    protected abstract void onSure();

    @Override
    public View createView(Context context, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        float density = context.getResources().getDisplayMetrics().density;
        // 20 dp in pixels, e.g. 60 px at density 3. The message gets half of this above it, so it
        // sits closer to the title.
        int padding = (int) (20 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView titleTv = new TextView(context);
        titleTv.setText(title);
        titleTv.setTextColor(Color.parseColor("#333333"));
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleTv.setGravity(Gravity.CENTER);
        titleTv.setPadding(padding, padding, padding, 0);
        root.addView(titleTv);

        TextView messageTv = new TextView(context);
        messageTv.setText(message);
        messageTv.setTextColor(Color.parseColor("#666666"));
        messageTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        messageTv.setGravity(Gravity.CENTER);
        messageTv.setPadding(padding, padding / 2, padding, padding);
        root.addView(messageTv);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // Each button has width 0 and weight 1. The two buttons split the row evenly, or the sure
        // button fills the row alone when there is no cancel button.
        if (cancelable) {
            buttons.addView(button(context, "取消", Color.parseColor("#999999"), v -> dismiss()),
                    new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
        }
        // dismiss runs before onSure, which keeps the promise stated on onSure that the dialog is
        // already closed.
        buttons.addView(button(context, sureText, Color.parseColor("#2284EB"), v -> {
            dismiss();
            onSure();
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
