/*
 * Holds a location lookup response: an int code plus a list of POIBeans matches. The constructor
 * sets only the code, so poi stays null until something assigns it, and callers must check it
 * before iterating.
 */
package com.dorsalia.moon.net.common.dto;

import java.util.List;

public class LookupPoiInfoDto {


    /**
     * code : 200
     * poi : [{"id":"CN101010100","lat":39.90498700,"lon":116.40528900,"adm2":"北京","adm1":"北京","country":"中国","tz":"+8.00","utcOffset":"+08:00","isDst":"0","type":"city","rank":"10","fxLink":"http://www.heweather.com/cn101010100"}]
     */

    public int code;
    public List<POIBeans> poi;

    public LookupPoiInfoDto(int code) {
        this.code = code;
    }



    /**
     * One match row. lat and lon are primitive doubles, so they read as 0.0 if never set. Every
     * other field, including rank and isDst, is kept as a String. The name field has no entry in
     * the sample above.
     */
    public static class POIBeans {
        /**
         * id : CN101010100
         * lat : 39.90498700
         * lon : 116.40528900
         * adm2 : 北京
         * adm1 : 北京
         * country : 中国
         * tz : +8.00
         * utcOffset : +08:00
         * isDst : 0
         * type : city
         * rank : 10
         * fxLink : http://www.heweather.com/cn101010100
         */


        public String id;
        public double lat;
        public double lon;
        public String adm2;
        public String adm1;
        public String name;
        public String country;
        public String tz;
        public String utcOffset;
        public String isDst;
        public String type;
        public String rank;
        public String fxLink;


    }
}
