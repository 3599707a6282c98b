/*
 * Registration body with username, password, nickname, SMS captcha, mobile and gender, all sent as
 * strings.
 */
package com.ellaria.cjds.request.model.request;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 注册
 */
@Data
@AllArgsConstructor
public class RegisterRequest {
    private String username;
    private String password;
    private String nickname;
    private String captcha;
    private String mobile;
    private String gender;
}
