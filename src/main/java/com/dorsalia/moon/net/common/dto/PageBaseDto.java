/*
 * Base paging parameters: pageIndex starts at 0 and pageSize defaults to 20. The setters return
 * this typed as PageBaseDto, so in a subclass chain such as new
 * ProvinceListDto(1).setCountryId(5).setPageSize(10) the page setter must come last.
 */
package com.dorsalia.moon.net.common.dto;

import com.dorsalia.moon.net.BaseDto;

public class PageBaseDto extends BaseDto {


    private int pageIndex;

    private int pageSize = 20;


    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public PageBaseDto setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public PageBaseDto setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }
}
