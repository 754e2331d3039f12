package com.mk.patient.View.keyboard;

import android.app.Activity;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.mk.patient.R;

/**
 * 把页面里的数字键盘（R.id.keyboard_view）接到输入框上：按键写入输入框，确定/取消回调
 */
public class KeyboardUtil {

    /** 确定 */
    public interface OnOkClick {
        void onOkClick();
    }

    /** 取消 */
    public interface OnCancelClick {
        void onCancelClick();
    }

    private final MyKeyBoardView keyBoardView;
    private EditText editText;
    private OnOkClick onOkClick;
    private OnCancelClick onCancelClick;

    /**
     * @param randomDigits 数字键随机排列
     * @param showX        小数点键换成 X
     */
    public KeyboardUtil(Activity activity, boolean randomDigits, boolean showX) {
        keyBoardView = activity.findViewById(R.id.keyboard_view);
        keyBoardView.setKeys(randomDigits, showX);
        keyBoardView.setOnKeyClickListener(this::onKey);
    }

    public void setOnOkClick(OnOkClick onOkClick) {
        this.onOkClick = onOkClick;
    }

    public void setOnCancelClick(OnCancelClick onCancelClick) {
        this.onCancelClick = onCancelClick;
    }

    /**
     * 绑定输入框并显示键盘；点击输入框时重新显示键盘
     */
    public void attachTo(EditText editText) {
        this.editText = editText;
        editText.setOnClickListener(v -> keyBoardView.setVisibility(View.VISIBLE));
        keyBoardView.setVisibility(View.VISIBLE);
    }

    private void onKey(String key) {
        if (editText == null) {
            return;
        }
        Editable editable = editText.getText();
        int start = Math.max(0, editText.getSelectionStart());
        switch (key) {
            case MyKeyBoardView.KEY_DELETE:
                if (editable.length() > 0) {
                    int end = editable.length();
                    editable.delete(end - 1, end);
                }
                break;
            case MyKeyBoardView.KEY_CANCEL:
                if (onCancelClick != null) {
                    onCancelClick.onCancelClick();
                }
                break;
            case MyKeyBoardView.KEY_OK:
                if (onOkClick != null) {
                    onOkClick.onOkClick();
                }
                break;
            default:
                editable.insert(Math.min(start, editable.length()), key);
                break;
        }
    }
}
