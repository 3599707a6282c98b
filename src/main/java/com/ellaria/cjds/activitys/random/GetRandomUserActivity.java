/*
 * Runs a random one-to-one voice chat: it asks the server for a match, joins the returned audio
 * room through the TRTC SDK, and shows the partner's profile once it is known. The partner comes
 * either straight from the match response, when that already holds a user, or later, when the SDK
 * reports a remote user entering and that id is looked up. Showing a partner starts a countdown.
 * Leaving the room stops the countdown and reports the room id and the tick count to the server.
 * Whether the loading layout is visible stands for "still matching", and closeActivity reads it to
 * choose the exit prompt.
 */
package com.ellaria.cjds.activitys.random;

import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.activitys.UserReportActivity;
import com.ellaria.cjds.activitys.friend.AddFriendActivity;
import com.ellaria.cjds.databinding.ActivityGetRandomUserBinding;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.event.AddFriendEvent;
import com.ellaria.cjds.request.model.request.UploadUserRreportRequest;
import com.ellaria.cjds.request.model.response.PeopleResponse;
import com.ellaria.cjds.request.model.response.RandomUser;
import com.ellaria.cjds.signature.GenerateTestUserSig;
import com.ellaria.cjds.utils.DemoLog;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.utils.UserUtil;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GetRandomUserActivity extends ABaseActivity<ActivityGetRandomUserBinding> implements View.OnClickListener {
    private final static String TAG = "GetRandomUserActivity";
    /**
     * Chat length in seconds. startTime multiplies it by 1000, so 300 gives a 300000 ms countdown.
     */
    private final static int RecorderTime = 300;
    // TRTC SDKAppID
    private final static int SDK_APP_ID = 0;
    private TRTCCloud mTRTCCloud;  // SDK 核心类
    private CountDownTimer mRecorderCountDownTimer;
    private TRTCCloudDef.TRTCParams mTRTCParams;  // 进房参数
    /**
     * Both toggles are also shown on their buttons through setSelected, so the flag and the button
     * state stay in step.
     */
    private boolean isMute = false;
    private boolean isHandsFree = false;
    /**
     * Counts countdown ticks, about one per second, and is sent to the server on exit. startTime
     * does not reset it, so a restarted countdown keeps adding to the same total.
     */
    private int time = 0;
    /**
     * The current match. It is set in initRoom and cleared at the end of exitRoom, which uses it
     * as a guard so the chat state is reported at most once per match.
     */
    private RandomUser randomUser;
    /**
     * Partner profile, null until setUserInfo runs. onAddFriend checks it; the report icon relies
     * on it being set, because that icon is only wired after setUserInfo.
     */
    private PeopleResponse userInfo;

    @Override
    public void initActirity() {
        // The layout's click binding sends the button taps to onClick(View) below.
        getDataBinding().setOnClick(this);
        // The title back arrow takes the same confirm-before-exit path as the system back button.
        getDataBinding().titleLayout.getLeftIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });
        // The user's own profile is drawn before matching starts, so it shows during the matching
        // animation.
        initMyself();
        getRandomUser();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaves the room and reports the chat on every way out. A second call after an earlier
        // exitRoom skips the SDK calls and the report, because both fields are already null.
        exitRoom();
    }

    @Override
    public void onBackPressed() {
        DemoLog.i(TAG, "onBackPressed");
        closeActivity();
    }

    private void closeActivity() {
        if (isLoading()) {
            showFinishDialog("正在匹配中，是否确定退出？");
        } else {
            showFinishDialog("是否确定退出？");
        }
    }

    private void initMyself() {
        // querySelfProfile can return null, for example before the profile is loaded. Then the
        // user's own avatar and name stay empty.
        TIMUserProfile self =  TIMFriendshipManager.getInstance().querySelfProfile();
        if (self != null) {
            if (!TextUtils.isEmpty(self.getFaceUrl())) {
                GlideEngine.loadImage(getDataBinding().myselfUserHead, Uri.parse(self.getFaceUrl()));
            }
            getDataBinding().myselfUserName.setText(self.getNickName());
        }
    }

    private void setUserInfo(PeopleResponse info) {
        userInfo = info;
        Glide.with(context)
                .load(info.getAvatar())
                .placeholder(R.drawable.icon_default_head)
                .into(getDataBinding().userHead);
        getDataBinding().userName.setText(info.getNickname());
        // INVISIBLE keeps the button's space in the layout, so the rest of the profile row does
        // not shift when it is hidden.
        if (info.isMyFriend()) {
            getDataBinding().addFrientButton.setVisibility(View.INVISIBLE);
        } else {
            getDataBinding().addFrientButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts matching. On success the room is joined whether or not a partner is already known.
     */
    private void getRandomUser() {
        showLoading();
        RequestManager.getInstance().getRandomUser(UserUtil.getUserUtil(context).getToken(),
                new RequestObserver<CommonResponse<RandomUser>>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse<RandomUser> response) {
                if (CommonResponse.isOK(context, response)) {
                    initRoom(response.getData());
                } else {
                    finishLoading();
                }
            }
        });
    }

    /**
     * Looks up the partner by the id the SDK reported for the remote user and then runs the same
     * display steps as initRoom's matched branch.
     */
    private void getRandomUser(String mid) {
        showLoading();
        RequestManager.getInstance().getUserByLoginCode(UserUtil.getUserUtil(context).getToken(),mid,
                new RequestObserver<CommonResponse<PeopleResponse>>() {
                    @Override
                    public void onFailed(RequestException e) {
                        finishLoading();
                    }

                    @Override
                    public void onSucceed(CommonResponse<PeopleResponse> response) {
                        if (CommonResponse.isOK(context, response)) {
                            setUserInfo(response.getData());
                            startTime();
                            finishRandomUser();
                        } else {
                            finishLoading();
                        }
                    }
                });
    }

    private void initRoom(RandomUser user) {
        randomUser = user;
        // If the match already has a partner, it is shown at once. Otherwise the screen waits in
        // the room until onRemoteUserEnterRoom fires. The room is entered in both cases.
        if (randomUser.isHaveUser()) {
            setUserInfo(randomUser.getUser());
            startTime();
            finishRandomUser();
        }
        int roomId = randomUser.getRoom_Id();
        DemoLog.i(TAG, "enter room id: " + roomId);

        // The logged-in IM user id serves as the TRTC user id, and its signature is made locally
        // from that same id.
        String userId = TIMManager.getInstance().getLoginUser();
        String userSig;
        userSig = GenerateTestUserSig.genTestUserSig(userId);

        // The room number comes from the server's match. The last two parameters are passed as
        // empty strings.
        mTRTCParams = new TRTCCloudDef.TRTCParams(SDK_APP_ID, userId, userSig, roomId, "", "");
        mTRTCCloud = TRTCCloud.sharedInstance(this);

        enterRoom();
    }

    private void enterRoom() {
        // The listener is set before entering, so the enter, leave and error callbacks for this
        // room reach this screen. Local audio starts before the audio-call room is entered.
        mTRTCCloud.setListener(mTRTCCloudListener);
        mTRTCCloud.startLocalAudio();
        mTRTCCloud.enterRoom(mTRTCParams, TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL);
    }

    private void exitRoom() {
        if (mTRTCCloud != null) {
            mTRTCCloud.stopLocalAudio();       // 结束本地音频采集
            mTRTCCloud.stopLocalPreview();     // 停止本地视频采集及预览
            mTRTCCloud.exitRoom();             // 退出房间
            mTRTCCloud.setListener(null);
        }
        // Cleared even when it was already null, so later exitRoom calls skip the SDK part.
        mTRTCCloud = null;
        stopTime();
        // Without a match there is nothing to report, for example when the match request failed.
        if (randomUser == null) return;
        // Reports the room id and the ticks counted, then ignores the result. randomUser is
        // cleared right after the request is sent, not when it returns.
        RequestManager.getInstance().getChangeChatState(randomUser.getRoom_Id(), time,
                UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse>() {
            @Override
            public void onFailed(RequestException e) {
            }

            @Override
            public void onSucceed(CommonResponse response) {
            }
        });
        randomUser = null;
    }

    private void startTime() {
        // Started again when the partner is seen in the room: one countdown only.
        stopTime();
        // Runs for RecorderTime seconds and ticks every 1000 ms.
        mRecorderCountDownTimer = new CountDownTimer(RecorderTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Worked example: 125400 ms left gives 125 s, so m = 2 and s = 5, which is shown
                // as "02:05". Values below 10 get a leading zero.
                long second = millisUntilFinished / 1000;
                long m = second / 60;
                long s = second % 60;
                getDataBinding().timeView.setText((m < 10 ? "0" + m : m) +":"+ (s < 10 ? "0" + s : s));
                // Counts ticks, not measured time, so the reported value follows the number of
                // onTick calls.
                time++;
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the user is asked whether to add the partner before
                // leaving.
                showTimeFinishDialog();
            }
        }.start();
    }

    private void stopTime(){
        // cancel keeps the old reference, so calling this twice, or before any start, does no
        // harm.
        if (mRecorderCountDownTimer != null){
            mRecorderCountDownTimer.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hangupButton:
                exitRoom();
                finish();
                break;
            case R.id.muteButton:
                isMute = !isMute;
                // mTRTCCloud is non-null here because the button row only appears after
                // finishRandomUser, and that only follows initRoom.
                mTRTCCloud.muteLocalAudio(isMute);
                getDataBinding().muteButton.setSelected(isMute);
                break;
            case R.id.handsFreeButton:
                isHandsFree = !isHandsFree;
                // Switches the call audio between the loudspeaker and the earpiece.
                mTRTCCloud.setAudioRoute(isHandsFree ? TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER : TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE);
                getDataBinding().handsFreeButton.setSelected(isHandsFree);
                break;
            case R.id.addFrientButton:
                onAddFriend();
                break;
        }
    }

    private void onAddFriend() {
        if (userInfo != null) {
            Bundle bundle = new Bundle();
            // The partner's login code is handed to the add-friend screen under the key "mid".
            bundle.putString("mid", userInfo.getLogincode());
            PassagewayHandler.jumpActivity(context, AddFriendActivity.class, bundle);
        }
    }

    /**
     * Runs on the main thread for each AddFriendEvent. Only a successful request hides the add
     * button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addFriend(AddFriendEvent event) {
        if (event.isOK()) {
            getDataBinding().addFrientButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    protected boolean isDark() {
        // Flips whatever dark-mode choice the base class makes for this screen.
        return !super.isDark();
    }

    @Override
    public void finishLoading() {
    }

    @Override
    public void showLoading() {
        // A visible loadingLayout is the "matching" state that isLoading and closeActivity check.
        getDataBinding().loadingLayout.setVisibility(View.VISIBLE);
    }

    public void finishRandomUser() {
        // Swaps in the finish animation, then after 750 ms hides loading and shows the partner
        // info, timer and call buttons. isLoading still returns true during that delay.
        getDataBinding().gifView.setImageResource(R.drawable.gif_random_finish);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getDataBinding().loadingLayout.setVisibility(View.GONE);
                getDataBinding().gifView.setImageBitmap(null);
                getDataBinding().userInfoLayout.setVisibility(View.VISIBLE);
                getDataBinding().timeView.setVisibility(View.VISIBLE);
                getDataBinding().buttonLayout.setVisibility(View.VISIBLE);
                // The report icon is wired only once a partner is shown, so userInfo is set when
                // it is tapped.
                initTitleButton();
            }
        }, 750);
    }

    private void initTitleButton() {
        getDataBinding().titleLayout.setRightIcon(R.drawable.ic_report);
        getDataBinding().titleLayout.setRightSecondIcon(R.drawable.ic_rules);
        getDataBinding().titleLayout.getRightIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Builds the report for the current partner's login code with the type value 1 and
                // passes it as a serializable extra.
                bundle.putSerializable("UploadUserRreportRequest",
                        new UploadUserRreportRequest(userInfo.getLogincode(), 1));
                PassagewayHandler.jumpActivity(context, UserReportActivity.class, bundle);
            }
        });
    }

    public boolean isLoading() {
        // True while matching, or during the 750 ms animation delay in finishRandomUser.
        return getDataBinding().loadingLayout.getVisibility() == View.VISIBLE;
    }

    private void showFinishDialog(String msg) {
        new TUIKitDialog(context)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(msg)
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming leaves the room, which sends the report, and closes the
                        // screen. Cancelling only dismisses the dialog.
                        exitRoom();
                        finish();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void showTimeFinishDialog() {
        new TUIKitDialog(context)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("时间到了，是否添加对方为好友？")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The add-friend screen is launched before this one leaves and finishes,
                        // so both choices report the chat.
                        onAddFriend();
                        exitRoom();
                        finish();
                    }
                })
                .setNegativeButton("退出", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitRoom();
                        finish();
                    }
                })
                .show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_random_user;
    }

    /**
     * SDK callbacks for this room. Each error, room exit or qualifying partner departure closes
     * the screen, and onDestroy then runs exitRoom.
     */
    private TRTCCloudListener mTRTCCloudListener = new TRTCCloudListener() {

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            DemoLog.i(TAG, "onError " + errCode + " " + errMsg);
            // Any SDK error ends the chat. The room is left and the report is sent in onDestroy.
            finish();
        }

        @Override
        public void onExitRoom(int reason) {
            super.onExitRoom(reason);
            DemoLog.i(TAG, "onExitRoom " + reason);
            finish();
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            super.onRemoteUserEnterRoom(userId);
            DemoLog.i(TAG, "onRemoteUserEnterRoom " + userId);
            // Each remote entry triggers a fresh profile lookup, which also restarts the countdown
            // through startTime.
            getRandomUser(userId);
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            super.onRemoteUserLeaveRoom(userId, reason);
            DemoLog.i(TAG, "onRemoteUserLeaveRoom " + userId + " " + reason);
            // Only leave reasons 0 and 1 end the chat here. Any other reason keeps this side in
            // the room.
            if (reason == 1 || reason == 0) {
                exitRoom();
                finish();
            }
        }
    };
}
