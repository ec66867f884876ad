/*
 * Paging request with a public pageIndex, which is 0 by default, and an orderBy that stays null
 * until set.
 */
package com.dorsalia.moon.net.common.dto;

import com.dorsalia.moon.net.BaseDto;

public class DashangListDto extends BaseDto {

    /**
     * 分页索引
     */
    public int pageIndex;
    /**
     * 排序方式
     */
    public String orderBy;


}
