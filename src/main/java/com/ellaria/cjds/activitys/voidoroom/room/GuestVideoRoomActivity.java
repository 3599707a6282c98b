/*
 * Runs a guest's side of a video room: entering as audience, taking or leaving a seat, and
 * reacting to mute, ban and invitation events. initActirity calls initAudience, which calls
 * enterRoom. A successful enter sets the audio quality, loads the audience and, unless isInRoom is
 * set, reports online state 1. Taking a seat first reports anchor state 1 to the server, then
 * enters the seat index the server returns; leaving reports state 0 and leaves the seat on the
 * room object at the same time. The isMute and isBanned flags, set by the mute and ban callbacks,
 * block the seat and input buttons.
 */
package com.ellaria.cjds.activitys.voidoroom.room;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.voidoroom.RoomSetingActivity;
import com.ellaria.cjds.databinding.ActivityVideoRoomBinding;
import com.ellaria.cjds.dialogs.videoroom.VideoRoomPeopleDialog;
import com.ellaria.cjds.model.videoroom.MemberEntity;
import com.ellaria.cjds.model.videoroom.TRTCVoiceRoomCallback;
import com.ellaria.cjds.model.videoroom.TRTCVoiceRoomDef;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.event.RoomPeopleEvent;
import com.ellaria.cjds.request.model.request.UserAnchorStateRequest;
import com.ellaria.cjds.request.model.request.UserOnlineStateRequest;
import com.ellaria.cjds.request.model.response.PeopleResponse;
import com.ellaria.cjds.request.model.response.RoomResponse;
import com.ellaria.cjds.request.model.response.UserAnchorStateResponse;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.windows.utils.VideoFloatWindowUtil;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends VideoRoomActivity and uses its fields, such as mTRTCVoiceRoom, mRoomId, userInfo and
 * roomMasterId. It overrides the base activity's button handlers and room-event hooks.
 */
public class GuestVideoRoomActivity extends VideoRoomActivity {
    /**
     * True when this user's own seat is muted, or when onBanned receives seat state 5; while true,
     * onTakeSeatButton refuses to act.
     */
    private boolean isMute;
    /**
     * Set only in onBanned, true exactly when the seat state is 5; it blocks both the input button
     * and the seat button.
     */
    private boolean isBanned;
    /**
     * Reset to -1 on each enterRoom call.
     */
    private int mSelfSeatIndex;
    private Map<String, Integer> mInvitationSeatMap;
    private boolean mIsSeatInitSuccess;

    /**
     * Launches this activity with the room id, user and owner ids, audio quality and the
     * need_request and in_room flags stored as intent extras.
     */
    public static void enterRoom(Context context, int roomId, String ownerId, String userId, int audioQuality, boolean isNeedRequest, boolean isInRoom) {
        Intent starter = new Intent(context, GuestVideoRoomActivity.class);
        starter.putExtra("room_id", roomId);
        starter.putExtra("need_request", isNeedRequest);
        starter.putExtra("user_id", userId);
        starter.putExtra("owner_user_id", ownerId);
        starter.putExtra("audio_quality", audioQuality);
        starter.putExtra("in_room", isInRoom);
        context.startActivity(starter);
    }

    @Override
    public void initActirity() {
        // Base initialisation runs first, then the guest enters the room, and the exit button is
        // hidden for this screen.
        super.initActirity();
        initAudience();
        ((ActivityVideoRoomBinding) getDataBinding()).exteButton.setVisibility(View.GONE);
    }

    @Override
    protected void getMasterUser() {
        // Fetches the owner's profile by roomMasterId and adds it through addMaster as a member of
        // type 1. A failed request is ignored, so no owner entry is added.
        RequestManager.getInstance().getUserByLoginCode(userInfo.getToken(), roomMasterId, new RequestObserver<CommonResponse<PeopleResponse>>() {

            @Override
            public void onSucceed(CommonResponse<PeopleResponse> response) {
                if (CommonResponse.isOK(context, response)) {
                    MemberEntity memberEntity = new MemberEntity();
                    memberEntity.setLogincode(response.getData().getLogincode());
                    memberEntity.setAvatar(response.getData().getAvatar());
                    memberEntity.setNickname(response.getData().getUserNickName());
                    memberEntity.type = 1;
                    addMaster(memberEntity);
                }
            }

            @Override
            public void onFailed(RequestException e) {

            }
        });
    }

