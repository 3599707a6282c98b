/*
 * Runs one group audio or video call at a time, reached through sharedInstance. newSignal builds
 * outgoing signals from the current call fields, and they are sent as JSON custom IM messages.
 * Incoming signals arrive through onNewMessages and are dispatched in onSignal; TRTC room events
 * arrive through trtcListener. All three paths share the call fields, pendingUsers and roomUsers,
 * and resetCall returns them to idle. init, or login, which calls it, must run before invitations
 * are heard. login must run before a call, so the TRTC credentials are set. Results reach
 * listeners on the main thread through fire.
 */
package com.ellaria.cjds.model.videocall;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 多人音视频通话
 * 信令为 IM 自定义消息（version 4，聊天中显示为通话记录）：有群号时发在群里，否则单聊发给对方
 * action: 1 呼叫, 2 取消, 3 拒绝, 4 无应答, 5 结束通话, 6 忙线（正在通话中）
 * 接听即进入 TRTC 房间，对方由 TRTC 的进房事件得知；呼叫 30 秒无应答即超时
 **/
public class TRTCVideoCallImpl implements ITRTCVideoCall, TIMMessageListener {
    private static final String TAG = "TRTCVideoCall";

    /**
     * Signals with any other version are dropped in onNewMessages, including the version-3
     * messages that CustomAVCallUIController draws.
     */
    static final int VERSION = 4;
    static final int ACTION_DIALING = 1;
    static final int ACTION_SPONSOR_CANCEL = 2;
    static final int ACTION_REJECT = 3;
    static final int ACTION_TIMEOUT = 4;
    static final int ACTION_HANGUP = 5;
    static final int ACTION_LINE_BUSY = 6;

    /**
     * 30000 ms: the caller's wait for unanswered invitations and an invitee's ringing time both
     * use it.
     */
    private static final long TIME_OUT_MS = 30 * 1000;
    /**
     * Code for errors raised here rather than by TRTC, such as a busy line, no invitees or an
     * empty userId.
     */
    private static final int CODE_ERROR = -1;

    private static TRTCVideoCallImpl instance;

    /**
     * The application context set by sharedInstance, used for every TRTCCloud.sharedInstance call.
     */
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();
    private final Random random = new Random();
    /**
     * A copy-on-write list, so listeners can be added or removed while fire is iterating.
     */
    private final List<TRTCVideoCallListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Keeps init from registering the IM message listener more than once.
     */
    private boolean listening;

    /**
     * Set by login and passed to TRTC on room entry; userId is also the fallback for the self id.
     */
    private int sdkAppId;
    private String userId;
    private String userSig;

