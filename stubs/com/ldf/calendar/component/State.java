/* Stand-in for SuperCalendar (com.ldf.calendar.component): where a shown day stands. */
package com.ldf.calendar.component;

public enum State {
    CURRENT_MONTH, PAST_MONTH, NEXT_MONTH, SELECT
}
