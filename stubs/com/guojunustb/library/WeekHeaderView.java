/* Stand-in for WeekHeaderView (com.guojunustb.library): the seven days of the selected day's week
 * (Sunday first); a tap selects a day, a swipe shows the previous or next week. */
package com.guojunustb.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

public class WeekHeaderView extends LinearLayout {

    public interface DateSelectedChangeListener {
        void onDateSelectedChange(Calendar oldSelectedDay, Calendar newSelectedDay);
    }

    public interface ScrollListener {
        void onFirstVisibleDayChanged(Calendar newFirstVisibleDay, Calendar oldFirstVisibleDay);
    }

    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};
    private Calendar selectedDay = Calendar.getInstance();
    private Calendar firstDay;
    private DateSelectedChangeListener dateSelectedChangeListener;
    private ScrollListener scrollListener;
    private final GestureDetector gestureDetector;

    public WeekHeaderView(Context context) {
        this(context, null);
    }

    public WeekHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < 7; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            final int index = i;
            cell.setOnClickListener(v -> select(dayAt(index)));
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    shiftWeek(velocityX < 0 ? 1 : -1);
                    return true;
                }
                return false;
            }
        });
        firstDay = weekStart(selectedDay);
        refresh();
    }

    private static Calendar weekStart(Calendar day) {
        Calendar c = (Calendar) day.clone();
        c.add(Calendar.DAY_OF_MONTH, -(c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        return c;
    }

    private Calendar dayAt(int index) {
        Calendar c = (Calendar) firstDay.clone();
        c.add(Calendar.DAY_OF_MONTH, index);
        return c;
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    private void refresh() {
        Calendar today = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            Calendar day = dayAt(i);
            TextView cell = (TextView) getChildAt(i);
            cell.setText(WEEK_NAMES[i] + "\n" + day.get(Calendar.DAY_OF_MONTH));
            boolean selected = sameDay(day, selectedDay);
            cell.setTextColor(selected ? Color.WHITE : sameDay(day, today) ? 0xFF2284EB : 0xFF333333);
            cell.setBackgroundColor(selected ? 0xFF2284EB : Color.TRANSPARENT);
            cell.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    private void select(Calendar day) {
        Calendar old = selectedDay;
        selectedDay = day;
        refresh();
        if (dateSelectedChangeListener != null) {
            dateSelectedChangeListener.onDateSelectedChange(old, day);
        }
    }

    private void shiftWeek(int weeks) {
        Calendar old = firstDay;
        firstDay = (Calendar) firstDay.clone();
        firstDay.add(Calendar.DAY_OF_MONTH, 7 * weeks);
        refresh();
        if (scrollListener != null) {
            scrollListener.onFirstVisibleDayChanged(firstDay, old);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return gestureDetector.onTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    public void setSelectedDay(Calendar day) {
        selectedDay = (Calendar) day.clone();
        firstDay = weekStart(selectedDay);
        refresh();
    }

    public Calendar getSelectedDay() {
        return selectedDay;
    }

    public void setDateSelectedChangeListener(DateSelectedChangeListener listener) {
        this.dateSelectedChangeListener = listener;
    }

    public void setScrollListener(ScrollListener listener) {
        this.scrollListener = listener;
    }
}
