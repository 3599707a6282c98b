/*
 * Runs a voice room screen. On start it reads room and user extras from the launch bundle, sets up
 * the member and chat lists, logs into the shared TRTCVoiceRoom instance, requests room details
 * from the server and removes the floating video window. After setDelegate, room SDK callbacks
 * arrive through the delegate methods, which turn seat changes, entries, exits and "Gift" or
 * "System" custom commands into chat lines through addMessage and update the member list adapter.
 * Outgoing text messages and gift events go through the SDK and are added to the local chat only
 * after a zero result code. Subclasses supply the owner lookup and the back and settings handlers,
 * and may override the exit, take-seat and onBanned hooks.
 */
package com.ellaria.cjds.activitys.voidoroom.room;

import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.controller.managers.RecyclerViewNoBugLinearLayoutManager;
import com.ellaria.cjds.adapters.videoroom.VideoRoomMessageListAdapter;
import com.ellaria.cjds.adapters.videoroom.VideoRoomUserListAdapter;
import com.ellaria.cjds.databinding.ActivityVideoRoomBinding;
import com.ellaria.cjds.dialogs.InputDialog;
import com.ellaria.cjds.dialogs.videoroom.VideoRoomDataDialog;
import com.ellaria.cjds.model.videoroom.MemberEntity;
import com.ellaria.cjds.model.videoroom.TRTCVoiceRoom;
import com.ellaria.cjds.model.videoroom.TRTCVoiceRoomCallback;
import com.ellaria.cjds.model.videoroom.TRTCVoiceRoomDef;
import com.ellaria.cjds.model.videoroom.TRTCVoiceRoomDelegate;
import com.ellaria.cjds.model.videoroom.data.VideoRoomDynamicMessage;
import com.ellaria.cjds.model.videoroom.data.VideoRoomGiftEvent;
import com.ellaria.cjds.model.videoroom.data.VideoRoomGiftMessage;
import com.ellaria.cjds.model.videoroom.data.VideoRoomMessage;
import com.ellaria.cjds.model.videoroom.data.VideoRoomSystemMessage;
import com.ellaria.cjds.model.videoroom.data.VideoRoomTextMessage;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.request.RoomFollowRequest;
import com.ellaria.cjds.request.model.response.RoomResponse;
import com.ellaria.cjds.request.model.response.RoomUserRoleResponse;
import com.ellaria.cjds.request.model.response.UserInfo;
import com.ellaria.cjds.utils.TextHandler;
import com.ellaria.cjds.utils.UserUtil;
import com.ellaria.cjds.windows.utils.VideoFloatWindowUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 音频房间基类
 **/
public abstract class VideoRoomActivity extends ABaseActivity<ActivityVideoRoomBinding> implements View.OnClickListener, TRTCVoiceRoomDelegate {

    /**
     * Bundle keys read by initData. The string values are read with getString, so a missing key
     * leaves the matching field null.
     */
    protected static final String VOICEROOM_ROOM_ID = "room_id";
    protected static final String VOICEROOM_ROOM_NAME = "room_name";
    protected static final String VOICEROOM_ROOM_COVER = "room_cover";
    protected static final String VOICEROOM_USER_NAME = "user_name";
    protected static final String VOICEROOM_USER_AVATAR = "user_avatar";
    protected static final String VOICEROOM_USER_ID = "user_id";
    protected static final String VOICEROOM_USER_SIG = "user_sig";
    /**
     * 房间创建人
     **/
    protected static final String VOICEROOM_OWNER_USER_ID = "owner_user_id";
    /**
     * 房间是否需要申请才能进入
     **/
    protected static final String VOICEROOM_NEED_REQUEST = "need_request";
    /**
     * 房间音质
     **/
    protected static final String VOICEROOM_AUDIO_QUALITY = "audio_quality";
    /**
     * 房间是否正在直播中
     **/
    protected static final String VOICEROOM_IN_ROOM = "in_room";
    /**
     * 上麦人数
     **/
    protected static final String VOICEROOM_SEAT_COUNT = "seat_count";

    /**
     * Key for the seat limit; initData falls back to 5 when it is absent.
     */
    protected static final String VOICEROOM_MAX_SEAT_SIZE = "max_size";

