/*
 * Three constants, GOOGLE, BAIDU and URL, with no fields or methods.
 */
package com.dorsalia.moon.net.common.dto;

import java.io.Serializable;

public enum OpenTypeEnum implements Serializable {


    /**
     * 谷歌地图
     */
    GOOGLE,

    /**
     * 百度
     */
    BAIDU,

    /**
     * 第三方链接
     */
    URL
}
