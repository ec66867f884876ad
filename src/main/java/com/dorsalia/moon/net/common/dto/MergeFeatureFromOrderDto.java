/*
 * Request holding a single public orderNo string, which the only constructor fills.
 */
package com.dorsalia.moon.net.common.dto;

import com.dorsalia.moon.net.BaseDto;

public class MergeFeatureFromOrderDto extends BaseDto {

    /**
     * 订单号
     */
    public String orderNo;


    public MergeFeatureFromOrderDto (String orderNo) {
        this.orderNo = orderNo;
    }





}
