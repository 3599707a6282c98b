/*
 * Connects the app's own account to the IM SDK and opens chat screens. Login first refreshes the
 * token with the server and saves the returned user through UserUtil. It then logs into the IM SDK
 * with the first stored user's login code and signature, and fills in a default nickname. Logout
 * tells the server, logs out of the IM SDK, wipes the stored session and relaunches the app. Some
 * onStartChat overloads check the relation with another user before opening a one-to-one chat;
 * others open a one-to-one or group ChatActivity directly from the Application context.
 */
package com.ellaria.cjds.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ellaria.cjds.StartApplication;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.chat.ChatActivity;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.response.FriendGrifRoleResponse;
import com.ellaria.cjds.request.model.response.GroupResponse;
import com.ellaria.cjds.request.model.response.UserInfo;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMOfflinePushSettings;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.events.OfflinePushEvent;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

public class TUIKitUtil {
    private static final String TAG = "TUIKitUtil";

    /**
     * Needs only a token, not a live session. The preference token is tried first; when
     * TextHandler.isNull reports it missing, the token of the first stored UserInfo is used
     * instead. With no stored user the listener gets false at once and no request is sent.
     */
    public static void login(final Context context, final LoginListener loginListener) {
        String token = UserUtil.getUserToken(context);
        if (TextHandler.isNull(token)) {
            List<UserInfo> userInfos = DaoSessionUtil
                    .getDaoSession(context)
                    .loadAll(UserInfo.class);
            if (userInfos == null) {
                loginListener.callback(false);
                return;
            } else if (userInfos.isEmpty()) {
                loginListener.callback(false);
                return;
            } else {
                UserInfo userInfo = userInfos.get(0);
                token = userInfo.getToken();
            }
        }

        // The refreshed user must be saved before TUILogin runs, because TUILogin reads its IM
        // credentials back from the database rather than from this response.
        RequestManager.getInstance().getRefreshToken(token, new RequestObserver<CommonResponse<UserInfo>>() {
            @Override
            public void onFailed(RequestException error) {
                loginListener.callback(false);

            }

            @Override
            public void onSucceed(CommonResponse<UserInfo> response) {
                if (CommonResponse.isOK(context, response)) {
                    UserUtil.save(context, response.getData());
                    TUILogin(context, loginListener);
                } else {
                    loginListener.callback(false);
                }
            }
        });
    }

