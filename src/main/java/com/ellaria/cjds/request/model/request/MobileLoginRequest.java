/*
 * Holds a mobile number and a captcha, which the Lombok constructor takes in that order.
 */
package com.ellaria.cjds.request.model.request;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class MobileLoginRequest {
    private String mobile;
    private String captcha;
}
