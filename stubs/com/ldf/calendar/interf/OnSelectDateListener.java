/* Stand-in for SuperCalendar (com.ldf.calendar.interf): a tapped day; offset -1/1 when the day
 * belongs to the previous/next month. */
package com.ldf.calendar.interf;

import com.ldf.calendar.model.CalendarDate;

public interface OnSelectDateListener {
    void onSelectDate(CalendarDate date);

    void onSelectOtherMonth(int offset);
}
