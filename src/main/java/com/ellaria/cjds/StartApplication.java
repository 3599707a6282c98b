/*
 * Sets up the app process: crash reporting, the IM UI kit and brand-specific push registration in
 * the main process, then the one-to-one and multi-party call components, voice-room login, and the
 * image and music libraries. Stored user credentials log the call and voice-room services in at
 * startup. The call listener turns an incoming invitation into two profile requests before opening
 * the group video screen. A lifecycle callback counts started activities to detect moving between
 * foreground and background, tells the IM SDK about each switch, and while in the background keeps
 * a message listener registered that posts local notifications for chat, custom and group-system
 * messages.
 */
package com.ellaria.cjds;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.android.hms.agent.HMSAgent;
import com.lzx.musiclibrary.manager.MusicLibrary;
import com.lzx.musiclibrary.utils.BaseUtil;
import com.meizu.cloud.pushsdk.PushManager;
import com.meizu.cloud.pushsdk.util.MzSystemUtils;
import com.previewlibrary.ZoomMediaLoader;
import com.ellaria.cjds.activitys.WelcomeActivity;
import com.ellaria.cjds.activitys.group.video.GroupVideoActivity;
import com.ellaria.cjds.helper.ConfigHelper;
import com.ellaria.cjds.helper.CustomAVCallUIController;
import com.ellaria.cjds.helper.CustomMessage;
import com.ellaria.cjds.model.videocall.ITRTCVideoCall;
import com.ellaria.cjds.model.videocall.TRTCVideoCallImpl;
import com.ellaria.cjds.model.videocall.TRTCVideoCallListener;
import com.ellaria.cjds.model.videocall.UserModel;
import com.ellaria.cjds.model.videoroom.TRTCVoiceRoom;
import com.ellaria.cjds.model.videoroom.TRTCVoiceRoomCallback;
import com.ellaria.cjds.picture.SuperChatZoomMediaLoader;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.request.UserListRequest;
import com.ellaria.cjds.request.model.response.GroupInfo;
import com.ellaria.cjds.request.model.response.PeopleResponse;
import com.ellaria.cjds.request.model.response.UserInfo;
import com.ellaria.cjds.utils.DemoLog;
import com.ellaria.cjds.utils.EntityUtil;
import com.ellaria.cjds.utils.IEntityUtil;
import com.ellaria.cjds.utils.UserUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.imsdk.TIMBackgroundParam;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupSystemElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMOfflinePushNotification;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.imsdk.group.GroupBaseManager;
import com.tencent.imsdk.session.SessionWrapper;
import com.tencent.imsdk.utils.IMFunc;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xutils.x;

public class StartApplication extends Application {

    private static final String TAG = "StartApplication";
    // IM SDK 应用 ID（占位）
    private static final int SDK_APP_ID = 0;
    /**
     * Assigned at the start of onCreate and read by the startup helpers and the call listener. It
     * is null until the application object has been created.
     */
    private static StartApplication instance;
    public static StartApplication instance(){
        return  instance;
    }
    /**
     * These two fields hold the message and the group-system element from the latest group-system
     * notification that the background listener handled. Within this class they are only written,
     * never read.
     */
    public static TIMMessage groupMsg;
    public static TIMGroupSystemElem groupSystemElem;
    @Override
    public void onCreate() {
        DemoLog.i(TAG, "onCreate");
        super.onCreate();
        // This must be assigned before initVideoCallData and initVideoRoomData run, because both
        // read the stored user through this static rather than through this.
        instance = this;
        MultiDex.install(this);

        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
        // Crash reports are tagged with the IM SDK version string as the app version.
        strategy.setAppVersion(TIMManager.getInstance().getVersion());
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true, strategy);