    /**
     * Can be called on its own when a user is already stored, and loginListener may be null. Reads
     * the first stored UserInfo and logs into the IM SDK with its login code as the identifier and
     * its yxtoken as the signature.
     */
    public static void TUILogin(final Context context, final LoginListener loginListener) {
        List<UserInfo> userInfos = DaoSessionUtil
                .getDaoSession(context)
                .loadAll(UserInfo.class);
        if (userInfos == null || userInfos.isEmpty()) {
            if (loginListener != null) {
                loginListener.callback(false);
            }
            return;
        }
        final UserInfo userInfo = userInfos.get(0);
        String identifier = userInfo.getLogincode();
        String userSig = userInfo.getYxtoken();

        TUIKit.login(identifier, userSig, new IUIKitCallBack() {

            @Override
            public void onError(String module, final int errCode, final String errMsg) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.toastLongMessage("登录失败, errCode = " + errCode + ", errInfo = " + errMsg);
                    }
                });
                if (null != loginListener) {
                    loginListener.callback(false);
                }
                DemoLog.i(TAG, "imLogin errorCode = " + errCode + ", errorInfo = " + errMsg);
            }

            @Override
            public void onSuccess(Object data) {
                // The nickname fix-up runs in the background and its result is not awaited, so the
                // listener is told of success right away.
                modifyNickname(userInfo);
                if (null != loginListener) {
                    loginListener.callback(true);
                }
            }
        });
    }

    /**
     * Needs a stored user, because the token is read from UserUtil's cached UserInfo. On server
     * success the listener is not called; the app is relaunched instead.
     */
    public static void logout(final Context context, final LogoutListener listener) {
        String token = UserUtil
                .getUserUtil(context)
                .getToken();

        RequestManager.getInstance().getUserLogout(token, new RequestObserver<CommonResponse>() {
            @Override
            public void onFailed(RequestException error) {
                if (listener != null) {
                    listener.callback(false);
                }
            }

            @Override
            public void onSucceed(CommonResponse response) {
                if (CommonResponse.isOK(context, response)) {
                    // logoutTIM is asynchronous, so the local session is wiped and the app
                    // relaunched before the IM logout completes. logoutTIM then deletes the
                    // session again in both of its callbacks.
                    logoutTIM(context);
                    deleteSession(context);
                    openApp();
                } else {
                    if (listener != null) {
                        listener.callback(false);
                    }
                }
            }
        });

        // Logged as soon as the request is issued, before its outcome is known.
        DemoLog.i(TAG, "logout");
    }

    /**
     * Finishes every tracked activity, then starts the package's launcher activity from the
     * Application context, so the app restarts at its entry screen.
     */
    public static void openApp() {
        ActivityUtil.getInstance().finishAllActivity();
        Intent launcherIntent = StartApplication.instance().getPackageManager().getLaunchIntentForPackage(StartApplication.instance().getPackageName());
        launcherIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        StartApplication.instance().startActivity(launcherIntent);
    }

    private static void deleteSession(Context context) {
        UserUtil.deleteSession(context);
    }

    /**
     * Both outcomes of the IM logout end with the stored session deleted, so a failed SDK logout
     * still leaves the user logged out locally. Only the failure shows a toast.
     */
    public static void logoutTIM(final Context context) {
        TIMManager.getInstance().logout(new TIMCallBack() {

            @Override
            public void onError(int i, String s) {
                ToastUtil.toastLongMessage("logout fail: " + i + "=" + s);
                deleteSession(context);
            }

            @Override
            public void onSuccess() {
                deleteSession(context);
            }
        });
    }

    /**
     * Builds a fresh settings object whose only change is the enabled flag, and applies it to the
     * IM account.
     */
    public static void openOfflinePushSettings() {
        TIMOfflinePushSettings settings = new TIMOfflinePushSettings();
        settings.setEnabled(true);
        TIMManager.getInstance().setOfflinePushSettings(settings);
    }

    public static void modifyNickname(final UserInfo userInfo) {
        TIMFriendshipManager.getInstance().getSelfProfile(new TIMValueCallBack<TIMUserProfile>() {
            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "initSelfProfile err code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess(TIMUserProfile profile) {
                // Only overwrites a nickname that is empty or still equal to the login code, so a
                // nickname the user chose is kept. For example, a profile whose nickname is its
                // own login code gets the mobile number as its nickname, and friend requests are
                // set to need confirmation.
                if ("".equals(profile.getNickName()) || profile.getNickName().equals(userInfo.getLogincode())) {
                    HashMap<String, Object> profileMap = new HashMap<>();
                    profileMap.put("Tag_Profile_IM_Nick", userInfo.getMobile());
                    profileMap.put("Tag_Profile_IM_AllowType", "AllowType_Type_NeedConfirm");

                    TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new TIMCallBack() {
                        @Override
                        public void onError(int code, String desc) {
                            Log.e(TAG, "modifySelfProfile err code = " + code + ", desc = " + desc);
                        }

                        @Override
                        public void onSuccess() {
                            Log.i(TAG, "modifySelfProfile success");
                        }
                    });
                }
            }
        });
    }

    /**
     * A null user is ignored. The relation is looked up with userInfo's login code and the current
     * user's token. The loading indicator is cleared on failure and after any response, whether or
     * not that response was OK.
     */
    public static void onStartChat(final ABaseActivity activity, final UserInfo userInfo) {
        if (userInfo == null) return;

        activity.showLoading();

        RequestManager.getInstance().getFriendGrifRole(userInfo.getLogincode(),
                UserUtil.getUserUtil(activity)
                .getToken(),
                new RequestObserver<CommonResponse<FriendGrifRoleResponse>>() {
                    @Override
                    public void onFailed(RequestException error) {
                        activity.finishLoading();
                    }

                    @Override
                    public void onSucceed(CommonResponse<FriendGrifRoleResponse> response) {
                        if (CommonResponse.isOK(activity, response)) {
                            onStartChat(activity, response.getData(),userInfo);
                        }
                        activity.finishLoading();
                    }
                });
    }

    public static void onStartChat(final ABaseActivity activity,
                                   final FriendGrifRoleResponse response,
                                   final UserInfo userInfo) {
        // The checks run in order, so being blocked wins over being a friend. Friends, and users
        // who have been given a gift, open the chat directly with isGive false. For anyone else a
        // dialog appears: its positive button opens the chat with isGive true, and its negative
        // button has no listener.
        if (response.isBack()) {
            ToastUtil.toastShortMessage("你在对方的黑名单中~");
        }else if (response.isFriend()) {
            TUIKitUtil.onStartChat(userInfo);
        }else if (response.isGive()){
            TUIKitUtil.onStartChat(userInfo);
        } else {
            new TUIKitDialog(activity).builder()
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .setTitle("对方不是你的好友正在忙碌，暂时不能和你聊天，送个礼物唤醒对方吧！")
                    .setDialogWidth(0.75f)
                    .setPositiveButton("去送礼物", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TUIKitUtil.onStartChat(userInfo, true);
                        }
                    })
                    .setNegativeButton("等下再送", null)
                    .show();
        }
    }

    /**
     * The chat title falls back from nickname to username to mobile. A user with an empty nickname
     * and username "amy" is shown as amy, whatever the mobile number. The intent carries the
     * ChatInfo under "chatInfo" and the flag under "isGive".
     */
    private static void onStartChat(UserInfo userInfo, boolean isGive) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId(userInfo.getLogincode());
        String name = userInfo.getMobile();
        if (!TextUtils.isEmpty(userInfo.getNickname())) {
            name = userInfo.getNickname();
        } else if (!TextUtils.isEmpty(userInfo.getUsername())) {
            name = userInfo.getUsername();
        }
        chatInfo.setChatName(name);
        Intent intent = new Intent(StartApplication.instance(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.putExtra("isGive", isGive);
        // Needed because the activity is started from the Application context, which has no task
        // of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        StartApplication.instance().startActivity(intent);
    }

    /**
     * Public entry point that opens a one-to-one chat without the gift flag.
     */
    public static void onStartChat(UserInfo userInfo) {
        onStartChat(userInfo, false);
    }

    /**
     * Opens a group chat and ignores a null group. Unlike the one-to-one path, no isGive extra is
     * added.
     */
    public static void onStartChat(GroupInfo groupInfo) {
        if (groupInfo == null) return;
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.Group);
        chatInfo.setId(groupInfo.getId());
        chatInfo.setChatName(groupInfo.getGroupName());
        Intent intent = new Intent(StartApplication.instance(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        StartApplication.instance().startActivity(intent);
    }

    /**
     * Works like the GroupInfo overload, but takes the group id and name from a server response.
     */
    public static void onStartChat(GroupResponse response) {
        if (response == null) return;
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.Group);
        chatInfo.setId(response.getGroupId());
        chatInfo.setChatName(response.getName());
        Intent intent = new Intent(StartApplication.instance(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        StartApplication.instance().startActivity(intent);
    }

    /**
     * Avatar, conversation id and nickname come from the logged-in user, not from the message.
     * Only the conversation type, group or one-to-one, is taken from messageInfo.
     */
    public static OfflinePushEvent getOffLinePushEvent(MessageInfo messageInfo) {
      // Needs a stored user: with none, getUserInfo returns null and the event cannot be built.
      UserInfo userInfo = UserUtil.getUserUtil(StartApplication.instance()).getUserInfo();
        OfflinePushEvent event = new OfflinePushEvent();
        event.setAvatar(userInfo.getAvatar());
        event.setConversationId(userInfo.getLogincode());
        // value() turns the conversation type enum into the int that the event stores.
        event.setConversationType((messageInfo.isGroup() ? TIMConversationType.Group : TIMConversationType.C2C).value());
        event.setNickName(userInfo.getUserNickName());
        event.setOperationType(2);
        return event;
    }

    /**
     * Receives true only after the IM SDK login succeeds. Every earlier failure, from a missing
     * token to an IM error, reports false.
     */
    public interface LoginListener {
        void callback(boolean isSuccess);
    }

    /**
     * In this code it only ever receives false, because a successful logout relaunches the app
     * instead of calling it.
     */
    public interface LogoutListener {
        void callback(boolean isSuccess);
    }
}
