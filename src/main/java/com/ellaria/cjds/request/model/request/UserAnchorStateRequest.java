/*
 * Holds a room id, the login code of the user acted on and an int anchor state, all set by the
 * constructor.
 */
package com.ellaria.cjds.request.model.request;

import lombok.Data;

/**
 * 用户主播状态
 */
@Data
public class UserAnchorStateRequest {

    String roomId;
    String logincode;//被操作者id
    int state;
    public UserAnchorStateRequest(String roomId, String logincode, int state){
        this.roomId=roomId;
        this.logincode=logincode;
        this.state=state;

    }
}
