/*
 * Turns a picker shown in dialog mode into a full-width panel at the bottom of the screen. If the
 * picker has no dialog it returns with nothing changed.
 */
package com.mk.patient.Utils;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.view.TimePickerView;

/**
 * 时间选择器：对话框模式下改为贴在屏幕底部、铺满宽度
 */
public class TimePickerUtils {

    private TimePickerUtils() {
    }

    public static void setTimePickerDialog(TimePickerView pickerView) {
        Dialog dialog = pickerView.getDialog();
        if (dialog == null) {
            return;
        }
        ViewGroup container = pickerView.getDialogContainerLayout();
        if (container != null) {
            // The container fills the width, sizes to its content and sits at the bottom of its
            // frame with no side margins.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            container.setLayoutParams(params);
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // The window behind the picker is dimmed at 0.3 of full strength.
            window.setDimAmount(0.3f);
        }
    }
}
