/*
 * Fixes the behaviour of DateUtils and MoonInfoDto under Robolectric, which supplies resource ids
 * and manifest data. Most checks compare against dates computed with java.time at run time, so
 * they hold on any day, and the moon-phase checks read the current hour themselves. FULL produces
 * the "yyyy年MM月dd日" form that the helpers take and return, and phase builds a MoonPhase with only
 * its name set.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dorsalia.moon.net.common.dto.MoonInfoDto;
import com.google.gson.Gson;
import com.yuelianng.moon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/** Rules of the date, tide, moon and weather helpers, and the moon times of MoonInfoDto. */
@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    private static final DateTimeFormatter FULL = DateTimeFormatter.ofPattern("yyyy年MM月dd日");
    private static MoonInfoDto.MoonPhase phase(String name) {
        MoonInfoDto.MoonPhase phase = new MoonInfoDto.MoonPhase();
        phase.name = name;
        return phase;
    }

    @Test
    public void tideStateAndLevelBands() {
        StringBuilder states = new StringBuilder();
        // Covers day -1 through 30 and keeps only the first character of each state. By the
        // expected string, days -1 and 0 give 死, 1 to 7 give 活, 8 to 13 give 死, 14 to 22 give 活,
        // 23 to 28 give 死, and 29 and 30 give 活.
        for (int day = -1; day <= 30; day++) {
            states.append(DateUtils.getTideState(day).charAt(0));
        }
        assertEquals("死死活活活活活活活死死死死死死活活活活活活活活活死死死死死死活活", states.toString());
        StringBuilder levels = new StringBuilder();
        // By first character, type 0 is 中, 1 to 3 大, 4 to 7 中, 8 to 10 小 and 11 to 14 中; the
        // pattern then repeats fourteen later, with 大 at 15 to 17.
        for (int type = 0; type <= 25; type++) {
            levels.append(DateUtils.getTideLevel(type).charAt(0));
        }
        assertEquals("中大大大中中中中小小小中中中中大大大中中中中小小小中", levels.toString());
        // The full text is checked once because the loop compares first characters only.
        assertEquals("大潮", DateUtils.getTideLevel(1));
    }

    @Test
    public void weekdays() {
        String[] week = {"一", "二", "三", "四", "五", "六", "日"};
        for (int i = 0; i < 7; i++) {
            // 26 February 2024 is a Monday, so i runs from Monday to Sunday.
            String day = LocalDate.of(2024, 2, 26).plusDays(i).format(FULL);
            assertEquals("周" + week[i], DateUtils.getChineseWeekday(day));
            assertEquals("星期" + week[i], DateUtils.getFullWeekday(day));
        }
        String today = DateUtils.getTodayDate();
        assertEquals(LocalDate.now().format(FULL), today);
        // An empty string, an ISO date and a word that is not a date all fall back to today's
        // weekday instead of failing.
        assertEquals(DateUtils.getChineseWeekday(today), DateUtils.getChineseWeekday(""));
        assertEquals(DateUtils.getChineseWeekday(today), DateUtils.getChineseWeekday("2024-02-26"));
        assertEquals(DateUtils.getFullWeekday(today), DateUtils.getFullWeekday(""));
        assertEquals(DateUtils.getFullWeekday(today), DateUtils.getFullWeekday("明天"));
    }

    @Test
    public void nextDatesAreConsecutiveFromToday() {
        LocalDate today = LocalDate.now();
        // The argument counts days after today, so 40 gives 41 entries and 0 gives only today.
        ArrayList<String> dates = DateUtils.getNextDates(40);
        assertEquals(41, dates.size());
        for (int i = 0; i < dates.size(); i++) {
            assertEquals(today.plusDays(i).format(FULL), dates.get(i));
        }
        assertEquals(1, DateUtils.getNextDates(0).size());
        // four years always hold a 29 February
        DateTimeFormatter shortFormat = DateTimeFormatter.ofPattern("MM月dd日");
        // Short dates drop the year but follow the same count: 1464 days ahead give 1465 entries.
        ArrayList<String> shortDates = DateUtils.getNextShortDates(4 * 366);
        assertEquals(4 * 366 + 1, shortDates.size());
        for (int i = 0; i < shortDates.size(); i++) {
            assertEquals(today.plusDays(i).format(shortFormat), shortDates.get(i));
        }
        assertTrue(shortDates.contains("02月29日"));
    }

    @Test
    public void timestampsAndDayChecks() {
        // 1700000000 is read as epoch seconds, and the expected text shows that instant eight
        // hours ahead of UTC.
        assertEquals("11-15 06:13", DateUtils.formatTimestamp("1700000000", "MM-dd HH:mm"));
        // A null or empty pattern falls back to the "yyyy-MM-dd HH:mm:ss" layout.
        assertEquals("2023-11-15 06:13:20", DateUtils.formatTimestamp("1700000000", null));
        assertEquals("2023-11-15 06:13:20", DateUtils.formatTimestamp("1700000000", ""));
        // The text "null", an empty string and null all give an empty result.
        assertEquals("", DateUtils.formatTimestamp("null", "HH:mm"));
        assertEquals("", DateUtils.formatTimestamp("", "HH:mm"));
        assertEquals("", DateUtils.formatTimestamp(null, "HH:mm"));

        LocalDate today = LocalDate.now();
        // Dates here are ISO yyyy-MM-dd; yesterday and today count as not in the future, tomorrow
        // does not.
        assertTrue(DateUtils.isNotFutureDate(today.minusDays(1).toString()));
        assertTrue(DateUtils.isNotFutureDate(today.toString()));
        assertFalse(DateUtils.isNotFutureDate(today.plusDays(1).toString()));
        // Another format or null gives false instead of throwing.
        assertFalse(DateUtils.isNotFutureDate("2024/01/01"));
        assertFalse(DateUtils.isNotFutureDate(null));

        Date start = new Date(0);
        Date end = new Date(TimeUnit.MINUTES.toMillis(90));
        // 90 minutes truncates to 1 hour, and swapping the arguments flips the sign.
        assertEquals(1, DateUtils.diffTime(start, end, TimeUnit.HOURS));
        assertEquals(-1, DateUtils.diffTime(end, start, TimeUnit.HOURS));
        assertEquals(90, DateUtils.diffTime(start, end, TimeUnit.MINUTES));
    }

    @Test
    public void moonPhaseByHourFirstOrNone() {
        // A null dto, a dto without a phase list and one with an empty list all give -1 and "-".
        assertEquals(-1, DateUtils.getMoonIconRes(null));
        assertEquals("-", DateUtils.getMoonPhaseName(null));
        MoonInfoDto dto = new MoonInfoDto(200);
        assertEquals(-1, DateUtils.getMoonIconRes(dto));
        dto.moonPhase = new ArrayList<>();
        assertEquals(-1, DateUtils.getMoonIconRes(dto));
        assertEquals("-", DateUtils.getMoonPhaseName(dto));

        // Only the entry at the current hour is 满月, so the result shows that the list is indexed
        // by hour of day.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        for (int h = 0; h < 24; h++) {
            dto.moonPhase.add(phase(h == hour ? "满月" : "新月"));
        }
        assertEquals(R.mipmap.manyuewangyue, DateUtils.getMoonIconRes(dto));
        assertEquals("满月", DateUtils.getMoonPhaseName(dto));
        // With only two entries, the first one is expected whatever the hour is.
        dto.moonPhase = Arrays.asList(phase("上弦月"), phase("满月"));
        assertEquals(R.mipmap.shangxuanyue, DateUtils.getMoonIconRes(dto));
        assertEquals("上弦月", DateUtils.getMoonPhaseName(dto));
    }

    @Test
    public void moonPhaseIconsInOrder() {
        // Names and icons pair up by index: 蛾眉月 and 新眉月 share emeiyue, 新月 and 朔月 share xinyue, 满月
        // and 望月 share manyuewangyue, and an unknown name gives -1.
        List<String> names = Arrays.asList("蛾眉月", "新月", "朔月", "满月", "望月", "上弦月", "盈凸月", "亏凸月",
                "下弦月", "残月", "新眉月", "月亮");
        int[] icons = {R.mipmap.emeiyue, R.mipmap.xinyue, R.mipmap.xinyue, R.mipmap.manyuewangyue,
                R.mipmap.manyuewangyue, R.mipmap.shangxuanyue, R.mipmap.yingaoyue, R.mipmap.kuiaoyue,
                R.mipmap.xiaxuanyue, R.mipmap.canyue, R.mipmap.emeiyue, -1};
        for (int i = 0; i < icons.length; i++) {
            // The name is passed as the message so a failure shows which entry broke.
            assertEquals(names.get(i), icons[i], DateUtils.getMoonPhaseIcon(names.get(i)));
        }
    }

    @Test
    public void weatherCodesToDrawables() {
        android.content.res.Resources res = RuntimeEnvironment.getApplication().getResources();
        for (String code : new String[]{"qing", "xue", "wu", "lei", "yu", "yun", "yin", "shachen"}) {
            // Resource entry names are compared rather than ids, so each code must map to the
            // drawable named weathersicon_ plus that code.
            assertEquals("weathersicon_" + code, res.getResourceEntryName(DateUtils.getWeatherResId(code)));
        }
        // bingbao shares the wu icon, and an unknown code falls back to qing.
        assertEquals("weathersicon_wu", res.getResourceEntryName(DateUtils.getWeatherResId("bingbao")));
        assertEquals("weathersicon_qing", res.getResourceEntryName(DateUtils.getWeatherResId("mai")));
    }

    @Test
    public void moonTimesFromServerText() {
        MoonInfoDto dto = new MoonInfoDto(200);
        // The offset in the text fixes the instant: 14:57 at +08:00 is 06:57 UTC, which is
        // 1473922620000 ms. Text that does not parse gives -1.
        assertEquals(1473922620000L, dto.dealDateFormat("2016-09-15T14:57+08:00"));
        assertEquals(-1, dto.dealDateFormat("2016-09-15Tnoon"));
        TimeZone zone = TimeZone.getDefault();
        // Running again under UTC shows that the default zone does not change the result; finally
        // puts the old zone back for the other tests.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            assertEquals(1473922620000L, dto.dealDateFormat("2016-09-15T14:57+08:00"));
        } finally {
            TimeZone.setDefault(zone);
        }
        Gson gson = new Gson();
        // Gson fills in the raw strings and the getters parse them; a moonset holding only a date
        // comes back as null.
        MoonInfoDto times = gson.fromJson("{\"moonrise\":\"2016-09-15T14:57+08:00\",\"moonset\":\"2016-09-15\"}", MoonInfoDto.class);
        assertEquals(1473922620000L, times.getMoonrise().getTime());
        assertNull(times.getMoonSet());
        // A malformed time and a dto that was never given a moonrise both give null.
        assertNull(gson.fromJson("{\"moonrise\":\"15 Sep T 14:57\"}", MoonInfoDto.class).getMoonrise());
        assertNull(dto.getMoonrise());
    }
}
