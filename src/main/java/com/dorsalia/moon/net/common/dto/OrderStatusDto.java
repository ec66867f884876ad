/*
 * Request with a single public orderNo field; there is no no-argument constructor.
 */
package com.dorsalia.moon.net.common.dto;

import com.dorsalia.moon.net.BaseDto;

public class OrderStatusDto extends BaseDto {

    /**
     * 订单号String  M
     */
    public String orderNo;

    public OrderStatusDto(String orderNo) {
        this.orderNo = orderNo;
    }

}
