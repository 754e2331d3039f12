/* Stand-in for SuperCalendar (com.ldf.calendar.view): one month page, a 6 x 7 grid of days drawn
 * by the day renderer (or plainly: number, selection circle, mark dot); a tap selects a day. */
package com.ldf.calendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.ldf.calendar.Utils;
import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.State;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.model.Day;

public class Calendar extends View {
    /** Asked for and told about the selected day, which all pages share. */
    public interface SelectionHolder {
        CalendarDate getSelectedDate();

        void setSelectedDate(CalendarDate date);
    }

    private final OnSelectDateListener onSelectDateListener;
    private final CalendarAttr.WeekArrayType weekArrayType;
    private final IDayRenderer dayRenderer;
    private final SelectionHolder selectionHolder;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CalendarDate seedDate = new CalendarDate();

    public Calendar(Context context, OnSelectDateListener onSelectDateListener, CalendarAttr.WeekArrayType weekArrayType,
                    IDayRenderer dayRenderer, SelectionHolder selectionHolder) {
        super(context);
        this.onSelectDateListener = onSelectDateListener;
        this.weekArrayType = weekArrayType;
        this.dayRenderer = dayRenderer;
        this.selectionHolder = selectionHolder;
    }

    public void showDate(CalendarDate seedDate) {
        this.seedDate = seedDate;
        invalidate();
    }

    public CalendarDate getSeedDate() {
        return seedDate;
    }

    /** The day shown in a cell (row 0-5, column 0-6). */
    private Day dayAt(int row, int col) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(seedDate.getYear(), seedDate.getMonth() - 1, 1);
        int firstWeekday = c.get(java.util.Calendar.DAY_OF_WEEK) - 1; // 0 = Sunday
        if (weekArrayType == CalendarAttr.WeekArrayType.Monday) {
            firstWeekday = (firstWeekday + 6) % 7;
        }
        c.add(java.util.Calendar.DAY_OF_MONTH, row * 7 + col - firstWeekday);
        CalendarDate date = new CalendarDate(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH));
        State state;
        int cmp = (date.getYear() * 12 + date.getMonth()) - (seedDate.getYear() * 12 + seedDate.getMonth());
        if (cmp < 0) {
            state = State.PAST_MONTH;
        } else if (cmp > 0) {
            state = State.NEXT_MONTH;
        } else if (date.equals(selectionHolder.getSelectedDate())) {
            state = State.SELECT;
        } else {
            state = State.CURRENT_MONTH;
        }
        return new Day(state, date, row, col);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int cw = getWidth() / 7;
        int ch = getHeight() / 6;
        if (cw <= 0 || ch <= 0) {
            return;
        }
        CalendarDate today = new CalendarDate();
        for (int row = 0; row < 6; row++) {
            for (int col = 0; col < 7; col++) {
                Day day = dayAt(row, col);
                if (dayRenderer instanceof DayView) {
                    ((DayView) dayRenderer).drawDay(canvas, day, cw, ch);
                } else if (dayRenderer != null) {
                    dayRenderer.drawDay(canvas, day);
                } else {
                    drawPlain(canvas, day, cw, ch, today);
                }
            }
        }
    }

    private void drawPlain(Canvas canvas, Day day, int cw, int ch, CalendarDate today) {
        float cx = day.getPosCol() * cw + cw / 2f;
        float cy = day.getPosRow() * ch + ch / 2f;
        float density = getResources().getDisplayMetrics().density;
        if (day.getState() == State.SELECT) {
            paint.setColor(0xFF2284EB);
            canvas.drawCircle(cx, cy, Math.min(cw, ch) * 0.4f, paint);
        }
        String mark = Utils.loadMarkData().get(day.getDate().toString());
        boolean current = day.getState() == State.CURRENT_MONTH || day.getState() == State.SELECT;
        if (mark != null && current) {
            paint.setColor("0".equals(mark) ? Color.RED : 0xFF2ABC6F);
            canvas.drawCircle(cx, cy + ch * 0.3f, 2.5f * density, paint);
        }
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        if (day.getState() == State.SELECT) {
            paint.setColor(Color.WHITE);
        } else if (!current) {
            paint.setColor(0xFFCCCCCC);
        } else if (day.getDate().equals(today)) {
            paint.setColor(0xFF2284EB);
        } else {
            paint.setColor(0xFF333333);
        }
        canvas.drawText(String.valueOf(day.getDate().getDay()), cx, cy - (paint.descent() + paint.ascent()) / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
            int col = Math.min(6, (int) (event.getX() / (getWidth() / 7f)));
            int row = Math.min(5, (int) (event.getY() / (getHeight() / 6f)));
            Day day = dayAt(row, col);
            selectionHolder.setSelectedDate(day.getDate());
            if (onSelectDateListener != null) {
                onSelectDateListener.onSelectDate(day.getDate());
                if (day.getState() == State.PAST_MONTH) {
                    onSelectDateListener.onSelectOtherMonth(-1);
                } else if (day.getState() == State.NEXT_MONTH) {
                    onSelectDateListener.onSelectOtherMonth(1);
                }
            }
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
