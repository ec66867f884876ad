/*
 * Carries the current password and newPassword, and passes the phone and client id up to
 * UserNameDto's constructor; the constructor fills all four public fields.
 */
package com.dorsalia.moon.net.common.dto;

public class ChangePasswordDto extends UserNameDto {

    public String password;

    public String newPassword;

    public ChangePasswordDto(String userphone, String appClientId, String password, String newPassword) {
        super(userphone, appClientId);
        this.password = password;
        this.newPassword = newPassword;
    }
}