        // onCreate runs in every process of the app. The IM kit, push registration and lifecycle
        // tracking inside this block run only in the main process. The call, room and library
        // setup after the block runs in every process, apart from the music library check.
        if (SessionWrapper.isMainProcess(getApplicationContext())) {
            ConfigHelper config = new ConfigHelper();
            TUIKit.init(this, SDK_APP_ID, config.getConfigs());
            // Only one push service is set up, chosen by device brand in this order. A device that
            // matches none of the brands falls through to the last branch.
            if (IMFunc.isBrandXiaoMi()) { // 小米离线推送
                MiPushClient.registerPush(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
            } else if (IMFunc.isBrandHuawei()) {
                HMSAgent.init(this);
            } else if (MzSystemUtils.isBrandMeizu(this)) {
                PushManager.register(this, "", "");
            } else if (IMFunc.isBrandVivo()) {
                PushClient.getInstance(getApplicationContext()).initialize();
            } else {
                com.heytap.mcssdk.PushManager.isSupportPush(this);
            }

            // Registered only here, so foreground/background tracking and the local message
            // notifications exist only in the main process.
            registerActivityLifecycleCallbacks(new StatisticActivityLifecycleCallback());
        }

        // The controller is set up before the listener below starts forwarding message batches to
        // it.
        CustomAVCallUIController.getInstance().onCreate(); // 初始化 1v1音视频组件

        initVideoCallData(); // 初始化多人音视频通话信息

        initVideoRoomData(); // 初始化视频房间信息

        // This listener stays registered for the whole life of the process, unlike the
        // notification listener that the lifecycle callback adds and removes.
        TUIKit.addIMEventListener(new IMEventListener() {
            @Override
            public void onNewMessages(List<TIMMessage> msgs) {
                DemoLog.i(TAG, "onNewMessages");
                CustomAVCallUIController.getInstance().onNewMessage(msgs);
            }
        });
        x.Ext.init(this);
        ZoomMediaLoader.getInstance().init(new SuperChatZoomMediaLoader());

        // The music library is built only when the current process name does not contain
        // ":musicLibrary".
        if(!BaseUtil.getCurProcessName(this).contains(":musicLibrary")){
            new MusicLibrary
                    .Builder(this)
                    .build()
                    .init();
        }
    }
    /**
     * Holds the shared multi-party call instance that initVideoCallData sets up.
     */
    ITRTCVideoCall mITRTCVideoCall;
    /**
     * 初始化多人音视频通话信息
     */
    private void initVideoCallData() {
        mITRTCVideoCall = TRTCVideoCallImpl.sharedInstance(this);
        mITRTCVideoCall.init();
        // The listener is attached before login, so invitations that arrive once the session is up
        // reach onInvited.
        mITRTCVideoCall.addListener(mTRTCVideoCallListener);

        /// 主动登陆TRTC房间
        UserInfo userInfo = UserUtil.getUserUtil(instance).getUserInfo();
        // Login runs only when a user is already stored. The login code is used as the user ID and
        // yxtoken as the credential. The null callback means the result is not observed. With no
        // stored user, nothing is logged in here.
        if(userInfo!=null){
            String logincode = userInfo.getLogincode();
            String yxtoken = userInfo.getYxtoken();
            mITRTCVideoCall.login(SDK_APP_ID, logincode, yxtoken, null);
        }
    }

    /**
     * 初始化视频房间信息
     */
    private void initVideoRoomData(){
        // Same stored-credential login as for calls, but for the voice-room service. The empty
        // callback discards the result code and message.
        TRTCVoiceRoom trtcVoiceRoom = TRTCVoiceRoom.sharedInstance(this);
        /// 主动登陆IM帐号
        UserInfo userInfo = UserUtil.getUserUtil(instance).getUserInfo();
        if(userInfo!=null){
            trtcVoiceRoom.login(SDK_APP_ID, userInfo.getLogincode(), userInfo.getYxtoken(),new TRTCVoiceRoomCallback.ActionCallback(){
                @Override
                public void onCallback(int code, String msg) {
                }
            });
        }
    }

