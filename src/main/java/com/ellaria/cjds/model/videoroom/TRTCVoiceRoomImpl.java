/*
 * Implements the voice room on an IM group whose id is the room number, with TRTC carrying audio
 * only. Room, seat, invitation and custom-command changes travel as JSON Signals in group custom
 * elements, and each receiver applies them in onSignal. For seat actions, the sender applies its
 * own change in the send callback, because its own echoed messages are skipped. State lives on
 * this singleton: groupId, ownerId, seats, members and the invitation maps. roomGeneration rises
 * on every join and leave, so late IM results from an earlier room are dropped. Delegate events
 * and action callbacks both reach the app on the main thread.
 */
package com.ellaria.cjds.model.videoroom;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupAddOpt;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMGroupMemberRoleType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * TRTCVoiceRoom 的实现
 * 房间 = IM 群（AVChatRoom，群号为房间号）；房主在 0 号麦位
 * 进出房间、上下麦、禁麦、邀请、自定义消息都是群内的自定义消息（desc 为 "VoiceRoom"，内容为 json 的 Signal），
 * 文本消息为群内文本消息；房主收到新成员进房后广播完整的麦位表
 * 麦位上的人离开麦位时，该麦位的禁麦随之解除
 **/
class TRTCVoiceRoomImpl extends TRTCVoiceRoom implements TIMMessageListener {
    private static final String TAG = "TRTCVoiceRoom";

    /**
     * Written as the custom element's desc and as each Signal's businessID. Incoming custom
     * elements with any other desc are ignored.
     */
    static final String BUSINESS_ID = "VoiceRoom";
    /**
     * Group type passed to createGroup for every room.
     */
    private static final String GROUP_TYPE = "AVChatRoom";
    /** 建房时最多的麦位数 */
    private static final int MAX_SEAT_COUNT = 200;

    /**
     * Wire names of the Signal actions. Both ends must use the same strings, since onSignal
     * switches on them and skips any it does not know.
     */
    private static final String ACTION_ENTER_ROOM = "enterRoom";
    private static final String ACTION_EXIT_ROOM = "exitRoom";
    private static final String ACTION_DESTROY_ROOM = "destroyRoom";
    private static final String ACTION_SEAT_LIST = "seatList";
    private static final String ACTION_ENTER_SEAT = "enterSeat";
    private static final String ACTION_LEAVE_SEAT = "leaveSeat";
    private static final String ACTION_MUTE_SEAT = "muteSeat";
    private static final String ACTION_CUSTOM_MSG = "customMsg";
    private static final String ACTION_INVITATION = "invitation";
    private static final String ACTION_ACCEPT_INVITATION = "acceptInvitation";

    /**
     * Used for failures found locally. Failures from the IM SDK pass the SDK's own code through
     * instead.
     */
    private static final int CODE_ERROR = -1;

    private static TRTCVoiceRoomImpl instance;

    /**
     * Always the application context, from getInstance.
     */
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();
    /**
     * Read when each posted event runs, not when it is fired.
     */
    private TRTCVoiceRoomDelegate delegate;
    /**
     * Makes sure repeated login calls register the IM message listener only once.
     */
    private boolean listening;

    /**
     * The app id and the signature below are stored by login and used only when entering the TRTC
     * room.
     */
    private int sdkAppId;
    private String selfSig;
    /**
     * Fallback name and avatar for getSelfInfo while the local user has no members entry.
     */
    private String selfName;
    private String selfAvatar;

    // 当前房间
    private int roomId;
    /**
     * Room number as a string, or null outside a room. sendMessage and onNewMessages use it to
     * pick the group conversation.
     */
    private String groupId;
    /**
     * The user whose seatList, destroyRoom and muteSeat signals are accepted, and the only one
     * allowed to destroy or mute. createRoom sets it to the local user, and loadMembers overwrites
     * it with the group owner's id.
     */
    private String ownerId;
    private boolean inRoom;
    /**
     * 每次进入/离开房间加一，过期的异步结果不再改动房间状态
     **/
    private int roomGeneration;
    /**
     * Applied on each TRTC room entry, and changed through setAudioQuality.
     */
    private int audioQuality = TRTCCloudDef.TRTC_AUDIO_QUALITY_MUSIC;
    /**
     * Reused across rooms and only handed out through copy, so pages never hold the live object.
     */
    private final TRTCVoiceRoomDef.RoomInfo roomInfo = new TRTCVoiceRoomDef.RoomInfo();
    /**
     * Index is the seat number, with seat 0 for the owner. The list grows through ensureSeat and
     * only shrinks when it is cleared on joining or leaving.
     */
    private final List<TRTCVoiceRoomDef.SeatInfo> seats = new ArrayList<>();
    /**
     * Insertion order is kept, so the local user, added first in onRoomJoined, leads the list from
     * getUserInfoList.
     */
    private final Map<String, TRTCVoiceRoomDef.UserInfo> members = new LinkedHashMap<>();
    /**
     * Seat the local user occupies, or -1 when not seated.
     */
    private int selfSeat = -1;
    /**
     * 自己发出的邀请：id -> 被邀请人
     **/
    private final Map<String, String> sentInvitations = new HashMap<>();
    /**
     * 收到的邀请：id -> 邀请人
     **/
    private final Map<String, String> receivedInvitations = new HashMap<>();

    /**
     * Lazily builds the singleton under the class lock and keeps the application context rather
     * than the one passed in.
     */
    static synchronized TRTCVoiceRoomImpl getInstance(Context context) {
        if (instance == null) {
            instance = new TRTCVoiceRoomImpl(context.getApplicationContext());
        }
        return instance;
    }

    private TRTCVoiceRoomImpl(Context context) {
        this.context = context;
    }

    /**
     * 房间内的信令
     **/
    static class Signal {
        /**
         * These defaults are serialized into every message. Gson uses the field names as JSON
         * keys, so renaming a field changes the wire format.
         */
        String version = "1";
        String businessID = BUSINESS_ID;
        String action;
        String userId;
        String userName;
        String userAvatar;
        /**
         * Boxed so a missing key decodes to null. onSignal drops seat signals whose index is null
         * and reads a null mute as false.
         */
        Integer index;
        Boolean mute;
        String cmd;
        String message;
        String inviteID;
        String invitee;
        String content;
        /**
         * Filled only for seatList signals: the full seat table plus a profile for each occupant.
         */
        List<TRTCVoiceRoomDef.SeatInfo> seats;
        List<TRTCVoiceRoomDef.UserInfo> users;

