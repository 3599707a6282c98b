/*
 * Holds one call participant's identity and profile as a serializable value whose equality rests
 * only on userId.
 */
package com.ellaria.cjds.model.videocall;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 通话中的用户，userId 为 logincode；同一 userId 即同一用户
 **/
public class UserModel implements Serializable {
    public String userId;
    public String userName;
    public String userAvatar;
    public String phone;
    public String userSig;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    /**
     * Two models are equal when their userId strings match, whatever their name, avatar, phone or
     * signature. TextUtils.equals also makes two null ids equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserModel)) return false;
        return TextUtils.equals(userId, ((UserModel) o).userId);
    }

    /**
     * A null id hashes to 0, which keeps the hash consistent with equals treating two null ids as
     * equal, so HashSet and HashMap see them as one key.
     */
    @Override
    public int hashCode() {
        return userId == null ? 0 : userId.hashCode();
    }

    /**
     * userSig is left out of the text.
     */
    @Override
    public String toString() {
        return "UserModel{userId='" + userId + "', userName='" + userName + "', userAvatar='" + userAvatar
                + "', phone='" + phone + "'}";
    }
}
