/*
 * Turns a text template into a wrapping sequence of one-character labels and input boxes, one box
 * per "____" marker. setData rebuilds the children and the ordered list of boxes, and
 * setDefultAnswer and setEnabled then act on that list. onMeasure and onLayout share the same
 * greedy wrap rule: children go left to right, and a new line starts when the next child would
 * pass the right edge. Because both use that rule, the measured size matches the final positions.
 */
package com.mk.patient.View.Fillblank;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 填空：文字模板中的 "____" 显示为输入框，整体按行自动换行排列
 */
public class DailyFBView extends ViewGroup {

    private static final String BLANK = "____";

    /**
     * Input boxes in template order; index i is the i-th blank, which setDefultAnswer relies on.
     */
    private final List<EditText> blanks = new ArrayList<>();
    private int textColor = Color.parseColor("#333333");
    private float textSizeSp = 14;

    public DailyFBView(Context context) {
        this(context, null);
    }

    public DailyFBView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param blankWidth 每个输入框的宽度（px）
     * @param content    模板，"____" 为空
     * @param inputType  0 为数字输入，其他为文字输入
     */
    public void setData(int blankWidth, String content, int inputType) {
        removeAllViews();
        blanks.clear();
        // Content must not be null. The -1 limit keeps trailing empty pieces, so a template ending
        // in a blank still gets its box: "A____B____" splits into "A", "B", "" and yields A, box,
        // B, box.
        String[] parts = content.split(BLANK, -1);
        for (int i = 0; i < parts.length; i++) {
            if (!parts[i].isEmpty()) {
                for (int j = 0; j < parts[i].length(); j++) {
                    // 逐字添加，便于在任意位置换行
                    TextView tv = new TextView(getContext());
                    tv.setText(String.valueOf(parts[i].charAt(j)));
                    tv.setTextColor(textColor);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
                    addView(tv);
                }
            }
            // A box follows every piece except the last, which gives exactly one box per marker,
            // including leading or adjacent markers.
            if (i < parts.length - 1) {
                EditText editText = new EditText(getContext());
                editText.setGravity(Gravity.CENTER);
                editText.setTextColor(textColor);
                editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
                editText.setSingleLine(true);
                editText.setPadding(0, 0, 0, 0);
                editText.setMinWidth(blankWidth);
                editText.setInputType(inputType == 0
                        ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                        : InputType.TYPE_CLASS_TEXT);
                blanks.add(editText);
                // These layout params make measuring give the box exactly blankWidth; its height
                // follows its text.
                addView(editText, new LayoutParams(blankWidth, LayoutParams.WRAP_CONTENT));
            }
        }
        requestLayout();
    }

    /**
     * @param inputType "0" 为数字输入，其他为文字输入
     */
    public void setData(int blankWidth, String content, String inputType) {
        setData(blankWidth, content, "0".equals(inputType) ? 0 : 1);
    }

    /**
     * 按顺序填入各空的内容
     */
    public void setDefultAnswer(List<String> answers) {
        // Fills only as many boxes as both lists allow; a null list changes nothing, and a null
        // entry clears its box.
        for (int i = 0; i < blanks.size() && answers != null && i < answers.size(); i++) {
            blanks.get(i).setText(answers.get(i) == null ? "" : answers.get(i));
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        for (EditText blank : blanks) {
            blank.setEnabled(enabled);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With no width limit, the whole template stays on one line.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            maxWidth = Integer.MAX_VALUE;
        }
        int lineWidth = 0;
        int lineHeight = 0;
        int totalHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // A new line starts only when the current one already holds something, so a child
            // wider than the limit still gets a line of its own. For example, limit 100 and widths
            // 40, 40, 40 give lines of 80 and 40.
            if (lineWidth + w > maxWidth && lineWidth > 0) {
                widest = Math.max(widest, lineWidth);
                totalHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
        }
        // Closes out the last line, which the loop never adds.
        widest = Math.max(widest, lineWidth);
        totalHeight += lineHeight;
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Same wrap test as onMeasure, here against the final width, so children land on the
            // lines that were measured.
            if (x + w > maxRight && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