        Signal(String action) {
            this.action = action;
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 登录与资料
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void setDelegate(TRTCVoiceRoomDelegate delegate) {
        // Events already posted but not yet run go to the new delegate, because fire reads the
        // field at delivery time.
        this.delegate = delegate;
    }

    /**
     * No IM login happens here. It checks userId, stores the app id and signature for TRTC, and
     * registers the message listener once. getSelfId reads whichever user TIMManager reports as
     * logged in.
     */
    @Override
    public void login(int sdkAppId, String userId, String userSig, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (TextUtils.isEmpty(userId)) {
            callback(callback, CODE_ERROR, "userId 为空");
            return;
        }
        this.sdkAppId = sdkAppId;
        this.selfSig = userSig;
        if (!listening) {
            listening = true;
            TIMManager.getInstance().addMessageListener(this);
        }
        callback(callback, 0, "login success");
    }

    /**
     * Updates the cached name and avatar, and the local user's members entry, so later signals
     * carry the new values. A null argument leaves the members entry and that IM profile field
     * untouched. When both are null, it reports success without calling IM.
     */
    @Override
    public void setSelfProfile(String userName, String avatarUrl, final TRTCVoiceRoomCallback.ActionCallback callback) {
        selfName = userName;
        selfAvatar = avatarUrl;
        TRTCVoiceRoomDef.UserInfo self = members.get(getSelfId());
        if (self != null) {
            if (userName != null) self.userName = userName;
            if (avatarUrl != null) self.userAvatar = avatarUrl;
        }
        HashMap<String, Object> profile = new HashMap<>();
        // Standard IM profile keys for nickname and avatar.
        if (userName != null) profile.put("Tag_Profile_IM_Nick", userName);
        if (avatarUrl != null) profile.put("Tag_Profile_IM_Image", avatarUrl);
        if (profile.isEmpty()) {
            callback(callback, 0, "success");
            return;
        }
        TIMFriendshipManager.getInstance().modifySelfProfile(profile, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callback(callback, code, desc);
            }

            @Override
            public void onSuccess() {
                callback(callback, 0, "success");
            }
        });
    }

    /**
     * May be null or empty before IM login, which createRoom and enterRoom check.
     */
    private String getSelfId() {
        return TIMManager.getInstance().getLoginUser();
    }

