/*
 * Android InputFilter for a numeric text field. It rejects a keystroke by returning an empty
 * string: characters other than digits and dots, a second dot, a leading dot, a digit after a lone
 * 0, too many digits before or after the dot, or a value outside the range. Otherwise it returns
 * the text to insert.
 */
package com.mk.patient.Utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 过滤不合理的输入，自定义输入框
 */

public class WeightInputFilter implements InputFilter {
    private static final String ZERO = "0";
    private static final String POINTER = ".";
    private Pattern mPattern;


    /**
     * Bounds checked by isInRange; minValue has no setter and stays 0.
     */
    private int minValue = 0;
    private int maxValue = Integer.MAX_VALUE;
    private int maxLength = 5;
    private int beforeDecimalNum = 3;
    private int afterDecimalNum = 1;

    /**过滤规则 数字和小数点*/
    public WeightInputFilter() {
        // Matches zero or more digits or dots, so "1.2" and ".." both pass here; dot count is
        // handled below.
        mPattern=Pattern.compile("([0-9]|\\.)*");
    }

    /**
     * 支持设置输入的区间和位数
     * @param maxValue 最大值
     * @param maxLength 输入的长度
     * @param beforeDecimalNum 小数点前
     * @param afterDecimalNum 小数点后
     */
    public WeightInputFilter(int maxValue, int maxLength,int beforeDecimalNum,int afterDecimalNum) {
        mPattern=Pattern.compile("([0-9]|\\.)*");
        this.maxValue = maxValue;
        this.maxLength = maxLength;
        this.beforeDecimalNum = beforeDecimalNum;
        this.afterDecimalNum = afterDecimalNum;
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        String currentText = source.toString();
        String sourceText = dest.toString();
        //要删除的字符串
        if (TextUtils.isEmpty(currentText)) {
            return "";
        }

        Matcher matcher=mPattern.matcher(source);


        if(sourceText.contains(POINTER)){
            //已经输入的字符串包含 .
            //如果 不是数字 直接返回
            if(!matcher.matches()){
                return "";
            }
            // 已经输入小数点的情况下，只能输入数字
            if (POINTER.equals(source)) {
                return "";
            }

            // "12.5" splits into "12" and "5", but "123." gives only "123", because trailing empty
            // parts are dropped.
            String[] split = sourceText.split("\\.");
            //验证小数点 前后的 位数
            if(split.length>1&&split[0].length()>=beforeDecimalNum&&split[1].length()>=afterDecimalNum){
                return "";
            }else if(split.length>=1&&split[0].length()>=beforeDecimalNum && dstart<=beforeDecimalNum){
                //已经输入的字符串小数点前 已经有 beforeDecimalNum 位数 且 小数点前 插入数字
                return "";
            }else if(split.length>1&&split[1].length()>=afterDecimalNum && dend>=beforeDecimalNum){
                return "";
            }
        }else{
            // A field of just "0" accepts only a dot, so "05" is blocked and "0." allowed.
            if(sourceText.equals(ZERO)&&!currentText.equals(POINTER)){
                return "";
            }
            //已经输入的字符串不包含 .
            if(!matcher.matches()){
                return "";
            } else {
                //已经输入的字符串不包含小数点,且要输入小数点,需要判断已输入内容是否为空
                if (POINTER.equals(source) && TextUtils.isEmpty(sourceText)) {
                    return "";
                }
            }
        }

        try {
            //合并字符串判断是否超出区间
            double sumValue = Double.parseDouble(dest.toString() + source.toString());
            if (!isInRange(minValue,maxValue,sumValue)) {
                return "";
            }
        } catch (NumberFormatException e) {
            LogUtils.e(e.getMessage());
        }

        //动态拼接已输入字符串 和 键盘输入字符串
        return dest.subSequence(dstart,dend)+currentText;
    }



    /**
     * 区间是否合法
     * @param min
     * @param max
     * @param value
     * @return
     */
    private boolean isInRange(int min, int max, double value) {
        // Both bounds are inclusive and may be given in either order.
        return max > min ? value >= min && value <= max : value >= max && value <= min;
    }
}