    /**
     * Used as the log tag by every Log.d call in this class.
     */
    public static final String TYPE_VOICE_ROOM = "VoiceRoom";

    /**
     * TRTC SDKAppID
     **/
    private static final int SDK_APP_ID = 0;


    /**
     * Room id from the bundle, 0 when absent; it is sent with the follow, room-data and user-role
     * requests.
     */
    int mRoomId;
    protected String mRoomName;
    protected String mMainSeatUserId;
    protected String mUserName;
    protected String mUserAvatar;
    protected boolean mNeedRequest;
    protected int mAudioQuality;
    protected boolean isInRoom;
    protected int maxSize;
    protected String mRoomCover;
    protected int mCurrentRole;
    /**
     * Owner id from the bundle, handed to the user list adapter's constructor in initData.
     */
    protected String roomMasterId;

    protected String mSelfUserId;
    /**
     * The layout manager that is actually installed on the message list; addMessage scrolls
     * through it.
     */
    LinearLayoutManager linearLayoutManager;

    /**
     * Obtained with sharedInstance(this) in initData, which also makes this activity its delegate.
     */
    TRTCVoiceRoom mTRTCVoiceRoom;


    VideoRoomMessageListAdapter messageListAdapter;
    VideoRoomUserListAdapter userListAdapter;

    /**
     * Logged-in profile from UserUtil. Its token authorises every server request here, and its
     * logincode and yxtoken drive login, so initData must run before those calls.
     */
    UserInfo userInfo;

    /**
     * Stays null until getVideoRoomData succeeds; the follow and notice buttons return early while
     * it is null.
     */
    RoomResponse roomResponse;

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    protected boolean isDark() {
        // Inverts whatever the base class reports.
        return !super.isDark();
    }

    @Override
    public void initActirity() {
        // Order matters: initData fills userInfo, mRoomId and mTRTCVoiceRoom, and loginVideoRoom
        // and getVideoRoomData both read them.
        getDataBinding().setOnClick(this);
        initData();
        loginVideoRoom();
        getVideoRoomData();
        initWin();
    }