    @Override
    protected void onBackButton() {
        // Opens a floating window built from roomResponse and closes the screen without exiting
        // the room, unlike onBackPressed.
        VideoFloatWindowUtil.create(roomResponse);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back closes the activity and also runs exitRoom, so the user leaves the seat, exits the
        // room and is reported offline.
        super.onBackPressed();
        exitRoom();
    }

    @Override
    protected void onSetingButton() {
        // Passes the current room data to the settings screen as a serializable extra under the
        // key RoomResponse.
        Bundle bundle = new Bundle();
        bundle.putSerializable("RoomResponse",roomResponse);
        PassagewayHandler.jumpActivity(context, RoomSetingActivity.class,bundle);
    }

    @Override
    public void onRoomDestroy(String roomId) {
        // When the room is destroyed, the guest is told the host went offline, then leaves the
        // room and closes.
        super.onRoomDestroy(roomId);
        ToastUtil.toastShortMessage("主播已下线~");
        exitRoom();
        finish();
    }

    @Override
    protected void initRoomView(RoomResponse roomResponse) {
        super.initRoomView(roomResponse);
        // Any room state other than 1 shows a notice, makes the guest leave at once and closes the
        // screen.
        if (roomResponse.getState() != 1)
        {
            ToastUtil.toastShortMessage("主播未上播");
            exitRoom();
            finish();
        }
    }

