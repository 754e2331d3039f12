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
 * 今日任务全部完成的提示
 */
public class MissionCompleteDialog extends AbsBaseCircleDialog {

    public static String TAG = "MissionCompleteDialog";

    public static MissionCompleteDialog instance() {
        MissionCompleteDialog dialog = new MissionCompleteDialog();
        dialog.setGravity(Gravity.CENTER);
        dialog.setWidth(0.8f);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCanceledBack(true);
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView titleTv = new TextView(context);
        titleTv.setText("恭喜");
        titleTv.setTextColor(Color.parseColor("#333333"));
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleTv.setGravity(Gravity.CENTER);
        titleTv.setPadding(padding, padding, padding, 0);
        root.addView(titleTv);

        TextView messageTv = new TextView(context);
        messageTv.setText("今日任务已全部完成！");
        messageTv.setTextColor(Color.parseColor("#666666"));
        messageTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        messageTv.setGravity(Gravity.CENTER);
        messageTv.setPadding(padding, padding / 2, padding, padding);
        root.addView(messageTv);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.addView(button(context, "知道了", Color.parseColor("#2284EB"), v -> dismiss()), new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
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