    private void initWin() {
        // Asks VideoFloatWindowUtil to remove its floating window when this screen opens.
        VideoFloatWindowUtil.remove();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Init
    ///////////////////////////////////////////////////////////////////////////


    private void initData() {
        userInfo = UserUtil.getUserUtil(this).getUserInfo();
        // Defaults when extras are missing: room id 0, audio quality 3, max size 5, and false for
        // both flags.
        mRoomId = getBundle().getInt(VOICEROOM_ROOM_ID, 0);
        mRoomName = getBundle().getString(VOICEROOM_ROOM_NAME);
        mUserName = getBundle().getString(VOICEROOM_USER_NAME);
        mSelfUserId = getBundle().getString(VOICEROOM_USER_ID);
        roomMasterId = getBundle().getString(VOICEROOM_OWNER_USER_ID);
        mNeedRequest = getBundle().getBoolean(VOICEROOM_NEED_REQUEST, false);
        isInRoom = getBundle().getBoolean(VOICEROOM_IN_ROOM, false);
        mUserAvatar = getBundle().getString(VOICEROOM_USER_AVATAR);
        mRoomCover = getBundle().getString(VOICEROOM_ROOM_COVER);
        mAudioQuality = getBundle().getInt(VOICEROOM_AUDIO_QUALITY, 3);
        maxSize = getBundle().getInt(VOICEROOM_MAX_SEAT_SIZE, 5);

        getDataBinding().peopleRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The adapter is created with the owner id and also receives sizeView, so it can update
        // that view as members change.
        getDataBinding().peopleRecyclerView.setAdapter(userListAdapter = new VideoRoomUserListAdapter(this, roomMasterId));
        userListAdapter.setSiezView(getDataBinding().sizeView);

        getDataBinding().messageRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        getDataBinding().messageRecyclerView.setAdapter(messageListAdapter = new VideoRoomMessageListAdapter(this));


        // Replaces the RecyclerViewNoBugLinearLayoutManager set just above on the same list.
        // stackFromEnd keeps a short chat pinned to the bottom, and the field keeps a handle for
        // scrolling in addMessage.
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setStackFromEnd(true);//列表从底部开始展示
        getDataBinding().messageRecyclerView.setLayoutManager(linearLayoutManager);

        mTRTCVoiceRoom = TRTCVoiceRoom.sharedInstance(this);

        // Set last, because delegate callbacks write into the adapters created above.
        mTRTCVoiceRoom.setDelegate(this);
    }


    @Override
    public void onClick(View view) {

        // Dispatches on view id; any id not listed falls to default and does nothing.
        switch (view.getId()) {
            case R.id.exteButton:
                //离开直播间
                onExitButton();
                break;
            case R.id.takeSeatButton:
                onTakeSeatButton();
                break;
            case R.id.setingButton:
                onSetingButton();
                break;
            case R.id.backButton:
                onBackButton();
                break;
            case R.id.inputButton:
                onInputButton();
                break;
            case R.id.noticeButton:
                //公告
                onNoticeButton();
                break;
            case R.id.followButton:
                //关注
                onFollowButton();
                break;
            default:
                break;
        }
    }

    private void onFollowButton() {
        // Ignored until room data has loaded, because the success handler in uploadFollow writes
        // into roomResponse.
        if (roomResponse == null) return;
        // The button's selected state means "currently followed": when selected it sends flag 0 to
        // unfollow, otherwise flag 1 to follow.
        if (getDataBinding().followButton.isSelected()) {
            //取关
            uploadFollow(new RoomFollowRequest(mRoomId, 0));

        } else {
            //加关
            uploadFollow(new RoomFollowRequest(mRoomId, 1));
        }
    }

    private void uploadFollow(RoomFollowRequest data) {
        RequestManager.getInstance().setRoomFollow(data, userInfo.getToken(), new RequestObserver<CommonResponse>() {
            @Override
            public void onSucceed(CommonResponse response) {
                if (CommonResponse.isOK(context, response)) {
                    // Flips the button's state as it stands when the response arrives, rather than
                    // using the flag that was sent. For example, a selected button plus an OK
                    // response gives setFollow(false) and a deselected button. A failed or non-OK
                    // response changes nothing.
                    roomResponse.setFollow(!getDataBinding().followButton.isSelected());
                    getDataBinding().followButton.setSelected(roomResponse.isFollow());
                }
            }

            @Override
            public void onFailed(RequestException error) {

            }
        });
    }

    private void onNoticeButton() {
        // Opens the room data dialog with the loaded room response; does nothing before it loads.
        if (roomResponse == null) return;
        new VideoRoomDataDialog()
                .setEvent(roomResponse)
                .show(getSupportFragmentManager());
    }

    /**
     * 初始化房间数据
     */
    protected void initRoomView(RoomResponse data) {
        // With no room data the screen closes instead of showing an empty room.
        if (data == null) {
            finish();
            return;
        }
        roomResponse = data;
        getDataBinding().roomName.setText(roomResponse.getRoomName());
        getDataBinding().followButton.setSelected(roomResponse.isFollow());
        // Loads the room's background from getBodyUrl and shows bg_flid while the image loads.
        Glide.with(this)
                .load(roomResponse.getBodyUrl())
                .placeholder(R.drawable.bg_flid)
                .into(getDataBinding().backgroundImage);


    }

    ///////////////////////////////////////////////////////////////////////////
    // 发送信息
    ///////////////////////////////////////////////////////////////////////////

    protected void onInputButton() {
        new InputDialog()
                .setHintStr("说点什么吧...")
                .setOnSendListener(new InputDialog.OnSendListienr() {
                    @Override
                    public void callback(String string) {
                        // Text that TextHandler.isNull rejects only produces a toast and is never
                        // sent.
                        if (TextHandler.isNull(string)) {
                            ToastUtil.toastShortMessage("内容不能为空");
                            return;
                        }
                        onSend(string);
                    }
                })
                .show(getSupportFragmentManager());
    }

    /**
     * 文本消息
     * @param string 发送的内容
     */
    private void onSend(final String string) {
        // The local copy is built from the user's own profile before sending, and onCallback adds
        // it to the chat only when code is 0, so a failed send shows a toast with the code instead
        // of a chat line.
        final VideoRoomTextMessage message = new VideoRoomTextMessage();
        message.setContent(string);
        message.setUserHead(userInfo.getAvatar());
        message.setUserId(userInfo.getLogincode());
        message.setUserName(userInfo.getUserNickName());
        mTRTCVoiceRoom.sendRoomTextMsg(string, new TRTCVoiceRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                Log.d(TYPE_VOICE_ROOM, "sendRoomTextMsg ----> code : " + code + " , msg : " + msg);
                if (code == 0) {
                    addMessage(message);
                    ToastUtil.toastShortMessage("发送成功");
                } else {
                    ToastUtil.toastShortMessage("发送消息失败[" + code + "]" + msg);
                }

            }
        });
    }

    /**
     * 循环出新的消息
     */
    protected void addMessage(VideoRoomMessage message) {
        messageListAdapter.add(message);
        // Both scroll calls target the last index after the add; for example, three messages gives
        // index 2.
        getDataBinding().messageRecyclerView.scrollToPosition(messageListAdapter.getItemCount() - 1);
        linearLayoutManager.scrollToPositionWithOffset(messageListAdapter.getItemCount() - 1,
                Integer.MIN_VALUE);
    }

    /**
     * 登录
     */

    protected void loginVideoRoom() {
        // Logs in with logincode as the user id and yxtoken as the signature. The result is only
        // logged, so the room-data request in initActirity does not wait for login.
        String login = userInfo.getLogincode();
        String userSig = userInfo.getYxtoken();
        mTRTCVoiceRoom.login(SDK_APP_ID, login, userSig, new TRTCVoiceRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                Log.d(TYPE_VOICE_ROOM, "login ----> code : " + code + " , msg : " + msg);
            }
        });
    }

    /**
     * Called by getAudienceList before it asks the SDK for the user list.
     */
    protected abstract void getMasterUser();

    /**
     * 获取观众列表
     */
    protected void getAudienceList() {
        getMasterUser();
        // On code 0, each returned user becomes a member with type 0 and is added through addUser;
        // on any other code it only logs.
        mTRTCVoiceRoom.getUserInfoList(null, new TRTCVoiceRoomCallback.UserListCallback() {
            @Override
            public void onCallback(int code, String msg, List<TRTCVoiceRoomDef.UserInfo> list) {
                if (code == 0) {
                    for (TRTCVoiceRoomDef.UserInfo userInfo : list) {
                        MemberEntity entity = new MemberEntity();
                        entity.setLogincode(userInfo.userId);
                        entity.setAvatar(userInfo.userAvatar);
                        entity.setNickname(userInfo.userName);
                        entity.type = 0;
                        addUser(entity);
                        Log.d(TYPE_VOICE_ROOM, userInfo.toString());
                    }
                }
                Log.d(TYPE_VOICE_ROOM, "code : " + code + " , msg : " + msg);
            }
        });
    }

    /**
     * 获取房间数据
     */
    protected void getVideoRoomData() {
        // Passes the room to initRoomView only when CommonResponse.isOK accepts the response. A
        // failure is ignored, leaving roomResponse null so the follow and notice buttons stay
        // inactive.
        RequestManager.getInstance().getRoomById(mRoomId, userInfo.getToken(), new RequestObserver<CommonResponse<RoomResponse>>() {
            @Override
            public void onSucceed(CommonResponse<RoomResponse> response) {
                if (CommonResponse.isOK(context, response)) {
                    initRoomView(response.getData());
                }
            }

            @Override
            public void onFailed(RequestException error) {

            }
        });
    }

    /**
     * Empty hook for the exit button; subclasses override it to act.
     */
    protected void onExitButton() {
    }

    protected abstract void onBackButton();

    ///////////////////////////////////////////////////////////////////////////
    // 成员操作
    ///////////////////////////////////////////////////////////////////////////
    @RequiresApi(api = 24)
    protected void removeUser(MemberEntity entity) {
        userListAdapter.remove(entity);
    }

    protected void addUser(MemberEntity entity) {
        userListAdapter.add(entity);
    }

    protected void addMaster(MemberEntity entity) {
        userListAdapter.addMaster(entity);
    }

    /**
     * Looks up a member by user id through the adapter; onAudienceExit treats a null result as
     * "not in the list".
     */
    protected MemberEntity getMemberEntity(String id) {
        return userListAdapter.getMemberEntity(id);
    }

    abstract protected void onSetingButton();

    /**
     * Empty hook for the take-seat button.
     */
    protected void onTakeSeatButton() {
    }

    ///////////////////////////////////////////////////////////////////////////
    // TrtcVoiceRoom Delegate
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onError(int errorCode, String errorMsg) {
        // These three callbacks log the local user's profile next to the SDK message, not the user
        // the message is about.
        Log.d(TYPE_VOICE_ROOM, "onError --->  message : " + errorMsg + " , userInfo : " + userInfo.toString());
    }

    @Override
    public void onWarning(int warningCode, String warningMsg) {
        Log.d(TYPE_VOICE_ROOM, "onWarning --->  message : " + warningMsg + " , userInfo : " + userInfo.toString());
    }

    @Override
    public void onDebugLog(String message) {
        Log.d(TYPE_VOICE_ROOM, "onDebugLog --->  message : " + message + " , userInfo : " + userInfo.toString());
    }

    @Override
    public void onRoomDestroy(String roomId) {
        Log.d(TYPE_VOICE_ROOM, "onRoomDestroy --->  roomId : " + roomId);
    }

    @Override
    public void onRoomInfoChange(TRTCVoiceRoomDef.RoomInfo roomInfo) {
        Log.d(TYPE_VOICE_ROOM, "onRoomInfoChange --->  roomInfo : " + roomInfo.toString());
    }

    @Override
    public void onSeatListChange(List<TRTCVoiceRoomDef.SeatInfo> seatInfoList) {
        // Seat list changes are only logged; the member list is updated by onAnchorEnterSeat and
        // onAnchorLeaveSeat instead.
        for (TRTCVoiceRoomDef.SeatInfo info : seatInfoList) {
            Log.d(TYPE_VOICE_ROOM, "SeatListChange : " + info.toString());
        }
    }

    //UI上麦了
    @Override
    public void onAnchorEnterSeat(int index, TRTCVoiceRoomDef.UserInfo user) {
        // Posts a "took seat" chat line, then tells the adapter which seat index the user now
        // holds.
        Log.d(TYPE_VOICE_ROOM, "onAnchorEnterSeat --->  index : " + index + " , UserInfo : " + user.toString());
        VideoRoomDynamicMessage videoRoomDynamicMessage = new VideoRoomDynamicMessage();
        videoRoomDynamicMessage.setUserName(user.userName);
        videoRoomDynamicMessage.setContent("上麦");
        addMessage(videoRoomDynamicMessage);
        userListAdapter.onEnterSeat(index, user);

    }

    //UI下麦了
    @Override
    public void onAnchorLeaveSeat(int index, TRTCVoiceRoomDef.UserInfo user) {
        // Mirror of onAnchorEnterSeat: posts a "left seat" line, then frees the index in the
        // adapter.
        Log.d(TYPE_VOICE_ROOM, "onAnchorLeaveSeat --->  index : " + index + " , UserInfo : " + user.toString());
        VideoRoomDynamicMessage videoRoomDynamicMessage = new VideoRoomDynamicMessage();
        videoRoomDynamicMessage.setUserName(user.userName);
        videoRoomDynamicMessage.setContent("下麦");
        addMessage(videoRoomDynamicMessage);
        userListAdapter.onLeaveSeat(index, user);

    }

    @Override
    public void onSeatMute(final int index, boolean isMute) {
        Log.d(TYPE_VOICE_ROOM, "onSeatMute --->  index : " + index + " , isMute : " + isMute);
        // The adapter is updated first; the member at that seat index is then read to name the
        // user in the mute or unmute chat line.
        userListAdapter.onSeatMute(index, isMute);
        MemberEntity entity = userListAdapter.getSeatPeople(index);
        VideoRoomDynamicMessage message = new VideoRoomDynamicMessage();
        message.setUserName(entity.getUserNickName());
        if (isMute)
            message.setContent("被主播禁麦");
        else
            message.setContent("禁麦解除");
        addMessage(message);
    }

    @Override
    public void onSeatClose(int seatIndex, boolean isClose) {
        Log.d(TYPE_VOICE_ROOM, "onSeatClose --->  index : " + seatIndex + " , isClose : " + isClose);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 观众进出
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void onAudienceEnter(TRTCVoiceRoomDef.UserInfo userInfo) {
        // The chat line is posted at once, but the member joins the list only after
        // getRoomUserRole gets an answer from the server.
        Log.d(TYPE_VOICE_ROOM, "onAudienceEnter ---> : " + userInfo.toString());
        final MemberEntity entity = new MemberEntity();
        entity.setLogincode(userInfo.userId);
        entity.setAvatar(userInfo.userAvatar);
        entity.setNickname(userInfo.userName);
        getRoomUserRole(entity);
        VideoRoomDynamicMessage message = new VideoRoomDynamicMessage();
        message.setUserName(userInfo.userName);
        message.setContent("进入房间");
        addMessage(message);


    }

    /**
     * 获取用户的身份
     * @param entity 用户
     */
    private void getRoomUserRole(final MemberEntity entity) {
        // Maps the server role to a member type: role 1 gives type 0, role 2 gives type 3, role 3
        // gives type 4 and also calls onBanned with status 5. Any other role adds the entity with
        // its type unchanged. A failed request, a non-OK response or null data leaves the user out
        // of the list.
        RequestManager.getInstance().getRoomUserRole(mRoomId, entity.getLogincode(), userInfo.getToken(), new RequestObserver<CommonResponse<RoomUserRoleResponse>>() {
            @Override
            public void onSucceed(CommonResponse<RoomUserRoleResponse> response) {
                if (CommonResponse.isOK(context, response)) {
                    RoomUserRoleResponse data = response.getData();
                    if (data != null) {
                        if (data.getRole() == 1) {
                            //观众
                            entity.type = 0;
                        } else if (data.getRole() == 2) {
                            entity.type = 3;
                        } else if (data.getRole() == 3) {
                            //被禁麦
                            entity.type = 4;
                            onBanned(5, entity);
                        }
                        addUser(entity);
                    }

                }
            }

            @Override
            public void onFailed(RequestException error) {

            }
        });
    }

    @RequiresApi(api = 24)
    @Override
    public void onAudienceExit(TRTCVoiceRoomDef.UserInfo userInfo) {
        // The leave line is posted even when the user is not in the member list; removal happens
        // only when getMemberEntity finds them.
        Log.d(TYPE_VOICE_ROOM, "onAudienceExit ---> : " + userInfo.toString());
        VideoRoomDynamicMessage message = new VideoRoomDynamicMessage();
        message.setUserName(userInfo.userName);
        message.setContent("离开房间");
        addMessage(message);
        MemberEntity entity = userListAdapter.getMemberEntity(userInfo.userId);
        if (entity == null) return;
        removeUser(entity);
    }

    @Override
    public void onUserVolumeUpdate(String userId, int volume) {
        // Volume updates are only logged.
        Log.d(TYPE_VOICE_ROOM, "onUserVolumeUpdate --->  userId : " + userId + " , volume : " + volume);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 房间内消息
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void onRecvRoomTextMsg(String message, TRTCVoiceRoomDef.UserInfo userInfo) {
        Log.d(TYPE_VOICE_ROOM, "onRecvRoomTextMsg --->  message : " + message + " , userInfo : " + userInfo.toString());
        // Builds the chat entry from the sender's SDK profile, so avatar and name come from the
        // room, not from the server.
        VideoRoomTextMessage videoRoomTextMessage = new VideoRoomTextMessage();
        videoRoomTextMessage.setContent(message);
        videoRoomTextMessage.setUserHead(userInfo.userAvatar);
        videoRoomTextMessage.setUserId(userInfo.userId);
        videoRoomTextMessage.setUserName(userInfo.userName);
        addMessage(videoRoomTextMessage);
    }

    @Override
    public void onRecvRoomCustomMsg(String cmd, String message, TRTCVoiceRoomDef.UserInfo userInfo) {
        Log.d(TYPE_VOICE_ROOM, "onRecvRoomCustomMsg ---> cmd : " + cmd + " , message : " + message + " , userInfo : " + userInfo.toString());
        // A custom message with an empty command or body is dropped before parsing.
        if (TextHandler.isNull(cmd)) return;
        if (TextHandler.isNull(message)) return;


        switch (cmd) {
            case "Gift":
                // The body is parsed as JSON into a gift message, and its avatar is then set from
                // the sending user's SDK profile.
                VideoRoomGiftMessage videoRoomGiftMessage = new Gson().fromJson(message, VideoRoomGiftMessage.class);
                videoRoomGiftMessage.setUserHead(userInfo.userAvatar);
                addMessage(videoRoomGiftMessage);
                break;
            case "System":
                VideoRoomSystemMessage videoRoomSystemMessage = new Gson().fromJson(message, VideoRoomSystemMessage.class);
                // Overwrites the sender's userId with the id in the payload, so the adapter and
                // onBanned act on the user the system message targets rather than on the user who
                // sent it.
                userInfo.userId = videoRoomSystemMessage.getUserId();
                addMessage(videoRoomSystemMessage);
                userListAdapter.onBanned(videoRoomSystemMessage.getStatus(), userInfo);
                onBanned(videoRoomSystemMessage.getStatus(), userInfo);
                break;
            default:
                break;
        }

    }

    /**
     * 被禁麦执行
     * @param status 状态
     * @param userInfo 数据
     */
    protected void onBanned(int status, TRTCVoiceRoomDef.UserInfo userInfo) {

    }
    /**
     * Empty hook for subclasses. getRoomUserRole calls it with status 5 when a user's server role
     * is 3.
     */
    protected void onBanned(int status, MemberEntity userInfo) {

    }

    /**
     * Invitation callbacks are only logged; this class does not act on them.
     */
    @Override
    public void onReceiveNewInvitation(String id, String inviter, String cmd, String content) {
        Log.d(TYPE_VOICE_ROOM, "onReceiveNewInvitation --->  id : " + id + " , inviter : " + inviter + " , cmd : " + cmd + " , content : " + content);
    }

    @Override
    public void onInviteeAccepted(String id, String invitee) {
        Log.d(TYPE_VOICE_ROOM, "onInviteeAccepted --->  id : " + id + " , invitee : " + invitee);
    }

    @Override
    public void onInviteeRejected(String id, String invitee) {
        Log.d(TYPE_VOICE_ROOM, "onInviteeRejected --->  id : " + id + " , invitee : " + invitee);
    }

    @Override
    public void onInvitationCancelled(String id, String inviter) {
        Log.d(TYPE_VOICE_ROOM, "onInvitationCancelled --->  id : " + id + " , inviter : " + inviter);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 礼物消息
    ///////////////////////////////////////////////////////////////////////////
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUploadEvent(VideoRoomGiftEvent event) {
        // Null events are dropped. The gift message takes its quantity and image URL from the
        // event's inner data, the receiver from the event, and the sender name and avatar from the
        // local profile.
        if (event == null) return;
        final VideoRoomGiftMessage videoRoomGiftMessage = new VideoRoomGiftMessage();
        videoRoomGiftMessage.setGiftCount(event.getEvent().getQty());
        videoRoomGiftMessage.setGiftPath(event.getEvent().getUrl());
        videoRoomGiftMessage.setReceiveName(event.getToUserName());
        videoRoomGiftMessage.setSenderName(userInfo.getUserNickName());
        videoRoomGiftMessage.setUserHead(userInfo.getAvatar());
        Log.d(TYPE_VOICE_ROOM, "sendRoomCustomMsg ---> cmd : " + videoRoomGiftMessage.getCmd() + " , message : " + new Gson().toJson(videoRoomGiftMessage));
        // Sent as a custom message whose command comes from getCmd and whose body is the message
        // as JSON. It is added to the local chat only on code 0; any other code shows a toast with
        // the code.
        mTRTCVoiceRoom.sendRoomCustomMsg(videoRoomGiftMessage.getCmd(), new Gson().toJson(videoRoomGiftMessage), new TRTCVoiceRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                Log.d(TYPE_VOICE_ROOM, "sendRoomCustomMsg ----> code : " + code + " , msg : " + msg);
                if (code == 0) {
                    addMessage(videoRoomGiftMessage);
                    ToastUtil.toastShortMessage("发送成功");
                } else {
                    ToastUtil.toastShortMessage("发送消息失败[" + code + "]" + msg);
                }
            }
        });
    }

    ///////////////////////////////////////////////////////////////////////////
    // BaseActivity extend
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public int getLayoutId() {
        // Layout inflated by the base activity, which supplies the binding returned by
        // getDataBinding.
        return R.layout.activity_video_room;
    }
}
