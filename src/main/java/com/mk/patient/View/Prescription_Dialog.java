/*
 * Notice dialog with a cancel button, telling the user about a new prescription. Pressing the sure
 * button closes it and then calls the optional OnSureListener.
 */
package com.mk.patient.View;

/**
 * 处方提示：有新的处方，确定后去查看
 */
public class Prescription_Dialog extends Notice_Dialog {

    public static String TAG = "Prescription_Dialog";

    /** 点击"去查看"的回调 */
    public interface OnSureListener {
        void onSure();
    }

    private OnSureListener listener;

    public Prescription_Dialog() {
        super("温馨提示", "您有新的处方，是否前往查看？", "去查看");
    }

    public static Prescription_Dialog getInstance() {
        return new Prescription_Dialog();
    }

    public void setOnSureListener(OnSureListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSure() {
        // Without a listener, the button only closes the dialog.
        if (listener != null) {
            listener.onSure();
        }
    }
}
