/*
 * Holds friendship and gift flags. Each check compares a field to a fixed value, so a friend value
 * other than 0 or 1 satisfies neither isBack nor isFriend.
 */
package com.ellaria.cjds.request.model.response;

import lombok.Data;

@Data
public class FriendGrifRoleResponse {
    int giveGift;
    int friend;

    public boolean isBack(){
        return friend == 0;
    }

    public boolean isFriend(){
        return friend == 1;
    }

    public boolean isGive(){
        return giveGift == 1;
    }
}
