/*
 * Request parameters for a paged search that layer keyword, tag, two region ids and two optional
 * flags over PageBaseDto's pageIndex and pageSize. Its own setters return SearchScenicSpotDto for
 * chaining. The inherited page setters return PageBaseDto, so place them last in a chain.
 */
package com.dorsalia.moon.net.common.dto;

public class SearchScenicSpotDto extends PageBaseDto {

    /**
     * 标题搜索
     */
    private String keyword;

    /**
     * 搜索标签
     */
    private String tag;


    /**
     * 是否国际
     */
    private Boolean international;

    /**
     * 国家id
     */
    private long countryId;


    /**
     * 省id
     */
    private long provinceId;


    /**
     * 是否是用户自己上传的
     */
    private Boolean userUpload;

    /**
     * countryId and provinceId are primitive longs, so an id that was never set reads as 0.
     */
    public long getCountryId() {
        return countryId;
    }

    /**
     * Boxed Boolean: null means the flag was never set, which is different from false. The
     * five-argument constructor always fills it, while the no-argument one leaves it and
     * userUpload null.
     */
    public Boolean getInternational() {
        return international;
    }

    public String getKeyword() {
        return keyword;
    }

    public long getProvinceId() {
        return provinceId;
    }

    public String getTag() {
        return tag;
    }

    public Boolean getUserUpload() {
        return userUpload;
    }

    public SearchScenicSpotDto setCountryId(long countryId) {
        this.countryId = countryId;
        return this;
    }

    public SearchScenicSpotDto setInternational(Boolean international) {
        this.international = international;
        return this;
    }

    public SearchScenicSpotDto setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SearchScenicSpotDto setProvinceId(long provinceId) {
        this.provinceId = provinceId;
        return this;
    }

    public SearchScenicSpotDto setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public SearchScenicSpotDto setUserUpload(Boolean userUpload) {
        this.userUpload = userUpload;
        return this;
    }

    /**
     * The page values go through the inherited setters, and their returned PageBaseDto is
     * discarded. countryId, provinceId and userUpload stay at 0, 0 and null.
     */
    public SearchScenicSpotDto(String keyword, String tag, boolean isInternational, int pageIndex, int pageSize) {
        this.keyword = keyword;
        this.tag = tag;
        this.international = isInternational;
        this.setPageIndex(pageIndex);
        this.setPageSize(pageSize);
    }

    /**
     * Leaves every field at its default: null strings and flags, ids of 0, pageIndex 0 and
     * pageSize 20.
     */
    public SearchScenicSpotDto() {
    }
}
