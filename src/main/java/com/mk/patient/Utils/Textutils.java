/*
 * Display text helpers: a stricter emptiness check, coloring a prefix of a string, and turning
 * HTML answer content into a Spanned.
 */
package com.mk.patient.Utils;

import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * 文字工具：判空、部分文字变色、回答内容（富文本）显示
 */
public class Textutils {

    private Textutils() {
    }

    /**
     * 字符串是否为空：null、空白或 "null" 都算空
     */
    public static boolean checkEmptyString(String str) {
        // The word null in any letter case also counts as empty after trimming, for example " NULL
        // ".
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    /**
     * 前 length 个字符显示为 color 颜色
     */
    public static SpannableString setMultiColorString(String str, int length, int color) {
        SpannableString spannableString = new SpannableString(str);
        // end is clamped to 0..length, so a negative count colors nothing and a count that is too
        // large colors the whole string, with no exception.
        int end = Math.max(0, Math.min(length, str.length()));
        spannableString.setSpan(new ForegroundColorSpan(color), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 回答内容是 html 富文本，转成可显示的文字；null 时为空
     */
    public static Spanned getAnswerContent(String content) {
        if (content == null) {
            content = "";
        }
        // API 24 and up take a flags argument; legacy mode matches the one-argument call used on
        // older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(content);
    }
}
