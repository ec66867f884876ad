/*
 * Holds a tide response: a status code plus two lists. tideTable is a sparse list of timed
 * entries, each with a type letter and a height. tideHourly is a denser list of timed heights. The
 * constructor sets only the code, so a TideDto made just to carry a code has both lists null until
 * something assigns them. Inside1 rows belong to tideTable and Inside2 rows to tideHourly, and the
 * two row types store height differently.
 */
package com.dorsalia.moon.net.common.dto;

import java.sql.Timestamp;
import java.util.List;

public class TideDto {


    /**
     * code : 200
     * tideTable : [{"fxTime":"2017-09-15T09:15+08:00","type":"L","height":"-0.26"},{"fxTime":"2017-09-15T15:00+08:00","type":"H","height":"1.22"},{"fxTime":"2017-09-15T22:15+08:00","type":"L","height":"-0.61"},{"fxTime":"2017-09-16T03:26+08:00","type":"H","height":"1.28"},{"fxTime":"2017-09-16T09:53+08:00","type":"L","height":"-0.52"},{"fxTime":"2017-09-16T15:34+08:00","type":"H","height":"1.03"},{"fxTime":"2017-09-16T22:33+08:00","type":"L","height":"-0.50"},{"fxTime":"2017-09-17T04:03+08:00","type":"H","height":"1.26"},{"fxTime":"2017-09-17T10:28+08:00","type":"L","height":"-0.53"},{"fxTime":"2017-09-17T16:07+08:00","type":"H","height":"0.83"},{"fxTime":"2017-09-17T23:08+08:00","type":"L","height":"-0.28"},{"fxTime":"2017-09-18T04:45+08:00","type":"H","height":"1.14"},{"fxTime":"2017-09-18T11:17+08:00","type":"L","height":"-0.58"},{"fxTime":"2017-09-18T17:04+08:00","type":"H","height":"0.65"},{"fxTime":"2017-09-18T23:54+08:00","type":"L","height":"-0.02"},{"fxTime":"2017-09-19T05:31+08:00","type":"H","height":"1.02"},{"fxTime":"2017-09-19T12:13+08:00","type":"L","height":"-0.66"},{"fxTime":"2017-09-19T18:18+08:00","type":"H","height":"0.52"}]
     * tideHourly : [{"fxTime":"2017-09-15T09:15+08:00","height":"-0.26"},{"fxTime":"2017-09-15T09:20+08:00","height":"-0.26"},{"fxTime":"2017-09-15T09:37+08:00","height":"-0.26"},{"fxTime":"2017-09-15T09:58+08:00","height":"-0.19"},{"fxTime":"2017-09-15T14:00+08:00","height":"1.10"},{"fxTime":"2017-09-15T14:17+08:00","height":"1.10"},{"fxTime":"2017-09-15T14:38+08:00","height":"1.10"},{"fxTime":"2017-09-15T14:59+08:00","height":"1.22"},{"fxTime":"2017-09-15T19:07+08:00","height":"0.28"},{"fxTime":"2017-09-15T19:24+08:00","height":"0.28"},{"fxTime":"2017-09-15T19:45+08:00","height":"0.28"},{"fxTime":"2017-09-15T20:06+08:00","height":"0.35"},{"fxTime":"2017-09-16T21:40+08:00","height":"-0.50"},{"fxTime":"2017-09-16T21:45+08:00","height":"-0.50"},{"fxTime":"2017-09-16T22:02+08:00","height":"-0.50"},{"fxTime":"2017-09-16T22:23+08:00","height":"-0.44"},{"fxTime":"2017-09-17T03:15+08:00","height":"1.16"},{"fxTime":"2017-09-17T03:32+08:00","height":"1.16"},{"fxTime":"2017-09-17T03:53+08:00","height":"1.16"},{"fxTime":"2017-09-17T04:14+08:00","height":"1.26"},{"fxTime":"2017-09-17T08:26+08:00","height":"-0.42"},{"fxTime":"2017-09-17T08:43+08:00","height":"-0.42"},{"fxTime":"2017-09-17T09:04+08:00","height":"-0.42"},{"fxTime":"2017-09-17T09:25+08:00","height":"-0.53"},{"fxTime":"2017-09-17T13:38+08:00","height":"0.76"},{"fxTime":"2017-09-17T13:55+08:00","height":"0.76"},{"fxTime":"2017-09-17T14:16+08:00","height":"0.76"},{"fxTime":"2017-09-17T14:37+08:00","height":"0.83"},{"fxTime":"2017-09-17T19:17+08:00","height":"-0.11"},{"fxTime":"2017-09-17T19:34+08:00","height":"-0.11"},{"fxTime":"2017-09-17T19:55+08:00","height":"-0.11"},{"fxTime":"2017-09-17T20:16+08:00","height":"-0.28"},{"fxTime":"2017-09-18T02:15+08:00","height":"1.11"},{"fxTime":"2017-09-18T02:32+08:00","height":"1.11"},{"fxTime":"2017-09-18T02:53+08:00","height":"1.11"},{"fxTime":"2017-09-18T03:14+08:00","height":"1.14"},{"fxTime":"2017-09-18T07:27+08:00","height":"-0.39"},{"fxTime":"2017-09-18T07:44+08:00","height":"-0.39"},{"fxTime":"2017-09-18T08:05+08:00","height":"-0.39"},{"fxTime":"2017-09-18T08:26+08:00","height":"-0.58"},{"fxTime":"2017-09-18T12:42+08:00","height":"0.62"},{"fxTime":"2017-09-18T12:59+08:00","height":"0.62"},{"fxTime":"2017-09-18T13:20+08:00","height":"0.62"},{"fxTime":"2017-09-18T13:41+08:00","height":"0.65"},{"fxTime":"2017-09-18T20:07+08:00","height":"-0.22"},{"fxTime":"2017-09-18T20:24+08:00","height":"-0.22"},{"fxTime":"2017-09-18T20:45+08:00","height":"-0.22"},{"fxTime":"2017-09-18T21:06+08:00","height":"-0.02"},{"fxTime":"2017-09-19T01:56+08:00","height":"0.77"},{"fxTime":"2017-09-19T02:13+08:00","height":"0.77"},{"fxTime":"2017-09-19T02:34+08:00","height":"0.77"},{"fxTime":"2017-09-19T02:55+08:00","height":"1.02"},{"fxTime":"2017-09-19T06:31+08:00","height":"-0.48"},{"fxTime":"2017-09-19T07:18+08:00","height":"-0.48"},{"fxTime":"2017-09-19T07:36+08:00","height":"-0.66"},{"fxTime":"2017-09-19T10:30+08:00","height":"0.29"},{"fxTime":"2017-09-19T11:17+08:00","height":"0.14"},{"fxTime":"2017-09-19T14:29+08:00","height":"-0.10"},{"fxTime":"2017-09-19T14:46+08:00","height":"-0.10"},{"fxTime":"2017-09-19T15:07+08:00","height":"-0.10"},{"fxTime":"2017-09-19T15:28+08:00","height":"0.14"},{"fxTime":"2017-09-19T17:28+08:00","height":"0.29"},{"fxTime":"2017-09-19T19:55+08:00","height":"0.41"},{"fxTime":"2017-09-19T20:12+08:00","height":"0.41"},{"fxTime":"2017-09-19T20:33+08:00","height":"0.41"},{"fxTime":"2017-09-19T20:54+08:00","height":"0.31"},{"fxTime":"2017-09-20T01:48+08:00","height":"0.72"},{"fxTime":"2017-09-20T02:05+08:00","height":"0.72"},{"fxTime":"2017-09-20T02:26+08:00","height":"0.72"},{"fxTime":"2017-09-20T02:47+08:00","height":"0.99"}]
     */