    // 当前通话，callId 为空表示空闲
    private String callId;
    /**
     * A positive room number while a call is active; 0 after resetCall.
     */
    private int roomId;
    private int callType;
    /**
     * An empty string means one-to-one signalling, and a non-empty value sends every signal into
     * that group; null once idle.
     */
    private String groupId;
    /**
     * For an invitee this is the sender of the dialing message, not the sponsor field inside it.
     */
    private String sponsor;
    private boolean isSponsor;
    /**
     * 已进入 TRTC 房间（主叫发起时、被叫接听后）
     **/
    private boolean isInRoom;
    /**
     * 主叫：已邀请但还没有进房、拒绝或忙线的人
     **/
    private final Set<String> pendingUsers = new LinkedHashSet<>();
    /**
     * 房间里的其他人
     **/
    private final Set<String> roomUsers = new LinkedHashSet<>();
    /**
     * One shared Runnable, so removeCallbacks cancels exactly the pending timeout before a new one
     * is posted.
     */
    private final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            onTimeout();
        }
    };

    public static synchronized ITRTCVideoCall sharedInstance(Context context) {
        if (instance == null) {
            // Holding the application context keeps the singleton from retaining an activity.
            instance = new TRTCVideoCallImpl(context.getApplicationContext());
        }
        return instance;
    }

    private TRTCVideoCallImpl(Context context) {
        this.context = context;
    }

    /**
     * 通话信令，字段与聊天中的自定义消息一致（version/action）
     **/
    static class CallSignal {
        /**
         * Gson writes these fields by name, and onNewMessages relies on the name "callId"
         * appearing in the JSON.
         */
        int version = VERSION;
        int action;
        String callId;
        int roomId;
        int callType;
        String sponsor;
        String groupId;
        /**
         * On dialing, this is the full invitee list; on cancel and timeout, only the users being
         * addressed.
         */
        List<String> invitedList;
    }

    @Override
    public void init() {
        // Repeated calls, including the one from login, register the message listener just once.
        if (!listening) {
            listening = true;
            TIMManager.getInstance().addMessageListener(this);
        }
    }

    @Override
    public void addListener(TRTCVideoCallListener listener) {
        // Null and duplicate listeners are ignored, so each listener gets an event once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(TRTCVideoCallListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void login(int sdkAppId, String userId, String userSign, final ActionCallBack callback) {
        // init runs first, so the message listener is registered even when the userId check fails.
        init();
        // An empty userId leaves the stored credentials untouched and reports CODE_ERROR.
        if (TextUtils.isEmpty(userId)) {
            if (callback != null) {
                runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(CODE_ERROR, "userId 为空");
                    }
                });
            }
            return;
        }
        // The values are not checked here; they are only stored for enterTRTCRoom.
        this.sdkAppId = sdkAppId;
        this.userId = userId;
        this.userSig = userSign;
        if (callback != null) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess();
                }
            });
        }
    }

    private String getSelfId() {
        // The IM login takes precedence; the userId given to login is used only when IM reports no
        // user.
        String loginUser = TIMManager.getInstance().getLoginUser();
        return TextUtils.isEmpty(loginUser) ? userId : loginUser;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 呼叫、接听、拒绝、挂断
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void groupCall(List<String> userIdList, int type, String groupId) {
        // Any active call, whether placed or received, blocks a new one.
        if (callId != null) {
            fireError(CODE_ERROR, "正在通话中");
            return;
        }
        String selfId = getSelfId();
        List<String> invitees = new ArrayList<>();
        if (userIdList != null) {
            for (String id : userIdList) {
                // Empty ids, the caller's own id and repeats are dropped: [A, self, A, "", B]
                // becomes [A, B].
                if (!TextUtils.isEmpty(id) && !id.equals(selfId) && !invitees.contains(id)) {
                    invitees.add(id);
                }
            }
        }
        if (invitees.isEmpty()) {
            fireError(CODE_ERROR, "没有可邀请的成员");
            return;
        }
        callId = UUID.randomUUID().toString();
        // nextInt(Integer.MAX_VALUE - 1) gives 0 to MAX_VALUE - 2, so adding 1 yields 1 to
        // MAX_VALUE - 1 and never the idle value 0.
        roomId = random.nextInt(Integer.MAX_VALUE - 1) + 1;
        callType = type;
        this.groupId = groupId == null ? "" : groupId;
        sponsor = selfId;
        isSponsor = true;
        pendingUsers.clear();
        pendingUsers.addAll(invitees);
        roomUsers.clear();
        // The caller enters the room before any invitation goes out, so invitees who accept join a
        // room that already exists; a failed entry is handled in onEnterRoom.
        enterTRTCRoom();

        CallSignal signal = newSignal(ACTION_DIALING);
        signal.invitedList = new ArrayList<>(invitees);
        // In a group, one message reaches everyone and each receiver checks invitedList; otherwise
        // each invitee gets its own copy.
        if (!TextUtils.isEmpty(this.groupId)) {
            sendGroup(this.groupId, signal);
        } else {
            for (String id : invitees) {
                sendC2C(id, signal);
            }
        }
        // Any earlier timeout is cancelled before the 30 s wait for answers starts.
        mainHandler.removeCallbacks(timeoutRunnable);
        mainHandler.postDelayed(timeoutRunnable, TIME_OUT_MS);
    }

    @Override
    public void accept() {
        // Only an invitee that is still ringing can accept.
        if (callId == null || isSponsor || isInRoom) return;
        mainHandler.removeCallbacks(timeoutRunnable);
        // Accepting sends no signal: the caller learns of it when onRemoteUserEnterRoom fires and
        // removes this user from pendingUsers.
        enterTRTCRoom();
    }

    @Override
    public void reject() {
        if (callId == null || isSponsor || isInRoom) return;
        // The signal is built before resetCall, which clears callId and the other fields that
        // newSignal copies.
        CallSignal signal = newSignal(ACTION_REJECT);
        sendToSponsor(signal);
        resetCall();
    }

    /**
     * 被叫在接听前挂断即拒绝；主叫挂断时取消还没有应答的邀请
     **/
    @Override
    public void hangup() {
        if (callId == null) return;
        // An invitee who has not answered rejects instead of hanging up.
        if (!isSponsor && !isInRoom) {
            reject();
            return;
        }
        // The caller cancels only the invitations still unanswered; users already in the room get
        // no cancel signal.
        if (isSponsor && !pendingUsers.isEmpty()) {
            CallSignal cancel = newSignal(ACTION_SPONSOR_CANCEL);
            cancel.invitedList = new ArrayList<>(pendingUsers);
            sendToUsers(cancel, pendingUsers);
        }
        // Neither path fires a listener event; hangup only notifies other users and goes idle.
        if (roomUsers.isEmpty()) {
            // 最后一个离开的人结束通话
            sendToAll(newSignal(ACTION_HANGUP));
        }
        resetCall();
    }

    private void enterTRTCRoom() {
        TRTCCloud trtcCloud = TRTCCloud.sharedInstance(context);
        trtcCloud.setListener(trtcListener);
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams(sdkAppId, getSelfId(), userSig, roomId, "", "");
        // Only callType 2 selects the video call scene; any other value, including 1, uses the
        // audio scene.
        trtcCloud.enterRoom(params, callType == TYPE_VIDEO_CALL
                ? TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL : TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL);
        // The microphone starts on entry; the camera stays off until openCamera is called.
        trtcCloud.startLocalAudio();
        // Set right away, before TRTC reports the result; a failed entry is undone in onEnterRoom.
        isInRoom = true;
    }

    private void exitTRTCRoom() {
        // A second call does nothing, because the flag is cleared before the room is left.
        if (!isInRoom) return;
        isInRoom = false;
        TRTCCloud trtcCloud = TRTCCloud.sharedInstance(context);
        trtcCloud.stopLocalPreview();
        trtcCloud.stopLocalAudio();
        trtcCloud.exitRoom();
    }

    private void resetCall() {
        // The timeout is cancelled first, so a stale timeout cannot fire into the next call.
        mainHandler.removeCallbacks(timeoutRunnable);
        exitTRTCRoom();
        callId = null;
        roomId = 0;
        groupId = null;
        sponsor = null;
        // callType is not cleared; the next call overwrites it.
        isSponsor = false;
        pendingUsers.clear();
        roomUsers.clear();
    }

    /**
     * 主叫：还没应答的人无应答；被叫：未接听即超时
     **/
    private void onTimeout() {
        if (callId == null) return;
        if (isSponsor) {
            // Once every invitee has answered, joined or timed out, the caller's timeout has
            // nothing left to do.
            if (pendingUsers.isEmpty()) return;
            List<String> noResp = new ArrayList<>(pendingUsers);
            // Pending users are cleared before signalling, so a late reject or busy reply from
            // them no longer matches in onSignal.
            pendingUsers.clear();
            CallSignal signal = newSignal(ACTION_TIMEOUT);
            signal.invitedList = noResp;
            sendToUsers(signal, noResp);
            for (final String id : noResp) {
                fire(new Event() {
                    @Override
                    public void on(TRTCVideoCallListener l) {
                        l.onNoResp(id);
                    }
                });
            }
            // If nobody has joined, this ends the call; if people are in the room, the call goes
            // on without the users who timed out.
            checkCallEnd();
        } else if (!isInRoom) {
            resetCall();
            fire(new Event() {
                @Override
                public void on(TRTCVideoCallListener l) {
                    l.onCallingTimeout();
                }
            });
        }
    }

    /**
     * 房间里没有其他人、也没有在等的人时通话结束
     **/
    private void checkCallEnd() {
        // Only a user in the room ends the call here; an invitee that is still ringing is reset by
        // the cancel, timeout or hangup paths instead.
        if (callId == null || !isInRoom) return;
        // Example: the caller invites A and B, A rejects and B times out; with nobody in the room
        // and nobody pending, the caller sends hangup and the call ends. An invitee in the room
        // always has an empty pendingUsers, so its call ends when the last other user leaves.
        if (roomUsers.isEmpty() && pendingUsers.isEmpty()) {
            if (isSponsor) {
                sendToAll(newSignal(ACTION_HANGUP));
            }
            resetCall();
            fire(new Event() {
                @Override
                public void on(TRTCVideoCallListener l) {
                    l.onCallEnd();
                }
            });
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 音视频
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void openCamera(boolean isFrontCamera, TXCloudVideoView txCloudVideoView) {
        // These media controls act on the shared TRTCCloud whether or not a call is active.
        TRTCCloud.sharedInstance(context).startLocalPreview(isFrontCamera, txCloudVideoView);
    }

    @Override
    public void closeCamera() {
        TRTCCloud.sharedInstance(context).stopLocalPreview();
    }

    @Override
    public void startRemoteView(String userId, TXCloudVideoView txCloudVideoView) {
        TRTCCloud.sharedInstance(context).startRemoteView(userId, txCloudVideoView);
    }

    @Override
    public void stopRemoteView(String userId) {
        TRTCCloud.sharedInstance(context).stopRemoteView(userId);
    }

    @Override
    public void setMicMute(boolean isMute) {
        TRTCCloud.sharedInstance(context).muteLocalAudio(isMute);
    }

    @Override
    public void setHandsFree(boolean isHandsFree) {
        // Speaker for hands-free, earpiece otherwise.
        TRTCCloud.sharedInstance(context).setAudioRoute(isHandsFree
                ? TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER : TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE);
    }

    /**
     * enterTRTCRoom installs this on TRTCCloud each time a room is entered.
     */
    private final TRTCCloudListener trtcListener = new TRTCCloudListener() {
        @Override
        public void onEnterRoom(final long result) {
            // A negative result is TRTC's failure code; a non-negative result is ignored.
            if (result < 0) {
                // Invitees still ringing get a cancel, so they do not join a room the caller never
                // entered.
                if (isSponsor && !pendingUsers.isEmpty()) {
                    CallSignal cancel = newSignal(ACTION_SPONSOR_CANCEL);
                    cancel.invitedList = new ArrayList<>(pendingUsers);
                    sendToUsers(cancel, pendingUsers);
                }
                resetCall();
                // The negative code is passed on as the error code.
                fireError((int) result, "进入通话房间失败");
            }
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            // TRTC errors are forwarded without changing the call state.
            fireError(errCode, errMsg);
        }

        @Override
        public void onRemoteUserEnterRoom(final String userId) {
            // Room events that arrive after resetCall are ignored.
            if (callId == null) return;
            roomUsers.add(userId);
            // For the caller, this is how an acceptance shows up; for an invitee, pendingUsers is
            // empty and the removal does nothing.
            pendingUsers.remove(userId);
            fire(new Event() {
                @Override
                public void on(TRTCVideoCallListener l) {
                    l.onUserEnter(userId);
                }
            });
        }

        @Override
        public void onRemoteUserLeaveRoom(final String userId, int reason) {
            if (callId == null) return;
            roomUsers.remove(userId);
            fire(new Event() {
                @Override
                public void on(TRTCVideoCallListener l) {
                    l.onUserLeave(userId);
                }
            });
            // Runs after the leave event is fired, so listeners see onUserLeave before onCallEnd.
            checkCallEnd();
        }

        @Override
        public void onUserVideoAvailable(final String userId, final boolean available) {
            // Availability changes are forwarded even when no call is active.
            fire(new Event() {
                @Override
                public void on(TRTCVideoCallListener l) {
                    l.onUserVideoAvailable(userId, available);
                }
            });
        }

        @Override
        public void onUserAudioAvailable(final String userId, final boolean available) {
            fire(new Event() {
                @Override
                public void on(TRTCVideoCallListener l) {
                    l.onUserAudioAvailable(userId, available);
                }
            });
        }
    };

    ///////////////////////////////////////////////////////////////////////////
    // 信令
    ///////////////////////////////////////////////////////////////////////////

    private CallSignal newSignal(int action) {
        // Copies the current call fields, so it must run before resetCall clears them.
        CallSignal signal = new CallSignal();
        signal.action = action;
        signal.callId = callId;
        signal.roomId = roomId;
        signal.callType = callType;
        signal.sponsor = sponsor;
        signal.groupId = groupId;
        return signal;
    }

    private void sendToSponsor(CallSignal signal) {
        // In a group the signal goes to the group; otherwise it goes to the sponsor, and it goes
        // nowhere if neither is set.
        if (!TextUtils.isEmpty(groupId)) {
            sendGroup(groupId, signal);
        } else if (!TextUtils.isEmpty(sponsor)) {
            sendC2C(sponsor, signal);
        }
    }

    private void sendToUsers(CallSignal signal, Iterable<String> users) {
        // In a group one message is sent and users is not used; otherwise each listed user gets a
        // copy.
        if (!TextUtils.isEmpty(groupId)) {
            sendGroup(groupId, signal);
        } else {
            for (String id : users) {
                sendC2C(id, signal);
            }
        }
    }

    private void sendToAll(CallSignal signal) {
        // In a group this is one group message; one-to-one, an invitee sends to the sponsor while
        // the sponsor sends nothing.
        if (!TextUtils.isEmpty(groupId)) {
            sendGroup(groupId, signal);
        } else if (!isSponsor) {
            sendC2C(sponsor, signal);
        }
    }

    private void sendGroup(String groupId, CallSignal signal) {
        send(TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId), signal);
    }

    private void sendC2C(String userId, CallSignal signal) {
        send(TIMManager.getInstance().getConversation(TIMConversationType.C2C, userId), signal);
    }

    private void send(TIMConversation conversation, final CallSignal signal) {
        TIMCustomElem elem = new TIMCustomElem();
        // The signal travels as UTF-8 JSON in the custom element's data, the form that
        // onNewMessages parses.
        elem.setData(gson.toJson(signal).getBytes(StandardCharsets.UTF_8));
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                // A failed send is only logged with its action number; nothing is retried and the
                // call state is not rolled back.
                Log.d(TAG, "send action " + signal.action + " ----> code : " + code + " , msg : " + desc);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
            }
        });
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        for (TIMMessage msg : msgs) {
            String sender = msg.getSender();
            // Messages without a sender, or sent by this user, are skipped, so this user's own
            // group signals are never handled.
            if (TextUtils.isEmpty(sender) || sender.equals(getSelfId())) continue;
            for (int i = 0; i < msg.getElementCount(); i++) {
                TIMElem elem = msg.getElement(i);
                if (!(elem instanceof TIMCustomElem)) continue;
                String json = new String(((TIMCustomElem) elem).getData(), StandardCharsets.UTF_8);
                // A plain text check before parsing skips custom messages that cannot be call
                // signals.
                if (!json.contains("callId")) continue;
                CallSignal signal;
                try {
                    signal = gson.fromJson(json, CallSignal.class);
                } catch (Exception e) {
                    // Malformed JSON is skipped without any event.
                    continue;
                }
                // Both version 4 and a callId are required.
                if (signal == null || signal.version != VERSION || signal.callId == null) continue;
                onSignal(sender, signal);
            }
        }
        // Returning false leaves the messages for the IM SDK's other message listeners.
        return false;
    }

    private void onSignal(final String sender, final CallSignal signal) {
        // Each action filters out signals for other calls by comparing callId, role, room state
        // and sender.
        final String selfId = getSelfId();
        switch (signal.action) {
            case ACTION_DIALING: {
                // A dialing signal that does not list this user, such as a group message meant for
                // other members, is ignored.
                if (signal.invitedList == null || !signal.invitedList.contains(selfId)) return;
                if (callId != null) {
                    // A repeat of the invitation already being handled is dropped without a reply.
                    if (!callId.equals(signal.callId)) {
                        // 忙线：回复对方，不打扰当前通话
                        CallSignal busy = new CallSignal();
                        busy.action = ACTION_LINE_BUSY;
                        // The busy reply echoes the incoming call's fields rather than the current
                        // call's, so the caller can match it against its own callId.
                        busy.callId = signal.callId;
                        busy.roomId = signal.roomId;
                        busy.callType = signal.callType;
                        busy.sponsor = signal.sponsor;
                        busy.groupId = signal.groupId;
                        if (!TextUtils.isEmpty(signal.groupId)) {
                            sendGroup(signal.groupId, busy);
                        } else {
                            sendC2C(sender, busy);
                        }
                    }
                    return;
                }
                callId = signal.callId;
                roomId = signal.roomId;
                callType = signal.callType;
                groupId = signal.groupId == null ? "" : signal.groupId;
                // The sender becomes the sponsor, not signal.sponsor; later cancel, hangup and
                // timeout signals must come from this id.
                sponsor = sender;
                isSponsor = false;
                pendingUsers.clear();
                roomUsers.clear();
                final List<String> others = new ArrayList<>();
                // others excludes this user: invitedList [me, A, B] gives [A, B].
                for (String id : signal.invitedList) {
                    if (!id.equals(selfId)) others.add(id);
                }
                final boolean isFromGroup = !TextUtils.isEmpty(groupId);
                final int type = callType;
                mainHandler.removeCallbacks(timeoutRunnable);
                // Starts the 30 s ring; unless accept or a cancel comes first, onTimeout resets
                // the call and fires onCallingTimeout.
                mainHandler.postDelayed(timeoutRunnable, TIME_OUT_MS);
                fire(new Event() {
                    @Override
                    public void on(TRTCVideoCallListener l) {
                        l.onInvited(sender, others, isFromGroup, type);
                    }
                });
                break;
            }
            case ACTION_SPONSOR_CANCEL:
            case ACTION_HANGUP: {
                // 还没接听时，主叫取消或通话已结束
                if (!signal.callId.equals(callId) || isSponsor || isInRoom || !sender.equals(sponsor)) return;
                // Reached only by a ringing invitee of this call when its sponsor sent the signal.
                // An invitee already in the room ignores cancel and hangup and ends through TRTC
                // leave events instead.
                resetCall();
                fire(new Event() {
                    @Override
                    public void on(TRTCVideoCallListener l) {
                        l.onCallingCancel();
                    }
                });
                break;
            }
            case ACTION_TIMEOUT: {
                // Same filter as for cancel: only a ringing invitee acts, for its current call and
                // only when its sponsor sent the signal.
                if (!signal.callId.equals(callId) || isSponsor || isInRoom || !sender.equals(sponsor)) return;
                resetCall();
                fire(new Event() {
                    @Override
                    public void on(TRTCVideoCallListener l) {
                        l.onCallingTimeout();
                    }
                });
                break;
            }
            case ACTION_REJECT:
            case ACTION_LINE_BUSY: {
                // Only the caller acts, and only for a user still in pendingUsers, so a duplicate
                // reply, or one from someone who already joined or timed out, is ignored.
                if (!signal.callId.equals(callId) || !isSponsor || !pendingUsers.remove(sender)) return;
                final boolean busy = signal.action == ACTION_LINE_BUSY;
                fire(new Event() {
                    @Override
                    public void on(TRTCVideoCallListener l) {
                        if (busy) {
                            l.onLineBusy(sender);
                        } else {
                            l.onReject(sender);
                        }
                    }
                });
                // The last outstanding refusal, with nobody in the room, ends the call.
                checkCallEnd();
                break;
            }
            default:
                // Unknown actions are ignored.
                break;
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 事件
    ///////////////////////////////////////////////////////////////////////////

    private interface Event {
        void on(TRTCVideoCallListener listener);
    }

    /**
     * 事件在主线程按发生的顺序交给所有 listener
     **/
    private void fire(final Event event) {
        // Every event is posted, even from the main thread, so events arrive in the order they
        // were fired; the listener list is read when the post runs, not when fire is called.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (TRTCVideoCallListener l : listeners) {
                    event.on(l);
                }
            }
        });
    }

    private void fireError(final int code, final String msg) {
        fire(new Event() {
            @Override
            public void on(TRTCVideoCallListener l) {
                l.onError(code, msg);
            }
        });
    }

    private void runOnMain(Runnable runnable) {
        // Runs inline when already on the main thread and posts otherwise, so login callbacks
        // always run on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
