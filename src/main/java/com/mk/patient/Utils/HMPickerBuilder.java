/*
 * Sets up a time picker dialog that shows only the hour and minute columns and cannot go past the
 * moment it is built.
 */
package com.mk.patient.Utils;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class HMPickerBuilder extends TimePickerBuilder {

    public HMPickerBuilder(Context context, OnTimeSelectListener listener) {
        super(context,listener);
        // The flags follow year, month, day, hour, minute, second; -1 is the color int for white.
        setType(new boolean[]{false, false, false, true, true, false})
                .isDialog(true)
                .setRangDate(null, Calendar.getInstance())
                .setTitleBgColor(Color.parseColor("#21caa1"))
                .setSubmitColor(-1)
                .setCancelColor(-1)
                .setLabel("年", "月", "日", "时", "分", "秒");

    }

}
