/*
 * Defines the two result callbacks of voice room operations: a code and a message, plus a user
 * list for member queries.
 */
package com.ellaria.cjds.model.videoroom;

import java.util.List;

/**
 * 语音房间操作的回调，都在主线程回调
 **/
public class TRTCVoiceRoomCallback {

    /**
     * code 0 成功
     **/
    public interface ActionCallback {
        void onCallback(int code, String msg);
    }

    public interface UserListCallback {
        void onCallback(int code, String msg, List<TRTCVoiceRoomDef.UserInfo> list);
    }
}