    /**
     * Resolution order: a copy of the members entry; otherwise the cached selfName and selfAvatar,
     * each gap filled from the IM self profile; and, if the name is still empty, the user id. For
     * example, with selfName null and an empty nickname, userName becomes the id.
     */
    private TRTCVoiceRoomDef.UserInfo getSelfInfo() {
        String selfId = getSelfId();
        TRTCVoiceRoomDef.UserInfo info = members.get(selfId);
        if (info != null) {
            return copy(info);
        }
        info = new TRTCVoiceRoomDef.UserInfo();
        info.userId = selfId;
        info.userName = selfName;
        info.userAvatar = selfAvatar;
        TIMUserProfile profile = TIMFriendshipManager.getInstance().querySelfProfile();
        if (profile != null) {
            if (TextUtils.isEmpty(info.userName)) info.userName = profile.getNickName();
            if (TextUtils.isEmpty(info.userAvatar)) info.userAvatar = profile.getFaceUrl();
        }
        if (TextUtils.isEmpty(info.userName)) info.userName = selfId;
        return info;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 房间
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void createRoom(final int roomId, final TRTCVoiceRoomDef.RoomParam roomParam, final TRTCVoiceRoomCallback.ActionCallback callback) {
        // Reuses an owned room that is already open. Otherwise it drops any other room locally,
        // creates the group, and on a create error reopens the room only if the local user already
        // owns that group.
        final String selfId = getSelfId();
        if (TextUtils.isEmpty(selfId)) {
            callback(callback, CODE_ERROR, "IM 未登录");
            return;
        }
        final String id = String.valueOf(roomId);
        // Covers returning to the same room from a floating window. Current state is kept, and the
        // seats are replayed to the new page.
        if (inRoom && id.equals(groupId) && selfId.equals(ownerId)) {
            // 从悬浮窗回到自己的房间
            callback(callback, 0, "已在房间中");
            replaySeats();
            return;
        }
        if (inRoom) {
            // Only clears local state and leaves TRTC. No exit signal is sent and the old group is
            // not quit.
            leaveRoomState();
        }
        // The group name falls back to the room number when no room name is given.
        TIMGroupManager.CreateGroupParam param = new TIMGroupManager.CreateGroupParam(GROUP_TYPE,
                roomParam == null || TextUtils.isEmpty(roomParam.roomName) ? id : roomParam.roomName)
                .setGroupId(id)
                .setAddOption(TIMGroupAddOpt.TIM_GROUP_ADD_ANY);
        // No cover URL means no face URL is set on the group.
        if (roomParam != null && roomParam.coverUrl != null) {
            param.setFaceUrl(roomParam.coverUrl);
        }
        TIMGroupManager.getInstance().createGroup(param, new TIMValueCallBack<String>() {
            @Override
            public void onError(final int code, final String desc) {
                // 群已存在：自己是群主时重新打开自己的房间
                TIMGroupManager.getInstance().getSelfInfo(id, new TIMValueCallBack<TIMGroupMemberInfo>() {
                    @Override
                    public void onError(int c, String d) {
                        callback(callback, code, desc);
                    }

                    @Override
                    public void onSuccess(TIMGroupMemberInfo info) {
                        // Only the group owner may reopen the existing group as its room, and
                        // onRoomJoined then receives the room parameters again.
                        if (info != null && info.getRole() == TIMGroupMemberRoleType.ROLE_TYPE_OWNER) {
                            onRoomJoined(roomId, selfId, roomParam, callback);
                        } else {
                            callback(callback, code, desc);
                        }
                    }
                });
            }

            @Override
            public void onSuccess(String groupId) {
                onRoomJoined(roomId, selfId, roomParam, callback);
            }
        });
    }

    @Override
    public void enterRoom(final int roomId, final TRTCVoiceRoomCallback.ActionCallback callback) {
        final String selfId = getSelfId();
        if (TextUtils.isEmpty(selfId)) {
            callback(callback, CODE_ERROR, "IM 未登录");
            return;
        }
        final String id = String.valueOf(roomId);
        // Unlike createRoom, ownership is not checked, so any return to the current room is
        // reported as success.
        if (inRoom && id.equals(groupId)) {
            // 从悬浮窗回到房间
            callback(callback, 0, "已在房间中");
            replaySeats();
            return;
        }
        if (inRoom) {
            leaveRoomState();
        }
        TIMGroupManager.getInstance().applyJoinGroup(id, "", new TIMCallBack() {
            @Override
            public void onError(final int code, final String desc) {
                // 已经是群成员时直接进入
                TIMGroupManager.getInstance().getSelfInfo(id, new TIMValueCallBack<TIMGroupMemberInfo>() {
                    @Override
                    public void onError(int c, String d) {
                        callback(callback, code, desc);
                    }

                    @Override
                    public void onSuccess(TIMGroupMemberInfo info) {
                        onRoomJoined(roomId, null, null, callback);
                    }
                });
            }

            @Override
            public void onSuccess() {
                onRoomJoined(roomId, null, null, callback);
            }
        });
    }

    /**
     * 已是房间群的成员：读取成员，进入 TRTC 房间（观众），观众通知其他人进房
     * @param owner 房主创建时为自己，观众进入时由群成员的身份得出
     */
    private void onRoomJoined(int roomId, final String owner, TRTCVoiceRoomDef.RoomParam roomParam, final TRTCVoiceRoomCallback.ActionCallback callback) {
        final String selfId = getSelfId();
        roomGeneration++;
        final int generation = roomGeneration;
        this.roomId = roomId;
        this.groupId = String.valueOf(roomId);
        this.ownerId = owner;
        this.inRoom = true;
        this.selfSeat = -1;
        seats.clear();
        members.clear();
        sentInvitations.clear();
        receivedInvitations.clear();
        roomInfo.roomId = roomId;
        // Seats 0 to seatCount are created, so seatCount 8 gives nine seats. Audience members pass
        // no parameters and start with an empty list until the owner's seatList arrives.
        if (roomParam != null) {
            roomInfo.roomName = roomParam.roomName;
            roomInfo.coverUrl = roomParam.coverUrl;
            roomInfo.needRequest = roomParam.needRequest;
            roomInfo.seatCount = roomParam.seatCount;
            // 0 号麦位为房主，1..seatCount 为上麦的观众
            ensureSeat(Math.max(roomParam.seatCount, 0));
        }
        // Added before loading, so the members map starts with the local user.
        members.put(selfId, getSelfInfo());
        loadMembers(groupId, new Runnable() {
            @Override
            public void run() {
                // Drops the result if another join or leave happened while members were loading.
                if (generation != roomGeneration) return;
                TRTCVoiceRoomDef.UserInfo ownerInfo = ownerId == null ? null : members.get(ownerId);
                roomInfo.ownerId = ownerId;
                roomInfo.ownerName = ownerInfo == null ? null : ownerInfo.userName;
                // Counts everyone loaded, including the local user.
                roomInfo.memberCount = members.size();
                enterTRTCRoom();
                // Only audience members announce themselves. The owner answers each announcement
                // with the full seat list.
                if (owner == null) {
                    TRTCVoiceRoomDef.UserInfo self = getSelfInfo();
                    Signal signal = new Signal(ACTION_ENTER_ROOM);
                    signal.userId = self.userId;
                    signal.userName = self.userName;
                    signal.userAvatar = self.userAvatar;
                    sendSignal(signal, null);
                }
                // The success callback is queued before the RoomInfo event. When already on the
                // main thread, the callback runs inline while the event stays posted.
                callback(callback, 0, "success");
                final TRTCVoiceRoomDef.RoomInfo info = copy(roomInfo);
                fire(new Event() {
                    @Override
                    public void on(TRTCVoiceRoomDelegate d) {
                        d.onRoomInfoChange(info);
                    }
                });
            }
        });
    }

    /**
     * 读取群成员和他们的资料，群主即房主
     **/
    private void loadMembers(final String id, final Runnable done) {
        // Chains two IM calls: group members, then their profiles. Errors still run done. On
        // success, a stale generation stops the chain, and done is never run.
        final int generation = roomGeneration;
        TIMGroupManager.getInstance().getGroupMembers(id, new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onError(int code, String desc) {
                Log.d(TAG, "getGroupMembers ----> code : " + code + " , msg : " + desc);
                runOnMain(done);
            }

            @Override
            public void onSuccess(List<TIMGroupMemberInfo> list) {
                if (generation != roomGeneration) return;
                List<String> ids = new ArrayList<>();
                for (TIMGroupMemberInfo info : list) {
                    ids.add(info.getUser());
                    // The IM group owner becomes ownerId, replacing whatever createRoom or
                    // enterRoom set.
                    if (info.getRole() == TIMGroupMemberRoleType.ROLE_TYPE_OWNER) {
                        ownerId = info.getUser();
                    }
                }
                // With no members, the profile query is skipped.
                if (ids.isEmpty()) {
                    runOnMain(done);
                    return;
                }
                TIMFriendshipManager.getInstance().getUsersProfile(ids, false, new TIMValueCallBack<List<TIMUserProfile>>() {
                    @Override
                    public void onError(int code, String desc) {
                        Log.d(TAG, "getUsersProfile ----> code : " + code + " , msg : " + desc);
                        runOnMain(done);
                    }

                    @Override
                    public void onSuccess(List<TIMUserProfile> profiles) {
                        if (generation != roomGeneration) return;
                        String selfId = getSelfId();
                        for (TIMUserProfile profile : profiles) {
                            // Skips the local user so the entry built by getSelfInfo stays.
                            // Members without a returned profile are not added.
                            if (profile.getIdentifier().equals(selfId)) continue;
                            members.put(profile.getIdentifier(), userInfo(profile.getIdentifier(), profile.getNickName(), profile.getFaceUrl()));
                        }
                        runOnMain(done);
                    }
                });
            }
        });
    }

