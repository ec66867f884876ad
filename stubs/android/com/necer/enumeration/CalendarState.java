// Stub of ncalendar's CalendarState.
package com.necer.enumeration;

public enum CalendarState {
    WEEK, MONTH
}
