/*
 * Declares the voice room API the app calls: login and profile, creating, entering, leaving and
 * destroying a room, reading members, taking, leaving and muting seats, and sending text, custom
 * commands and invitations. Results come back through the action callbacks, and room-wide changes
 * go to the single delegate.
 */
package com.ellaria.cjds.model.videoroom;

import android.content.Context;

import java.util.List;

/**
 * 语音房间：房间的成员、麦位、邀请和消息走 IM 群组（群号即房间号），声音走 TRTC
 * 所有回调和 TRTCVoiceRoomDelegate 事件都在主线程
 **/
public abstract class TRTCVoiceRoom {

    /**
     * Returns the process-wide TRTCVoiceRoomImpl, which is built once from the application context
     * of the first caller.
     */
    public static synchronized TRTCVoiceRoom sharedInstance(Context context) {
        return TRTCVoiceRoomImpl.getInstance(context);
    }

    /**
     * Only one delegate is kept. Setting another replaces it, and null stops events.
     */
    public abstract void setDelegate(TRTCVoiceRoomDelegate delegate);

    /**
     * 登录，可重复调用
     **/
    public abstract void login(int sdkAppId, String userId, String userSig, TRTCVoiceRoomCallback.ActionCallback callback);

    public abstract void setSelfProfile(String userName, String avatarUrl, TRTCVoiceRoomCallback.ActionCallback callback);

    /**
     * 房主创建房间（已在房间中时直接成功）
     **/
    public abstract void createRoom(int roomId, TRTCVoiceRoomDef.RoomParam roomParam, TRTCVoiceRoomCallback.ActionCallback callback);

    /**
     * Only the room's owner may destroy it.
     */
    public abstract void destroyRoom(TRTCVoiceRoomCallback.ActionCallback callback);

    /**
     * 观众进入房间
     **/
    public abstract void enterRoom(int roomId, TRTCVoiceRoomCallback.ActionCallback callback);

    /**
     * In the implementation, local room state is cleared at once, without waiting for the exit
     * message or the group quit to finish.
     */
    public abstract void exitRoom(TRTCVoiceRoomCallback.ActionCallback callback);

    /**
     * @param userIdList 为 null 时返回房间内除房主外的所有人
     **/
    public abstract void getUserInfoList(List<String> userIdList, TRTCVoiceRoomCallback.UserListCallback callback);

    /**
     * Fails when the user already sits on another seat, or when the seat is closed or taken by
     * someone else.
     */
    public abstract void enterSeat(int seatIndex, TRTCVoiceRoomCallback.ActionCallback callback);

    public abstract void leaveSeat(TRTCVoiceRoomCallback.ActionCallback callback);

    /**
     * 房主禁麦/解禁某个麦位
     **/
    public abstract void muteSeat(int seatIndex, boolean isMute, TRTCVoiceRoomCallback.ActionCallback callback);

    /**
     * Takes effect at once and is kept for later room entries.
     */
    public abstract void setAudioQuality(int quality);

    public abstract void sendRoomTextMsg(String message, TRTCVoiceRoomCallback.ActionCallback callback);

    public abstract void sendRoomCustomMsg(String cmd, String message, TRTCVoiceRoomCallback.ActionCallback callback);

    /**
     * @return 邀请 id
     **/
    public abstract String sendInvitation(String cmd, String userId, String content, TRTCVoiceRoomCallback.ActionCallback callback);

    public abstract void acceptInvitation(String id, TRTCVoiceRoomCallback.ActionCallback callback);
}
