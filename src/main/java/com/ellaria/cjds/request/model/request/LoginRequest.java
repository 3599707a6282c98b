/*
 * Holds an account and a password, which the Lombok constructor takes in that order.
 */
package com.ellaria.cjds.request.model.request;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class LoginRequest {
    private String account;
    private String password;
}
