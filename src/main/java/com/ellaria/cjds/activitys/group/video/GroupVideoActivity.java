/*
 * Runs a group video call screen for either the caller or a callee. Static starters pack the role,
 * the group id and the user lists into an Intent; initActirity reads them, builds the local user's
 * model from stored login info, starts a timer thread and logs into the call engine. After login
 * succeeds, a callee sees a waiting view with the sponsor and other invitees, while a caller sends
 * the group invitation and goes straight to the in-call layout. Engine callbacks on one shared
 * listener keep mCallUserModelList, mCallUserModelMap and the tiles in trtcLayoutManager in step
 * as users join, leave, reject, don't answer or are busy.
 */
package com.ellaria.cjds.activitys.group.video;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.databinding.ActivityGroupVideoBinding;
import com.ellaria.cjds.model.videocall.ITRTCVideoCall;
import com.ellaria.cjds.model.videocall.TRTCVideoCallImpl;
import com.ellaria.cjds.model.videocall.TRTCVideoCallListener;
import com.ellaria.cjds.model.videocall.UserModel;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.response.PeopleResponse;
import com.ellaria.cjds.request.model.response.UserInfo;
import com.ellaria.cjds.utils.UserUtil;
import com.ellaria.cjds.views.videolayout.TRTCVideoLayout;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles clicks for the three toggle buttons through the binding's onClick variable; hangup,
 * accept and reject use listeners set separately in each view state.
 */
public class GroupVideoActivity extends ABaseActivity<ActivityGroupVideoBinding> implements View.OnClickListener {
    public static final String GROUP_ID_KEY = "id";
    public static final String PARAM_TYPE = "type";
    public static final String PARAM_BEINGCALL_USER = "beingcall_user_model";
    /**
     * Both list extras carry an IntentParams wrapper, so a whole List<UserModel> travels as one
     * Serializable extra.
     */
    public static final String PARAM_OTHER_INVITING_USER = "other_inviting_user_model";
    public static final String PARAM_USER = "user_model";

    private static final int MAX_SHOW_INVITING_USER = 4; // 每行显示的邀请用户头像数
    public static final int TYPE_BEING_CALLED = 1;
    public static final int TYPE_CALL = 2;

    /**
     * Shared engine instance, assigned in initVideoCall; onBackPressed and stopCameraAndFinish
     * assume it is already set.
     */
    ITRTCVideoCall mITRTCVideoCall;
    /**
     * Keeps invitees and joined users in order; startInviting reads userIds from it.
     */
    private List<UserModel> mCallUserModelList = new ArrayList<>();
    /**
     * Indexes the same models by userId; the removal handlers take a model from this map first and
     * then remove that exact object from the list, so the two collections stay consistent.
     */
    private Map<String, UserModel> mCallUserModelMap = new HashMap<>();
    /**
     * Tiles recorded by userId when addUserToManager allocates them; onVideo uses it to find the
     * local user's tile.
     */
    private Map<String, TRTCVideoLayout> mCallVideoLayoutlMap = new HashMap<>();
    private UserModel mSelfModel;
    /**
     * Seconds elapsed since the call view opened; incremented on the timer thread and shown on the
     * UI thread through getShowTime.
     */
    private int mTimeCount;
    /**
     * Bound to mTimeHandlerThread's looper, so timer ticks run off the main thread.
     */
    private Handler mTimeHandler;
    private Runnable mTimeRunnable;
    private HandlerThread mTimeHandlerThread;
    private int mCallType;  //1:被叫 2：主叫
    private UserModel mSponsorUserModel;
    /**
     * Callee-side invitee list; it is shown on the waiting view and consumed once by onUserEnter,
     * which then sets it to null.
     */
    private List<UserModel> mOtherInvitingUserModelList;
    /**
     * All three toggles start false; each click flips one, pushes it to the engine and mirrors it
     * on its button.
     */
    private boolean isHandsFree = false;  //是否是扬声器
    private boolean isMuteMic = false;  //是否静音
    private boolean isVideo = false;  //视频是否可用
    String groupID;

    UserInfo userInfo;

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    protected boolean isDark() {
        return !super.isDark();
    }

