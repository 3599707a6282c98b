// Stand-in for Tencent LiteAVSDK_TRTC com.tencent.trtc.TRTCCloudListener: the room events the
// TRTCCloud stand-in reports (always on the main thread).
package com.tencent.trtc;

import android.os.Bundle;

public abstract class TRTCCloudListener {

    /** result > 0: entered, time taken in ms; result < 0: error code. */
    public void onEnterRoom(long result) {
    }

    /** reason 0: exitRoom was called, 1: removed from the room, 2: the room was dissolved. */
    public void onExitRoom(int reason) {
    }

    public void onError(int errCode, String errMsg, Bundle extraInfo) {
    }

    public void onSwitchRole(int errCode, String errMsg) {
    }

    public void onRemoteUserEnterRoom(String userId) {
    }

    /** reason 0: left by itself, 1: timed out, 2: removed or stopped being an anchor. */
    public void onRemoteUserLeaveRoom(String userId, int reason) {
    }

    public void onUserVideoAvailable(String userId, boolean available) {
    }

    public void onUserAudioAvailable(String userId, boolean available) {
    }
}
