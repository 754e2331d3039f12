/*
 * TextView that colors and sizes the start and the end of its own text separately, so a value and
 * its unit can be shown together. The left and right strings, colors and sizes come from
 * LeftRightTextView attributes. Only the lengths of the two strings are used: they mark how many
 * leading and trailing characters take the left and right styles. Every setText call rebuilds the
 * spans, and the constructors and the two text setters call it again so new settings take effect.
 */
package com.mk.patient.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.mk.patient.R;

/**
 * description: 数值和单位显示的TextView
 */
public class ValueUnitTextView extends AppCompatTextView {

    //左侧文字
    private String leftText = "";
    //右侧文字
    private String rightText = "";

    @ColorInt
    private int leftColor;//左边文字的颜色
    @ColorInt
    private int rightColor;//右边文字的颜色

    private int leftSize;//左边文字的大小
    private int rightSize;//右边文字的大小

    /**
     * Every constructor goes through initParams; with null attrs the TypedArray holds only the
     * defaults.
     */
    public ValueUnitTextView(Context context) {
        super(context);
        initParams(context, null);
    }

    public ValueUnitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initParams(context, attrs);
    }

    public ValueUnitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initParams(context, attrs);
    }

    public void initParams(Context context, AttributeSet attrs) {

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LeftRightTextView);

        if (typedArray != null){
            leftText = typedArray.getString(R.styleable.LeftRightTextView_leftText);
            leftColor = typedArray.getColor(R.styleable.LeftRightTextView_leftColor, Color.BLACK);
            // The default size is 14sp converted to pixels.
            leftSize = typedArray.getDimensionPixelSize(R.styleable.LeftRightTextView_leftSize, spToPx(14));

            rightText = typedArray.getString(R.styleable.LeftRightTextView_rightText);
            rightColor = typedArray.getColor(R.styleable.LeftRightTextView_rightColor, Color.BLACK);
            rightSize = typedArray.getDimensionPixelSize(R.styleable.LeftRightTextView_rightSize, spToPx(14));
            //回收TypedArray
            typedArray.recycle();
        }

        // Reapplies the spans now that the attributes are loaded.
        setText(getText());
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {

        // setText can run from the TextView constructor before this class's fields are
        // initialized, and getString returns null for an unset attribute; both nulls become "".
        leftText = isNull(leftText) ? "" : leftText;
        rightText = isNull(rightText) ? "" : rightText;

        SpannableString spannableString = new SpannableString(text);

        // For text "120kg" with left "120" and right "kg", the left span covers 0 to 3 and the
        // right span covers 3 to 5.
        if (!isNull(leftText)){
            //左侧颜色设置
            spannableString.setSpan(new ForegroundColorSpan(leftColor), 0,leftText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //左侧大小设置
            spannableString.setSpan(new AbsoluteSizeSpan(leftSize, true), 0, leftText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        }

        // The right span starts at text.length() minus rightText.length(), so text shorter than
        // rightText gives a negative start and setSpan throws.
        if (!isNull(rightText)){
            //右侧颜色设置
            spannableString.setSpan(new ForegroundColorSpan(rightColor), text.length() - rightText.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //右侧大小设置
            spannableString.setSpan(new AbsoluteSizeSpan(rightSize, true), text.length() - rightText.length(), text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        super.setText(spannableString, type);
    }

    /**
     * Only the length matters; the shown text is unchanged, and the following setText restyles it.
     */
    public void setLeftText(String leftText) {
        this.leftText = leftText;
        setText(getText());
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
        setText(getText());
    }

    /**
     * sp转换px
     * @param sp
     * @return
     */
    private int spToPx(int sp){
       // For example, 14sp at a scaled density of 3 gives 42px, truncated to int.
       return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    /**
     * 判断String类型的字符串是否为空，null或者“null”
     */
    public static boolean isNull(String... strings) {
        // Returns true if any argument is null, empty or the literal "null"; with no arguments it
        // returns false.
        for (int i = 0; i < strings.length; i++) {
            if (strings[i] == null) {
                return true;
            }
            if (strings[i].length() == 0) {
                return true;
            }
            if (strings[i].equals("null")) {
                return true;
            }
        }
        return false;
    }
}
