/*
 * Checks LunarCalendar on three fixed solar dates with one shared getInstance object that each
 * setDate resets. It covers the lunar month and day names, the numeric day and the festival
 * lookup.
 */
package app.moon.core.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LunarCalendarTest {

    @Test
    public void knownDates() {
        LunarCalendar lunar = LunarCalendar.getInstance();
        lunar.setDate("2024年02月10日");
        assertEquals("正月初一", LunarCalendar.monthNames[lunar.month - 1] + lunar.getDayName());
        assertEquals("春节", lunar.getFestival());

        // The month and day are accepted without leading zeros as well as padded.
        lunar.setDate("2024年9月17日");
        assertEquals(15, lunar.lunarDay);
        assertEquals("八月十五", lunar.getLunarDate());
        assertEquals("中秋节", lunar.getFestival());

        lunar.setDate("2024年3月20日");
        assertEquals("二月十一", LunarCalendar.monthNames[lunar.month - 1] + lunar.getDayName());
        // A day with no festival gives an empty string, not null.
        assertEquals("", lunar.getFestival());
    }
}
