/*
 * A plain subclass of the WheelView picker that adds no behaviour; it only passes both constructor
 * forms to the parent.
 */
package com.mk.patient.View;

import android.content.Context;
import android.util.AttributeSet;

import com.contrarywind.view.WheelView;

/**
 * 滚轮选择控件（睡眠时间的时、分选择）
 */
public class SWheelView extends WheelView {

    public SWheelView(Context context) {
        super(context);
    }

    public SWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
