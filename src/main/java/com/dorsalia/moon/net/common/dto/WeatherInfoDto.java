/*
 * Holds a daily weather response: a status code and a list of per-day rows. Every per-day value is
 * kept as a String exactly as received, including numbers such as tem1, tem2, pressure and
 * humidity, so any arithmetic needs parsing first. The constructor sets only code, and data is
 * null until something assigns it.
 */
package com.dorsalia.moon.net.common.dto;

import java.util.List;

public class WeatherInfoDto {


    /**
     * code : 200
     * data : [{"date":"2016-09-10","wea":"多云转晴","tem2":"22","tem1":"31","win":["南风","北风"],"win_speed":"3-4级","wea_img":"yun","pressure":"998","humidity":"61","win_meter":"15km/h","sunrise":"05:42","sunset":"18:11","iconDay":"yun","iconNight":"qing"},{"date":"2016-09-11","wea":"晴","tem2":"20","tem1":"26","win":["北风","北风"],"win_speed":"3-4级","wea_img":"yun","pressure":"1002","humidity":"53","win_meter":"15km/h","sunrise":"05:43","sunset":"18:10","iconDay":"yun","iconNight":"qing"},{"date":"2016-09-12","wea":"晴","tem2":"19","tem1":"27","win":["北风","北风"],"win_speed":"3-4级","wea_img":"yun","pressure":"1006","humidity":"44","win_meter":"15km/h","sunrise":"05:44","sunset":"18:09","iconDay":"yun","iconNight":"qing"},{"date":"2016-09-13","wea":"晴","tem2":"21","tem1":"29","win":["北风","北风"],"win_speed":"3-4级","wea_img":"qing","pressure":"1006","humidity":"41","win_meter":"15km/h","sunrise":"05:45","sunset":"18:08","iconDay":"qing","iconNight":"qing"},{"date":"2016-09-14","wea":"晴","tem2":"25","tem1":"33","win":["北风","北风"],"win_speed":"< 3级","wea_img":"qing","pressure":"1003","humidity":"6","win_meter":"15km/h","sunrise":"05:46","sunset":"18:07","iconDay":"qing","iconNight":"qing"},{"date":"2016-09-15","wea":"晴","tem2":"29","tem1":"37","win":["无持续风向","无持续风向"],"win_speed":"< 3级","wea_img":"qing","pressure":"1001","humidity":"17","win_meter":"15km/h","sunrise":"05:47","sunset":"18:06","iconDay":"qing","iconNight":"qing"},{"date":"2016-09-16","wea":"多云","tem2":"27","tem1":"33","win":["北风","南风"],"win_speed":"< 3级","wea_img":"yun","pressure":"1000","humidity":"13","win_meter":"15km/h","sunrise":"05:48","sunset":"18:05","iconDay":"yun","iconNight":"yun"}]
     */

    public int code;
    /**
     * One row per day; the sample holds seven consecutive days.
     */
    public List<WeatherInfoInsideBean> data;
    public WeatherInfoDto(int code){
        this.code=code;
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing WeatherInfoDto
     * and can only be built as outer.new WeatherInfoInsideBean(). The row types in the other
     * classes here are static nested classes and have no such dependency.
     */
    public class WeatherInfoInsideBean {
        /**
         * date : 2016-09-10
         * wea : 多云转晴
         * tem2 : 22
         * tem1 : 31
         * win : ["南风","北风"]
         * win_speed : 3-4级
         * wea_img : yun
         * pressure : 998
         * humidity : 61
         * win_meter : 15km/h
         * sunrise : 05:42
         * sunset : 18:11
         * iconDay : yun
         * iconNight : qing
         */


        public String date;
        public String wea;
        public String tem2;
        public String tem1;
        public String win_speed;
        public String wea_img;
        public String pressure;
        public String humidity;
        public String win_meter;
        /**
         * sunrise and sunset hold plain "HH:mm" text such as "05:42", with no date or offset
         * attached.
         */
        public String sunrise;
        public String sunset;
        public String iconDay;
        public String iconNight;
        /**
         * A list rather than a single String; the sample always has two entries per day.
         */
        public List<String> win;
    }
}
