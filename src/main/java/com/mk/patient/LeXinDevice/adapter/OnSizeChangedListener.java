/*
 * Callback interface that reports a changed size as an int.
 */
package com.mk.patient.LeXinDevice.adapter;

/**
 * 监听对象改变时的事件
 */

public interface OnSizeChangedListener {
    void onSizeChanged(int size);
}
