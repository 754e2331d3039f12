/*
 * Notice dialog with a cancel button, shown before a refund request. Pressing "继续" closes it and
 * then calls the optional OnContinueListener.
 */
package com.mk.patient.View;

/**
 * 申请退款前的提示，继续后进入退款申请
 */
public class RefundNotice_Dialog extends Notice_Dialog {

    public static String TAG = "RefundNotice_Dialog";

    /** 点击"继续"的回调 */
    public interface OnContinueListener {
        void onContinue();
    }

    private OnContinueListener listener;

    public RefundNotice_Dialog() {
        super("退款须知", "申请退款后，商品将按退款流程处理，是否继续？", "继续");
    }

    public static RefundNotice_Dialog getInstance() {
        return new RefundNotice_Dialog();
    }

    public void setOnContinueListener(OnContinueListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSure() {
        // Without a listener, the button only closes the dialog.
        if (listener != null) {
            listener.onContinue();
        }
    }
}
