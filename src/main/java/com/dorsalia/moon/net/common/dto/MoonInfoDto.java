package com.dorsalia.moon.net.common.dto;

import android.text.TextUtils;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Holds the moon response, plus helpers that turn its time strings into epoch milliseconds.
 */
public class MoonInfoDto {

    /**
     * Sets only code. All other fields stay null until filled.
     */
    public MoonInfoDto(int code) {
        this.code = code;
    }

    /**
     * code : 200    //int    //      Returned by status code, see status code table
     * updateTime : 2016-09-15T14:57+08:00
     * fxLink : http://www.heweather.com/cn101010100
     * result : {}    //Object
     * moonPhase : [{"icon":"1011","name":"峨眉月","illumination":"3.10","value":"0.15","fxTime":"2016-09-10T05:07+08:00"},{"icon":"1011","name":"娥眉月","illumination":"48.00","value":"0.46","fxTime":"2016-09-10T13:27+08:00"},{"icon":"1013","name":"盈凸月","illumination":"74.10","value":"0.68","fxTime":"2016-09-10T14:58+08:00"},{"icon":"1001","name":"月亮","illumination":"72.10","value":"0.70","fxTime":"2016-09-10T19:02+08:00"},{"icon":"1010","name":"峨眉月","illumination":"2.20","value":"0.10","fxTime":"2016-09-12T02:30+08:00"}]    //Array<Object>
     */

    public int code;
    public String updateTime;
    public String fxLink;
    /**
     * Despite the name, this holds a list of HeWeather5 entries, each with a status and a now
     * block.
     */
    public CityVo result;
    public List<MoonPhase> moonPhase;

    public static class CityVo {

        public List<HeWeather5> HeWeather5;
    }

    public static class HeWeather5 {
        /**
         * status : ok    //String        Returns the status of the call
         * now : {}    //Object
         */

        public Now now;
        public String status;
    }

    public static class Now {
        /**
         * cond : {}    //Object
         * wind : {}    //Object
         */

        public Cond cond;
        public Wind wind;
    }

    public static class Cond {
        /**
         * code :
         * txt :
         */

        public String code;
        public String txt;
    }

    /**
     * The sample shows icon quoted, but it is held as int. illumination and value stay as text.
     */
    public static class MoonPhase {
        /**
         * icon : 1011
         * name : 峨眉月
         * illumination : 3.10
         * value : 0.15
         * fxTime : 2016-09-10T05:07+08:00
         */

        public int icon;
        public String name;
        public String illumination;
        public String value;
        public String fxTime;
    }

    public static class Wind {
        /**
         * dir : 003
         */

        public String dir;
    }

    /**
     * Throws NullPointerException on a null date.
     */
    public long dateToLong(Date date){
        return date.getTime();
    }

    /**
     * Turns an ISO-like string into epoch milliseconds, or returns -1 if it does not parse.
     * Example: "2016-09-15T14:57+08:00" becomes "2016-09-15 14:57+08:00" before parsing.
     */
    public long dealDateFormat(String oldDateStr) {
        // The offset is kept and parsed, so the result does not depend on the device's time zone.
        // Input without a "T" throws ArrayIndexOutOfBoundsException at split[1]. The moonrise and
        // moonset getters catch this.
        String[] split = oldDateStr.split("T");
        try {
            return stringToLong(split[0] + " " + split[1], "yyyy-MM-dd HH:mmXXX");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // -1 is the failure marker, so callers must test for it before using the value.
        return -1;
    }

    /**
     * 将字符串转为日期
     *
     * @param time
     * @return
     */
    public Date stringToDate(String time, String pattern) throws ParseException {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // threads.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.parse(time);
    }

    /**
     * 将字符串转为时间戳
     *
     * @param time
     * @return
     */
    public long stringToLong(String time, String pattern) throws ParseException {
        Date date = stringToDate(time, pattern);
        if (date == null) return 0;
        else {
            return dateToLong(date);
        }
    }
    /**
     * Private, with no setter shown. Values arrive only if something writes these fields directly.
     */
    private String moonrise;
    private String moonset;

    /**
     * Returns null for empty text, a parse failure (-1) or any exception; otherwise it returns a
     * Timestamp.
     */
    public Timestamp getMoonrise() {
        if (TextUtils.isEmpty(moonrise)) {
            return null;
        } else {
            try {
                long time = dealDateFormat(moonrise);
                if (time == -1) return null;
                return new Timestamp(time);
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * Same rules as getMoonrise, applied to moonset.
     */
    public Timestamp getMoonSet() {
        if (TextUtils.isEmpty(moonset)) {
            return null;
        } else {
            try {
                long time = dealDateFormat(moonset);
                if (time == -1) return null;
                return new Timestamp(time);
            } catch (Exception e) {
                return null;
            }
        }
    }


}
