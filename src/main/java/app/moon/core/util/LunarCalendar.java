/*
 * Converts a solar date string into a lunar date through the Solar and Lunar types, and keeps the
 * Lunar result in a field that every getter reads. setDate must therefore run before any getter:
 * on a fresh instance the getters throw NullPointerException, and month and lunarDay stay 0.
 */
package app.moon.core.util;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.ArrayList;
import java.util.List;

/**
 * The lunar date of a solar day; the arithmetic is cn.6tail:lunar's.
 */
public class LunarCalendar {

    public static String[] monthNames = {"正月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "冬月", "腊月"};

    /**
     * Lunar month, 1-based (a leap month has its month's number).
     */
    public int month;

    public int lunarDay;

    private Lunar lunar;

    public static LunarCalendar getInstance() {
        return new LunarCalendar();
    }

    /**
     * date: "yyyy年M月d日", zero-padded or not.
     */
    public void setDate(String date) {
        // Splitting on the three unit characters turns a yyyy年M月d日 string into three numeric
        // parts. The trailing 日 adds no empty fourth part, because split drops trailing empty
        // strings. A string without these units fails with an index or number-format exception.
        String[] parts = date.split("[年月日]");
        lunar = Solar.fromYmd(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()),
                Integer.parseInt(parts[2].trim())).getLunar();
        // The library marks a leap month with a negative number, so abs keeps month in the range 1
        // to 12.
        month = Math.abs(lunar.getMonth());
        lunarDay = lunar.getDay();
    }

    /**
     * Day name such as 初一 or 十五.
     */
    public String getDayName() {
        return lunar.getDayInChinese();
    }

    /**
     * The day's lunar or solar festival, "" when none.
     */
    public String getFestival() {
        List<String> festivals = new ArrayList<>(lunar.getFestivals());
        festivals.addAll(lunar.getSolar().getFestivals());
        // Lunar festivals are listed before solar ones, so on a day with both the lunar festival
        // is returned.
        return festivals.isEmpty() ? "" : festivals.get(0);
    }

    /**
     * Month and day such as 八月十五 (闰 before a leap month).
     */
    public String getLunarDate() {
        return lunar.getMonthInChinese() + "月" + lunar.getDayInChinese();
    }
}