    /**
     * Only onInvited does any work; every other callback here is empty.
     */
    private TRTCVideoCallListener mTRTCVideoCallListener = new TRTCVideoCallListener() {
        @Override
        public void onError(int errCode, String errMsg) {
            // 出现错误
        }

        @Override
        public void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType) {
            /// 收到通话邀请
            UserInfo userInfo = UserUtil.getUserUtil(instance).getUserInfo();
            // Looks up the caller's profile by login code using the current user's token. If this
            // request fails or its response is not OK, no call screen is shown.
            RequestManager.getInstance().getUserByLoginCode(userInfo.getToken(), sponsor, new RequestObserver<CommonResponse<PeopleResponse>>() {
                @Override
                public void onFailed(RequestException exception) {

                }

                @Override
                public void onSucceed(CommonResponse<PeopleResponse> os) {
                    if(CommonResponse.isOK(instance(),os)){
                        PeopleResponse st = os.getData();
                        // The caller model is filled only with nickname, avatar and phone from the
                        // profile.
                        UserModel m = new UserModel();
                        m.userName = st.getUserNickName();
                        m.userAvatar = st.getAvatar();
                        m.phone = st.getMobile();
                        UserListRequest ul = new UserListRequest();
                        ul.setLogincodes(userIdList);
                        // A second request resolves all invited login codes in one call. The
                        // caller model m is captured from the enclosing callback so every outcome
                        // can pass it on.
                        RequestManager.getInstance().getUserListByLoginCode(ul,userInfo.getToken(),new RequestObserver<CommonResponse<List<PeopleResponse>>>(){
                            // On a failed request, and on a non-OK response below, the
                            // incoming-call screen still opens, but with a null member list.
                            @Override
                            public void onFailed(RequestException exception) {
                                // 出现错误
                                GroupVideoActivity.startBeingCall(StartApplication.instance(), "", m, null);
                            }

                            @Override
                            public void onSucceed(CommonResponse<List<PeopleResponse>> os) {
                                // Each returned profile becomes a model that, unlike the caller's,
                                // also carries its login code as userId. For example, two returned
                                // profiles give a two-element list in response order.
                                if(CommonResponse.isOK(StartApplication.instance(),os)){

                                    List<UserModel> list = new ArrayList<>();
                                    for(PeopleResponse st:os.getData()){
                                        UserModel f = new UserModel();
                                        f.userId= st.getLogincode();
                                        f.userName = st.getUserNickName();
                                        f.userAvatar = st.getAvatar();
                                        f.phone = st.getMobile();
                                        list.add(f);
                                    }
                                    GroupVideoActivity.startBeingCall(StartApplication.instance(), "", m, list);

                                }else{
                                    // 出现错误

                                    GroupVideoActivity.startBeingCall(StartApplication.instance(), "", m, null);
                                }
                            }
                        });
                    }
                }
            });

        }
        @Override
        public void onGroupCallInviteeListUpdate(List<String> userIdList) {
            // 群通话中通话用户列表更新
        }
        @Override
        public void onUserEnter(String userId) {
            // 用户进入房间
        }
        @Override
        public void onUserLeave(String userId) {
            // 用户离开房间
        }
        @Override
        public void onReject(String userId) {
            // 拒绝通话
        }
        @Override
        public void onNoResp(String userId) {
            //  无响应
        }
        @Override
        public void onLineBusy(String userId) {
            // 用户忙线
        }
        @Override
        public void onCallingCancel() {
            // 通话取消
        }
        @Override
        public void onCallingTimeout() {
            // 通话超时
        }
        @Override
        public void onCallEnd() {
            // 通话结束
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
            // 用户视频开关
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean isAudioAvailable) {
            // 用户音频开关
        }

