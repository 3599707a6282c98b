/*
 * Describes a room, with Lombok supplying the no-argument constructor, accessors, equals, hashCode
 * and toString. The hand-written methods turn integer codes into booleans and display text,
 * compare the owner with the logged-in user, and parse the room id string.
 */
package com.ellaria.cjds.request.model.response;

import android.content.Context;

import com.ellaria.cjds.utils.UserUtil;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class RoomResponse implements Serializable {
    public static final String KEY = "RoomResponse";

    int id;
    int state;
    int needRequest;
    int seatCount;
    int vroomTypeId;
    int follow;
    int onlineQty;
    String ownerUser;
    String roomName;
    String roomId;
    String createtime;
    String modifytime;
    String notice;
    String owner;
    String roomType;
    String bodyUrl;
    String titleUrl;
    String stateLabel;
    String needRequestLabel;
    List<PeopleResponse> users;

    /**
     * ownerUser is checked for null first, so UserUtil is consulted only when an owner is present.
     */
    public boolean isMyself(Context context) {
        return ownerUser != null && ownerUser.equals(UserUtil.getUserUtil(context).getUserInfo().getLogincode());
    }

    public boolean isNeed() {
        return needRequest == 1;
    }


    /**
     * Returns 0 when roomId is null or not a decimal integer, for example "A12", because the parse
     * exception is caught.
     */
    public int getIntegetRoomId() {
        try {
            return Integer.valueOf(roomId);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Stores 1 for following and 2 otherwise. isFollow only tests for 1.
     */
    public void setFollow(boolean isFollow) {
        if (isFollow) {
            setFollow(1);
        } else {
            setFollow(2);
        }
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public boolean isFollow() {
        return follow == 1;
    }

    // 返回在线人数
    public String getOnlineSum() {
        // State 1 with onlineQty 12 yields "12人在线". Any other state yields "未上播" regardless of
        // onlineQty.
        if (state == 1) {
            return onlineQty + "人在线";
        } else {
            return "未上播";
        }
    }

    /**
     * True for both a missing and an empty users list.
     */
    public boolean isNull() {
        if (users == null) {
            return true;
        }
        if (users.isEmpty()) {
            return true;
        }
        return false;
    }
}
