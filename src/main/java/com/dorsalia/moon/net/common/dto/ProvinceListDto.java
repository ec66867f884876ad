/*
 * Paging request that adds a countryId. The constructor sets only pageIndex, so pageSize stays 20
 * and countryId stays 0 until setCountryId is called.
 */
package com.dorsalia.moon.net.common.dto;

public class ProvinceListDto extends PageBaseDto {

    private long countryId;

    public ProvinceListDto(int pageIndex) {
        this.setPageIndex(pageIndex);
    }

    public long getCountryId() {
        return countryId;
    }

    public ProvinceListDto setCountryId(long countryId) {
        this.countryId = countryId;
        return this;
    }
}
