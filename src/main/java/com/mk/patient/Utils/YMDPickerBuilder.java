/*
 * Date-only picker preset shown as a dialog, with the latest day set to the moment of creation. It
 * also offers a listener type whose single method receives the confirmed date.
 */
package com.mk.patient.Utils;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.mk.patient.R;

import java.util.Calendar;

/**
 * 公用调用年月日 时间选择器
 */

public class YMDPickerBuilder extends TimePickerBuilder {
    public YMDPickerBuilder(Context context, OnTimeSelectListener listener) {
        super(context, listener);

        // Only the year, month and day columns are on; the time labels go unused.
        setType(new boolean[]{true,true,true,false,false,false}).isDialog(true).setRangDate(null,Calendar.getInstance())
                .setTitleBgColor(context.getResources().getColor(R.color.appColor))
                .setSubmitColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setLabel("年","月","日","时","分","秒");
    }        

    /**
     * 确定按钮回调（btnSureOnclick），可直接作为 OnTimeSelectListener 传入
     */
    public interface OnClickListener extends OnTimeSelectListener {
        /**
         * The one method an implementer writes; it receives the confirmed date and the view.
         */
        void btnSureOnclick(java.util.Date date, android.view.View v);

        @Override
        default void onTimeSelect(java.util.Date date, android.view.View v) {
            // Forwards the picker's callback, so an OnClickListener can be passed straight to the
            // constructor.
            btnSureOnclick(date, v);
        }
    }
}
