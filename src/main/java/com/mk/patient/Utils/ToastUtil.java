/*
 * Builds a custom toast view in code and shows it centered for the short duration. It is a rounded
 * panel stacking a star icon, the message in white and, when given, the score with a plus sign.
 * The views are recreated on every call.
 */
package com.mk.patient.Utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 带图片的提示：图标、消息和积分，居中显示
 */
public class ToastUtil {

    private ToastUtil() {
    }

    public static void showImageToast(Context context, String message, String score) {
        // The application context is used for the views and the toast when one exists, so the
        // toast keeps no reference to the passed context.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        float density = appContext.getResources().getDisplayMetrics().density;
        // Padding 16 and corner radius 8 are in dp, multiplied by the screen density; for example,
        // 16 dp at density 3 is 48 px.
        int padding = (int) (16 * density);

        LinearLayout layout = new LinearLayout(appContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        layout.setBackground(background);

        ImageView imageView = new ImageView(appContext);
        imageView.setImageResource(android.R.drawable.btn_star_big_on);
        layout.addView(imageView);

        TextView messageTv = new TextView(appContext);
        messageTv.setTextColor(Color.WHITE);
        messageTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        messageTv.setGravity(Gravity.CENTER);
        messageTv.setText(message == null ? "" : message);
        layout.addView(messageTv);

        // The score row appears only for a non-empty score, so "5" is shown as "+5".
        if (score != null && score.length() > 0) {
            TextView scoreTv = new TextView(appContext);
            scoreTv.setTextColor(0xFFFFC107);
            scoreTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            scoreTv.setGravity(Gravity.CENTER);
            scoreTv.setText("+" + score);
            layout.addView(scoreTv);
        }

        // A new Toast is made per call, so calls in quick succession are queued one after another.
        Toast toast = new Toast(appContext);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }
}
