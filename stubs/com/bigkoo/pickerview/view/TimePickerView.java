/* Stand-in for Android-PickerView (com.bigkoo.pickerview.view): a date/time picker with one wheel
 * per shown field (year, month, day, hour, minute, second), kept inside the allowed range. */
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final Calendar current = Calendar.getInstance();
    private boolean updating;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        initViews();
        PickerOptions o = mPickerOptions;
        if (o.startDate != null) {
            start.setTimeInMillis(o.startDate.getTimeInMillis());
        } else {
            start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        if (o.endDate != null) {
            end.setTimeInMillis(o.endDate.getTimeInMillis());
        } else {
            end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        String[] labels = {o.label_year, o.label_month, o.label_day, o.label_hours, o.label_minutes, o.label_seconds};
        boolean[] type = o.type != null && o.type.length == 6 ? o.type : new boolean[]{true, true, true, false, false, false};
        for (int i = 0; i < 6; i++) {
            WheelView wheel = new WheelView(context);
            wheel.setCyclic(o.cyclic);
            if (labels[i] != null) {
                wheel.setLabel(labels[i]);
            }
            wheel.setOnItemSelectedListener(index -> onWheelChanged());
            wheel.setVisibility(type[i] ? android.view.View.VISIBLE : android.view.View.GONE);
            wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            wheels[i] = wheel;
        }
        setDate(o.date);
    }

    public void setDate(Calendar date) {
        current.setTimeInMillis(date != null ? date.getTimeInMillis() : System.currentTimeMillis());
        clamp();
        fill();
    }

    private void clamp() {
        if (current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        } else if (current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }

    private void set(int wheel, int from, int to, int value) {
        wheels[wheel].setAdapter(new ArrayWheelAdapter<>(range(from, to)));
        wheels[wheel].setCurrentItem(value - from);
    }

    /**
     * The month wheel always lists 1 to 12 and the day wheel the whole month, with an out-of-range
     * pick clamped afterwards, whereas the library narrows the month and day wheels in the first
     * and last year of the range.
     */
    private void fill() {
        updating = true;
        set(0, start.get(Calendar.YEAR), end.get(Calendar.YEAR), current.get(Calendar.YEAR));
        set(1, 1, 12, current.get(Calendar.MONTH) + 1);
        set(2, 1, current.getActualMaximum(Calendar.DAY_OF_MONTH), current.get(Calendar.DAY_OF_MONTH));
        set(3, 0, 23, current.get(Calendar.HOUR_OF_DAY));
        set(4, 0, 59, current.get(Calendar.MINUTE));
        set(5, 0, 59, current.get(Calendar.SECOND));
        updating = false;
    }

    private void onWheelChanged() {
        if (updating) {
            return;
        }
        int year = start.get(Calendar.YEAR) + wheels[0].getCurrentItem();
        int month = wheels[1].getCurrentItem();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, 1);
        int day = Math.min(wheels[2].getCurrentItem() + 1, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        current.set(year, month, day, wheels[3].getCurrentItem(), wheels[4].getCurrentItem(), wheels[5].getCurrentItem());
        current.set(Calendar.MILLISECOND, 0);
        clamp();
        fill();
        if (mPickerOptions.timeSelectChangeListener != null) {
            mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(current.getTime());
        }
    }

    public Date getTime() {
        return current.getTime();
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(current.getTime(), clickView);
        }
    }
}
