/*
 * Shows a date/time picker inside a bottom popup. It points the picker's options at a container
 * within the popup and wraps the caller's confirm and cancel listeners so that each one also
 * dismisses the popup. The options object is changed in place when the content is created, and the
 * picker is built from it afterwards.
 */
package com.mk.patient.View;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 底部弹出的时间选择：按 PickerOptions 显示时间滚轮，确定或取消后关闭弹窗
 */
public class TimePickerPopup extends BottomPopupView {

    private final PickerOptions mPickerOptions;
    private TimePickerView mPickerView;

    public TimePickerPopup(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
    }

    @Override
    protected void initPopupContent() {
        FrameLayout container = new FrameLayout(getContext());
        ((ViewGroup) getPopupContentView()).addView(container,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The picker draws into this container instead of attaching to a window decor view of its
        // own.
        mPickerOptions.decorView = container;
        // Not a separate dialog and no dimmed background, since the popup already provides the
        // sheet and the backdrop.
        mPickerOptions.isDialog = false;
        mPickerOptions.outSideColor = Color.TRANSPARENT;
        // The original listeners are read before the fields are replaced; the wrappers call them
        // and then dismiss.
        final OnTimeSelectListener selectListener = mPickerOptions.timeSelectListener;
        final View.OnClickListener cancelListener = mPickerOptions.cancelListener;
        mPickerOptions.timeSelectListener = (date, v) -> {
            if (selectListener != null) {
                selectListener.onTimeSelect(date, v);
            }
            dismiss();
        };
        mPickerOptions.cancelListener = v -> {
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
            dismiss();
        };
        // Built only after the options are changed, so it sees the container and the wrapped
        // listeners.
        mPickerView = new TimePickerView(mPickerOptions);
        mPickerView.show();
    }
}
