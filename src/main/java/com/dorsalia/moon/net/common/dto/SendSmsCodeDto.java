/*
 * Holds a phoneNumber that only the constructor sets; the private field has no getter.
 */
package com.dorsalia.moon.net.common.dto;

import com.dorsalia.moon.net.BaseDto;

public class SendSmsCodeDto extends BaseDto {

    /**
     * 手机号
     */
    private String phoneNumber;

    public SendSmsCodeDto(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
