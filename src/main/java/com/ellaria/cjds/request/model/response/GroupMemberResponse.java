/*
 * Holds one group member record as a serializable Lombok data bean, and matches it against a
 * TIMFriend or another member by comparing login codes.
 */
package com.ellaria.cjds.request.model.response;

import com.ellaria.cjds.utils.TextHandler;
import com.tencent.imsdk.friendship.TIMFriend;

import java.io.Serializable;

import lombok.Data;

@Data
public class GroupMemberResponse implements Serializable {

    public static final String KEY = "GroupMemberResponse";

    int id;
    int state;
    int userId;
    int role;// 1 = admin
    String namecard;
    String groupId;
    String logincode;
    String createtime;
    String modifytime;

    String userStr;

    PeopleResponse userInfo;

    public boolean isAdmin(){
      return  role == 1;
    }

    /**
     * Returns false when TextHandler.isNull reports logincode or friend is null; otherwise it
     * compares logincode exactly with the friend's identifier.
     */
    public boolean isEquals(TIMFriend friend) {
        if(TextHandler.isNull(logincode))
            return false;
        if(friend == null)
            return false;
        return logincode.equals(friend.getIdentifier());
    }

    /**
     * Unlike isEquals, only a null logincode is rejected here, without consulting TextHandler.
     */
    public boolean equalsObj(GroupMemberResponse member){
        if(member == null || logincode == null)
            return false;
        return logincode.equals(member.getLogincode());
    }

}
