/*
 * Request holding one public FeatureEnum feature, given at construction; no no-argument
 * constructor exists.
 */
package com.dorsalia.moon.net.common.dto;

import com.dorsalia.moon.net.BaseDto;
import com.dorsalia.moon.net.constants.FeatureEnum;

public class ProductListDto extends BaseDto {
    public FeatureEnum feature;

    public ProductListDto(FeatureEnum feature){
        this.feature = feature;
    }

}
