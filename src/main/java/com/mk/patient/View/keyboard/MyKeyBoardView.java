package com.mk.patient.View.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 数字键盘：0-9、小数点（或 X）、删除、取消、确定
 */
public class MyKeyBoardView extends GridLayout {

    public static final String KEY_DELETE = "DELETE";
    public static final String KEY_CANCEL = "CANCEL";
    public static final String KEY_OK = "OK";

    /** 按键回调，key 为数字、"."、"X" 或 KEY_DELETE / KEY_CANCEL / KEY_OK */
    public interface OnKeyClickListener {
        void onKeyClick(String key);
    }

    private OnKeyClickListener listener;

    public MyKeyBoardView(Context context) {
        this(context, null);
    }

    public MyKeyBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(4);
        setBackgroundColor(Color.parseColor("#E6E6E6"));
        setKeys(false, false);
    }

    public void setOnKeyClickListener(OnKeyClickListener listener) {
        this.listener = listener;
    }

    /**
     * @param randomDigits 数字键随机排列
     * @param showX        小数点键换成 X（身份证号）
     */
    public void setKeys(boolean randomDigits, boolean showX) {
        removeAllViews();
        List<String> digits = new ArrayList<>();
        for (int i = 1; i <= 9; i++) {
            digits.add(String.valueOf(i));
        }
        digits.add("0");
        if (randomDigits) {
            Collections.shuffle(digits);
        }
        String[][] rows = {
                {digits.get(0), digits.get(1), digits.get(2), KEY_DELETE},
                {digits.get(3), digits.get(4), digits.get(5), KEY_CANCEL},
                {digits.get(6), digits.get(7), digits.get(8), KEY_OK},
                {showX ? "X" : ".", digits.get(9)}};
        for (String[] row : rows) {
            for (String key : row) {
                addView(key(key));
            }
        }
    }

    private TextView key(String key) {
        float density = getResources().getDisplayMetrics().density;
        TextView tv = new TextView(getContext());
        switch (key) {
            case KEY_DELETE:
                tv.setText("删除");
                break;
            case KEY_CANCEL:
                tv.setText("取消");
                break;
            case KEY_OK:
                tv.setText("确定");
                break;
            default:
                tv.setText(key);
                break;
        }
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setBackgroundColor(KEY_OK.equals(key) ? Color.parseColor("#2284EB") : Color.WHITE);
        if (KEY_OK.equals(key)) {
            tv.setTextColor(Color.WHITE);
        }
        LayoutParams lp = new LayoutParams();
        int margin = (int) (0.5f * density);
        lp.width = getResources().getDisplayMetrics().widthPixels / 4 - margin * 2;
        lp.height = (int) (52 * density);
        lp.setMargins(margin, margin, margin, margin);
        tv.setLayoutParams(lp);
        tv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onKeyClick(key);
            }
        });
        return tv;
    }
}
