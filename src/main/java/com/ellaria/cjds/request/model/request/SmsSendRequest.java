/*
 * SMS code request body holding the mobile number and the purpose string, both set through the
 * constructor.
 */
package com.ellaria.cjds.request.model.request;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 发送验证码，type 为验证码的用途（如 "login"）
 */
@Data
@AllArgsConstructor
public class SmsSendRequest {
    private String mobile;
    private String type;
}
