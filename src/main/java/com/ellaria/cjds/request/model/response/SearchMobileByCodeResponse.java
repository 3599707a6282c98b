/*
 * Lombok data holder for a user's login code, nickname, bio and avatar.
 */
package com.ellaria.cjds.request.model.response;

import lombok.Data;

@Data
public class SearchMobileByCodeResponse {
    String logincode;
    String nickName;
    String bio;
    String avatar;
}
