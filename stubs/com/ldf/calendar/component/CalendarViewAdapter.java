/* Stand-in for SuperCalendar (com.ldf.calendar.component): the month pages of a MonthPager. Page
 * MonthPager.CURRENT_DAY_INDEX shows this month; each page further shows one month later. Three
 * Calendar views are reused, as position % 3. */
package com.ldf.calendar.component;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ldf.calendar.Utils;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;

import java.util.ArrayList;
import java.util.HashMap;

public class CalendarViewAdapter extends PagerAdapter implements Calendar.SelectionHolder {

    public interface OnCalendarTypeChanged {
        void onCalendarTypeChanged(CalendarAttr.CalendarType type);
    }

    private final ArrayList<Calendar> calendars = new ArrayList<>();
    private final int[] pagePositions = {-1, -1, -1};
    private CalendarAttr.CalendarType calendarType;
    private OnCalendarTypeChanged onCalendarTypeChangedListener;
    private CalendarDate baseDate = new CalendarDate();
    private int basePosition = MonthPager.CURRENT_DAY_INDEX;
    private int currentPosition = MonthPager.CURRENT_DAY_INDEX;
    private CalendarDate selectedDate = new CalendarDate();

    public CalendarViewAdapter(Context context, OnSelectDateListener onSelectDateListener, CalendarAttr.CalendarType calendarType,
                               CalendarAttr.WeekArrayType weekArrayType, IDayRenderer dayView) {
        this.calendarType = calendarType;
        for (int i = 0; i < 3; i++) {
            IDayRenderer renderer = dayView == null ? null : (i == 0 ? dayView : dayView.copy());
            calendars.add(new Calendar(context, onSelectDateListener, weekArrayType, renderer, this));
        }
    }

    @Override
    public CalendarDate getSelectedDate() {
        return selectedDate;
    }

    @Override
    public void setSelectedDate(CalendarDate date) {
        selectedDate = date;
        invalidateCurrentCalendar();
    }

    private CalendarDate dateFor(int position) {
        return baseDate.modifyMonth(position - basePosition);
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Calendar calendar = calendars.get(position % 3);
        if (calendar.getParent() != null) {
            ((ViewGroup) calendar.getParent()).removeView(calendar);
        }
        pagePositions[position % 3] = position;
        calendar.showDate(dateFor(position));
        container.addView(calendar, 0);
        return calendar;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (((View) object).getParent() == container && pagePositions[position % 3] == position) {
            container.removeView((View) object);
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        currentPosition = position;
    }

    public ArrayList<Calendar> getPagers() {
        return calendars;
    }

    public void setMarkData(HashMap<String, String> markData) {
        Utils.setMarkData(markData);
        invalidateCurrentCalendar();
    }

    public void invalidateCurrentCalendar() {
        for (Calendar calendar : calendars) {
            calendar.invalidate();
        }
    }

    /** Redraws every page (marks or the selection changed). */
    public void notifyDataChanged() {
        for (int i = 0; i < 3; i++) {
            if (pagePositions[i] >= 0) {
                calendars.get(i).showDate(dateFor(pagePositions[i]));
            }
        }
    }

    /** Shows the month of date on the current page, and the months around it on the others. */
    public void notifyDataChanged(CalendarDate date) {
        baseDate = date.modifyMonth(0);
        basePosition = currentPosition;
        notifyDataChanged();
    }

    /**
     * Here the listener is only stored: calendarType never changes and nothing calls the listener.
     * SuperCalendar calls it when the calendar switches between month and week view.
     */
    public void setOnCalendarTypeChangedListener(OnCalendarTypeChanged listener) {
        this.onCalendarTypeChangedListener = listener;
    }

    public CalendarAttr.CalendarType getCalendarType() {
        return calendarType;
    }
}
