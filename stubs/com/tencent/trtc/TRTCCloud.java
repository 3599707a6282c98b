// Stand-in for Tencent LiteAVSDK_TRTC com.tencent.trtc.TRTCCloud. There is no audio or video
// device here: the stand-in keeps the room state in memory (every TRTCCloud of this process that
// entered the same room id sees the others) and reports the room events to its listener on the
// main thread, as the SDK does. Anchors are seen by the others; audiences of the live scenes are not.
// The app only uses sharedInstance(); the package-private constructor lets a test in this package
// put a second (remote) user into a room.
package com.tencent.trtc;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TRTCCloud {

    /** Error code of the SDK for an enterRoom call with missing parameters. */
    private static final int ERR_ENTER_ROOM_PARAM_NULL = -3316;

    private static final Map<Integer, List<TRTCCloud>> ROOMS = new HashMap<>();
    private static TRTCCloud sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private volatile TRTCCloudListener mListener;

    private TRTCCloudDef.TRTCParams mParams;
    private int mScene;
    private int mRole = TRTCCloudDef.TRTCRoleAnchor;
    private boolean mInRoom;
    private boolean mLocalAudio;
    private boolean mAudioMuted;
    private TXCloudVideoView mLocalView;
    private boolean mFrontCamera = true;
    private int mAudioRoute = TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER;
    private int mAudioQuality = TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT;
    private final Map<String, TXCloudVideoView> mRemoteViews = new HashMap<>();

    TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCCloud();
        }
        return sInstance;
    }

    public void setListener(TRTCCloudListener listener) {
        mListener = listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        if (params == null || params.userId == null || params.userId.isEmpty()
                || params.userSig == null || params.userSig.isEmpty() || params.roomId == 0) {
            post(l -> l.onError(ERR_ENTER_ROOM_PARAM_NULL, "enterRoom param is null", new Bundle()));
            post(l -> l.onEnterRoom(ERR_ENTER_ROOM_PARAM_NULL));
            return;
        }
        long start = System.currentTimeMillis();
        synchronized (ROOMS) {
            if (mInRoom) {
                leave();
            }
            mParams = params;
            mScene = scene;
            mRole = isLiveScene(scene) ? params.role : TRTCCloudDef.TRTCRoleAnchor;
            List<TRTCCloud> members = ROOMS.get(params.roomId);
            if (members == null) {
                members = new ArrayList<>();
                ROOMS.put(params.roomId, members);
            }
            for (TRTCCloud other : members) {
                if (other.isPublished()) {
                    final String otherId = other.mParams.userId;
                    final boolean audio = other.isAudioAvailable();
                    final boolean video = other.isVideoAvailable();
                    post(l -> l.onRemoteUserEnterRoom(otherId));
                    if (audio) post(l -> l.onUserAudioAvailable(otherId, true));
                    if (video) post(l -> l.onUserVideoAvailable(otherId, true));
                }
            }
            members.add(this);
            mInRoom = true;
            final long elapsed = Math.max(1, System.currentTimeMillis() - start);
            post(l -> l.onEnterRoom(elapsed));
            announce(false, false, false);
        }
    }

    public void exitRoom() {
        synchronized (ROOMS) {
            if (!mInRoom) {
                return;
            }
            leave();
        }
        post(l -> l.onExitRoom(0));
    }

    /** Only the live scenes have roles; in the call scenes every user is an anchor. */
    public void switchRole(int role) {
        synchronized (ROOMS) {
            if (!mInRoom || !isLiveScene(mScene)) {
                post(l -> l.onSwitchRole(0, ""));
                return;
            }
            boolean published = isPublished();
            boolean audio = isAudioAvailable();
            boolean video = isVideoAvailable();
            mRole = role;
            announce(published, audio, video);
        }
        post(l -> l.onSwitchRole(0, ""));
    }

    /**
     * Only a flag changes and no microphone is opened, unlike the SDK, which starts capturing; the
     * other members just receive onUserAudioAvailable.
     */
    public void startLocalAudio() {
        changeLocal(() -> mLocalAudio = true);
    }

    public void stopLocalAudio() {
        changeLocal(() -> mLocalAudio = false);
    }

    public void muteLocalAudio(boolean mute) {
        changeLocal(() -> mAudioMuted = mute);
    }

    /**
     * No camera is opened and nothing is drawn into the view, unlike the SDK, which shows the
     * preview there; the view only marks this user's video as available to others.
     */
    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        changeLocal(() -> {
            mFrontCamera = frontCamera;
            mLocalView = view;
        });
    }

    public void stopLocalPreview() {
        changeLocal(() -> mLocalView = null);
    }

    /**
     * The view is only recorded and nothing is drawn into it, unlike the SDK, which renders that
     * user's video there.
     */
    public void startRemoteView(String userId, TXCloudVideoView view) {
        synchronized (ROOMS) {
            mRemoteViews.put(userId, view);
        }
    }

    public void stopRemoteView(String userId) {
        synchronized (ROOMS) {
            mRemoteViews.remove(userId);
        }
    }

    /**
     * Only stored, with no effect on playback, unlike the SDK, which switches the sound between
     * speaker and earpiece.
     */
    public void setAudioRoute(int route) {
        mAudioRoute = route;
    }

    /**
     * Only stored, unlike the SDK, which changes how the captured audio is encoded.
     */
    public void setAudioQuality(int quality) {
        mAudioQuality = quality;
    }

    // ------------------------------------------------------------------ room state

    private static boolean isLiveScene(int scene) {
        return scene == TRTCCloudDef.TRTC_APP_SCENE_LIVE || scene == TRTCCloudDef.TRTC_APP_SCENE_VOICE_CHATROOM;
    }

    private boolean isPublished() {
        return mInRoom && mRole == TRTCCloudDef.TRTCRoleAnchor;
    }

    private boolean isAudioAvailable() {
        return isPublished() && mLocalAudio && !mAudioMuted;
    }

    private boolean isVideoAvailable() {
        return isPublished() && mLocalView != null;
    }

    private void changeLocal(Runnable change) {
        synchronized (ROOMS) {
            boolean published = isPublished();
            boolean audio = isAudioAvailable();
            boolean video = isVideoAvailable();
            change.run();
            announce(published, audio, video);
        }
    }

    /** Tells the other members of the room what changed since the given state. Holds ROOMS. */
    private void announce(boolean wasPublished, boolean hadAudio, boolean hadVideo) {
        if (mParams == null) return;
        List<TRTCCloud> members = ROOMS.get(mParams.roomId);
        if (members == null) return;
        final String me = mParams.userId;
        final boolean published = isPublished();
        final boolean audio = isAudioAvailable();
        final boolean video = isVideoAvailable();
        for (TRTCCloud other : members) {
            if (other == this) continue;
            if (published && !wasPublished) other.post(l -> l.onRemoteUserEnterRoom(me));
            if (audio != hadAudio) other.post(l -> l.onUserAudioAvailable(me, audio));
            if (video != hadVideo) other.post(l -> l.onUserVideoAvailable(me, video));
            if (!published && wasPublished) {
                other.post(l -> l.onRemoteUserLeaveRoom(me, isLiveScene(mScene) && mInRoom ? 2 : 0));
            }
        }
    }

    /** Holds ROOMS. */
    private void leave() {
        boolean published = isPublished();
        boolean audio = isAudioAvailable();
        boolean video = isVideoAvailable();
        mInRoom = false;
        announce(published, audio, video);
        List<TRTCCloud> members = ROOMS.get(mParams.roomId);
        if (members != null) {
            members.remove(this);
            if (members.isEmpty()) ROOMS.remove(mParams.roomId);
        }
        mRemoteViews.clear();
    }

    private interface Event {
        void fire(TRTCCloudListener listener);
    }

    /** The listener is read when the event runs, so events after setListener(null) are dropped. */
    private void post(final Event event) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                TRTCCloudListener listener = mListener;
                if (listener != null) {
                    event.fire(listener);
                }
            }
        });
    }
}
