/*
 * Account request body. userphone carries the user name, appClientId may be null, and BaseDto adds
 * the app fields.
 */
package com.dorsalia.moon.net.common.dto;

import com.dorsalia.moon.net.BaseDto;

/**
 * Names an account: the user name (userphone) and the app client it signs in from.
 */
public class UserNameDto extends BaseDto {

    public String userphone;

    public String appClientId;

    public UserNameDto(String userphone, String appClientId) {
        this.userphone = userphone;
        this.appClientId = appClientId;
    }
}