    public int code;
    /**
     * Event rows, each an Inside1. In the sample this list is much shorter than tideHourly, and
     * its type letters alternate between L and H. It is null unless assigned.
     */
    public List<Inside1> tideTable;
    /**
     * Timed height samples, each an Inside2. The sample times are not on a fixed hourly grid; the
     * gaps between them range from a few minutes to several hours.
     */
    public List<Inside2> tideHourly;

    /**
     * Sets only code. Declaring this constructor removes Java's implicit no-argument one, so every
     * TideDto must be built with a code.
     */
    public TideDto(int code) {
        this.code = code;
    }

    /**
     * Row type for tideTable. height stays a raw String such as "-0.26", so callers must parse it
     * themselves, and a non-numeric value fails only at that point.
     */
    public static class Inside1 {
        /**
         * fxTime : 2017-09-15T09:15+08:00
         * type : L
         * height : -0.26
         */


        public Timestamp fxTime;
        /**
         * A single letter, L or H in the sample; it is stored as given, with no check on its
         * value.
         */
        public String type;
        public String height;
    }

    /**
     * Row type for tideHourly. Unlike Inside1, height here is a boxed Float holding a value such
     * as -0.26f. A missing value stays null rather than 0, so it must be null-checked before
     * unboxing.
     */
    public static class Inside2 {
        /**
         * fxTime : 2017-09-15T09:15+08:00
         * height : -0.26
         */

        public Timestamp fxTime;
        public Float height;
    }
}
