/*
 * Holds a password that only the constructor sets; the private field has no getter or setter.
 */
package com.dorsalia.moon.net.common.dto;

import com.dorsalia.moon.net.BaseDto;

public class DeleteUserBySelfDto extends BaseDto {

    /**
     * 用户密码
     */
    private String password;

    public DeleteUserBySelfDto(String password) {
        this.password = password;
    }
}
