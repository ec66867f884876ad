/*
 * Empty BaseDto subclass that adds no fields or methods of its own.
 */
package com.dorsalia.moon.net.common.dto;

import com.dorsalia.moon.net.BaseDto;

public class ApplicationDto extends BaseDto {
}