        @Override
        public void onUserVoiceVolume(Map<String, Integer> volumeMap) {
            // 用户声音音量回调
        }
    };

    /**
     * 统计应用前后台状况
     */
    class StatisticActivityLifecycleCallback implements ActivityLifecycleCallbacks {

        /**
         * Counts activities that have started and not yet stopped. Zero means the app is in the
         * background; reaching one on a start means it has just come to the foreground.
         */
        private int foregroundActivities = 0;
        /**
         * True when the last stopped activity was stopping for a configuration change such as
         * rotation. The next start then skips the foreground branch and clears the flag.
         */
        private boolean isChangingConfiguration;
        /**
         * Turns incoming messages into local notifications while registered; onActivityStarted and
         * onActivityStopped decide when that is.
         */
        private IMEventListener mIMEventListener = new IMEventListener() {
            @Override
            public void onNewMessages(List<TIMMessage> msgs) {
                for (TIMMessage msg : msgs) {
                    // One notification object is shared by all elements of a message. A title or
                    // content set for an earlier element stays on it unless it is overwritten.
                    TIMOfflinePushNotification notification = new TIMOfflinePushNotification(StartApplication.this, msg);
                    for(int i=0;i<msg.getElementCount();i++){
                        // This check runs once per element, so a message sent by the current user
                        // skips every one of its elements.
                        UserUtil userUtil = UserUtil.getUserUtil(StartApplication.this);
                        // 自己发出的消息不提醒
                        if(TextUtils.equals(msg.getSender(), userUtil.getUserInfo().getLogincode())){
                            continue;
                        }
                        String title = msg.getSenderNickname();
                        TIMElem elem = msg.getElement(i);
                        // Content starts empty; only gift and call-invitation custom payloads
                        // replace it.
                        String text = "";
                        if(elem.getType()==TIMElemType.Custom){

                            TIMCustomElem tce = (TIMCustomElem) elem;
                            // The payload bytes are decoded with the platform default charset,
                            // which is UTF-8 on Android.
                            String json = new String(tce.getData());

                            try{
                            Gson gson = new Gson();
                            // Branches on the custom element's description. SYSTEM changes only
                            // the title and GIFT sets only the text. Any other description goes to
                            // JSON parsing, unless it is ADD_FRIEND or the payload contains
                            // inviteID.
                            if("SYSTEM".equals(tce.getDesc())){
                                title="系统消息";

                            } else if("GIFT".equals(tce.getDesc())){

                            text="礼物";
                        }
                            else if(!"ADD_FRIEND".equals(tce.getDesc()) && !json.contains("inviteID")){

                                // Only action 0 with type 2 or 3 produces call-invitation text.
                                // Any other combination, or a parse failure caught below, leaves
                                // the text empty, and the notification is still posted.
                                CustomMessage cms=gson.fromJson(json, CustomMessage.class);
                                /*视频语音通话消息显示*/
                                if(cms.getAction()==0){
                                    if(cms.getType()==2){

                                    text=" 邀请视频通话";
                                    }else if(cms.getType()==3){

                                        text=" 邀请语音通话";
                                    }
                                }



                            }}catch (Exception e){
                                e.printStackTrace();
                            }
                            // Reached for every custom element that was not skipped, whether or
                            // not any text was set.
                            notification.setTitle(title);

                            notification.setContent(text);
                            notification.doNotify(StartApplication.this, R.drawable.ic_launcher);

                        }
                        else{


                        if(elem.getType()==TIMElemType.Text){
                            TIMTextElem timTextElem = (TIMTextElem) elem;
                            // An empty sender nickname becomes the system-message title only when
                            // the message's first element is text.
                            if(title.equals("") && msg.getElement(0).getType().value() == TIMElemType.Text.value()){
                                title = "系统消息";
                            }
                            notification.setTitle(title);

                            notification.setContent(timTextElem.getText());
                            notification.doNotify(StartApplication.this, R.drawable.ic_launcher);
                            continue;
                        }else if(elem.getType() == TIMElemType.GroupSystem){
                            // Also stored in static fields; the callback reads its own local
                            // copies, so a later group-system element does not affect it.
                            groupSystemElem = (TIMGroupSystemElem) elem;
                            // Requests details for the single group named by the element. The
                            // notification is built later in the callback, after this loop may
                            // already have moved on.
                            final GroupBaseManager gbm = GroupBaseManager.getInstance();
                            List<String> groupIds = new ArrayList<>();
                            groupIds.add(groupSystemElem.getGroupId());
                            groupMsg = msg;
                            final TIMGroupSystemElem sysElem = groupSystemElem;
                            final TIMMessage sysMsg = msg;
                            gbm.getGroupInfo(groupIds, new TIMValueCallBack<List<TIMGroupDetailInfoResult>>() {
                                @Override
                                public void onError(int i, String s) {

                                }

                                @Override
                                public void onSuccess(List<TIMGroupDetailInfoResult> timGroupDetailInfoResults) {
                                    // An empty result means the group is unknown, so no
                                    // notification is posted.
                                    if(timGroupDetailInfoResults.size() == 0){
                                        return;
                                    }
                                    TIMGroupDetailInfoResult timGroupDetailInfoResult = timGroupDetailInfoResults.get(0);
                                    TIMOfflinePushNotification notification = new TIMOfflinePushNotification(StartApplication.this, sysMsg);
                                    IEntityUtil entityUtil = new EntityUtil<GroupInfo>(StartApplication.this,GroupInfo.class);
                                    // Result code 0 with join time 0 is read as removal from the
                                    // group, and a non-zero join time as a new membership. A
                                    // non-zero result code is read as the group being dissolved.
                                    // Each case updates the locally stored GroupInfo.
                                    if(timGroupDetailInfoResult.getResultCode() == 0) {
                                        if(timGroupDetailInfoResult.getJoinTime() == 0){
                                            // The removal text needs the group name, so it is read
                                            // from the stored record before that record is
                                            // deleted. With no stored record, nothing is deleted
                                            // and no content is set.
                                            GroupInfo groupInfo = (GroupInfo) entityUtil.Get(timGroupDetailInfoResult.getGroupId());
                                            if(groupInfo!=null){
                                                notification.setContent(sysElem.getOpUserInfo().getNickName()+" 已踢出\""+groupInfo.getGroupName()+"\"群");
                                                entityUtil.Delete(groupInfo);
                                            }
                                        }else{
                                            // 新群消息
                                            GroupInfo groupInfo = new GroupInfo();
                                            groupInfo.setCreateTime((int) timGroupDetailInfoResult.getCreateTime());
                                            groupInfo.setGroup_id(timGroupDetailInfoResult.getGroupId());
                                            groupInfo.setGroupName(timGroupDetailInfoResult.getGroupName());
                                            groupInfo.setGroupType(timGroupDetailInfoResult.getGroupType());
                                            groupInfo.setOwner(timGroupDetailInfoResult.getGroupOwner());
                                            // Stores the group by its id, so a later removal or
                                            // dissolution can look up its name.
                                            entityUtil.Add(groupInfo);
                                            notification.setContent(sysElem.getOpUserInfo().getNickName()+" 邀请你进群");

                                        }

                                    }else{
                                        // Same lookup-then-delete as the removal case, but with
                                        // dissolution text.
                                        GroupInfo groupInfo = (GroupInfo) entityUtil.Get(timGroupDetailInfoResult.getGroupId());
                                        if(groupInfo!=null){
                                        notification.setContent(sysElem.getOpUserInfo().getNickName()+" 已解散\""+groupInfo.getGroupName()+"\"群");
                                    entityUtil.Delete(groupInfo);
                                }
                                    }
                                    //操作者是自己时不提醒
                                    UserUtil userUtil = UserUtil.getUserUtil(StartApplication.this);
                                // This self-check runs after the local record has been updated, so
                                // stored groups change even when no notification is shown.
                                if(sysElem.getOpUser().equals(userUtil.getUserInfo().getLogincode())){
                                    return;
                                }else{
                                    notification.setTitle("系统消息");
                                    notification.doNotify(StartApplication.this, R.drawable.ic_launcher);
                                }

                                }
                            });
                            continue;
                        }else{
                            // Elements of any other type are notified with the sender's nickname
                            // as the title and no content set by this branch. They are skipped
                            // when that nickname is empty.
                            if("".equals(title)){
                                // Skips only this element; the remaining elements and
                                // messages in this batch are still handled.
                                continue;
                            }else{
                                notification.setTitle(title);
                                notification.doNotify(StartApplication.this, R.drawable.ic_launcher);
                            }
                        }
                    }
                    }
                }
            }
        };

        @Override
        public void onActivityPaused(Activity activity) {
            //空实现
        }

        @Override
        public void onActivityResumed(Activity activity) {
            //空实现
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            //空实现
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            //空实现
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            DemoLog.i(TAG, "onActivityCreated bundle: " + savedInstanceState);
            // A non-null saved state means the activity is being recreated from saved state. In
            // that case the app also starts WelcomeActivity.
            if (savedInstanceState != null) {
                Intent intent = new Intent(activity, WelcomeActivity.class);
                // NEW_TASK is required because startActivity is called on the application context,
                // not on an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Trace for a rotation: the stop lowers the count from 1 to 0 and sets the flag. The
            // recreated activity's start raises it from 0 to 1, but the flag skips the foreground
            // branch.
            foregroundActivities++;
            if (foregroundActivities == 1 && !isChangingConfiguration) {
                DemoLog.i(TAG, "application enter foreground");
                //应用切到前台，处理消息通知
                TIMManager.getInstance().doForeground(new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        DemoLog.e(TAG, "doForeground err = " + code + ", desc = " + desc);
                    }

                    @Override
                    public void onSuccess() {
                        DemoLog.i(TAG, "doForeground success");
                    }
                });
                // The listener is removed when entering the foreground and added when entering the
                // background.
                TUIKit.removeIMEventListener(mIMEventListener);
            }
            // Cleared after every start, so only the start that directly follows a
            // configuration-change stop is exempt.
            isChangingConfiguration = false;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            foregroundActivities--;
            if (foregroundActivities == 0) {
                DemoLog.i(TAG, "application enter background");
                //应用切到后台，处理消息通知。
                int unreadCount = 0;
                for (TIMConversation conversation : TIMManager.getInstance().getConversationList()) {
                    unreadCount += conversation.getUnreadMessageNum();
                }
                TIMBackgroundParam param = new TIMBackgroundParam();
                param.setC2cUnread(unreadCount);
                TIMManager.getInstance().doBackground(param, new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        DemoLog.e(TAG, "doBackground err = " + code + ", desc = " + desc);
                    }

                    @Override
                    public void onSuccess() {
                        DemoLog.i(TAG, "doBackground success");
                    }
                });
                TUIKit.addIMEventListener(mIMEventListener);
            }
            // Set after the count check, so the next onActivityStarted sees whether this stop was
            // part of a configuration change.
            isChangingConfiguration = activity.isChangingConfigurations();
        }
    }
}
