package com.ellaria.cjds.model.videoroom;

import android.text.TextUtils;

import com.ellaria.cjds.request.model.response.UserInfo;

/**
 * 房间成员
 * type: 0 观众/未上麦, 1 房主或已上麦, 3 上麦但被禁麦, 4 被禁言
 * index: 麦位号，-1 未上麦，房主在 0 号麦位
 **/
public class MemberEntity extends UserInfo {
    public int type;
    public int index = -1;

    /**
     * 同一个用户（logincode 相同）
     **/
    public boolean isEquals(MemberEntity entity) {
        return entity != null && TextUtils.equals(getLogincode(), entity.getLogincode());
    }
}
