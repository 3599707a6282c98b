/*
 * Holds a room id, the login code of the user acted on and an int online state, all set by the
 * constructor.
 */
package com.ellaria.cjds.request.model.request;

import lombok.Data;

/**
 * 用户在线状态
 */
@Data
public class UserOnlineStateRequest {

    String roomId;
    String logincode;//被操作者id
    int state;
    public UserOnlineStateRequest(String roomId, String logincode, int state){
        this.roomId=roomId;
        this.logincode=logincode;
        this.state=state;

    }
}
