/*
 * Shows the profile of a user who sent a friend request and lets the current user accept or refuse
 * it. The login code from the launch bundle is used to fetch the profile, then that user's shares,
 * whose images fill up to three preview slots; one loading state spans both requests. Accepting
 * answers the IM request with type 1 and then calls the server's add-friend endpoint. Only when
 * that succeeds does it open a chat and, a second later, post a custom ADD_FRIEND message.
 * Refusing answers with type 2, and both completed paths post AddFriendEvent with the outcome and
 * close the screen.
 */
package com.ellaria.cjds.activitys.contact;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.databinding.ActivityNewFriendContentBinding;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.event.AddFriendEvent;
import com.ellaria.cjds.request.model.event.RewardAddFriendEvent;
import com.ellaria.cjds.request.model.response.CommonUploadResponse;
import com.ellaria.cjds.request.model.response.PeopleResponse;
import com.ellaria.cjds.request.model.response.ShareResponse;
import com.ellaria.cjds.request.model.response.UserInfo;
import com.ellaria.cjds.utils.TUIKitUtil;
import com.ellaria.cjds.utils.UserUtil;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendResponse;
import com.tencent.imsdk.friendship.TIMFriendResult;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewFriendContentActivity extends ABaseActivity<ActivityNewFriendContentBinding> implements View.OnClickListener {

    /**
     * Bundle key for the login code that getUserByLoginCode looks up.
     */
    public static final String MID_KEY = "mId";

    @Override
    public View getStatusBarLayout() {
        // Returns null, so no status-bar view is handed to the base activity.
        return null;
    }

    /**
     * Set only after the profile request succeeds. Accept and refuse return early while it is
     * null, so a tap before loading finishes does nothing.
     */
    UserInfo userInfo;

    @Override
    public void initActirity() {
        getDataBinding().setOnClick(this);
        getUserInfo(getBundle().getString(MID_KEY));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addFrientButton:
                addFriend();
                break;
            case R.id.refusedFrientButton:
                onRefuse();
                break;
        }
    }

    private void getUserInfo(String mId) {

        // Loading stays visible across both requests. It ends here on failure, or at the end of
        // getShareDate.
        showLoading();

        RequestManager.getInstance().getUserByLoginCode(UserUtil.getUserUtil(context).getToken(), mId, new RequestObserver<CommonResponse<PeopleResponse>>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse<PeopleResponse> response) {
                if (CommonResponse.isOK(context, response)) {
                    setUserData(response.getData());
                    // The share request runs only after userInfo is set, because it reads
                    // userInfo.getLogincode().
                    getShareDate();
                } else {
                    finishLoading();
                }
            }
        });
    }

    private void getShareDate() {

        RequestManager.getInstance().getFriendShare(1, 3, userInfo.getLogincode(), UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse<List<ShareResponse>>>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse<List<ShareResponse>> response) {

                if (CommonResponse.isOK(context, response)) {
                    setShareData(response.getData());
                }
                // finishLoading runs whether or not the share response was OK, so a bad share
                // result still lets the profile be used.
                finishLoading();
            }
        });
    }

    private void setShareData(List<ShareResponse> responseList) {

        if (responseList == null)
            return;

        if (responseList.isEmpty())
            return;


        // The three preview slots, filled in this order.
        List<ImageView> imageViews = Arrays.asList(
                getDataBinding().imageView1,
                getDataBinding().imageView2,
                getDataBinding().imageView3);

        // Fill the preview slots with uploaded images until all are used
        int index = 0;
        // The label lets the inner break leave both loops once every slot is used. For example, a
        // share with 2 images followed by one with 4 fills slots 1–2 from the first and slot 3
        // from the second's first image. Shares without files are skipped.
        goTo:
        for (ShareResponse info : responseList) {
            if (!info.isHaveFile())
                continue;

            Iterator<CommonUploadResponse> iterator = info.getUploadFile().iterator();
            while (iterator.hasNext()) {
                CommonUploadResponse images = iterator.next();
                Glide.with(context).load(images.getUrl())
                        .placeholder(R.drawable.icon_photo_loading)
                        .into(imageViews.get(index));
                index++;
                if (index >= imageViews.size())
                    break goTo;
            }
        }
    }

    private void setUserData(UserInfo userInfo) {
        this.userInfo = userInfo;
        getDataBinding().setDataInfo(userInfo);
        // The selected state of birthdayLayout follows isMan.
        getDataBinding().birthdayLayout.setSelected(userInfo.isMan());
        getDataBinding().userBio.setText("个人简介：" + userInfo.getBio());
        // The avatar is cropped to a circle, with a default head shown while it loads.
        Glide.with(context).
                load(userInfo.getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.drawable.icon_default_head)
                .into(getDataBinding().userHead);
    }


    private void onRefuse() {
        if (userInfo == null)
            return;

        showLoading();

        TIMFriendResponse timFriendResponse = new TIMFriendResponse();
        timFriendResponse.setIdentifier(userInfo.getLogincode());
        // Refusing answers with response type 2; accepting uses type 1.
        timFriendResponse.setResponseType(2);
        TIMFriendshipManager.getInstance().doResponse(timFriendResponse, new TIMValueCallBack<TIMFriendResult>() {
            @Override
            public void onError(int i, String s) {
                // On error the screen stays open with the same userInfo, so the user can try
                // again.
                finishLoading();
            }

            @Override
            public void onSuccess(TIMFriendResult timFriendResult) {
                // finish(false) posts AddFriendEvent(false) and closes without opening a chat.
                finish(false);
                finishLoading();
            }
        });
    }

    private void addFriend() {
        if (userInfo == null)
            return;

        showLoading();

        TIMFriendResponse timFriendResponse = new TIMFriendResponse();
        timFriendResponse.setIdentifier(userInfo.getLogincode());
        timFriendResponse.setResponseType(1);
        TIMFriendshipManager.getInstance().doResponse(timFriendResponse, new TIMValueCallBack<TIMFriendResult>() {
            @Override
            public void onError(int i, String s) {
                finishLoading();
            }

            @Override
            public void onSuccess(TIMFriendResult timFriendResult) {
                // The IM side has accepted; the server side is recorded next, and the loading
                // state stays up until that call returns.
                addFriend(userInfo.getLogincode());
            }
        });
    }


    private void addFriend(String loginCode) {

        RequestManager.getInstance().getAddFriend(loginCode, UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
                // Only this failure path shows a toast. The screen stays open.
                ToastUtil.toastShortMessage("网络出了点问题，请稍等~");
            }

            @Override
            public void onSucceed(CommonResponse response) {

                // A non-OK body only dismisses loading; the screen stays open and no event is
                // posted.
                if (CommonResponse.isOK(context, response))
                    finish(true);
                finishLoading();
            }
        });
    }

    /**
     * Overloads Activity.finish. The qualified call at the end reaches the no-argument version, so
     * this method does not call itself.
     */
    private void finish(boolean addFriend) {
        if (addFriend) {
            // Opens a chat with the accepted user before this screen closes.
            TUIKitUtil.onStartChat(NewFriendContentActivity.this, userInfo);
            // After 1000 ms, a custom ADD_FRIEND message is posted on the EventBus. Its payload is
            // a RewardAddFriendEvent, holding the login code, serialized to JSON. This runs after
            // this activity has already called finish.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String data = new Gson().toJson(new RewardAddFriendEvent(userInfo.getLogincode()));
                    MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(data, "ADD_FRIEND");
                    EventBus.getDefault().post(messageInfo);
                }
            }, 1000);
        }
        // Posted on both the accept and refuse paths; ContactNewFriendActivity refreshes its
        // pending list when it receives this.
        EventBus.getDefault().post(new AddFriendEvent(addFriend));
        NewFriendContentActivity.this.finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_new_friend_content;
    }
}