    @Override
    public void onBackPressed() {
        // Hangs up the engine call before closing the camera and finishing; super then runs the
        // default back handling.
        mITRTCVideoCall.hangup();
        stopCameraAndFinish();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending ticks are removed first; quit then stops the looper of the timer thread started
        // in initActirity.
        stopTimeCount();
        mTimeHandlerThread.quit();
    }

    @Override
    public void initActirity() {
        // The group id is later passed to groupCall as the invitation target.
        groupID = getBundle().getString(GroupVideoActivity.GROUP_ID_KEY);
        mCallType = getBundle().getInt(GroupVideoActivity.PARAM_TYPE, GroupVideoActivity.TYPE_BEING_CALLED);

        // The local model uses the login code as userId and the yxtoken as user sig, the same two
        // values passed to login.
        userInfo = UserUtil.getUserUtil(context).getUserInfo();
        mSelfModel = new UserModel();
        mSelfModel.setUserSig(userInfo.getYxtoken());
        mSelfModel.setUserName(userInfo.getUserNickName());
        mSelfModel.setUserId(userInfo.getLogincode());
        mSelfModel.setUserAvatar(userInfo.getAvatar());
        mSelfModel.setPhone(userInfo.getMobile());

        // The Intent extra sets the final role; when the extra is absent the screen behaves as the
        // callee.
        mCallType = getIntent().getIntExtra(GroupVideoActivity.PARAM_TYPE, TYPE_BEING_CALLED);
        // The timer thread is started here so mTimeHandler exists before showTimeCount,
        // stopTimeCount or onDestroy use it.
        mTimeHandlerThread = new HandlerThread("time-count-thread");
        mTimeHandlerThread.start();
        mTimeHandler = new Handler(mTimeHandlerThread.getLooper());

        getDataBinding().setOnClick(this);

        // Call setup runs last, after mSelfModel and the timer exist, because the login callbacks
        // use both.
        initVideoCall();
    }

    private void initVideoCall() {
        // The listener is registered before login so engine events raised once logged in reach
        // mTRTCVideoCallListener.
        mITRTCVideoCall = TRTCVideoCallImpl.sharedInstance(context);
        mITRTCVideoCall.init();
        mITRTCVideoCall.addListener(mTRTCVideoCallListener);
        // 0 is a placeholder for the SDKAppID
        mITRTCVideoCall.login(0, userInfo.getLogincode(), userInfo.getYxtoken(), new ITRTCVideoCall.ActionCallBack() {
            @Override
            public void onError(final int code, final String msg) {
                // Toast and finish are posted to the UI thread, since they touch views and the
                // activity.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.toastShortMessage(getString(R.string.trtcvideocall_toast_call_error_msg, code, msg));
                        stopCameraAndFinish();
                    }
                });
            }

