/*
 * Request carrying a single public long fileId, which the constructor supplies.
 */
package com.dorsalia.moon.net.common.dto;

import com.dorsalia.moon.net.BaseDto;

public class DownloadFileDto extends BaseDto {

    /**
     * 文件id
     */
    public long fileId;

    public DownloadFileDto(long fileId) {
        this.fileId = fileId;
    }
}
