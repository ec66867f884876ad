/*
 * Holds a currents response: a status code, a table of entries each with a peak speed and an int
 * dir360, and a denser list of timed speed samples that also carry dir360. The constructor sets
 * only the code, leaving both lists null until something assigns them. The nested names run
 * opposite to TideDto: here Inside2 types currentsTable and Inside1 types currentsHourly.
 */
package com.dorsalia.moon.net.common.dto;

import java.sql.Timestamp;
import java.util.List;

public class TidewayDto {


    /**
     * code : 200
     * currentsTable : [{"fxTime":"2016-09-25T02:28+08:00","speedMax":0.52,"dir360":44},{"fxTime":"2016-09-25T17:54+08:00","speedMax":"0.23","dir360":0},{"fxTime":"2016-09-26T03:30+08:00","speedMax":0.51,"dir360":75},{"fxTime":"2016-09-26T20:51+08:00","speedMax":0.59,"dir360":324},{"fxTime":"2016-09-27T04:55+08:00","speedMax":0.49,"dir360":64},{"fxTime":"2016-09-27T22:47+08:00","speedMax":0.59,"dir360":297},{"fxTime":"2016-09-28T06:38+08:00","speedMax":0.57,"dir360":244},{"fxTime":"2016-09-28T22:27+08:00","speedMax":0.47,"dir360":252},{"fxTime":"2016-09-29T07:19+08:00","speedMax":0.66,"dir360":245},{"fxTime":"2016-09-29T22:24+08:00","speedMax":0.41,"dir360":254},{"fxTime":"2016-09-30T08:20+08:00","speedMax":0.65,"dir360":277},{"fxTime":"2016-09-30T23:00+08:00","speedMax":0.36,"dir360":273},{"fxTime":"2016-10-01T09:33+08:00","speedMax":0.59,"dir360":236},{"fxTime":"2016-10-01T23:50+08:00","speedMax":0.34,"dir360":126},{"fxTime":"2016-10-02T11:11+08:00","speedMax":0.5,"dir360":241},{"fxTime":"2016-10-03T00:49+08:00","speedMax":0.32,"dir360":321},{"fxTime":"2016-10-03T13:16+08:00","speedMax":0.43,"dir360":91},{"fxTime":"2016-10-04T02:44+08:00","speedMax":0.34,"dir360":124},{"fxTime":"2016-10-04T15:34+08:00","speedMax":0.37,"dir360":216}]
     * currentsHourly : [{"fxTime":"2016-09-25T02:28+08:00","speed":0.02,"dir360":0},{"fxTime":"2016-09-25T02:33+08:00","speed":0.04,"dir360":0},{"fxTime":"2016-09-25T02:48+08:00","speed":0.31,"dir360":43},{"fxTime":"2016-09-25T03:09+08:00","speed":0.52,"dir360":44},{"fxTime":"2016-09-25T07:29+08:00","speed":0.10,"dir360":207},{"fxTime":"2016-09-25T07:46+08:00","speed":0.09,"dir360":144},{"fxTime":"2016-09-25T08:07+08:00","speed":0.07,"dir360":9},{"fxTime":"2016-09-25T10:09+08:00","speed":0.04,"dir360":219},{"fxTime":"2016-09-25T10:26+08:00","speed":0.06,"dir360":154},{"fxTime":"2016-09-25T10:47+08:00","speed":0.07,"dir360":56},{"fxTime":"2016-09-25T17:54+08:00","speed":0.23,"dir360":0},{"fxTime":"2016-09-25T17:59+08:00","speed":0.15,"dir360":30}]
     */

    public int code;
    public List<Inside2> currentsTable;
    public List<Inside1> currentsHourly;

    public TidewayDto(int code) {
        this.code = code;
    }

    /**
     * Row type for currentsTable. speedMax is a boxed Float and may be null, while dir360 is a
     * primitive int. An absent dir360 therefore reads as 0, the same as the real 0 that appears in
     * the sample.
     */
    public static class Inside2 {
        /**
         * fxTime : 2016-09-25T02:28+08:00
         * speedMax : 0.52
         * dir360 : 44
         */


        public Timestamp fxTime;
        public Float speedMax;
        public int dir360;

    }

    /**
     * Row type for currentsHourly. It has the same layout as Inside2, except that its speed field
     * is named speed instead of speedMax, so the two types cannot be swapped between the lists.
     */
    public static class Inside1 {
        /**
         * fxTime : 2016-09-25T02:28+08:00
         * speed : 0.02
         * dir360 : 0
         */

        public Timestamp fxTime;
        public Float speed;
        public int dir360;

    }
}
