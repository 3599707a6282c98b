/*
 * Shows a screen for adding one user as a friend, identified by the login code passed in the
 * launching bundle. On start it loads that user's profile from the app server and keeps it in
 * userInfo. Tapping send issues a Tencent IM friend request carrying the typed greeting. A zero
 * result code then records the friendship on the app server, and the other listed codes close the
 * screen with a toast. Once the server accepts, finish(boolean) opens a chat with the stored
 * profile, posts an AddFriendEvent and, one second later, posts a custom "ADD_FRIEND" message on
 * EventBus.
 */
package com.ellaria.cjds.activitys.friend;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.databinding.ActivityAddFriendBinding;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.event.AddFriendEvent;
import com.ellaria.cjds.request.model.event.RewardAddFriendEvent;
import com.ellaria.cjds.request.model.response.PeopleResponse;
import com.ellaria.cjds.utils.DemoLog;
import com.ellaria.cjds.utils.TUIKitUtil;
import com.ellaria.cjds.utils.TextHandler;
import com.ellaria.cjds.utils.UserUtil;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendRequest;
import com.tencent.imsdk.friendship.TIMFriendResult;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class AddFriendActivity extends ABaseActivity<ActivityAddFriendBinding> implements View.OnClickListener {

    /**
     * Bundle key for the target login code; initActirity asks to close the screen when
     * TextHandler.isNull reports it empty.
     */
    public static final String MID_KEY = "mid";

    /**
     * Set only when the profile request returns an OK response, and stays null otherwise;
     * finish(boolean) then skips opening the chat and the delayed message.
     */
    private PeopleResponse userInfo;
    private String mId;

    public static final String TAG = "Add_Friend";

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        mId = getBundle().getString(MID_KEY);
        if (TextHandler.isNull(mId)) finish();

        getRandomUser(mId);
        getDataBinding().setOnClick(this);
    }

    /**
     * Fetches the target's profile with the saved token; the data is only stored here, not shown,
     * and finish(boolean) reads it after a successful add.
     */
    private void getRandomUser(String mId) {
        showLoading();
        RequestManager.getInstance().getUserByLoginCode(UserUtil.getUserUtil(context).getToken(), mId,
                new RequestObserver<CommonResponse<PeopleResponse>>() {
                    @Override
                    public void onFailed(RequestException e) {
                        finishLoading();
                    }

                    @Override
                    public void onSucceed(CommonResponse<PeopleResponse> response) {
                        if (CommonResponse.isOK(context, response)) {
                            userInfo = response.getData();
                        }

                        finishLoading();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.sendButton :
                onAdd();
                break;
        }
    }

    /**
     * 腾讯添加好友（服务器添加好友）
     */
    private void onAdd() {
        // This loading dialog is hidden in the error and default branches below; for code 0,
        // addFriend shows and hides its own.
        showLoading();
        // 添加好友的申请选项
        final TIMFriendRequest request = new TIMFriendRequest(mId);
        request.setAddWording(TextHandler.getText(getDataBinding().inputView));
        request.setAddSource("android");

        // 调用添加好友的API接口
        TIMFriendshipManager.getInstance().addFriend(request, new TIMValueCallBack<TIMFriendResult>() {
            @Override
            public void onError(int code, String desc) {
                DemoLog.e(TAG, "addFriend err code = " + code + ", desc = " + desc);
                ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
                finishLoading();
            }

            @Override
            public void onSuccess(TIMFriendResult result) {
                DemoLog.i(TAG, "addFriend success result = " + result.toString());
                // Only code 0 goes on to the server request, and each listed nonzero code toasts
                // and closes the screen. Any other code just hides loading and leaves the screen
                // open so the user can retry.
                switch (result.getResultCode()) {
                    case 0:
                        addFriend();
                        break;

                    case 30525:
                        finish("您已被被对方设置为黑名单");
                        break;
                    case 30516:
                        finish("对方已禁止加好友");
                        break;
                    case 30539:
                        finish("等待好友审核同意");
                        break;
                    case 30515:
                        finish("被加好友在自己的黑名单中");
                        break;

                    // A 30001 result whose info is the friend-exist string gets its own toast. Any
                    // other 30001 info falls through to the 30010 branch, so a 30001 with info "X"
                    // ends with the 30010 message.
                    case 30001:
                        if (TextUtils.equals(result.getResultInfo(), "Err_SNS_FriendAdd_Friend_Exist")) {
                            finish("对方已是您的好友");
                            break;
                        }
                        // falls through
                    case 30010:
                        finish("您的好友数已达系统上限");
                        break;
                    case 30014:
                        finish("对方的好友数已达系统上限");
                        break;
                    default:
                        finishLoading();
                        break;
                }
            }
        });
    }

    /**
     * Records the friendship on the app server after the IM request succeeded. Only an OK reply
     * closes the screen through finish(true); a network failure toasts and keeps the screen open.
     */
    private void addFriend() {
        showLoading();
        RequestManager.getInstance().getAddFriend(mId, UserUtil.getUserUtil(context).getToken(),
                new RequestObserver<CommonResponse>() {
                    @Override
                    public void onFailed(RequestException e) {
                        finishLoading();
                        ToastUtil.toastShortMessage("网络出了点问题，请稍等~");
                    }

                    @Override
                    public void onSucceed(CommonResponse response) {
                        if (CommonResponse.isOK(context, response)) {
                            finish(true);
                        }

                        finishLoading();
                    }
                });
    }

    /**
     * On success this opens the chat with userInfo, when it was loaded.
     */
    private void finish(boolean success){
        if (success && userInfo != null){
            TUIKitUtil.onStartChat(this, userInfo);

            // The custom message is posted 1000 ms after the chat is started rather than at once.
            // Its payload is the JSON of a RewardAddFriendEvent holding the user's login code,
            // with type "ADD_FRIEND".
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    MessageInfo info = MessageInfoUtil.buildCustomMessage(
                            new Gson().toJson(new RewardAddFriendEvent(userInfo.getLogincode())), "ADD_FRIEND");

                    EventBus.getDefault().post(info);
                }
            }, 1000);
        }

        // Posted whether or not the chat branch ran, and it carries the success flag to any
        // subscribers.
        EventBus.getDefault().post(new AddFriendEvent(success));

        finish("添加成功");
    }

    /**
     * Shared by the result-code branches and finish(boolean): it shows the toast, then closes the
     * activity.
     */
    private void finish(String toast){
        ToastUtil.toastShortMessage(toast);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_friend;
    }
}
