/*
 * Runs the owner side of a live room on top of VideoRoomActivity. On start it registers the room
 * with RoomManager, treating an already-used room id as success, then creates the room through
 * mTRTCVoiceRoom, marks it entered and, unless it was reopened for a room it is already in, takes
 * seat 0 and reports room state 1 to the server. Main-thread event-bus handlers pair seat muting,
 * invitations or IM notices with role changes sent to the server. The exit dialog, a
 * DestroyRoomEvent or a failed creation tear everything down in destroyRoom, while the on-screen
 * back button only opens a floating window and finishes.
 */
package com.ellaria.cjds.activitys.voidoroom.room;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.google.gson.Gson;
import com.ellaria.cjds.activitys.voidoroom.RoomSetingInMasterActivity;
import com.ellaria.cjds.databinding.ActivityVideoRoomBinding;
import com.ellaria.cjds.dialogs.videoroom.VideoRoomPeopleDialog;
import com.ellaria.cjds.interfaces.CallbackForInteger;
import com.ellaria.cjds.model.videoroom.MemberEntity;
import com.ellaria.cjds.model.videoroom.RoomManager;
import com.ellaria.cjds.model.videoroom.TRTCVoiceRoomCallback;
import com.ellaria.cjds.model.videoroom.TRTCVoiceRoomDef;
import com.ellaria.cjds.model.videoroom.data.BannedAllEvent;
import com.ellaria.cjds.model.videoroom.data.DestroyRoomEvent;
import com.ellaria.cjds.model.videoroom.data.SeatMemberEvent;
import com.ellaria.cjds.model.videoroom.data.VideoRoomSystemMessage;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.event.RoomPeopleEvent;
import com.ellaria.cjds.request.model.request.RoomStateRequest;
import com.ellaria.cjds.request.model.request.RoomUserRoleRequest;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.windows.utils.VideoFloatWindowUtil;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MasterVideoRoomActivity extends VideoRoomActivity {

    /**
     * RoomManager.createRoom reports this code when the id is taken; initAnchor treats it like
     * success so an owner can reopen its own room.
     */
    public static final int ERROR_ROOM_ID_EXIT = -1301;//房间号已被使用

    /**
     * Created empty in initAnchor, so it is non-null only after initActirity has run.
     */
    private Map<String, SeatInvitation> mPickSeatInvitationMap;
    /**
     * Created empty in initAnchor, alongside the pick-seat map.
     */
    private Map<String, String> mTakeSeatInvitationMap;

    /**
     * Set true only once internalCreateRoom's callback succeeds (or isInRoom is set);
     * onBackPressed uses it to choose between the exit dialog and a plain finish.
     */
    private boolean mIsEnterRoom;

    /**
     * Both user_id and owner_user_id get logincode, so the user who starts this activity is always
     * the room owner; in_room lets internalCreateRoom skip taking seat 0 when reopening.
     */
    public static void createRoom(Context context, int mRoomId, String mRoomName, String logincode, String userNickname, String avatar, String mRoomCover, int mAudioQuality, int maxSize, boolean mNeedRequest, boolean isInRoom) {
        Intent starter = new Intent(context, MasterVideoRoomActivity.class);
        starter.putExtra("room_id", mRoomId);
        starter.putExtra("room_name", mRoomName);
        starter.putExtra("user_id", logincode);
        starter.putExtra("owner_user_id", logincode);
        starter.putExtra("user_name", userNickname);
        starter.putExtra("user_avatar", avatar);
        starter.putExtra("audio_quality", mAudioQuality);
        starter.putExtra("room_cover", mRoomCover);
        starter.putExtra("need_request", mNeedRequest);
        starter.putExtra("max_size", maxSize);
        starter.putExtra("in_room", isInRoom);
        context.startActivity(starter);
    }

    @Override
    public void initActirity() {
        // The base setup must run first so mTRTCVoiceRoom, the binding and the intent fields exist
        // before initAnchor uses them.
        super.initActirity();

        // Follow, gift, reset and take-seat buttons are hidden next, since the owner already holds
        // seat 0.
        initAnchor();// 初始化主播模式

        ((ActivityVideoRoomBinding) getDataBinding()).followButton.setVisibility(View.GONE);
        ((ActivityVideoRoomBinding) getDataBinding()).giftButton.setVisibility(View.GONE);
        ((ActivityVideoRoomBinding) getDataBinding()).resetButton.setVisibility(View.GONE);
        ((ActivityVideoRoomBinding) getDataBinding()).takeSeatButton.setVisibility(View.GONE);
    }

    @Override
    protected void onBackButton() {
        // Opens the floating window from roomResponse and finishes without calling destroyRoom, so
        // none of the teardown steps run on this path.
        VideoFloatWindowUtil.create(roomResponse);
        // 直接退出，不需要显示退出提醒
        finish();
    }

    @Override
    protected void onExitButton() {
        // Unlike the back button, this path asks for confirmation and destroys the room on
        // confirm.
        showExitRoom();
    }

    @Override
    protected void getMasterUser() {
        // Builds the owner's own member entry from userInfo with type 1 and hands it to addMaster.
        MemberEntity member = new MemberEntity();
        member.setLogincode(userInfo.getLogincode());
        member.setAvatar(userInfo.getAvatar());
        member.setNickname(userInfo.getUserNickName());
        member.type = 1;
        addMaster(member);
    }

    @Override
    public void onBackPressed() {
        // Before creation succeeds there is nothing to destroy, so back simply finishes;
        // afterwards it goes through the confirm dialog.
        if (mIsEnterRoom) {
            showExitRoom();
        } else {
            finish();
        }
    }

    @Override
    protected void onSetingButton() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("RoomResponse", roomResponse);
        // state 1 is passed with roomResponse so the settings screen opens in its owner mode.
        bundle.putInt("state", 1);
        PassagewayHandler.jumpActivity(context, RoomSetingInMasterActivity.class, bundle);
    }

    /**
     * 显示是否退出房间
     */
    private void showExitRoom() {
        // Cancel just dismisses the dialog; only the positive button destroys the room and
        // finishes.
        new TUIKitDialog(context).builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setContent("当前正在直播，是否退出直播？")
                .setNegativeButton("取消", null)
                .setPositiveButton("退出", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        destroyRoom();
                        finish();
                    }
                }).show();
    }

    /**
     * 销毁房间，调取腾讯后台接口
     */
    private void destroyRoom() {
        // Removes the room in the backend; the result is only logged, and the steps below run
        // without waiting for it.
        RoomManager.getInstance().destroyRoom(mRoomId, "VoiceRoom", new RoomManager.ActionCallback() {
            @Override
            public void onSuccess() {
                Log.d("VoiceRoom", "onSuccess: 后台销毁房间成功");
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                Log.d("VoiceRoom", "onFailed: 后台销毁房间失败[" + errorCode);
            }
        });
        // Destroys the IM room; success is code 0, anything else is logged with its message.
        mTRTCVoiceRoom.destroyRoom(new TRTCVoiceRoomCallback.ActionCallback() {
            public void onCallback(int code, String msg) {
                if (code == 0) {
                    Log.d("VoiceRoom", "IM销毁房间成功");
                } else {
                    Log.d("VoiceRoom", "IM销毁房间失败:" + msg);
                }
            }
        });
        // Detaches this activity as delegate right after requesting the destroy, so its callbacks
        // stop reaching this screen.
        mTRTCVoiceRoom.setDelegate(null);

        //重新设置房间的状态
        RequestManager.getInstance().setRoomState(new RoomStateRequest(mRoomId, 0),
                userInfo.getToken(), new RequestObserver<CommonResponse>() {
                    @Override
                    public void onSucceed(CommonResponse data) {

                    }

                    @Override
                    public void onFailed(RequestException e) {

                    }
                });

        // The room's conversation is keyed by the room id as a string, so it is deleted by that
        // same key.
        ConversationManagerKit.getInstance().deleteConversation(String.valueOf(mRoomId), true);
    }

    /**
     * 初始化房主模式，创建房间，房主上座
     */
    private void initAnchor() {
        // Both maps are created here rather than at declaration, so this must run before anything
        // touches them.
        mTakeSeatInvitationMap = new HashMap<>();
        mPickSeatInvitationMap = new HashMap<>();
        // 房主上座
        mCurrentRole = 20;
        // The profile is set before creation so the owner enters with the intent's name and
        // avatar.
        mTRTCVoiceRoom.setSelfProfile(mUserName, mUserAvatar, null);

        // 先在后台创建房间，成功（或房间号已存在）后再创建 TRTC 房间并上座
        RoomManager.getInstance().createRoom(mRoomId, "VoiceRoom", new RoomManager.ActionCallback() {
            @Override
            public void onSuccess() {
                internalCreateRoom();
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                Log.d("VoiceRoom", "createRoom ----> code : " + errorCode + " , msg : " + errorMessage);
                // Example: reopening room 1001 whose id already exists yields -1301, which calls
                // onSuccess and continues to internalCreateRoom; any other code shows a toast and
                // closes.
                if (errorCode == ERROR_ROOM_ID_EXIT) {
                    onSuccess();
                } else {
                    ToastUtil.toastShortMessage("创建房间失败[" + errorCode + "]:" + errorMessage);
                    finish();
                }
            }
        });
    }

    /**
     * 初始化房主模式，创建房间，房主上座
     */
    private void internalCreateRoom() {
        // The room parameters come from the intent extras; seatCount is the max_size extra.
        final TRTCVoiceRoomDef.RoomParam roomParam = new TRTCVoiceRoomDef.RoomParam();
        roomParam.roomName = mRoomName;
        roomParam.needRequest = mNeedRequest;
        roomParam.seatCount = maxSize;
        roomParam.coverUrl = mRoomCover;
        mTRTCVoiceRoom.createRoom(mRoomId, roomParam, new TRTCVoiceRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                Log.d("VoiceRoom", "createRoom 2 ----> code : " + code + " , msg : " + msg);
                // With isInRoom set, a failed create still counts as entered, since the owner is
                // rejoining an existing room.
                if (code == 0 || isInRoom) {
                    // TRTC房间创建成功，设置默认设置
                    mIsEnterRoom = true;
                    ((ActivityVideoRoomBinding) getDataBinding()).roomName.setText(roomParam.roomName);
                    // Audio quality is applied only after the room exists, then the audience list
                    // is loaded.
                    mTRTCVoiceRoom.setAudioQuality(mAudioQuality);
                    getAudienceList();// 获取观众列表
                    if (!isInRoom) {
                        // Seat 0 is claimed only for a fresh room; a rejoining owner skips it.
                        takeMainSeat();
                    }
                } else {
                    ToastUtil.toastShortMessage("创建房间失败[" + code + "]:" + msg);
                    // On failure the half-made room is torn down in both backends before closing.
                    destroyRoom();
                    finish();
                }
            }
        });

    }

    private void takeMainSeat() {
        // Seat 0 is the owner's seat; the toast reports the outcome but nothing else depends on
        // it.
        mTRTCVoiceRoom.enterSeat(0, new TRTCVoiceRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                Log.d("VoiceRoom", "enterSeat ----> code : " + code + " , msg : " + msg);
                if (code == 0) {
                    ToastUtil.toastShortMessage("房主占座成功");
                } else {
                    ToastUtil.toastShortMessage("主播占座失败[" + code + "]:" + msg);
                }
            }
        });
        // Reports state 1 right after requesting the seat, without waiting for enterSeat's result;
        // both outcomes are ignored.
        RequestManager.getInstance().setRoomState(new RoomStateRequest(mRoomId, 1),
                userInfo.getToken(), new RequestObserver<CommonResponse>() {
                    @Override
                    public void onSucceed(CommonResponse data) {

                    }

                    @Override
                    public void onFailed(RequestException e) {

                    }
                });
    }

    /**
     * Event 消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberEntity(RoomPeopleEvent event) {
        // Shows a fresh people dialog for each event, passing along the event's inner payload.
        if (event == null) {
            return;
        }
        new VideoRoomPeopleDialog()
                .setEvent(event.getEvent())
                .show(getSupportFragmentManager());
    }

    /**
     * 房间管理：被禁言/解除禁言
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBannedAllEvent(BannedAllEvent event) {
        if (event == null) {
            return;
        }
        // The notice carries the target's logincode and nickname; its status is filled in below
        // before the server call returns.
        final VideoRoomSystemMessage systemMessage = new VideoRoomSystemMessage();
        systemMessage.setUserId(event.getEntity().getLogincode());
        systemMessage.setUserName(event.getEntity().getUserNickName());
        // Runs only after setRoomUserRole's response passes CommonResponse.isOK; the role code it
        // gets is not used.
        final CallbackForInteger notifyMembers = new CallbackForInteger() {
            @Override
            public void callback(int roleCode) {
                // IM 通知其他用户
                Log.d("VoiceRoom", "sendRoomCustomMsg ---> cmd : " + systemMessage.getCmd() + " , message : " + new Gson().toJson(systemMessage));
                mTRTCVoiceRoom.sendRoomCustomMsg(
                        systemMessage.getCmd(),
                        new Gson().toJson(systemMessage),
                        new TRTCVoiceRoomCallback.ActionCallback() {
                            @Override
                            public void onCallback(int code, String msg) {
                                Log.d("VoiceRoom", "sendRoomCustomMsg ----> code : " + code + " , msg : " + msg);
                                if (code == 0) {
                                    // The notice is added to the local list and the adapter is
                                    // updated only after the IM send succeeds, so a failed send
                                    // leaves the local view unchanged.
                                    addMessage(systemMessage);
                                    ToastUtil.toastShortMessage("发送成功");
                                    userListAdapter.onBanned(systemMessage.getStatus(), event.getEntity());
                                } else {
                                    ToastUtil.toastShortMessage("发送消息失败[" + code + "]" + msg);
                                }
                            }
                        });
            }
        };
        // Type 4 lifts the ban, sending status 6 and role 1. Any other type bans, sending status 5
        // and role 3. The IM message is sent only after the server accepts the role change.
        if (event.getEntity().type == 4) {
            // 解除禁言
            systemMessage.setStatus(6);
            // HTTP 处理数据
            setRoomUserRole(event.getEntity(), 1, notifyMembers);
        } else {
            // 被禁言
            systemMessage.setStatus(5);
            // HTTP 处理数据
            setRoomUserRole(event.getEntity(), 3, notifyMembers);
        }
    }

    /**
     * 禁言/解除禁言
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeatMemberEvent(SeatMemberEvent event) {
        // Entity type 3 lifts a mute, type 1 mutes, and any other type sends a seat invitation.
        if (event == null) {
            return;
        }
        if (event.getEntity().type == 3) {
            // An index of 0 or less means the member holds no seat, so only the server role is
            // changed.
            if (event.getEntity().index <= 0) {
                // 无座位，恢复为观众权限
                setRoomUserRole(event.getEntity(), 1, new CallbackForInteger() {
                    @Override
                    public void callback(int code) {
                        // The adapter's entry is reset to type 0 only when the server answers code
                        // 200.
                        if (code == 200) {
                            userListAdapter.getMemberEntity(event.getEntity().getLogincode()).type = 0;
                            userListAdapter.notifyDataSetChanged();
                        }
                    }
                });
            } else {
                // 有座位
                mTRTCVoiceRoom.muteSeat(event.getEntity().index, false, new TRTCVoiceRoomCallback.ActionCallback() {
                    @Override
                    public void onCallback(int code, String msg) {
                        Log.d("VoiceRoom", "closeSeat ----> code : " + code + " , msg : " + msg);
                        if (code == 0) {
                            ToastUtil.toastShortMessage("解禁成功！");
                            setRoomUserRole(event.getEntity(), 1, null);
                        }
                    }
                });
            }
        } else if (event.getEntity().type == 1) {
            // 禁言
            mTRTCVoiceRoom.muteSeat(event.getEntity().index, true, new TRTCVoiceRoomCallback.ActionCallback() {
                @Override
                public void onCallback(int code, String msg) {
                    Log.d("VoiceRoom", "closeSeat ----> code : " + code + " , msg : " + msg);
                    if (code == 0) {
                        ToastUtil.toastShortMessage("禁言成功！");
                        setRoomUserRole(event.getEntity(), 2, null);
                    }
                }
            });
        } else {
            // 发送邀请上麦权限
            mTRTCVoiceRoom.sendInvitation(
                    "2",
                    event.getEntity().getLogincode(),
                    "",
                    new TRTCVoiceRoomCallback.ActionCallback() {
                        @Override
                        public void onCallback(int code, String msg) {
                            Log.d("VoiceRoom", "sendInvitation ----> code : " + code + " , msg : " + msg);
                            if (code == 0) {
                                ToastUtil.toastShortMessage("发送邀请成功！");
                            }
                        }
                    });
        }
    }

    /**
     * 设置用户权限
     */
    private void setRoomUserRole(MemberEntity item, int role, final CallbackForInteger callback) {
        // The callback gets the response code only when CommonResponse.isOK accepts it and a
        // callback was given; network failures are ignored, so callers see nothing on error.
        RequestManager.getInstance().setRoomUserRole(
                new RoomUserRoleRequest(mRoomId, item.getLogincode(), role),
                userInfo.getToken(),
                new RequestObserver<CommonResponse>() {
                    @Override
                    public void onSucceed(CommonResponse data) {
                        if (CommonResponse.isOK(context, data)) {
                            if (callback != null) {
                                callback.callback(data.getCode());
                            }
                        }
                    }

                    @Override
                    public void onFailed(RequestException e) {

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDestroyRoomEvent(DestroyRoomEvent event) {
        if (event == null) {
            return;
        }
        // A destroy event tears the room down the same way as confirming exit, then closes the
        // screen.
        destroyRoom();
        finish();
    }

    /**
     * 观看者离开房间
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onAudienceExit(TRTCVoiceRoomDef.UserInfo userInfo) {
        // 离开的用户占有座位时，解除该座位的禁麦
        MemberEntity member = userListAdapter.getMemberEntity(userInfo.userId);
        // A member of type 3 has their seat unmuted before the base class handles the exit; the
        // lookup happens first, before super.onAudienceExit runs.
        if (member != null && member.type == 3) {
            mTRTCVoiceRoom.muteSeat(member.index, false, new TRTCVoiceRoomCallback.ActionCallback() {
                @Override
                public void onCallback(int code, String msg) {
                    Log.d("VoiceRoom", "closeSeat ----> code : " + code + " , msg : " + msg);
                }
            });
        }
        super.onAudienceExit(userInfo);
    }

    /**
     * 收到邀请
     */
    @Override
    public void onReceiveNewInvitation(String id, String inviter, String cmd, String content) {
        // The base class sees every invitation first; this override only adds handling for command
        // "1", a seat request.
        super.onReceiveNewInvitation(id, inviter, cmd, content);
        if (cmd.equals("1")) {
            recvTakeSeat(id, inviter, content);
        }
    }

    /**
     * 收到上麦申请
     */
    private void recvTakeSeat(String id, final String userId, String content) {
        // The requester is looked up by user id to show their nickname in the dialog.
        MemberEntity entity = getMemberEntity(userId);
        new TUIKitDialog(context).builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setContent("用户" + entity.getUserNickName() + "申请上麦!")
                .setNegativeButton("取消", null)
                .setPositiveButton("同意", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Agreeing accepts the invitation by its id; only failure shows a toast.
                        // Cancel sends no reply.
                        mTRTCVoiceRoom.acceptInvitation(id, new TRTCVoiceRoomCallback.ActionCallback() {
                            @Override
                            public void onCallback(int code, String msg) {
                                Log.d("VoiceRoom", "acceptInvitation --->  code : " + code + " , msg : " + msg);
                                if (code != 0) {
                                    ToastUtil.toastShortMessage("接受请求失败");
                                }
                            }
                        });
                    }
                }).show();
    }

    /**
     * Pairs an invited user id with a seat index.
     */
    private static class SeatInvitation {
        String inviteUserId;
        int seatIndex;
    }

}
