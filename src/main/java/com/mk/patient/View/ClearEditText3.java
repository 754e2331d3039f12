/*
 * Subclass of ClearEditText2 that only forwards its three constructors, so it behaves exactly like
 * its parent, clear icon included.
 */
package com.mk.patient.View;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 带清除按钮的搜索输入框：有文字且获得焦点时右侧显示清除图标，点击清空
 */
public class ClearEditText3 extends ClearEditText2 {

    public ClearEditText3(Context context) {
        super(context);
    }

    public ClearEditText3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearEditText3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