            @Override
            public void onSuccess() {
                // Callee branch: reads the sponsor and invitee list; the list stays null if the
                // extra is missing, which the later isEmpty checks accept.
                if (mCallType == TYPE_BEING_CALLED) {
                    mSponsorUserModel = (UserModel) getIntent().getSerializableExtra(PARAM_BEINGCALL_USER);
                    IntentParams intentParams = (IntentParams) getIntent().getSerializableExtra(PARAM_OTHER_INVITING_USER);
                    if (intentParams != null) {
                        mOtherInvitingUserModelList = intentParams.mUserModels;
                    }
                    showWaitingResponseView();  //加载等待响应界面
                } else {
                    // Caller branch: replaces mCallUserModelList with the passed list and indexes
                    // it by userId (a repeated id keeps the last model), then invites and shows
                    // the in-call view. With no extra, nothing changes.
                    IntentParams intentParams = (IntentParams) getIntent().getSerializableExtra(PARAM_USER);
                    if (intentParams != null) {
                        mCallUserModelList = intentParams.mUserModels;
                        for (UserModel user : mCallUserModelList) {
                            mCallUserModelMap.put(user.userId, user);
                        }
                        startInviting();
                        showInvitingView();
                    }

                }
            }
        });
    }

    /**
     * Registered in initVideoCall and removed in stopCameraAndFinish; callbacks that edit the user
     * collections or the tile layout run their work through runOnUiThread.
     */
    private TRTCVideoCallListener mTRTCVideoCallListener = new TRTCVideoCallListener() {
        @Override
        public void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType) {
        }

        @Override
        public void onGroupCallInviteeListUpdate(List<String> userIdList) {

        }


        @Override
        public void onError(int code, String msg) {
            // Any engine error shows the code and message, then closes the screen.
            ToastUtil.toastShortMessage(getString(R.string.trtcvideocall_toast_call_error_msg, code, msg));
            stopCameraAndFinish();
        }

        @Override
        public void onUserEnter(final String userId) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // When any user enters, views are created for all known invitees. On the
                    // callee side the invitee list is used once and then cleared.
                    // initPeopleLayout skips users that already have a view, so repeated entries
                    // do not add duplicates.
                    if (mCallType == TYPE_BEING_CALLED){
                        if (!CollectionUtils.isEmpty(mOtherInvitingUserModelList)){
                            initPeopleLayout(mOtherInvitingUserModelList);
                            mOtherInvitingUserModelList = null;
                        }
                    }else {
                        if (!CollectionUtils.isEmpty(mCallUserModelList)){
                            initPeopleLayout(mCallUserModelList);
                        }
                    }
                    // 对方接听
                    UserModel userModel = new UserModel();
                    userModel.userId = userId;
                    userModel.phone = "";
                    userModel.userName = userId;
                    userModel.userAvatar = "";
                    if (!mCallUserModelList.contains(userModel)) {
                        mCallUserModelList.add(userModel);
                    }
                    if (!mCallUserModelMap.containsKey(userModel.userId)) {
                        mCallUserModelMap.put(userModel.userId, userModel);
                    }
                    // Reuses a tile initPeopleLayout already made, otherwise allocates one; the
                    // handler stops if the layout manager gives none.
                    TRTCVideoLayout trtcVideoLayout = getDataBinding().trtcLayoutManager.findCloudViewView(userModel.getUserId());
                    if (trtcVideoLayout == null)
                        trtcVideoLayout = addUserToManager(userModel);
                    if (trtcVideoLayout == null) return;
                    // The tile shows the avatar until onUserVideoAvailable reports video, and the
                    // waiting animation started by initPeopleLayout ends because the user has
                    // joined.
                    trtcVideoLayout.setVideoAvailable(false);
                    trtcVideoLayout.stopAnim();
                    // Fetches the profile by login code using the current user's token. On success
                    // the model is looked up by the returned login code, so a user already removed
                    // from the map is left alone; failures leave the placeholder name.
                    RequestManager.getInstance().getUserByLoginCode(userInfo.getToken(), userId, new RequestObserver<CommonResponse<PeopleResponse>>() {
                        @Override
                        public void onSucceed(CommonResponse<PeopleResponse> commonResponse) {
                            if (CommonResponse.isOK(context, commonResponse)) {
                                PeopleResponse info = commonResponse.getData();
                                UserModel userModel = mCallUserModelMap.get(info.getLogincode());
                                if (userModel != null){
                                    userModel.userName = info.getUserNickName();
                                    userModel.userAvatar = info.getAvatar();
                                    userModel.phone = info.getMobile();
                                    // Repaints the name and avatar on that user's tile with the
                                    // fetched profile.
                                    TRTCVideoLayout trtcVideoLayout = getDataBinding().trtcLayoutManager.findCloudViewView(info.getLogincode());
                                    if (trtcVideoLayout != null){
                                        Glide.with(context).load(userModel.userAvatar).placeholder(R.drawable.icon_default_head).into(trtcVideoLayout.getHeadImg());
                                        trtcVideoLayout.getUserNameTv().setText(userModel.userName);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailed(RequestException t) {

                        }
                    });
                }
            });
        }

        @Override
        public void onUserLeave(final String userId) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Frees the tile, then drops the model from the map and uses the returned
                    // object to remove it from the list.
                    getDataBinding().trtcLayoutManager.recyclerCloudViewView(userId);
                    UserModel model = mCallUserModelMap.remove(userId);
                    if (model != null)
                        mCallUserModelList.remove(model);
                }
            });
        }

        @Override
        public void onReject(final String userId) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 对方拒绝接听，移除其画面
                    if (mCallUserModelMap.containsKey(userId)) {
                        getDataBinding().trtcLayoutManager.recyclerCloudViewView(userId);
                        UserModel model = mCallUserModelMap.remove(userId);
                        if (model != null) {
                            mCallUserModelList.remove(model);
                            ToastUtil.toastShortMessage(getString(R.string.trtcvideocall_toast_user_reject_call, model.userName));
                        }
                    }

                }
            });
        }

        @Override
        public void onNoResp(final String userId) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Events about the local user are ignored, so the local tile is never removed
                    // here.
                    if (userId.equals(userInfo.getLogincode())) {
                        return;
                    }
                    // 对方无应答，移除其画面
                    if (mCallUserModelMap.containsKey(userId)) {
                        // Same removal order as onUserLeave: tile, then map, then the matching
                        // list entry.
                        getDataBinding().trtcLayoutManager.recyclerCloudViewView(userId);
                        UserModel model = mCallUserModelMap.remove(userId);
                        if (model != null) {
                            mCallUserModelList.remove(model);
                            ToastUtil.toastShortMessage(getString(R.string.trtcvideocall_toast_user_not_response, model.userName));
                        }
                    }
                }
            });
        }

        @Override
        public void onLineBusy(final String userId) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 对方忙线，移除其画面
                    if (mCallUserModelMap.containsKey(userId)) {
                        // Same removal as onReject, with the busy message instead.
                        getDataBinding().trtcLayoutManager.recyclerCloudViewView(userId);
                        UserModel model = mCallUserModelMap.remove(userId);
                        if (model != null) {
                            mCallUserModelList.remove(model);
                            ToastUtil.toastShortMessage(getString(R.string.trtcvideocall_toast_user_busy, model.userName));
                        }
                    }
                }
            });
        }

        @Override
        public void onCallingCancel() {
            // 对方取消，退出
            if (mSponsorUserModel != null)
                ToastUtil.toastShortMessage(getString(R.string.trtcvideocall_toast_user_cancel_call, mSponsorUserModel.userName));
            stopCameraAndFinish();

        }

        @Override
        public void onCallingTimeout() {
            // 超时未应答，退出
            if (mSponsorUserModel != null)
                ToastUtil.toastShortMessage(getString(R.string.trtcvideocall_toast_user_timeout, mSponsorUserModel.userName));
            stopCameraAndFinish();
        }

        @Override
        public void onCallEnd() {
            // A finished call closes the screen through the same cleanup path as hangup.
            stopCameraAndFinish();
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
            // Users without a tile are ignored; otherwise the remote stream is rendered into the
            // tile's video view when available and stopped when not.
            TRTCVideoLayout trtcVideoLayout = getDataBinding().trtcLayoutManager.findCloudViewView(userId);
            if (trtcVideoLayout != null) {
                trtcVideoLayout.setVideoAvailable(isVideoAvailable);
                if (isVideoAvailable) {
                    mITRTCVideoCall.startRemoteView(userId, trtcVideoLayout.getVideoView());
                } else {
                    mITRTCVideoCall.stopRemoteView(userId);
                }
            }
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean isAudioAvailable) {

        }

        @Override
        public void onUserVoiceVolume(final Map<String, Integer> volumeMap) {

            // Applies each volume to the tile with the same userId; ids with no tile are skipped.
            for (Map.Entry<String, Integer> entry : volumeMap.entrySet()) {
                String userId = entry.getKey();
                TRTCVideoLayout trtcVideoLayout = getDataBinding().trtcLayoutManager.findCloudViewView(userId);
                if (trtcVideoLayout != null) {
                    trtcVideoLayout.setAudioVolumeProgress(entry.getValue());
                }
            }

        }
    };

    /**
     * 拨打视频通话（群聊）
     *
     * @param context
     * @param groupId 群组ID
     * @param userModelList
     */
    public static void startCallSomeone(Context context, String groupId, List<UserModel> userModelList) {
        // Caller launch: role TYPE_CALL, the group id and the invitee list wrapped in
        // IntentParams.
        Intent starter = new Intent(context, GroupVideoActivity.class);
        starter.putExtra(PARAM_TYPE, TYPE_CALL);
        starter.putExtra(GROUP_ID_KEY, groupId);
        starter.putExtra(PARAM_USER, new IntentParams(userModelList));
        context.startActivity(starter);
    }

    /**
     * 接听视频通话
     *
     * @param context
     * @param groupId 群组ID
     * @param spansor 发起人
     * @param userModelList 群组用户
     */
    public static void startBeingCall(Context context, String groupId, UserModel spansor, List<UserModel> userModelList) {
        Intent starter = new Intent(context, GroupVideoActivity.class);
        starter.putExtra(PARAM_TYPE, TYPE_BEING_CALLED);
        starter.putExtra(GroupVideoActivity.GROUP_ID_KEY, groupId);
        starter.putExtra(PARAM_BEINGCALL_USER, spansor);
        starter.putExtra(PARAM_OTHER_INVITING_USER, new IntentParams(userModelList));
        // FLAG_ACTIVITY_NEW_TASK lets Android start the activity from a context that is not an
        // activity.
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    private void startInviting() {

        // Collects the userId of each model in list order and sends them with the group id to
        // groupCall.
        List<String> phoneList = new ArrayList<>();
        for (UserModel model : mCallUserModelList) {
            phoneList.add(model.userId);
        }

        mITRTCVideoCall.groupCall(phoneList, 2, groupID);
    }

    public void showInvitingView() {
        // Marks the local id in the layout manager before allocating the local tile; if allocation
        // fails, the view is not switched.
        getDataBinding().trtcLayoutManager.setMySelfUserId(mSelfModel.userId);
        TRTCVideoLayout trtcVideoLayout = addUserToManager(mSelfModel);
        if (trtcVideoLayout == null) return;
        getDataBinding().llHangup.setVisibility(View.VISIBLE);
        getDataBinding().llHangup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 主动挂断
                mITRTCVideoCall.hangup();
                stopCameraAndFinish();
            }
        });
        // In-call layout: dialing button, callee message and sponsor block hidden, control bar and
        // tiles shown; the call timer is started only by showCallingView.
        getDataBinding().llDialing.setVisibility(View.GONE);
        getDataBinding().buttonLayout.setVisibility(View.VISIBLE);
        getDataBinding().trtcLayoutManager.setVisibility(View.VISIBLE);
        getDataBinding().callMessageLayout.setVisibility(View.GONE);
        hideOtherInvitingUserView();
        getDataBinding().groupSponsor.setVisibility(View.GONE);
    }

    /**
     * Only users without a tile are handled, so repeat calls add nothing twice. Each is added to
     * the list and map if absent and gets a tile with name, avatar and a waiting animation; a
     * failed allocation skips that user and continues.
     */
    private void initPeopleLayout(List<UserModel> peopleList){
        for (UserModel model : peopleList){
            Log.d("UserModel","UserModel : " + model.toString());
            if (getDataBinding().trtcLayoutManager.findCloudViewView(model.getUserId()) == null) {
                if (!mCallUserModelList.contains(model)) {
                    mCallUserModelList.add(model);
                }
                if (!mCallUserModelMap.containsKey(model.userId)) {
                    mCallUserModelMap.put(model.userId, model);
                }
                TRTCVideoLayout trtcVideoLayout = addUserToManager(model);
                if (trtcVideoLayout == null) continue;
                trtcVideoLayout.setVideoAvailable(false);
                trtcVideoLayout.getUserNameTv().setText(model.userName);
                Glide.with(context).load(model.userAvatar).placeholder(R.drawable.icon_default_head).into(trtcVideoLayout.getHeadImg());
                trtcVideoLayout.startAnim();
            }
        }
    }

    /**
     * 显示等待接听界面
     */
    public void showWaitingResponseView() {
        // The local tile is allocated now, but trtcLayoutManager stays INVISIBLE (space kept,
        // nothing drawn) until the call is accepted.
        getDataBinding().trtcLayoutManager.setMySelfUserId(mSelfModel.userId);
        TRTCVideoLayout trtcVideoLayout = addUserToManager(mSelfModel);
        if (trtcVideoLayout == null) return;
        getDataBinding().groupSponsor.setVisibility(View.VISIBLE);
        // 显示发起方信息
        Glide.with(context).load(mSponsorUserModel.userAvatar).placeholder(R.drawable.icon_default_head).into(getDataBinding().ivSponsorAvatar);
        getDataBinding().tvSponsorUserName.setText(mSponsorUserModel.userName);

        // 挂断按钮
        getDataBinding().llHangup.setVisibility(View.VISIBLE);
        getDataBinding().llDialing.setVisibility(View.VISIBLE);
        getDataBinding().buttonLayout.setVisibility(View.GONE);
        getDataBinding().trtcLayoutManager.setVisibility(View.INVISIBLE);
        getDataBinding().callMessageLayout.setVisibility(View.VISIBLE);
        // Hangup here rejects the invitation; accepting switches to showCallingView, which starts
        // the timer and replaces this listener with one that hangs up.
        getDataBinding().llHangup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 拒绝
                mITRTCVideoCall.reject();
                stopCameraAndFinish();
            }
        });
        getDataBinding().llDialing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 接听
                mITRTCVideoCall.accept();
                showCallingView();
            }
        });
        showOtherInvitingUserView();
    }

    private void showOtherInvitingUserView() {
        // Shows nothing when the invitee list is null or empty.
        if (CollectionUtils.isEmpty(mOtherInvitingUserModelList)) return;

        // 群成员
        getDataBinding().tvInvitingTag.setVisibility(View.VISIBLE);
        getDataBinding().llImgContainer.setVisibility(View.VISIBLE);

        // Both sizes come from dimension resources as pixel offsets.
        int smallImageSize = getResources().getDimensionPixelOffset(R.dimen.trtcvideocall_small_image_size);
        int smallImageMargin = getResources().getDimensionPixelOffset(R.dimen.trtcvideocall_small_image_left_margin);
        int row = 0;
        // Builds size / 4 + 1 rows; for 6 invitees, rows 0 and 1.
        while (row <= (mOtherInvitingUserModelList.size() / MAX_SHOW_INVITING_USER)) {

            LinearLayout linearLayout = new LinearLayout(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = smallImageMargin;
            linearLayout.setLayoutParams(layoutParams);

            for (int i = 0; i < MAX_SHOW_INVITING_USER; i++) {
                // Maps a slot to a list position: row 1, slot 1 gives index 5; with 6 invitees the
                // loop breaks at index 6.
                int index = row * MAX_SHOW_INVITING_USER + i;
                if (index >= mOtherInvitingUserModelList.size())
                    break;
                UserModel userModel = mOtherInvitingUserModelList.get(index);
                ImageView imageView = new ImageView(this);
                LinearLayout.LayoutParams imgLayoutParam = new LinearLayout.LayoutParams(smallImageSize, smallImageSize);
                if (index != 0) {
                    imgLayoutParam.leftMargin = smallImageMargin;
                }
                imageView.setLayoutParams(imgLayoutParam);
                Glide.with(context).load(userModel.userAvatar).placeholder(R.drawable.icon_default_head).into(imageView);
                linearLayout.addView(imageView);
            }
            getDataBinding().llImgContainer.addView(linearLayout);

            row++;
        }
    }

    private void hideOtherInvitingUserView() {
    }

    /**
     * Switches to the in-call layout after accepting, replacing the reject listener on llHangup
     * with one that hangs up.
     */
    public void showCallingView() {
        // 设置通话视图
        getDataBinding().groupSponsor.setVisibility(View.GONE);
        getDataBinding().llHangup.setVisibility(View.VISIBLE);
        getDataBinding().llDialing.setVisibility(View.GONE);
        getDataBinding().buttonLayout.setVisibility(View.VISIBLE);
        getDataBinding().trtcLayoutManager.setVisibility(View.VISIBLE);
        getDataBinding().callMessageLayout.setVisibility(View.GONE);

        getDataBinding().llHangup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 主动挂断
                mITRTCVideoCall.hangup();
                stopCameraAndFinish();
            }
        });
        // 通话计时
        showTimeCount();
        hideOtherInvitingUserView();
    }

    private void showTimeCount() {
        // A non-null runnable means the timer is already running, so repeated calls don't schedule
        // a second tick chain.
        if (mTimeRunnable != null)
            return;

        // Resets the count and shows zero at once; the first tick comes 1000 ms later.
        mTimeCount = 0;
        getDataBinding().titleLayout.setTitle(getShowTime(mTimeCount));
        if (mTimeRunnable == null) {
            mTimeRunnable = new Runnable() {
                @Override
                public void run() {
                    // Runs on the timer thread: increments, posts the title update to the UI
                    // thread, then reschedules itself 1000 ms later.
                    mTimeCount++;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getDataBinding().titleLayout.setTitle(getShowTime(mTimeCount));
                        }
                    });
                    mTimeHandler.postDelayed(mTimeRunnable, 1000);
                }
            };
        }
        mTimeHandler.postDelayed(mTimeRunnable, 1000);
    }

    private String getShowTime(int timeCount) {
        // Splits seconds into minutes and seconds for the format string; 125 gives 2 and 5.
        return getString(R.string.trtcvideocall_called_time_format, timeCount / 60, timeCount % 60);
    }

    private void stopTimeCount() {
        // Removes any pending tick and clears the runnable so the next showTimeCount starts again
        // from zero.
        mTimeHandler.removeCallbacks(mTimeRunnable);
        mTimeRunnable = null;
    }

    private void stopCameraAndFinish() {
        // Closes the camera and detaches the listener before finishing, so later engine callbacks
        // do not reach this activity.
        mITRTCVideoCall.closeCamera();
        mITRTCVideoCall.removeListener(mTRTCVideoCallListener);
        finish();
    }

    private TRTCVideoLayout addUserToManager(UserModel userModel) {
        Log.d("UserModel","addUserToManager : " + userModel.toString());
        // The layout manager allocates a tile keyed by userId; null means none is available, and
        // nothing is recorded then.
        TRTCVideoLayout trtcVideoLayout = getDataBinding().trtcLayoutManager.allocCloudVideoView(userModel.userId);
        if (trtcVideoLayout != null) {
            trtcVideoLayout.getUserNameTv().setText(userModel.userName);
            // The avatar load is skipped for an empty URL, leaving the tile's current head image.
            if (!TextUtils.isEmpty(userModel.userAvatar))
                Glide.with(context).load(userModel.userAvatar).placeholder(R.drawable.icon_default_head).into(trtcVideoLayout.getHeadImg());
            mCallVideoLayoutlMap.put(userModel.userId, trtcVideoLayout);
            return trtcVideoLayout;
        }
        return null;
    }

    /**
     * Serializable wrapper for the user lists; the UserModel objects inside are serialized along
     * with it.
     */
    private static class IntentParams implements Serializable {
        public List<UserModel> mUserModels;

        public IntentParams(List<UserModel> userModels) {
            mUserModels = userModels;
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches the three toggle buttons by view id; other ids are ignored.
        switch (view.getId()) {
            case R.id.iv_video:
                onVideo();
                break;
            case R.id.iv_mute:
                onMute();
                break;
            case R.id.iv_handsfree:
                onHandsfree();
                break;
        }
    }

    private void onVideo() {

        // Finds the local tile, allocating it if missing; with no tile the toggle does not change.
        TRTCVideoLayout trtcVideoLayout = mCallVideoLayoutlMap.get(mSelfModel.getUserId());
        if (trtcVideoLayout == null) {
            trtcVideoLayout = addUserToManager(mSelfModel);
            if (trtcVideoLayout == null)
                return;
        }
        // Flips the video state, then opens the camera into the local tile's video view or closes
        // it, updating the tile to match.
        isVideo = !isVideo;
        if (isVideo) {
            trtcVideoLayout.setVideoAvailable(true);
            mITRTCVideoCall.openCamera(true, trtcVideoLayout.getVideoView());
        } else {
            trtcVideoLayout.setVideoAvailable(false);
            mITRTCVideoCall.closeCamera();
        }
        // The button's activated state mirrors the toggle.
        getDataBinding().ivVideo.setActivated(isVideo);
    }

    private void onHandsfree() {
        // Flips speaker output, applies it to the engine and reflects it on the button.
        isHandsFree = !isHandsFree;
        mITRTCVideoCall.setHandsFree(isHandsFree);
        getDataBinding().ivHandsfree.setActivated(isHandsFree);
    }

    private void onMute() {
        // Flips the mic mute, applies it to the engine and reflects it on the button.
        isMuteMic = !isMuteMic;
        mITRTCVideoCall.setMicMute(isMuteMic);
        getDataBinding().ivMute.setActivated(isMuteMic);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_video;
    }
}
