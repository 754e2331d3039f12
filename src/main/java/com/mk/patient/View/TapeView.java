/*
 * A ruler built on RulerView that fixes whole-number steps from 0 to 3000. It reports selections
 * as ints through its own listener interface. The parent's float callback is taken over in the
 * constructor and rounded before it is passed on.
 */
package com.mk.patient.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 卷尺：整数刻度（每格 1），拖动选择整数值
 */
public class TapeView extends RulerView {

    /** 选中值变化的回调 */
    public interface ValueListener {
        void OnValue(int value);
    }

    private ValueListener valueListener;

    public TapeView(Context context) {
        this(context, null);
    }

    public TapeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TapeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set after the parent constructor runs, so these values replace whatever range RulerView
        // set up.
        minValue = 0f;
        maxValue = 3000f;
        step = 1f;
        // Takes over the parent's change listener; callers should use setValueListener, because
        // setting the parent listener again would replace this bridge.
        super.setOnValueChangeListener((View view, float value) -> {
            if (valueListener != null) {
                // Rounds to the nearest int; for example, 12.6 is reported as 13.
                valueListener.OnValue(Math.round(value));
            }
        });
    }

    public void setValueListener(ValueListener valueListener) {
        this.valueListener = valueListener;
    }

    public void setCurrentValue(int value) {
        setSelectedValue(value);
    }

    public int getCurrentValue() {
        // Rounded in the same way as the listener, so both report the same value.
        return Math.round(getSelectedValue());
    }
}
