/*
 * Lombok data bean wrapping the UserInfo returned by a login.
 */
package com.ellaria.cjds.request.model.response;

import lombok.Data;

@Data
public class LoginResponse {
    UserInfo userinfo;
}
