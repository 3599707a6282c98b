/*
 * WeChat order parameters as the server sends them; the JSON key "package" is mapped to packageStr
 * because package is a Java keyword.
 */
package com.ellaria.cjds.request.model.response;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 微信支付下单参数，原样交给微信的 PayReq
 */
@Data
public class WecharPayResponse {
    String appid;
    String partnerid;
    String prepayid;
    @SerializedName("package")
    String packageStr;
    String noncestr;
    String timestamp;
    String sign;
}
