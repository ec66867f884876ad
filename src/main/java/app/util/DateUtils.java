/*
 * Collects static helpers for the app's date, tide, moon and weather displays. They format today
 * and the following days as Chinese date strings, and map weekdays, weather codes and moon-phase
 * names to labels or drawable IDs. They also turn hourly tide data into a ProfitLoss with matching
 * time-label and height lists, and classify lunar days and tide type IDs. Other helpers read the
 * application label and manifest meta-data through the application singleton, and open the system
 * app-details page with request code 9007. No state is shared, and each method builds its own
 * SimpleDateFormat, so output follows the device's default locale and time zone.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.yuelianng.moon.R;
import com.dorsalia.moon.MyApplication;
import com.dorsalia.moon.entity.ProfitLoss;
import com.dorsalia.moon.net.common.dto.MoonInfoDto;
import com.dorsalia.moon.net.common.dto.TideDto;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 日期/时间工具
 */
public class DateUtils {

    /**
     * 获取日期的毫秒时间戳
     */
    public static long getTimeMillis(Date date) {
        return date.getTime();
    }

    /**
     * 获取应用名称（从应用标签读取）
     */
    public static String getAppName() {
        // Returns the label of this app's own package. If the package lookup throws, the stack
        // trace is printed and the empty string is returned.
        PackageManager pm = MyApplication.getInstance().getPackageManager();
        String name = "";
        try {
            ApplicationInfo info = pm.getApplicationInfo(
                    MyApplication.getInstance().getPackageName(),
                    PackageManager.GET_META_DATA
            );
            name = (String) pm.getApplicationLabel(info);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * 根据当前小时返回时段索引（0-3）
     */
    public static int getCurrentTidePeriod() {
        Date date = new Date();
        // Buckets by hour in the default time zone: 0-10 give 0, 11-12 give 1, 13-17 give 2 and
        // 18-23 give 3. For example, 12:30 returns 1.
        if (date.getHours() < 11) {
            return 0;
        } else if (date.getHours() < 13) {
            return 1;
        } else if (date.getHours() < 18) {
            return 2;
        } else if (date.getHours() < 24) {
            return 3;
        }
        return 0;
    }

    /**
     * 获取今天开始的 N 天日期列表（中文格式 "yyyy年MM月dd日"）
     */
    public static ArrayList<String> getNextDates(int length) {
        // The list holds length + 1 entries: today first, then the following days. A length of 0
        // yields only today.
        ArrayList<String> dateList = new ArrayList<>();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
        String dateStr = formatter.format(new Date().getTime());
        dateList.add(dateStr);
        for (int i = 0; i < length; i++) {
            // Each step parses the previous string back to midnight of that day and adds one
            // calendar day. Month and year therefore roll over, so the last day of a month is
            // followed by the 1st of the next.
            Date date = formatter.parse(dateStr, new ParsePosition(0));
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DATE, 1);
            date = calendar.getTime();
            dateStr = formatter.format(date);
            dateList.add(dateStr);
        }
        return dateList;
    }

    /**
     * 获取今天开始的 N 天日期列表（短格式 "MM月dd日"）
     */
    public static ArrayList<String> getNextShortDates(int length) {
        ArrayList<String> dateList = new ArrayList<>();
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日");
        String dateStr = formatter.format(new Date().getTime());
        dateList.add(dateStr);
        // A single Calendar, starting at the current instant, is moved forward one day per
        // iteration, so no reparsing is needed. For example, length 2 gives today, tomorrow and
        // the day after.
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < length; i++) {
            calendar.add(Calendar.DATE, 1);
            Date date = calendar.getTime();
            dateStr = formatter.format(date);
            dateList.add(dateStr);
        }
        return dateList;
    }

    /**
     * 获取今天日期的中文字符串（"yyyy年MM月dd日"）
     */
    public static String getTodayDate() {
        Date currentDate = new Date(System.currentTimeMillis());
        // Uses the same pattern as getNextDates and the weekday parsers, so the result can be
        // passed straight to getChineseWeekday.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
        return formatter.format(currentDate);
    }

