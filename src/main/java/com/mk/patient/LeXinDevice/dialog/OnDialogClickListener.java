/*
 * Declares one callback, onDialogCancel, for reacting to dialog cancellation.
 */
package com.mk.patient.LeXinDevice.dialog;

/**
 * 弹框
 */

public interface OnDialogClickListener {
    void onDialogCancel();
}
