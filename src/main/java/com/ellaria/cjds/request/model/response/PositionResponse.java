/*
 * Latitude and longitude pair as the server returns it, read as doubles.
 */
package com.ellaria.cjds.request.model.response;

import lombok.Data;

/**
 * 上传位置的结果：服务器记录的位置
 */
@Data
public class PositionResponse {
    double latitude;
    double longitude;
}