    /**
     * 根据日期字符串返回中文星期（如"周一"）
     */
    public static String getChineseWeekday(String dateStr) {
        Calendar calendar = Calendar.getInstance();
        Date date;
        // An empty string means today. A null argument throws NullPointerException at equals.
        if (dateStr.equals("")) {
            calendar.setTime(new Date(System.currentTimeMillis()));
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
            try {
                date = sdf.parse(dateStr);
            } catch (ParseException e) {
                e.printStackTrace();
                date = null;
            }
            // Text that fails to parse leaves the calendar at the current time, so today's weekday
            // is returned instead of an error.
            if (date != null) {
                calendar.setTime(new Date(date.getTime()));
            }
        }
        // DAY_OF_WEEK is always 1-7 and each value has a case, so the trailing empty string is
        // only a fallback.
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                return "周一";
            case Calendar.TUESDAY:
                return "周二";
            case Calendar.WEDNESDAY:
                return "周三";
            case Calendar.THURSDAY:
                return "周四";
            case Calendar.FRIDAY:
                return "周五";
            case Calendar.SATURDAY:
                return "周六";
            case Calendar.SUNDAY:
                return "周日";
        }
        return "";
    }

    /**
     * 根据日期字符串返回完整中文星期（如"星期一"）
     */
    public static String getFullWeekday(String dateStr) {
        // Uses the same empty-string and parse-failure rules as getChineseWeekday, but returns the
        // three-character 星期 form.
        Calendar calendar = Calendar.getInstance();
        Date date;
        if (dateStr.equals("")) {
            calendar.setTime(new Date(System.currentTimeMillis()));
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
            try {
                date = sdf.parse(dateStr);
            } catch (ParseException e) {
                e.printStackTrace();
                date = null;
            }
            if (date != null) {
                calendar.setTime(new Date(date.getTime()));
            }
        }
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                return "星期一";
            case Calendar.TUESDAY:
                return "星期二";
            case Calendar.WEDNESDAY:
                return "星期三";
            case Calendar.THURSDAY:
                return "星期四";
            case Calendar.FRIDAY:
                return "星期五";
            case Calendar.SATURDAY:
                return "星期六";
            case Calendar.SUNDAY:
                return "星期日";
        }
        return "";
    }

    /**
     * 根据天气代码返回对应资源ID
     */
    public static int getWeatherResId(String code) {
        // Matching is exact and case-sensitive. Unknown codes get the same drawable as "qing", and
        // a null code throws NullPointerException.
        if (code.equals("qing")) {
            return R.drawable.weathersicon_qing;
        } else if (code.equals("xue")) {
            return R.drawable.weathersicon_xue;
        } else if (code.equals("wu")) {
            return R.drawable.weathersicon_wu;
        } else if (code.equals("lei")) {
            return R.drawable.weathersicon_lei;
        } else if (code.equals("yu")) {
            return R.drawable.weathersicon_yu;
        } else if (code.equals("bingbao")) {
            // The "bingbao" code shares its drawable with "wu".
            return R.drawable.weathersicon_wu;
        } else if (code.equals("yun")) {
            return R.drawable.weathersicon_yun;
        } else if (code.equals("yin")) {
            return R.drawable.weathersicon_yin;
        } else if (code.equals("shachen")) {
            return R.drawable.weathersicon_shachen;
        }
        return R.drawable.weathersicon_qing;
    }

    /**
     * 根据月相信息获取月相图标资源ID
     */
    public static int getMoonIconRes(MoonInfoDto moonInfoDto) {
        // Returns -1 when the DTO or its phase list is null, or when the list is empty.
        if (moonInfoDto != null && moonInfoDto.moonPhase != null) {
            // A 24-entry list is read as one entry per hour and indexed by the current hour of
            // day. For example, at 15:20 entry 15 is used. Any other non-empty size uses entry 0.
            if (moonInfoDto.moonPhase.size() == 24) {
                int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                return getMoonPhaseIcon(moonInfoDto.moonPhase.get(hour).name);
            } else if (moonInfoDto.moonPhase.size() > 0) {
                return getMoonPhaseIcon(moonInfoDto.moonPhase.get(0).name);
            }
        }
        return -1;
    }

    /**
     * 根据月相名称返回对应图标资源ID
     */
    public static int getMoonPhaseIcon(String phaseName) {
        // Keywords are tested in order by substring, so the first match decides. A name matching
        // none returns -1, the same sentinel getMoonIconRes uses for missing data.
        if (phaseName.contains("眉月")) {
            return R.mipmap.emeiyue;
        } else if (phaseName.contains("新月") || phaseName.contains("朔月")) {
            return R.mipmap.xinyue;
        } else if (phaseName.contains("满月") || phaseName.contains("望月")) {
            return R.mipmap.manyuewangyue;
        } else if (phaseName.contains("上弦月")) {
            return R.mipmap.shangxuanyue;
        } else if (phaseName.contains("盈凸月")) {
            return R.mipmap.yingaoyue;
        } else if (phaseName.contains("亏凸月")) {
            return R.mipmap.kuiaoyue;
        } else if (phaseName.contains("下弦月")) {
            return R.mipmap.xiaxuanyue;
        } else if (phaseName.contains("残月")) {
            return R.mipmap.canyue;
        }
        return -1;
    }

    /**
     * 从潮汐信息构建 ProfitLoss 对象（24小时数据时）
     */
    public static ProfitLoss buildTideProfitLoss(TideDto tideDto) {
        ProfitLoss profitLoss = null;
        // Returns null unless exactly 24 hourly entries are present. A null tideDto or a null
        // hourly list throws NullPointerException.
        if (tideDto.tideHourly.size() == 24) {
            profitLoss = new ProfitLoss();
            List<String> dates = new ArrayList<>();
            List<Float> amounts = new ArrayList<>();
            for (int i = 0; i < tideDto.tideHourly.size(); i++) {
                // fxTime is cut to whole seconds and passed as text because formatTimestamp
                // appends "000" to rebuild milliseconds. For example, 1700000000123 ms becomes
                // "1700000000", which is formatted as 1700000000000.
                dates.add(formatTimestamp(tideDto.tideHourly.get(i).fxTime.getTime() / 1000 + "", "MM-dd HH:mm"));
                amounts.add(tideDto.tideHourly.get(i).height);
            }
            // The amounts and dates lists stay index-aligned, with one entry per hour.
            profitLoss.setAmount(amounts);
            profitLoss.setDate(dates);
        }
        return profitLoss;
    }

    /**
     * 计算两个日期之间的时间差（可指定时间单位）
     */
    public static long diffTime(Date start, Date end, TimeUnit unit) {
        // convert truncates toward zero: 90 minutes in HOURS gives 1, and an end before the start
        // gives a negative value.
        return unit.convert(end.getTime() - start.getTime(), TimeUnit.MILLISECONDS);
    }

    /**
     * 获取月相名称字符串
     */
    public static String getMoonPhaseName(MoonInfoDto moonInfoDto) {
        // Selects the entry the same way getMoonIconRes does, but returns "-" when no entry is
        // available.
        if (moonInfoDto != null && moonInfoDto.moonPhase != null) {
            if (moonInfoDto.moonPhase.size() == 24) {
                int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                return moonInfoDto.moonPhase.get(hour).name;
            } else if (moonInfoDto.moonPhase.size() > 0) {
                return moonInfoDto.moonPhase.get(0).name;
            }
        }
        return "-";
    }

    /**
     * 打开应用系统设置页面（从 Fragment）
     */
    public static void openAppSettingsFromFragment(Fragment fragment) {
        try {
            // Targets this app's own details page through a package URI. The result returns to the
            // fragment under request code 9007.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A detached fragment has a null activity. The resulting exception is caught by the
            // handler below and only logged.
            intent.setData(Uri.fromParts("package", fragment.getActivity().getPackageName(), null));
            fragment.startActivityForResult(intent, 9007);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开应用系统设置页面（从 Activity）
     */
    public static void openAppSettingsFromActivity(FragmentActivity activity) {
        try {
            // Builds the same intent as the fragment variant, with the result delivered to the
            // activity under request code 9007.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivityForResult(intent, 9007);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断日期是否不晚于今天（今天或以前）
     */
    public static boolean isNotFutureDate(String dateStr) {
        // Both sides are parsed from "yyyy-MM-dd" text, so the time of day is dropped and the
        // comparison is by calendar day. Today or earlier gives true; a later day or unparsable
        // text gives false.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String today = formatter.format(new Date(System.currentTimeMillis()));
        try {
            Date date = formatter.parse(dateStr);
            Date todayDate = formatter.parse(today);
            // Equivalent to today's midnight being greater than or equal to the parsed day's
            // midnight.
            return todayDate.getTime() > date.getTime() || todayDate.getTime() == date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取 AndroidManifest.xml <meta-data> 中的字符串值
     */
    public static String getMetaDataString(String key) {
        Context context = MyApplication.getInstance();
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(),
                    PackageManager.GET_META_DATA
            );
            // Without any manifest meta-data this Bundle is null, and the next call throws a
            // NullPointerException that is not caught here. A missing key returns null, and only a
            // failed package lookup returns the empty string.
            Bundle metaData = appInfo.metaData;
            return metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 将日期字符串按 pattern 格式解析为 Date 对象
     */
    public static Date parseDate(String dateStr, String pattern) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        // Parsing is lenient by default and only needs a matching prefix, so trailing text is
        // ignored. Text with no matching prefix throws ParseException to the caller.
        return sdf.parse(dateStr);
    }

    /**
     * 将日期字符串按 pattern 格式解析为毫秒时间戳
     */
    public static long parseDateMillis(String dateStr, String pattern) throws ParseException {
        Date date = parseDate(dateStr, pattern);
        // Shares parseDate's pattern and exception rules. A null date maps to 0.
        return date == null ? 0 : getTimeMillis(date);
    }

    /**
     * 将时间戳字符串（秒级）按 pattern 格式化输出
     */
    public static String formatTimestamp(String timestamp, String pattern) {
        // The input is epoch seconds as text. Null, empty and the literal "null" all give the
        // empty string.
        if (timestamp != null && !timestamp.isEmpty() && !timestamp.equals("null")) {
            if (pattern == null || pattern.isEmpty()) {
                // A null or empty pattern falls back to the full date-time format.
                pattern = "yyyy-MM-dd HH:mm:ss";
            }
            // Appending "000" multiplies by 1000 as text, so "1700000000" becomes 1700000000000
            // ms. Non-numeric text throws NumberFormatException.
            return new SimpleDateFormat(pattern).format(new Date(Long.valueOf(timestamp + "000")));
        }
        return "";
    }

    /**
     * 根据农历天数判断潮汐状态（活汛/死汛）
     */
    public static String getTideState(int moonDays) {
        // Lunar days 1-7, 14-22 and 29 onward give 活汛; zero or below, 8-13 and 23-28 give 死汛. For
        // example, day 15 gives 活汛 and day 10 gives 死汛.
        return ((moonDays > 28 || (moonDays > 13 && moonDays < 23)) || (moonDays > 0 && moonDays < 8))
                ? "活汛" : "死汛";
    }

    /**
     * 根据潮汐类型ID获取潮汐等级名称（大潮/中潮/小潮）
     */
    public static String getTideLevel(int typeId) {
        // IDs 1-3 and 15-17 give 大潮; 4-7, 11-14 and 18-21 give 中潮; 8-10 and 22-24 give 小潮. Any
        // other value, such as 0 or 25, also gives 中潮.
        if (typeId == 1 || typeId == 2 || typeId == 3 || typeId == 16
                || typeId == 15 || typeId == 17) {
            return "大潮";
        } else if (typeId == 4 || typeId == 5 || typeId == 6 || typeId == 7
                || typeId == 11 || typeId == 12 || typeId == 13 || typeId == 14
                || typeId == 18 || typeId == 19 || typeId == 20 || typeId == 21) {
            return "中潮";
        } else if (typeId == 8 || typeId == 9 || typeId == 10 || typeId == 22
                || typeId == 23 || typeId == 24) {
            return "小潮";
        }
        return "中潮";
    }
}
