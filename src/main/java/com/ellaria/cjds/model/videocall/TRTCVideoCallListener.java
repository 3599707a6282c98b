/*
 * Declares the events a call listener receives: an incoming invitation with its sponsor, the other
 * invitees, whether it is a group call and the call type; per-user enter, leave, reject,
 * no-answer, busy, media-availability and volume events; and the call's cancel, timeout and end.
 */
package com.ellaria.cjds.model.videocall;

import java.util.List;
import java.util.Map;

/**
 * 通话事件，都在主线程回调
 **/
public interface TRTCVideoCallListener {

    void onError(int code, String msg);

    /**
     * 收到通话邀请
     * @param sponsor 发起人
     * @param userIdList 同时被邀请的其他人
     * @param isFromGroup 是否群通话
     * @param callType 1 语音, 2 视频
     **/
    void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType);

    void onGroupCallInviteeListUpdate(List<String> userIdList);

    void onUserEnter(String userId);

    void onUserLeave(String userId);

    void onReject(String userId);

    void onNoResp(String userId);

    void onLineBusy(String userId);

    /**
     * 发起人取消了通话（被叫方）
     **/
    void onCallingCancel();

    /**
     * 超时未接听（被叫方）
     **/
    void onCallingTimeout();

    void onCallEnd();

    void onUserVideoAvailable(String userId, boolean isVideoAvailable);

    void onUserAudioAvailable(String userId, boolean isAudioAvailable);

    void onUserVoiceVolume(Map<String, Integer> volumeMap);
}
