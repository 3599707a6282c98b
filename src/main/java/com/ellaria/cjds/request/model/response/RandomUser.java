/*
 * Random match result holding an optional matched user and a room number; isHaveUser checks
 * whether a user is present.
 */
package com.ellaria.cjds.request.model.response;

import lombok.Data;

/**
 * 随机匹配结果：匹配到的用户（可能没有）和双方进入的语音房间号
 */
@Data
public class RandomUser {
    PeopleResponse user;
    int room_Id;

    public boolean isHaveUser() {
        return user != null;
    }
}
