/*
 * Two-field value object holding nickName and remark. Its setters return this, so both can be set
 * in one chained expression. Unlike most request classes here, it does not extend BaseDto.
 */
package com.dorsalia.moon.net.common.dto;

public class DashangDto {

    /**
     * 捐赠人昵称(可从本地保存的用户信息里取，或者用户暂无昵称的情况下创建一个，用于方便显示)
     */
    private String nickName;
    /**
     * 备注
     */
    private String remark;

    public String getNickName() {
        return nickName;
    }

    public String getRemark() {
        return remark;
    }

    public DashangDto setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public DashangDto setRemark(String remark) {
        this.remark = remark;
        return this;
    }

}
