/*
 * Reset body holding the mobile number, the password and the SMS captcha that confirms it.
 */
package com.ellaria.cjds.request.model.request;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 重置密码
 */
@Data
@AllArgsConstructor
public class ResetPasswordRequest {
    private String mobile;
    private String password;
    private String captcha;
}
