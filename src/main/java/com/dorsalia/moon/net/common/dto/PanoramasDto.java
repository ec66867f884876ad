/*
 * Request parameters for a paged title search with a boolean international flag. It extends
 * BaseDto directly and keeps its own pageIndex and pageSize rather than inheriting them from
 * PageBaseDto. Its setters return void, so they cannot be chained.
 */
package com.dorsalia.moon.net.common.dto;

import com.dorsalia.moon.net.BaseDto;

public class PanoramasDto extends BaseDto {

    /**
     * 翻页
     */
    private int pageIndex;
    /**
     * 每页量
     */
    private int pageSize = 20;
    /**
     * 标题搜索
     */
    private String title;

    /**
     * 国内/国外
     */
    private boolean international;

    /**
     * This is the only constructor and it always assigns pageSize, so the initializer's 20 is
     * replaced every time; passing 0 leaves 0.
     */
    public PanoramasDto(String title, boolean international, int pageIndex, int pageSize) {
        this.title = title;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.international = international;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getTitle() {
        return title;
    }

    public boolean isInternational() {
        return international;
    }

    public void setInternational(boolean international) {
        this.international = international;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
