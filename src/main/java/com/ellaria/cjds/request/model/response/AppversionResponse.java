/*
 * Describes an available app version. isEnforce reports a forced update only when enforce is
 * exactly 1; any other value means the update is optional.
 */
package com.ellaria.cjds.request.model.response;

import lombok.Data;

/**
 * 版本更新
 */
@Data
public class AppversionResponse {
    private int versioncode;
    private String versionname;
    private String downloadurl;
    private String content;
    //是否强制更新  0不是 1是
    private int enforce;

    public boolean isEnforce(){
        return enforce == 1;
    }
}
