/*
 * Single-field lookup body; the same code field carries either kind of identifier.
 */
package com.ellaria.cjds.request.model.request;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 通过工号或者手机查询用户
 */
@Data
@AllArgsConstructor
public class SearchMobileByCodeRequest {
    private String code;
}
