/*
 * Day cell for the calendar library: a centered 32dp date label and a small red dot pinned near
 * the bottom. refreshContent styles the label from the day's state (gray for days of neighboring
 * months, blue for today, a blue circle with white text when selected) and shows the dot when the
 * mark data from the library's Utils has a key for that date and the day belongs to the shown
 * month. copy returns a new, independent cell built from the same layout resource.
 */
package com.mk.patient.View;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ldf.calendar.Utils;
import com.ldf.calendar.component.State;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.DayView;

import java.util.Calendar;
import java.util.HashMap;

/**
 * 日历的日期格：显示日期数字，今天文字为蓝色，选中日期为蓝色圆底白字，有记录的日期下方画圆点；
 * 非本月日期为灰色
 */
public class CustomDayView extends DayView {

    private final TextView dateTv;
    private final View markView;
    private final CalendarDate today;

    public CustomDayView(Context context, int layoutResource) {
        super(context, layoutResource);
        float density = context.getResources().getDisplayMetrics().density;
        dateTv = new TextView(context);
        dateTv.setGravity(Gravity.CENTER);
        int size = (int) (32 * density);
        RelativeLayout.LayoutParams dateLp = new RelativeLayout.LayoutParams(size, size);
        dateLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(dateTv, dateLp);

        markView = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.parseColor("#FF5353"));
        markView.setBackground(dot);
        int dotSize = (int) (5 * density);
        RelativeLayout.LayoutParams markLp = new RelativeLayout.LayoutParams(dotSize, dotSize);
        markLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        markLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        markLp.bottomMargin = (int) (2 * density);
        addView(markView, markLp);

        Calendar calendar = Calendar.getInstance();
        // Today as computed when the cell is built; Calendar.MONTH counts from zero, hence the + 1
        // to match CalendarDate months.
        today = new CalendarDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void refreshContent() {
        // Nothing is restyled when no day is bound, but the parent refresh still runs.
        if (day != null) {
            CalendarDate date = day.getDate();
            State state = day.getState();
            dateTv.setText(String.valueOf(date.getDay()));
            // Selection overrides every other color, the gray of neighboring months included.
            if (state == State.SELECT) {
                GradientDrawable bg = new GradientDrawable();
                bg.setShape(GradientDrawable.OVAL);
                bg.setColor(Color.parseColor("#2284EB"));
                dateTv.setBackground(bg);
                dateTv.setTextColor(Color.WHITE);
            } else {
                dateTv.setBackground(null);
                // Neighboring-month gray takes priority over today's blue.
                if (state == State.PAST_MONTH || state == State.NEXT_MONTH) {
                    dateTv.setTextColor(Color.parseColor("#CCCCCC"));
                } else if (date.equals(today)) {
                    dateTv.setTextColor(Color.parseColor("#2284EB"));
                } else {
                    dateTv.setTextColor(Color.parseColor("#333333"));
                }
            }
            HashMap<String, String> markData = Utils.loadMarkData();
            // The key joins year, month and day with dashes and no zero padding, so the mark data
            // must use the same form; a single-digit month stays one digit.
            String key = date.getYear() + "-" + date.getMonth() + "-" + date.getDay();
            // Dots are hidden for days of neighboring months even when the date is marked.
            markView.setVisibility(markData.containsKey(key) && state != State.PAST_MONTH
                    && state != State.NEXT_MONTH ? VISIBLE : INVISIBLE);
        }
        super.refreshContent();
    }

    @Override
    public IDayRenderer copy() {
        // Uses the context and layout resource fields inherited from DayView, so each copy gets
        // its own views and its own today value.
        return new CustomDayView(context, layoutResource);
    }
}
