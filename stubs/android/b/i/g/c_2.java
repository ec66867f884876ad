// Stub of ncalendar's calendar-date helper (obfuscated name kept as the app calls it):
// a(date).lunar.lunarOnDrawStr is the lunar day (the month name on its first day), from cn.6tail:lunar.
package b.i.g;

import com.nlf.calendar.Solar;

import org.joda.time.LocalDate;

public final class c_2 {

    public static class CalendarDate {
        public final Lunar lunar = new Lunar();
    }

    public static class Lunar {
        public String lunarOnDrawStr;
    }

    public static CalendarDate a(LocalDate date) {
        com.nlf.calendar.Lunar l = Solar.fromYmd(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth()).getLunar();
        CalendarDate d = new CalendarDate();
        d.lunar.lunarOnDrawStr = l.getDay() == 1 ? l.getMonthInChinese() + "月" : l.getDayInChinese();
        return d;
    }
}
