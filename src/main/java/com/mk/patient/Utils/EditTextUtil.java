/*
 * Configures EditText fields. It can toggle editability, restrict input to decimal numbers, and
 * cap decimal places either by rejecting edits with an InputFilter or by trimming afterwards with
 * a TextWatcher. It also forwards text changes to small callback interfaces. The caller must
 * attach the returned watchers with addTextChangedListener. setPriceMode installs its own filter.
 */
package com.mk.patient.Utils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 输入框工具：可否编辑、数字/金额输入、小数位数限制、文字变化回调
 */
public class EditTextUtil {

    private EditTextUtil() {
    }

    /**
     * 文字变化后的回调，参数为当前文字
     */
    public interface DecimalRestrictionsCallBack {
        void afterTextChanged(String s);
    }

    /**
     * 文字变化后的回调，参数为当前文字
     */
    public interface TextChangedCallBack {
        void afterTextChanged(String s);
    }

    /**
     * 设置输入框是否可编辑
     */
    public static void setIsEdit(EditText editText, boolean isEdit) {
        // Both focus flags are switched so that touch cannot give a disabled field focus. Clearing
        // focus drops any focus the field already had.
        editText.setFocusable(isEdit);
        editText.setFocusableInTouchMode(isEdit);
        editText.setCursorVisible(isEdit);
        editText.setLongClickable(isEdit);
        if (!isEdit) {
            editText.clearFocus();
        }
    }

    /**
     * 只能输入数字（可带小数点）
     */
    public static void setNumInputType(EditText editText) {
        // Number class with the decimal flag: digits and a dot, but no sign flag.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    /**
     * 金额模式：只能输入数字，小数点后最多 digits 位，不能以小数点开头
     */
    public static void setPriceMode(EditText editText, final int digits) {
        setNumInputType(editText);
        // setFilters replaces the field's whole filter array, so any filter set earlier, such as a
        // length limit, is dropped.
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Judges the text as it would look after the edit. Unlike CashierInputFilter,
                // individual characters are not checked here.
                String result = dest.subSequence(0, dstart).toString()
                        + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length());
                if (result.startsWith(".")) {
                    return "";
                }
                int dot = result.indexOf('.');
                if (dot >= 0) {
                    if (result.indexOf('.', dot + 1) >= 0) {
                        return "";
                    }
                    // With digits 2, "3.14" is kept and typing a further digit is rejected. With
                    // digits 0, a dot is still accepted but no digit after it.
                    if (result.length() - dot - 1 > digits) {
                        return "";
                    }
                }
                return null;
            }
        }});
    }

    /**
     * 小数点后最多 digits 位，多出的删掉；以小数点开头时前面补 0
     */
    public static TextWatcher getDecimalRestrictionsTextWatcher(final int digits, final DecimalRestrictionsCallBack callBack) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // A leading dot becomes "0.". The insert re-enters afterTextChanged, so the
                // callback runs on that nested pass and not on this one.
                if (text.startsWith(".")) {
                    s.insert(0, "0");
                    return;
                }
                int dot = text.indexOf('.');
                if (dot >= 0 && text.length() - dot - 1 > digits) {
                    // Keeps digits characters after the dot: "1.2345" with digits 2 becomes
                    // "1.23". The delete re-enters this watcher, which then reports the trimmed
                    // text.
                    s.delete(dot + digits + 1, text.length());
                    return;
                }
                if (callBack != null) {
                    callBack.afterTextChanged(text);
                }
            }
        };
    }

    /**
     * 文字变化后把当前文字交给 callBack
     */
    public static TextWatcher commonTextWatcher(final TextChangedCallBack callBack) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // There is no null check here, so callBack must be non-null.
                callBack.afterTextChanged(s.toString());
            }
        };
    }
}
