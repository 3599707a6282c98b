/*
 * Contract of the group call engine. init starts listening for call signals and login stores
 * credentials. groupCall, accept, reject and hangup move a call along, and the remaining methods
 * drive the camera, remote video and audio. Events reach the TRTCVideoCallListener objects
 * registered with addListener.
 */
package com.ellaria.cjds.model.videocall;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;

/**
 * 多人音视频通话：邀请信令走 IM 自定义消息，音视频走 TRTC
 **/
public interface ITRTCVideoCall {
    int TYPE_AUDIO_CALL = 1;
    int TYPE_VIDEO_CALL = 2;

    interface ActionCallBack {
        void onError(int code, String msg);

        void onSuccess();
    }

    void init();

    void addListener(TRTCVideoCallListener listener);

    void removeListener(TRTCVideoCallListener listener);

    void login(int sdkAppId, String userId, String userSign, ActionCallBack callback);

    /**
     * 邀请多人通话，自己会被忽略
     **/
    void groupCall(List<String> userIdList, int type, String groupId);

    void accept();

    void reject();

    void hangup();

    void openCamera(boolean isFrontCamera, TXCloudVideoView txCloudVideoView);

    void closeCamera();

    void startRemoteView(String userId, TXCloudVideoView txCloudVideoView);

    void stopRemoteView(String userId);

    void setMicMute(boolean isMute);

    void setHandsFree(boolean isHandsFree);
}
