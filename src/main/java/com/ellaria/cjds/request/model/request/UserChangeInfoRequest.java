/*
 * Plain holder for profile edits; Lombok generates accessors, equals, hashCode and toString for
 * its seven string fields.
 */
package com.ellaria.cjds.request.model.request;

import lombok.Data;

/**
 * 用以提交资料修改的对象
 */
@Data
public class UserChangeInfoRequest {
    private String nickname;
    private String bio;
    private String avatar;
    private String province;
    private String birthday;
    private String city;
    private String gender;
}
