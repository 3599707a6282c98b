package com.ellaria.cjds.activitys.qrcode;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.activitys.friend.AddFriendActivity;
import com.ellaria.cjds.activitys.share.user.UserShareInCodeActivity;
import com.ellaria.cjds.databinding.ActivityUserQrcodeContentBinding;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.event.AddFriendEvent;
import com.ellaria.cjds.request.model.event.QRCodeEvent;
import com.ellaria.cjds.request.model.response.CommonUploadResponse;
import com.ellaria.cjds.request.model.response.PeopleResponse;
import com.ellaria.cjds.request.model.response.ShareResponse;
import com.ellaria.cjds.request.model.response.UserInfo;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.utils.UserUtil;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Profile page for a scanned user code. It reads the QRCodeEvent, looks the user up using the
 * event's id as a login code, and then requests that user's shares with the arguments 1 and 3,
 * showing up to three uploaded images. The send and share buttons open the add-friend and share
 * pages. An EventBus subscriber closes this page once an AddFriendEvent reports success. The
 * loading indicator starts before the first request and is ended by whichever request ends the
 * chain.
 */
public class UserQRCodeContentActivity extends ABaseActivity<ActivityUserQrcodeContentBinding> implements View.OnClickListener {

    /**
     * Written by setUserData; until the lookup succeeds it is null, and both click actions do
     * nothing.
     */
    UserInfo userInfo;

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        QRCodeEvent qrCodeEvent = (QRCodeEvent) getSerializable("QRCodeEvent");
        if (qrCodeEvent == null) {
            finish();
            return;
        }
        getDataBinding().setOnClick(this);
        getUserInfo(qrCodeEvent.getId());
    }

    private void getUserInfo(String loginCode) {
        showLoading();
        RequestManager.getInstance().getUserByLoginCode(UserUtil.getUserUtil(context).getToken(), loginCode, new RequestObserver<CommonResponse<PeopleResponse>>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse<PeopleResponse> response) {
                if (CommonResponse.isOK(context, response)) {
                    // setUserData must run before getShareDate, because the share request reads
                    // userInfo.getLogincode(); loading stays up until the share request finishes.
                    setUserData(response.getData());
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
                    // A rejected share response leaves the three image views untouched.
                    setShareData(response.getData());
                }
                finishLoading();
            }
        });
    }

    private void setShareData(List<ShareResponse> data) {
        if (data == null)
            return;

        if (data.isEmpty())
            return;

        List<ImageView> imageViewList = Arrays.asList(
                getDataBinding().imageView1,
                getDataBinding().imageView2,
                getDataBinding().imageView3
        );

        // n is the index of the next empty view. Example: the shares hold 2 files and then 3
        // files. The first share fills views 0 and 1, and the next file fills view 2. n then
        // becomes 3, equal to the list size, so the outer loop breaks and the remaining files are
        // ignored.
        int n = 0;

        // fill the preview images with uploaded files until all views are used
        outer:
        for (ShareResponse shareResponse : data) {
            // Shares without files are skipped, and with fewer than three files in total the
            // leftover views keep their layout image.
            if (!shareResponse.isHaveFile())
                continue;

            for (CommonUploadResponse commonUploadResponse : shareResponse.getUploadFile()) {

                Glide.with(context)
                        .load(commonUploadResponse.getUrl())
                        .placeholder(R.drawable.icon_photo_loading)
                        .into(imageViewList.get(n));

                n++;
                if (n < imageViewList.size())
                    continue;
                else
                   break outer;
            }
        }
    }

    private void setUserData(UserInfo userInfo) {
        this.userInfo = userInfo;
        // The user is also passed to the data-binding layout, besides the fields set by hand
        // below.
        getDataBinding().setDataInfo(userInfo);

        getDataBinding().birthdayLayout.setSelected(userInfo.isMan());

        // The bio is shown after a fixed label prefix.
        getDataBinding().userBio.setText("个人简介：" + userInfo.getBio());
        getDataBinding().userHead.initData(userInfo);
        getDataBinding().userScore.initData(userInfo);
    }

    @Override
    public void onClick(View v) {
        // Clicks on any other view id are ignored.
        switch (v.getId()) {
            case R.id.sendButton:
                onAddFriend();
                break;
            case R.id.shareLayout:
                onShare();
                break;
        }
    }

    private void onAddFriend() {
        if (userInfo != null) {
            Bundle bundle = new Bundle();
            // The add-friend page receives the target's login code under "mid".
            bundle.putString("mid", userInfo.getLogincode());
            PassagewayHandler.jumpActivity(context, AddFriendActivity.class, bundle);
        }
    }

    /**
     * Runs on the main thread and closes this page only when the event reports isOK; otherwise the
     * page stays open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addFriend(AddFriendEvent addFriendEvent) {
        if (addFriendEvent.isOK())
            finish();
    }

    private void onShare() {
        if (userInfo != null) {
            Bundle bundle = new Bundle();
            // The login code is stored under "login_code" for the share page.
            bundle.putSerializable("login_code", userInfo.getLogincode());
            PassagewayHandler.jumpActivity(context, UserShareInCodeActivity.class, bundle);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_qrcode_content;
    }
}