    /**
     * Leaves the seat, exits the room and reports online state 2. The three calls run
     * independently, so the server report does not wait for the exit result. The exit callback
     * deletes this room's conversation whatever code it receives.
     */
    private void exitRoom() {
        leaveSeat();
        mTRTCVoiceRoom.exitRoom(new TRTCVoiceRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                ToastUtil.toastShortMessage("退房成功");
                ConversationManagerKit.getInstance().deleteConversation(String.valueOf(mRoomId), true);
            }
        });
        RequestManager.getInstance().setUserOnlineState(new UserOnlineStateRequest(String.valueOf(mRoomId),
                        userInfo.getLogincode(), 2),
                userInfo.getToken(), new RequestObserver<CommonResponse>() {
                    @Override
                    public void onFailed(RequestException e) {

                    }

                    @Override
                    public void onSucceed(CommonResponse response) {

                    }
                });
    }


    private void initAudience() {
        // Creates an empty invitation map and then enters the room as audience.
        mInvitationSeatMap = new HashMap<>();
        enterRoom();
    }


    /**
     * 以观众身份进房
     */
    private void enterRoom() {
        // No seat is held on entry, and the role is set to the audience value 21 before the
        // asynchronous enter call.
        mSelfSeatIndex = -1;
        // 观众角色
        mCurrentRole = 21;
        mTRTCVoiceRoom.enterRoom(mRoomId, new TRTCVoiceRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                Log.d("VoiceRoom", "enterRoom ----> code : " + code + " , msg : " + msg);
                // Only code 0 counts as success; any other code shows the code and message, then
                // closes the screen.
                if (code == 0) {
                    ToastUtil.toastShortMessage("进房成功");
                    //设置房间音质
                    mTRTCVoiceRoom.setAudioQuality(mAudioQuality);
                    getAudienceList();
                    // A guest already marked as in the room skips the online report with state 1.
                    if (!isInRoom) {
                        RequestManager.getInstance().setUserOnlineState(new UserOnlineStateRequest(String.valueOf(mRoomId), userInfo.getLogincode(), 1), userInfo.getToken(), new RequestObserver<CommonResponse>() {
                            @Override
                            public void onFailed(RequestException e) {

                            }

                            @Override
                            public void onSucceed(CommonResponse response) {

                            }
                        });
                    }
                } else {
                    ToastUtil.toastShortMessage("进房失败[" + code + "]:" + msg);
                    finish();
                }
            }
        });
    }


    /**
     * 查看成员资料
     *
     * @param event 成员事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberEntity(RoomPeopleEvent event) {
        // Null events are ignored; otherwise the member dialog opens for the event with the owner
        // view hidden.
        if (event == null) {
            return;
        }
        new VideoRoomPeopleDialog()
                .setEvent(event.getEvent())
                .goneMasterView().show(getSupportFragmentManager());
    }


    /**
     * 下麦
     */
    private void leaveSeat() {
        // Reports anchor state 0 to the server while also leaving the seat on the room object;
        // neither call waits for the other. The server response is only passed to isOK, and its
        // return value is ignored.
        RequestManager.getInstance().setUserAnchorState(new UserAnchorStateRequest(String.valueOf(mRoomId), userInfo.getLogincode(), 0), userInfo.getToken(), new RequestObserver<CommonResponse<UserAnchorStateResponse>>() {
            @Override
            public void onSucceed(CommonResponse<UserAnchorStateResponse> response) {
                CommonResponse.isOK(context, response);
            }

            @Override
            public void onFailed(RequestException e) {

            }
        });
        mTRTCVoiceRoom.leaveSeat(new TRTCVoiceRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                Log.d("VoiceRoom", "leaveSeat ----> code : " + code + " , msg : " + msg);
                // The seat button stays selected, meaning seated, only if leaving failed; code 0
                // deselects it.
                getDataBinding().takeSeatButton.setSelected(code != 0);
                if (code == 0) {
                    ToastUtil.toastShortMessage("下麦成功");
                }
            }
        });
    }


    @Override
    public void onSeatMute(int index, boolean mute) {
        super.onSeatMute(index, mute);
        // Reacts only when the seat at this index, as looked up in the adapter, belongs to the
        // current user; the button icon then follows the mute flag.
        if (userListAdapter.getSeatPeople(index).getLogincode().equals(userInfo.getLogincode())) {
            this.isMute = mute;
            if (mute) {
                getDataBinding().takeSeatButton.setImageResource(R.drawable.ic_mute_take_seat);
            } else
                getDataBinding().takeSeatButton.setImageResource(R.drawable.style_seat_button_selector);
        }
    }

    @Override
    protected void onBanned(int seatState, TRTCVoiceRoomDef.UserInfo info) {
        if (info.userId.equals(userInfo.getLogincode())) {
            // Seat state 5 sets both flags, forces the user off the seat and shows the banned
            // icon; any other state clears both flags and restores the normal button.
            isMute = seatState == 5;
            isBanned = seatState == 5;
            if (seatState == 5) {
                leaveSeat();
                getDataBinding().takeSeatButton.setImageResource(R.drawable.ic_mute_banned);
            } else
                getDataBinding().takeSeatButton.setImageResource(R.drawable.style_seat_button_selector);

        }
    }

    @Override
    protected void onBanned(int seatState, MemberEntity memberEntity) {
        // Same handling as the UserInfo overload, but the user is matched by the member's login
        // code.
        if (memberEntity.getLogincode().equals(userInfo.getLogincode())) {
            isMute = seatState == 5;
            isBanned = seatState == 5;
            if (seatState == 5) {
                leaveSeat();
                getDataBinding().takeSeatButton.setImageResource(R.drawable.ic_mute_banned);
            } else
                getDataBinding().takeSeatButton.setImageResource(R.drawable.style_seat_button_selector);
        }
    }

    /**
     * Holds the id returned by sendInvitation; an empty string means no seat application is
     * pending.
     */
    String inviteId = "";

    @Override
    public void onInviteeAccepted(String invitationId, String inviteeId) {
        super.onInviteeAccepted(invitationId, inviteeId);
        // If an application is pending when an acceptance arrives, the guest takes a seat and the
        // id is cleared, so a later acceptance does not take a seat again. For example, with
        // inviteId "a1", takeSeat runs and inviteId becomes "".
        if (!"".equals(inviteId)) {
            takeSeat();
            inviteId = "";
        }
    }

    @Override
    public void onReceiveNewInvitation(String id, String inviter, String cmd, String content) {
        super.onReceiveNewInvitation(id, inviter, cmd, content);
        // 收到邀请
        if (cmd.equals("2")) {
            new TUIKitDialog(context).builder().setCancelable(true)
                    .setCancelOutside(true)
                    .setContent("群主邀请你上麦!")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("同意", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mTRTCVoiceRoom.acceptInvitation(id, new TRTCVoiceRoomCallback.ActionCallback() {
                                @Override
                                public void onCallback(int code, String msg) {
                                    Log.d("VoiceRoom", "acceptInvitation --->  code : " + code + " , msg : " + msg);
                                    if (code == 0) {
                                        takeSeat();
                                    } else {
                                        ToastUtil.toastShortMessage("接受请求失败");
                                    }
                                }
                            });
                        }
                    }).show();
        }
    }

    @Override
    protected void onInputButton() {
        // A banned user gets a notice instead of the base input handling.
        if (isBanned) {
            ToastUtil.toastShortMessage("你已经被主播禁言");
        } else {
            super.onInputButton();
        }
    }

    @Override
    protected void onTakeSeatButton() {
        // The ban is checked before the mute, so a banned user, who also has isMute set, sees the
        // ban message.
        if (isBanned) {
            ToastUtil.toastShortMessage("你已经被主播禁言");
            return;
        }
        if (isMute) {
            ToastUtil.toastShortMessage("你已经被主播禁麦");
            return;
        }
        // A selected button means the user holds a seat, so a press asks whether to leave.
        // Otherwise, when mNeedRequest is set, it sends an application with command "1" to the
        // owner; when it is not, it takes a seat directly.
        if (getDataBinding().takeSeatButton.isSelected()) {
            new TUIKitDialog(context).builder().setCancelable(true)
                    .setCancelOutside(true)
                    .setContent("是否下麦？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            leaveSeat();
                        }
                    }).show();
        } else if (mNeedRequest) {
            // The returned id is kept so that onInviteeAccepted can take the seat when the owner
            // accepts.
            inviteId = mTRTCVoiceRoom.sendInvitation("1", roomMasterId, "", new TRTCVoiceRoomCallback.ActionCallback() {
                @Override
                public void onCallback(int code, String msg) {
                    Log.d("VoiceRoom", "sendInvitation ----> code : " + code + " , msg : " + msg);
                    if (code == 0) {
                        ToastUtil.toastShortMessage("申请已发出，请等待主播处理");
                    } else {
                        ToastUtil.toastShortMessage("申请发送失败:" + msg);
                    }
                }
            });
        } else {
            takeSeat();
        }
    }


    /**
     * 上麦
     */
    protected void takeSeat() {
        // The server picks the seat: anchor state 1 is reported and, if the response passes isOK,
        // the returned id is used as the seat index. A failed request is silent and no seat is
        // entered.
        RequestManager.getInstance().setUserAnchorState(new UserAnchorStateRequest(String.valueOf(mRoomId), userInfo.getLogincode(), 1), userInfo.getToken(), new RequestObserver<CommonResponse<UserAnchorStateResponse>>() {
            @Override
            public void onSucceed(CommonResponse<UserAnchorStateResponse> response) {
                if (CommonResponse.isOK(context, response)) {
                    enterSeat(response.getData().getId());
                }
            }

            @Override
            public void onFailed(RequestException e) {

            }
        });

    }

    private void enterSeat(int seatIndex) {
        mTRTCVoiceRoom.enterSeat(seatIndex, new TRTCVoiceRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                Log.d("VoiceRoom", "enterSeat ----> code : " + code + " , msg : " + msg);
                // Button selection follows whether the seat was entered; code 0 selects it, so the
                // next press offers to leave the seat.
                getDataBinding().takeSeatButton.setSelected(code == 0);
                if (code == 0) {
                    ToastUtil.toastShortMessage("上麦成功");
                }
            }
        });
    }
}
