// Stand-in server: plain formulas for the moon (synodic month age), the tide (a semi-diurnal wave
// timed by the moon) and the weather (date and latitude). Times are China time (+08:00).
package server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static server.StandInServer.map;

class Almanac {

    static final ZoneOffset CHINA = ZoneOffset.ofHours(8);
    static final DateTimeFormatter FX = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm'+08:00'");
    static final double SYNODIC = 29.530588853;
    /** A new moon: 2000-01-06 18:14 UTC. */
    static final long NEW_MOON = 947182440000L;
    static final String[] PHASES = {"新月", "蛾眉月", "上弦月", "盈凸月", "满月", "亏凸月", "下弦月", "残月"};
    static final double[] PHASE_ENDS = {1, 6.38, 8.38, 13.77, 15.77, 21.15, 23.15, 28.53};

    static LocalDateTime start(String yyyyMMdd) {
        return LocalDate.parse(yyyyMMdd, DateTimeFormatter.BASIC_ISO_DATE).atStartOfDay();
    }

    /** Days since the last new moon. */
    static double age(LocalDateTime time) {
        double days = (time.toInstant(CHINA).toEpochMilli() - NEW_MOON) / 86400000.0;
        return (days % SYNODIC + SYNODIC) % SYNODIC;
    }

    static int phase(double age) {
        for (int i = 0; i < PHASE_ENDS.length; i++) {
            if (age < PHASE_ENDS[i]) {
                return i;
            }
        }
        return 0;
    }

    /** Clock time (+08:00) of a local solar hour at a longitude. */
    static LocalDateTime clock(LocalDateTime day, double solarHours, double lon) {
        return day.plusMinutes(Math.round((solarHours + (120 - lon) / 15) * 60));
    }

    /** 24 hourly phases; the moon rises about 50 minutes later each day of its age. */
    static Object moon(String date, double lon) {
        LocalDateTime day = start(date);
        List<Object> phases = new ArrayList<>();
        for (int h = 0; h < 24; h++) {
            double age = age(day.plusHours(h));
            int p = phase(age);
            phases.add(map("fxTime", FX.format(day.plusHours(h)), "name", PHASES[p], "icon", 800 + p,
                    "illumination", String.format("%.1f", 50 * (1 - Math.cos(2 * Math.PI * age / SYNODIC))),
                    "value", String.format("%.2f", age / SYNODIC)));
        }
        double rise = 6 + age(day.plusHours(12)) * 24 / SYNODIC;
        return map("code", 200, "moonPhase", phases, "moonrise", FX.format(clock(day, rise, lon)),
                "moonset", FX.format(clock(day, rise + 12.4, lon)));
    }

    /**
     * Height at a time: high water comes the station's interval after the moon's transit; the
     * range grows at new and full moon.
     */
    static double height(LocalDateTime time, double lat, double lon) {
        double age = age(time);
        double hours = time.toInstant(CHINA).toEpochMilli() / 3600000.0 % 24 + lon / 15;
        double moonHour = hours - 12 - age * 24 / SYNODIC;
        double interval = Math.abs(lat * 3 + lon) % 12;
        double range = 1 + Math.abs(lat - lon) % 2;
        double amplitude = range / 2 * (1 + 0.3 * Math.cos(4 * Math.PI * age / SYNODIC));
        return range / 2 + 0.5 + amplitude * Math.cos(2 * Math.PI * (moonHour - interval) / 12);
    }

    /** The day's highs and lows (checked minute by minute) and its 24 hourly heights. */
    static Object tide(String date, double lat, double lon) {
        LocalDateTime day = start(date);
        double[] heights = new double[1442];
        for (int m = 0; m < heights.length; m++) {
            heights[m] = height(day.plusMinutes(m - 1), lat, lon);
        }
        List<Object> table = new ArrayList<>();
        for (int m = 0; m < 1440; m++) {
            double before = heights[m];
            double now = heights[m + 1];
            double after = heights[m + 2];
            if ((now > before && now >= after) || (now < before && now <= after)) {
                table.add(map("fxTime", FX.format(day.plusMinutes(m)), "type", now > before ? "H" : "L",
                        "height", String.format("%.2f", now)));
            }
        }
        List<Object> hourly = new ArrayList<>();
        for (int h = 0; h < 24; h++) {
            hourly.add(map("fxTime", FX.format(day.plusHours(h)), "height", Math.round(height(day.plusHours(h), lat, lon) * 100) / 100.0));
        }
        return map("code", 200, "tideTable", table, "tideHourly", hourly);
    }

    static final List<String> CODES = Arrays.asList("qing", "qing", "yun", "yun", "yin", "yu", "qing", "yun", "lei", "wu");
    static final Map<String, Object> NAMES = map("qing", "晴", "yun", "多云", "yin", "阴", "yu", "小雨", "lei", "雷阵雨",
            "xue", "小雪", "wu", "雾");
    static final Map<String, Object> HUMIDITY = map("qing", 45, "yun", 55, "yin", 65, "yu", 85, "lei", 80, "xue", 75, "wu", 90);
    static final String[] WINDS = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};

    /** Seven days from today: sun times from the declination, temperatures from season and latitude. */
    static Object weather(double lat, double lon) {
        List<Object> days = new ArrayList<>();
        LocalDate today = LocalDate.now(CHINA);
        for (int i = 0; i < 7; i++) {
            LocalDate date = today.plusDays(i);
            int n = date.getDayOfYear();
            double declination = Math.toRadians(23.44 * Math.sin(2 * Math.PI * (284 + n) / 365));
            double cosH = -Math.tan(Math.toRadians(lat)) * Math.tan(declination);
            double halfDay = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosH)))) / 15;
            double season = Math.cos(2 * Math.PI * (n - 15) / 365) * Math.signum(lat);
            double mean = 28 - 0.45 * Math.abs(lat) - 0.35 * Math.abs(lat) * season + 2 * Math.sin(n);
            String code = CODES.get(Math.floorMod(n * 7 + (int) lat, CODES.size()));
            if (mean < 2 && (code.equals("yu") || code.equals("lei"))) {
                code = "xue";
            }
            LocalDateTime midnight = date.atStartOfDay();
            days.add(map("date", date.toString(), "wea", NAMES.get(code), "wea_img", code, "iconDay", code, "iconNight", code,
                    "tem1", String.valueOf(Math.round(mean + 4)), "tem2", String.valueOf(Math.round(mean - 4)),
                    "humidity", String.valueOf(HUMIDITY.get(code)),
                    "pressure", String.valueOf(Math.round(1013 + 0.3 * Math.abs(lat) * season)),
                    "win", Arrays.asList(WINDS[n % 8], WINDS[(n + 3) % 8]), "win_speed", n % 3 == 0 ? "3-4级" : "< 3级",
                    "win_meter", (5 + n % 4 * 4) + "km/h",
                    "sunrise", clock(midnight, 12 - halfDay, lon).toLocalTime().toString(),
                    "sunset", clock(midnight, 12 + halfDay, lon).toLocalTime().toString()));
        }
        return map("code", 200, "data", days);
    }
}
