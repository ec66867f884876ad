// Stub of ncalendar's date-changed listener (obfuscated name kept as the app calls it).
package b.i.e;

import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.DateChangeBehavior;

import org.joda.time.LocalDate;

public interface a_2 {
    void a(BaseCalendar calendar, int year, int month, LocalDate date, DateChangeBehavior behavior);
}
