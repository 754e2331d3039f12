/*
 * Time picker preset for year, month, day, hour and minute, shown as a dialog, with the latest
 * choice set to the moment the builder is created, no earliest limit, an app-colored title bar and
 * white buttons.
 */
package com.mk.patient.Utils;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.mk.patient.R;

import java.util.Calendar;

/**
 * 公用调用年月 时间选择器—— 精确到 分
 */

public class YMDHMPickerBuilder extends TimePickerBuilder {
    public YMDHMPickerBuilder(Context context, OnTimeSelectListener listener) {
        super(context, listener);

        // The six flags stand for year, month, day, hour, minute and second; seconds are off, so
        // the last label is not shown.
        setType(new boolean[]{true,true,true,true,true,false}).isDialog(true).setRangDate(null,Calendar.getInstance())
                .setTitleBgColor(context.getResources().getColor(R.color.appColor))
                .setSubmitColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setLabel("年","月","日","时","分","秒");
    }
}
