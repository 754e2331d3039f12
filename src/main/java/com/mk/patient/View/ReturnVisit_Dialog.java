/*
 * Return-visit reminder with no cancel button. Its sure button only closes it.
 */
package com.mk.patient.View;

/**
 * 复诊提醒
 */
public class ReturnVisit_Dialog extends Notice_Dialog {

    public static String TAG = "ReturnVisit_Dialog";

    public ReturnVisit_Dialog() {
        super("温馨提示", "您有复诊提醒。", "知道了", false);
    }

    public static ReturnVisit_Dialog getInstance() {
        return new ReturnVisit_Dialog();
    }

    @Override
    protected void onSure() {
    }
}
