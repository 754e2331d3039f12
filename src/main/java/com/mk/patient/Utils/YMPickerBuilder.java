/*
 * Year-and-month picker preset, shown as a dialog, with the latest choice set to the moment of
 * creation, no earliest limit, an app-colored title bar and white buttons.
 */
package com.mk.patient.Utils;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.mk.patient.R;

import java.util.Calendar;

/**
 * 公用调用年月 时间选择器
 */

public class YMPickerBuilder extends TimePickerBuilder {
    public YMPickerBuilder(Context context, OnTimeSelectListener listener) {
        super(context, listener);

        // Only the first two flags, year and month, are on, so the day and time labels are not
        // shown.
        setType(new boolean[]{true,true,false,false,false,false}).isDialog(true).setRangDate(null,Calendar.getInstance())
                .setTitleBgColor(context.getResources().getColor(R.color.appColor))
                .setSubmitColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setLabel("年","月","日","时","分","秒");
    }        
}
