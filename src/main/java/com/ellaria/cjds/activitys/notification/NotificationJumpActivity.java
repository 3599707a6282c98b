/*
 * Handles a tap on an offline push notification and routes the user to the right screen. On Xiaomi
 * devices it reads the ext string from the push message and parses it as an OfflinePushEvent, and
 * any exception falls back to TUIKitUtil.openApp. A logged-in user is signed in to the chat
 * service again. If that fails, local data and the stored user are cleared and the login screen
 * opens; if it succeeds, MainActivity opens and then the chat named by the event. Users who are
 * not logged in go straight to the login screen.
 */
package com.ellaria.cjds.activitys.notification;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.activitys.user.LoginActivity;
import com.ellaria.cjds.databinding.ActivityNotifcationJumpBinding;
import com.ellaria.cjds.main.MainActivity;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.response.GroupResponse;
import com.ellaria.cjds.request.model.response.PeopleResponse;
import com.ellaria.cjds.utils.DaoSessionUtil;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.utils.TUIKitUtil;
import com.ellaria.cjds.utils.UserUtil;
import com.tencent.imsdk.utils.IMFunc;
import com.tencent.qcloud.tim.uikit.modules.chat.events.OfflinePushEvent;
import com.xiaomi.mipush.sdk.MiPushMessage;

//离线推送点击跳转
public class NotificationJumpActivity extends ABaseActivity<ActivityNotifcationJumpBinding> {


    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    protected boolean isDark() {
        // Uses the opposite of the base class's status bar darkness for this screen.
        return !super.isDark();
    }

    @Override
    public void initActirity() {

        Bundle bundle = getIntent().getExtras();
        // On brands other than Xiaomi no push data is read, so extra keeps this initial value when
        // it is parsed.
        String extra = "";
        if (IMFunc.isBrandXiaoMi()) {
            // The push message is expected under key_message, with its JSON payload in the ext
            // entry of the message extras.
            MiPushMessage message = (MiPushMessage) bundle.getSerializable("key_message");
            extra = (String) message.getExtra().get("ext");
        }

        try {
            OfflinePushEvent offlinePushEvent = new Gson().fromJson(extra, OfflinePushEvent.class);
            //如果用户已经登录跳转到群聊界面
            checkLogin(offlinePushEvent);
        } catch (Exception e) {
            TUIKitUtil.openApp();
        }

    }



    private void checkLogin(final OfflinePushEvent event) {


        //如果用户已经登录，那么重新登录im
        if (UserUtil.getUserUtil(context).isLogin(context)) {

            //登录腾讯通讯
            TUIKitUtil.login(context, new TUIKitUtil.LoginListener() {
                @Override
                public void callback(boolean isSuccess) {


                    // A failed chat login is treated as an invalid session, so the local database
                    // and the stored user are wiped before the login screen opens.
                    if (!isSuccess) {
                        //清空数据
                        DaoSessionUtil.deleteDao(context);
                        //清除用户
                        UserUtil.clear();

                        //跳转登录页面
                        PassagewayHandler.jumpToActivity(context, LoginActivity.class);
                        return;
                    }


                    PassagewayHandler.jumpActivity(context, MainActivity.class);

                    jumpChat(event);


                }
            });
        } else {

            PassagewayHandler.jumpToActivity(context, LoginActivity.class);

        }


    }


    /**
     * Looks up the conversation partner by the event's conversation id, as a group when isGtoup is
     * true and otherwise as a user, and opens the chat with it. Only code 200 opens the chat and
     * finishes this screen; any other code or a failed request falls back to TUIKitUtil.openApp.
     */
    private void jumpChat(final OfflinePushEvent event) {

        // 推送内容为空时没有要打开的会话
        if (event == null) {
            return;
        }

        //跳转到群聊界面
        if (event.isGtoup()) {

            RequestManager.getInstance().getGroup(event.getConversationId(),
                    UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse<com.ellaria.cjds.request.model.response.GroupResponse>>() {


                        @Override
                        public void onFailed(RequestException error) {
                            TUIKitUtil.openApp();
                        }

                        @Override
                        public void onSucceed(CommonResponse<com.ellaria.cjds.request.model.response.GroupResponse> groupResponseCommonResponse) {
                            if (groupResponseCommonResponse.getCode() == 200) {
                                TUIKitUtil.onStartChat(groupResponseCommonResponse.getData());
                                finish();
                            } else {
                                TUIKitUtil.openApp();
                            }


                        }
                    });
        } else {

            RequestManager.getInstance().getUserByLoginCode(UserUtil.getUserUtil(context).getToken(), event.getConversationId(), new RequestObserver<CommonResponse<PeopleResponse>>() {
                @Override
                public void onFailed(RequestException error) {
                    TUIKitUtil.openApp();
                }

                @Override
                public void onSucceed(CommonResponse<PeopleResponse> peopleResponseCommonResponse) {
                    if (peopleResponseCommonResponse.getCode() == 200) {
                        TUIKitUtil.onStartChat(peopleResponseCommonResponse.getData());
                        finish();
                    } else {
                        TUIKitUtil.openApp();
                    }


                }
            });

        }


    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_notifcation_jump;
    }
}
