/*
 * InputFilter that accepts an edit only if the resulting text would be a plain non-negative
 * decimal. That means digits and at most one dot, no leading dot, at most pointerLength fraction
 * digits, and no leading zero unless a dot follows it. Returning "" rejects the inserted text, and
 * null keeps it as typed.
 */
package com.mk.patient.Utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 数值输入过滤：只允许数字和一个小数点，小数点后最多 pointerLength 位（默认 2 位），
 * 不允许以多个 0 开头
 */
public class CashierInputFilter implements InputFilter {

    private static final String POINTER = ".";
    private static final String ZERO = "0";

    private final int pointerLength;

    public CashierInputFilter() {
        this(2);
    }

    public CashierInputFilter(int pointerLength) {
        this.pointerLength = pointerLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String input = source.subSequence(start, end).toString();
        // An empty source is a deletion, and it is allowed without any further checks.
        if (input.isEmpty()) {
            return null;
        }
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (!(Character.isDigit(c) || c == '.')) {
                return "";
            }
        }
        // Builds the whole text as it would be after the edit, with dest[dstart, dend) replaced,
        // so pastes and replacements are judged as a whole.
        String result = dest.subSequence(0, dstart).toString() + input + dest.subSequence(dend, dest.length()).toString();
        if (result.startsWith(POINTER)) {
            return "";
        }
        int dot = result.indexOf(POINTER);
        if (dot >= 0) {
            if (result.indexOf(POINTER, dot + 1) >= 0) {
                return "";
            }
            // With pointerLength 2, "12.34" passes and "12.345" is rejected. A pointerLength of 0
            // or less rejects any dot.
            if (pointerLength <= 0 || result.length() - dot - 1 > pointerLength) {
                return "";
            }
        }
        // "0" and "0.5" pass; "00" and "05" are rejected.
        if (result.length() > 1 && result.startsWith(ZERO) && !result.startsWith(ZERO + POINTER)) {
            return "";
        }
        return null;
    }
}