    /**
     * Always enters as audience. enterSeat switches to anchor. The listener and audio quality are
     * set again on each entry.
     */
    private void enterTRTCRoom() {
        TRTCCloud trtcCloud = TRTCCloud.sharedInstance(context);
        trtcCloud.setListener(trtcListener);
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams(sdkAppId, getSelfId(), selfSig, roomId, "", "");
        params.role = TRTCCloudDef.TRTCRoleAudience;
        trtcCloud.setAudioQuality(audioQuality);
        trtcCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VOICE_CHATROOM);
    }

    /**
     * Forwards only failures to the delegate.
     */
    private final TRTCCloudListener trtcListener = new TRTCCloudListener() {
        @Override
        public void onEnterRoom(final long result) {
            // A negative result means entry failed, and it is passed on as the error code.
            if (result < 0) {
                fire(new Event() {
                    @Override
                    public void on(TRTCVoiceRoomDelegate d) {
                        d.onError((int) result, "进入语音房间失败");
                    }
                });
            }
        }

        @Override
        public void onError(final int errCode, final String errMsg, Bundle extraInfo) {
            fire(new Event() {
                @Override
                public void on(TRTCVoiceRoomDelegate d) {
                    d.onError(errCode, errMsg);
                }
            });
        }
    };

    /**
     * 清空当前房间的状态并退出 TRTC 房间，不通知其他人
     **/
    private void leaveRoomState() {
        // Raised first so callbacks still in flight see a new generation and leave state alone.
        // roomInfo is not reset, and the delegate is not told.
        roomGeneration++;
        inRoom = false;
        groupId = null;
        ownerId = null;
        selfSeat = -1;
        seats.clear();
        members.clear();
        sentInvitations.clear();
        receivedInvitations.clear();
        TRTCCloud trtcCloud = TRTCCloud.sharedInstance(context);
        // Local audio is stopped before the TRTC room is exited.
        trtcCloud.stopLocalAudio();
        trtcCloud.exitRoom();
    }

    @Override
    public void destroyRoom(final TRTCVoiceRoomCallback.ActionCallback callback) {
        if (!inRoom || !TextUtils.equals(getSelfId(), ownerId)) {
            callback(callback, CODE_ERROR, "只有房主可以解散房间");
            return;
        }
        // Captured because leaveRoomState nulls groupId before the send callback runs.
        final String id = groupId;
        sendSignal(new Signal(ACTION_DESTROY_ROOM), new TRTCVoiceRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                TIMGroupManager.getInstance().deleteGroup(id, new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        callback(callback, code, desc);
                    }

                    @Override
                    public void onSuccess() {
                        callback(callback, 0, "success");
                    }
                });
            }
        });
        // Runs after sendSignal has already checked inRoom, so the destroy message still goes out.
        leaveRoomState();
    }

    @Override
    public void exitRoom(final TRTCVoiceRoomCallback.ActionCallback callback) {
        if (!inRoom) {
            callback(callback, CODE_ERROR, "不在房间中");
            return;
        }
        // Captured because leaveRoomState nulls groupId before the send callback runs.
        final String id = groupId;
        sendSignal(new Signal(ACTION_EXIT_ROOM), new TRTCVoiceRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                TIMGroupManager.getInstance().quitGroup(id, new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        callback(callback, code, desc);
                    }

                    @Override
                    public void onSuccess() {
                        callback(callback, 0, "success");
                    }
                });
            }
        });
        leaveRoomState();
    }

    @Override
    public void getUserInfoList(List<String> userIdList, final TRTCVoiceRoomCallback.UserListCallback callback) {
        if (callback == null) return;
        final List<TRTCVoiceRoomDef.UserInfo> list = new ArrayList<>();
        if (userIdList == null) {
            for (TRTCVoiceRoomDef.UserInfo info : members.values()) {
                if (!TextUtils.equals(info.userId, ownerId)) {
                    list.add(copy(info));
                }
            }
        } else {
            for (String userId : userIdList) {
                TRTCVoiceRoomDef.UserInfo info = members.get(userId);
                if (info != null) {
                    list.add(copy(info));
                }
            }
        }
        // Captured now, because the posted result runs later.
        final boolean ok = inRoom;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    callback.onCallback(0, "success", list);
                } else {
                    callback.onCallback(CODE_ERROR, "不在房间中", list);
                }
            }
        });
    }

    @Override
    public void setAudioQuality(int quality) {
        // Stored for later room entries and applied to TRTC at once.
        audioQuality = quality;
        TRTCCloud.sharedInstance(context).setAudioQuality(quality);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 麦位
    ///////////////////////////////////////////////////////////////////////////

    private void ensureSeat(int index) {
        // Grows the list to index + 1 unused seats. For example, size 3 and index 5 adds seats 3,
        // 4 and 5. A negative index adds nothing.
        while (seats.size() <= index) {
            seats.add(new TRTCVoiceRoomDef.SeatInfo());
        }
    }

    @Override
    public void enterSeat(final int seatIndex, final TRTCVoiceRoomCallback.ActionCallback callback) {
        if (!inRoom) {
            callback(callback, CODE_ERROR, "不在房间中");
            return;
        }
        if (seatIndex < 0) {
            callback(callback, CODE_ERROR, "麦位不存在");
            return;
        }
        final String selfId = getSelfId();
        if (selfSeat == seatIndex) {
            callback(callback, 0, "已在该麦位上");
            return;
        }
        if (selfSeat >= 0) {
            callback(callback, CODE_ERROR, "已在其他麦位上");
            return;
        }
        // Grows the list so the seat can be read even beyond the current table.
        ensureSeat(seatIndex);
        TRTCVoiceRoomDef.SeatInfo seat = seats.get(seatIndex);
        if (seat.status == TRTCVoiceRoomDef.SeatInfo.STATUS_CLOSE) {
            callback(callback, CODE_ERROR, "麦位已关闭");
            return;
        }
        if (seat.status == TRTCVoiceRoomDef.SeatInfo.STATUS_USED && !selfId.equals(seat.userId)) {
            callback(callback, CODE_ERROR, "麦位已被占用");
            return;
        }
        final TRTCVoiceRoomDef.UserInfo self = getSelfInfo();
        Signal signal = new Signal(ACTION_ENTER_SEAT);
        signal.index = seatIndex;
        signal.userId = self.userId;
        signal.userName = self.userName;
        signal.userAvatar = self.userAvatar;
        // Captured so a send that finishes after leaving or changing rooms does not touch the new
        // room.
        final int generation = roomGeneration;
        sendSignal(signal, new TRTCVoiceRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                if (code == 0 && generation == roomGeneration) {
                    selfSeat = seatIndex;
                    // Read again because a seatList may have replaced the seat's fields while the
                    // send was in flight.
                    TRTCVoiceRoomDef.SeatInfo seat = seats.get(seatIndex);
                    seat.status = TRTCVoiceRoomDef.SeatInfo.STATUS_USED;
                    seat.userId = self.userId;
                    TRTCCloud trtcCloud = TRTCCloud.sharedInstance(context);
                    trtcCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor);
                    trtcCloud.startLocalAudio();
                    // A mute set by the owner on the empty seat applies to the newcomer.
                    trtcCloud.muteLocalAudio(seat.mute);
                    fireEnterSeat(seatIndex, self);
                    fireSeatList();
                }
                // The caller gets the send result even when the local update was skipped as stale.
                callback(callback, code, msg);
            }
        });
    }

    /**
     * 不在麦位上时直接成功
     **/
    @Override
    public void leaveSeat(final TRTCVoiceRoomCallback.ActionCallback callback) {
        // Also succeeds when out of the room, so callers can always call it on teardown.
        if (!inRoom || selfSeat < 0) {
            callback(callback, 0, "不在麦位上");
            return;
        }
        final int index = selfSeat;
        final TRTCVoiceRoomDef.UserInfo self = getSelfInfo();
        Signal signal = new Signal(ACTION_LEAVE_SEAT);
        signal.index = index;
        final int generation = roomGeneration;
        sendSignal(signal, new TRTCVoiceRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                // selfSeat is checked too, so a leave that raced with another seat change does not
                // free the wrong seat.
                if (code == 0 && generation == roomGeneration && selfSeat == index) {
                    selfSeat = -1;
                    // Clears the seat's mute as well.
                    freeSeat(index);
                    TRTCCloud trtcCloud = TRTCCloud.sharedInstance(context);
                    // Audio is stopped before the role drops back to audience.
                    trtcCloud.stopLocalAudio();
                    trtcCloud.switchRole(TRTCCloudDef.TRTCRoleAudience);
                    fireLeaveSeat(index, self);
                    fireSeatList();
                }
                callback(callback, code, msg);
            }
        });
    }

    @Override
    public void muteSeat(final int seatIndex, final boolean isMute, final TRTCVoiceRoomCallback.ActionCallback callback) {
        if (!inRoom || !TextUtils.equals(getSelfId(), ownerId)) {
            callback(callback, CODE_ERROR, "只有房主可以禁麦");
            return;
        }
        if (seatIndex < 0) {
            callback(callback, CODE_ERROR, "麦位不存在");
            return;
        }
        Signal signal = new Signal(ACTION_MUTE_SEAT);
        signal.index = seatIndex;
        signal.mute = isMute;
        final int generation = roomGeneration;
        sendSignal(signal, new TRTCVoiceRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                if (code == 0 && generation == roomGeneration) {
                    applySeatMute(seatIndex, isMute);
                }
                callback(callback, code, msg);
            }
        });
    }

    /**
     * Resets the seat to empty and unmuted, growing the list first if needed.
     */
    private void freeSeat(int index) {
        ensureSeat(index);
        TRTCVoiceRoomDef.SeatInfo seat = seats.get(index);
        seat.status = TRTCVoiceRoomDef.SeatInfo.STATUS_UNUSED;
        seat.userId = null;
        seat.mute = false;
    }

    /**
     * 空麦位只记录禁麦状态，有人的麦位通知禁麦变化
     **/
    private void applySeatMute(final int index, final boolean mute) {
        ensureSeat(index);
        TRTCVoiceRoomDef.SeatInfo seat = seats.get(index);
        seat.mute = mute;
        // When the seat is the local user's, the local audio mute follows it directly.
        if (index == selfSeat) {
            TRTCCloud.sharedInstance(context).muteLocalAudio(mute);
        }
        if (seat.status == TRTCVoiceRoomDef.SeatInfo.STATUS_USED) {
            fire(new Event() {
                @Override
                public void on(TRTCVoiceRoomDelegate d) {
                    d.onSeatMute(index, mute);
                }
            });
        }
        // The full list is sent even when the seat is empty and no mute event fired.
        fireSeatList();
    }

    /**
     * 房主广播的完整麦位表，与本地的比较后通知变化
     **/
    private void applySeatList(List<TRTCVoiceRoomDef.SeatInfo> list) {
        if (list == null) return;
        // Grows the list to the broadcast length. An empty list adds nothing, and local seats
        // beyond the list length are left unchanged.
        ensureSeat(list.size() - 1);
        for (int i = 0; i < list.size(); i++) {
            // A null entry counts as an empty, unmuted seat.
            TRTCVoiceRoomDef.SeatInfo now = list.get(i) == null ? new TRTCVoiceRoomDef.SeatInfo() : list.get(i);
            TRTCVoiceRoomDef.SeatInfo old = seats.get(i);
            // Only occupied seats have an occupant to compare. A leftover userId on an empty or
            // closed seat is ignored.
            String oldUser = old.status == TRTCVoiceRoomDef.SeatInfo.STATUS_USED ? old.userId : null;
            String newUser = now.status == TRTCVoiceRoomDef.SeatInfo.STATUS_USED ? now.userId : null;
            boolean oldMute = old.mute;
            old.status = now.status;
            old.userId = now.userId;
            old.mute = now.mute;
            // A new occupant yields a leave event for the old one, then an enter event for the new
            // one.
            if (!TextUtils.equals(oldUser, newUser)) {
                if (oldUser != null) {
                    fireLeaveSeat(i, userInfo(oldUser));
                }
                if (newUser != null) {
                    fireEnterSeat(i, userInfo(newUser));
                }
            }
            // Fires a mute event when an occupied seat's mute flips, or when a new occupant lands
            // on a muted seat. For example, seat 2 moving from unmuted A to muted B gives leave A,
            // enter B, then mute true. An empty seat flipping to muted fires nothing. Only seat
            // records and events change here: selfSeat and local TRTC audio are left as they are.
            if (newUser != null && (now.mute != oldMute || (!TextUtils.equals(oldUser, newUser) && now.mute))) {
                final int index = i;
                final boolean mute = now.mute;
                fire(new Event() {
                    @Override
                    public void on(TRTCVoiceRoomDelegate d) {
                        d.onSeatMute(index, mute);
                    }
                });
            }
        }
        fireSeatList();
    }

    /**
     * 重新进入房间页面时，把当前麦位通知给新的页面
     **/
    private void replaySeats() {
        // Repeats enter events for occupied seats, and mute events for the muted ones, then sends
        // the full list. No leave events are sent.
        for (int i = 0; i < seats.size(); i++) {
            TRTCVoiceRoomDef.SeatInfo seat = seats.get(i);
            if (seat.status != TRTCVoiceRoomDef.SeatInfo.STATUS_USED) continue;
            fireEnterSeat(i, userInfo(seat.userId));
            if (seat.mute) {
                final int index = i;
                fire(new Event() {
                    @Override
                    public void on(TRTCVoiceRoomDelegate d) {
                        d.onSeatMute(index, true);
                    }
                });
            }
        }
        fireSeatList();
    }

    /**
     * Broadcasts copies of every seat and a profile for each occupant, so receivers can name
     * people they have not seen join. onSignal calls it only on the owner, once for each enterRoom
     * received.
     */
    private void sendSeatList() {
        Signal signal = new Signal(ACTION_SEAT_LIST);
        signal.seats = new ArrayList<>();
        signal.users = new ArrayList<>();
        for (TRTCVoiceRoomDef.SeatInfo seat : seats) {
            signal.seats.add(copy(seat));
            if (seat.status == TRTCVoiceRoomDef.SeatInfo.STATUS_USED && seat.userId != null) {
                signal.users.add(userInfo(seat.userId));
            }
        }
        sendSignal(signal, null);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 消息与邀请
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void sendRoomTextMsg(String message, TRTCVoiceRoomCallback.ActionCallback callback) {
        // Sent as a plain text element rather than a Signal. Receivers raise onRecvRoomTextMsg.
        TIMTextElem elem = new TIMTextElem();
        elem.setText(message);
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        sendMessage(msg, callback);
    }

    @Override
    public void sendRoomCustomMsg(String cmd, String message, TRTCVoiceRoomCallback.ActionCallback callback) {
        // Any member may send one. Receivers pass cmd and message through unchanged.
        Signal signal = new Signal(ACTION_CUSTOM_MSG);
        signal.cmd = cmd;
        signal.message = message;
        sendSignal(signal, callback);
    }

    @Override
    public String sendInvitation(String cmd, String userId, String content, TRTCVoiceRoomCallback.ActionCallback callback) {
        // Returns an empty string instead of an id when not in the room or when userId is empty.
        if (!inRoom || TextUtils.isEmpty(userId)) {
            callback(callback, CODE_ERROR, inRoom ? "userId 为空" : "不在房间中");
            return "";
        }
        // The id is recorded before sending, so an acceptance coming back is matched against it.
        // The invitation is broadcast to the whole group, and only the invitee acts on it.
        String id = UUID.randomUUID().toString();
        sentInvitations.put(id, userId);
        Signal signal = new Signal(ACTION_INVITATION);
        signal.inviteID = id;
        signal.cmd = cmd;
        signal.content = content;
        signal.invitee = userId;
        sendSignal(signal, callback);
        return id;
    }

    @Override
    public void acceptInvitation(String id, TRTCVoiceRoomCallback.ActionCallback callback) {
        // Removed before checking, so a second accept of the same id fails. The acceptance is
        // broadcast, and the inviter matches the sender against its record.
        String inviter = receivedInvitations.remove(id);
        if (!inRoom || inviter == null) {
            callback(callback, CODE_ERROR, "邀请不存在");
            return;
        }
        Signal signal = new Signal(ACTION_ACCEPT_INVITATION);
        signal.inviteID = id;
        signal.userId = inviter;
        sendSignal(signal, callback);
    }

    /**
     * The Signal is serialized with Gson into UTF-8 bytes, and the desc marks it for the
     * receivers' filter.
     */
    private void sendSignal(Signal signal, TRTCVoiceRoomCallback.ActionCallback callback) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(gson.toJson(signal).getBytes(StandardCharsets.UTF_8));
        elem.setDesc(BUSINESS_ID);
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        sendMessage(msg, callback);
    }

    private void sendMessage(TIMMessage msg, final TRTCVoiceRoomCallback.ActionCallback callback) {
        // Reports failure instead of sending when no room is open.
        if (!inRoom || groupId == null) {
            callback(callback, CODE_ERROR, "不在房间中");
            return;
        }
        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
        conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                callback(callback, code, desc);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                callback(callback, 0, "success");
            }
        });
    }

    /**
     * IM 新消息：只处理当前房间群的消息
     **/
    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        // Handles only messages from other members of the current room's group, in order. Text
        // elements become text events, and custom elements with the VoiceRoom desc are decoded and
        // applied. It always returns false.
        for (TIMMessage msg : msgs) {
            // Leaving the room stops processing of the rest of the batch.
            if (!inRoom || groupId == null) return false;
            TIMConversation conversation = msg.getConversation();
            if (conversation == null || conversation.getType() != TIMConversationType.Group
                    || !groupId.equals(conversation.getPeer())) {
                continue;
            }
            String sender = msg.getSender();
            // The local user's own echoes are skipped, since the sender has already applied its
            // changes locally.
            if (TextUtils.isEmpty(sender) || sender.equals(getSelfId())) continue;
            for (int i = 0; i < msg.getElementCount(); i++) {
                TIMElem elem = msg.getElement(i);
                if (elem instanceof TIMTextElem) {
                    final String text = ((TIMTextElem) elem).getText();
                    final TRTCVoiceRoomDef.UserInfo info = senderInfo(sender, msg);
                    fire(new Event() {
                        @Override
                        public void on(TRTCVoiceRoomDelegate d) {
                            d.onRecvRoomTextMsg(text, info);
                        }
                    });
                } else if (elem instanceof TIMCustomElem && BUSINESS_ID.equals(((TIMCustomElem) elem).getDesc())) {
                    Signal signal;
                    try {
                        signal = gson.fromJson(new String(((TIMCustomElem) elem).getData(), StandardCharsets.UTF_8), Signal.class);
                    } catch (Exception e) {
                        Log.d(TAG, "onNewMessages ----> bad signal : " + e.getMessage());
                        continue;
                    }
                    if (signal != null && signal.action != null) {
                        onSignal(sender, msg, signal);
                    }
                }
            }
        }
        return false;
    }

    private void onSignal(final String sender, TIMMessage msg, final Signal signal) {
        // Computed once per signal. Only destroyRoom, seatList and muteSeat require the sender to
        // be the owner.
        boolean fromOwner = sender.equals(ownerId);
        boolean isOwner = TextUtils.equals(getSelfId(), ownerId);
        switch (signal.action) {
            // The sender's entry is always replaced by the announced profile. onAudienceEnter
            // fires only for someone new. The owner answers every announcement with the full seat
            // list.
            case ACTION_ENTER_ROOM: {
                TRTCVoiceRoomDef.UserInfo info = userInfo(sender, signal.userName, signal.userAvatar);
                boolean isNew = !members.containsKey(sender);
                members.put(sender, info);
                roomInfo.memberCount = members.size();
                if (isNew) {
                    final TRTCVoiceRoomDef.UserInfo user = copy(info);
                    fire(new Event() {
                        @Override
                        public void on(TRTCVoiceRoomDelegate d) {
                            d.onAudienceEnter(user);
                        }
                    });
                }
                if (isOwner) {
                    sendSeatList();
                }
                break;
            }
            case ACTION_EXIT_ROOM: {
                // Frees each seat the sender held, firing a leave and a seat list per seat. Then
                // the sender is dropped from members, and onAudienceExit fires even for someone
                // never listed.
                final TRTCVoiceRoomDef.UserInfo user = senderInfo(sender, msg);
                for (int i = 0; i < seats.size(); i++) {
                    TRTCVoiceRoomDef.SeatInfo seat = seats.get(i);
                    if (seat.status == TRTCVoiceRoomDef.SeatInfo.STATUS_USED && sender.equals(seat.userId)) {
                        freeSeat(i);
                        fireLeaveSeat(i, user);
                        fireSeatList();
                    }
                }
                members.remove(sender);
                roomInfo.memberCount = members.size();
                // Collection.remove on values drops only the first entry pointing to the sender,
                // so one invitation per map is cleared.
                sentInvitations.values().remove(sender);
                receivedInvitations.values().remove(sender);
                fire(new Event() {
                    @Override
                    public void on(TRTCVoiceRoomDelegate d) {
                        d.onAudienceExit(user);
                    }
                });
                break;
            }
            case ACTION_DESTROY_ROOM: {
                // Ignored unless the owner sent it. Without a delegate, the room is left through
                // exitRoom, which sends an exit signal and quits the group. With a delegate, the
                // page decides.
                if (!fromOwner) break;
                final String id = groupId;
                final TRTCVoiceRoomDelegate d = delegate;
                if (d == null) {
                    exitRoom(null);
                } else {
                    runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            d.onRoomDestroy(id);
                        }
                    });
                }
                break;
            }
            case ACTION_SEAT_LIST: {
                // Owner only. Unknown users from the broadcast are added first, so the seat events
                // can name them. Existing entries are not overwritten.
                if (!fromOwner) break;
                if (signal.users != null) {
                    for (TRTCVoiceRoomDef.UserInfo user : signal.users) {
                        if (user != null && user.userId != null && !members.containsKey(user.userId)) {
                            members.put(user.userId, user);
                        }
                    }
                }
                applySeatList(signal.seats);
                break;
            }
            case ACTION_ENTER_SEAT: {
                // 还没收到房主的麦位表时，麦位号以建房时最多的麦位数为限
                int seatLimit = seats.isEmpty() ? MAX_SEAT_COUNT + 1 : seats.size();
                if (signal.index == null || signal.index < 0 || signal.index >= seatLimit) break;
                int index = signal.index;
                TRTCVoiceRoomDef.UserInfo info = members.get(sender);
                if (info == null) {
                    info = userInfo(sender, signal.userName, signal.userAvatar);
                }
                ensureSeat(index);
                TRTCVoiceRoomDef.SeatInfo seat = seats.get(index);
                // A closed seat, or one held by someone else, ignores the request. A repeat from
                // the current occupant fires the enter event again.
                if (seat.status == TRTCVoiceRoomDef.SeatInfo.STATUS_CLOSE
                        || (seat.status == TRTCVoiceRoomDef.SeatInfo.STATUS_USED && !sender.equals(seat.userId))) break;
                seat.status = TRTCVoiceRoomDef.SeatInfo.STATUS_USED;
                seat.userId = sender;
                fireEnterSeat(index, info);
                // Replays a mute already stored on the seat so the page shows the newcomer as
                // muted.
                if (seat.mute) {
                    final int i = index;
                    fire(new Event() {
                        @Override
                        public void on(TRTCVoiceRoomDelegate d) {
                            d.onSeatMute(i, true);
                        }
                    });
                }
                fireSeatList();
                break;
            }
            case ACTION_LEAVE_SEAT: {
                // 还没收到房主的麦位表时，麦位号以建房时最多的麦位数为限
                int seatLimit = seats.isEmpty() ? MAX_SEAT_COUNT + 1 : seats.size();
                if (signal.index == null || signal.index < 0 || signal.index >= seatLimit) break;
                int index = signal.index;
                // Only the seat's recorded occupant can free it.
                if (!sender.equals(seats.get(index).userId)) break;
                freeSeat(index);
                fireLeaveSeat(index, senderInfo(sender, msg));
                fireSeatList();
                break;
            }
            case ACTION_MUTE_SEAT: {
                // Owner only. A missing mute flag counts as false.
                if (!fromOwner || signal.index == null || signal.index < 0) break;
                applySeatMute(signal.index, signal.mute != null && signal.mute);
                break;
            }
            case ACTION_CUSTOM_MSG: {
                // Accepted from any member.
                final TRTCVoiceRoomDef.UserInfo user = senderInfo(sender, msg);
                fire(new Event() {
                    @Override
                    public void on(TRTCVoiceRoomDelegate d) {
                        d.onRecvRoomCustomMsg(signal.cmd, signal.message, user);
                    }
                });
                break;
            }
            case ACTION_INVITATION: {
                // Only the addressed invitee records the invitation, keyed by id with the inviter,
                // for acceptInvitation to check.
                if (signal.inviteID == null || !TextUtils.equals(signal.invitee, getSelfId())) break;
                receivedInvitations.put(signal.inviteID, sender);
                fire(new Event() {
                    @Override
                    public void on(TRTCVoiceRoomDelegate d) {
                        d.onReceiveNewInvitation(signal.inviteID, sender, signal.cmd, signal.content);
                    }
                });
                break;
            }
            case ACTION_ACCEPT_INVITATION: {
                // Accepted only from the invitee recorded for that id. The record is then removed,
                // so a repeated acceptance fires nothing.
                if (signal.inviteID == null || !sender.equals(sentInvitations.get(signal.inviteID))) break;
                sentInvitations.remove(signal.inviteID);
                fire(new Event() {
                    @Override
                    public void on(TRTCVoiceRoomDelegate d) {
                        d.onInviteeAccepted(signal.inviteID, sender);
                    }
                });
                break;
            }
            // Unknown actions are ignored.
            default:
                break;
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 工具
    ///////////////////////////////////////////////////////////////////////////

    private TRTCVoiceRoomDef.UserInfo senderInfo(String sender, TIMMessage msg) {
        // Uses a copy of the member entry if there is one. Otherwise it builds a profile from the
        // message's sender profile. If neither exists, it falls back to the bare id, which then
        // also serves as the name.
        TRTCVoiceRoomDef.UserInfo info = members.get(sender);
        if (info != null) return copy(info);
        TIMUserProfile profile = msg.getSenderProfile();
        return profile == null ? userInfo(sender, null, null) : userInfo(sender, profile.getNickName(), profile.getFaceUrl());
    }

    /**
     * Uses a copy of the member entry, or the bare id as both id and name.
     */
    private TRTCVoiceRoomDef.UserInfo userInfo(String userId) {
        TRTCVoiceRoomDef.UserInfo info = members.get(userId);
        return info != null ? copy(info) : userInfo(userId, null, null);
    }

    /**
     * An empty name becomes the id. For example, ("u1", "", null) yields the name "u1".
     */
    private static TRTCVoiceRoomDef.UserInfo userInfo(String userId, String name, String avatar) {
        TRTCVoiceRoomDef.UserInfo info = new TRTCVoiceRoomDef.UserInfo();
        info.userId = userId;
        info.userName = TextUtils.isEmpty(name) ? userId : name;
        info.userAvatar = avatar;
        return info;
    }

    /**
     * 事件里交出去的都是副本，页面改动它们不影响房间状态
     **/
    private static TRTCVoiceRoomDef.UserInfo copy(TRTCVoiceRoomDef.UserInfo info) {
        // Going through userInfo means a copy of an entry with an empty name gets the id as its
        // name.
        return userInfo(info.userId, info.userName, info.userAvatar);
    }

    /**
     * Copies a seat so later changes to the live seat list do not reach pages holding earlier
     * lists.
     */
    private static TRTCVoiceRoomDef.SeatInfo copy(TRTCVoiceRoomDef.SeatInfo seat) {
        TRTCVoiceRoomDef.SeatInfo info = new TRTCVoiceRoomDef.SeatInfo();
        info.status = seat.status;
        info.mute = seat.mute;
        info.userId = seat.userId;
        return info;
    }

    /**
     * Copies every RoomInfo field so the page never holds the shared roomInfo.
     */
    private static TRTCVoiceRoomDef.RoomInfo copy(TRTCVoiceRoomDef.RoomInfo room) {
        TRTCVoiceRoomDef.RoomInfo info = new TRTCVoiceRoomDef.RoomInfo();
        info.roomId = room.roomId;
        info.roomName = room.roomName;
        info.coverUrl = room.coverUrl;
        info.ownerId = room.ownerId;
        info.ownerName = room.ownerName;
        info.memberCount = room.memberCount;
        info.needRequest = room.needRequest;
        info.seatCount = room.seatCount;
        return info;
    }

    /**
     * Copies again at delivery, so each delegate call gets its own object even when the same
     * UserInfo is passed twice.
     */
    private void fireEnterSeat(final int index, final TRTCVoiceRoomDef.UserInfo user) {
        fire(new Event() {
            @Override
            public void on(TRTCVoiceRoomDelegate d) {
                d.onAnchorEnterSeat(index, copy(user));
            }
        });
    }

    /**
     * Copies again at delivery, so each delegate call gets its own object even when the same
     * UserInfo is passed twice.
     */
    private void fireLeaveSeat(final int index, final TRTCVoiceRoomDef.UserInfo user) {
        fire(new Event() {
            @Override
            public void on(TRTCVoiceRoomDelegate d) {
                d.onAnchorLeaveSeat(index, copy(user));
            }
        });
    }

    private void fireSeatList() {
        // The snapshot is taken now, so the page sees the seats as they were when the event was
        // fired, not when it is delivered.
        final List<TRTCVoiceRoomDef.SeatInfo> list = new ArrayList<>();
        for (TRTCVoiceRoomDef.SeatInfo seat : seats) {
            list.add(copy(seat));
        }
        fire(new Event() {
            @Override
            public void on(TRTCVoiceRoomDelegate d) {
                d.onSeatListChange(list);
            }
        });
    }

    /**
     * One deferred delegate call, run by fire against whichever delegate is set at delivery.
     */
    private interface Event {
        void on(TRTCVoiceRoomDelegate delegate);
    }

    /**
     * 事件按发生的顺序在主线程交给当前的 delegate
     **/
    private void fire(final Event event) {
        // Always posted, even on the main thread, so events keep their firing order. An event
        // whose delegate is null at delivery is dropped.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                TRTCVoiceRoomDelegate d = delegate;
                if (d != null) {
                    event.on(d);
                }
            }
        });
    }

    private void runOnMain(Runnable runnable) {
        // Runs inline on the main thread. A callback can therefore reach the caller before
        // delegate events fired just before it, which are still queued.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    private void callback(final TRTCVoiceRoomCallback.ActionCallback callback, final int code, final String msg) {
        // A null callback is allowed and silently dropped.
        if (callback == null) return;
        runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onCallback(code, msg);
            }
        });
    }
}
