/*
 * A spot from the list calls, decoded by Gson into public fields. It is Serializable, so it can
 * travel in an Intent extra.
 */
package com.dorsalia.moon.net.common.vo;

import com.dorsalia.moon.net.common.dto.OpenTypeEnum;

import java.io.Serializable;

/**
 * A street-view spot; openType says how WebActivity42 opens it.
 */
public class ScenicSpotVO implements Serializable {
    public long id;
    public String title;
    public String cover;
    public boolean vip;
    public OpenTypeEnum openType;
    public double lat;
    public double lng;
    public String panoId;
    public String url;

    /**
     * This is the flag the search screen's detail gate tests.
     */
    public boolean isVip() {
        return vip;
    }
}
