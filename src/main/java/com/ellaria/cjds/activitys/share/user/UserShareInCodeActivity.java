/*
 * Shows the shares of another user, chosen by the login code in the launch bundle. It first
 * fetches that user's profile. The profile sets the title, the add-friend button and the
 * isMyFriend flag, and only then does share paging start. getShare picks the friend request or the
 * by-code request from that flag. The chat layout is made visible only when the requested code
 * differs from the signed-in user's own code.
 */
package com.ellaria.cjds.activitys.share.user;

import android.view.View;

import com.ellaria.cjds.databinding.ActivityUserUploadShareBinding;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.response.PeopleResponse;
import com.ellaria.cjds.request.model.response.ShareResponse;
import com.ellaria.cjds.utils.UserUtil;

import java.util.List;

public class UserShareInCodeActivity extends UserUploadShareActivity {
     /**
      * Taken from the fetched profile in initUserInfo, and read by getShare to choose the
      * endpoint. It keeps its default of false until the profile arrives.
      */
     boolean isMyFriend ;

    @Override
    public void initActirity() {
        super.initActirity();
        String loginCode = getBundle().getString(LOGIN_CODE) ;
        getUserInfo(loginCode);
        // If the code is the user's own, the chat layout keeps its layout default visibility. Any
        // other code reveals it.
        if (!UserUtil.getUserUtil(context).getUserInfo().getLogincode().equals(loginCode)) {
            getDataBinding().chatLayout.setVisibility(View.VISIBLE);
        }
    }

    private void getUserInfo(String loginCode) {
        // This loading indicator is closed by finishLoading on failure or on a rejected response.
        // Otherwise it is closed by finishLode once the first share page completes.
        showLoading();
        RequestManager.getInstance().getUserByLoginCode(UserUtil.getUserUtil(context).getToken(),
                loginCode,new RequestObserver<CommonResponse<PeopleResponse>>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse<PeopleResponse> peopleResponse) {
                if (CommonResponse.isOK(context, peopleResponse)) {
                    initUserInfo(peopleResponse.getData());
                    // Paging starts here, not in initActirity, because getShare needs the login
                    // code and the isMyFriend flag from this response.
                    initShare();
                } else {
                    finishLoading();
                }
            }
        });
    }

    /**
     * Adds friendship state to the base setup. The add-friend button is hidden for a friend and
     * shown for anyone else, so its visibility always matches the latest profile.
     */
    protected void initUserInfo(PeopleResponse peopleResponse) {
        super.initUserInfo(peopleResponse);
        isMyFriend = peopleResponse.isMyFriend() ;
        if (isMyFriend) {
            getDataBinding().addFrientButton.setVisibility(View.GONE);
        } else {
            getDataBinding().addFrientButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void getShare() {
        // Both branches page the same way and use the same callbacks. They differ only in the
        // endpoint: getFriendShare for a friend, getShareByCode otherwise. Each is keyed by the
        // profile's login code and the signed-in user's token.
        if (isMyFriend) {
            RequestManager.getInstance().getFriendShare(page, SIZE, userInfo.getLogincode(),
                    UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse<List<ShareResponse>>>() {
                        @Override
                        public void onFailed(RequestException e) {
                            finishLode(false);
                        }

                        @Override
                        public void onSucceed(CommonResponse<List<ShareResponse>> shareResponse) {
                            if (CommonResponse.isOK(context, shareResponse)) {
                                setShareData(shareResponse) ;
                                finishLode(true);
                            } else {
                                finishLode(false);
                            }
                        }
                    });
        } else {
            RequestManager.getInstance().getShareByCode(page, SIZE, userInfo.getLogincode(),
                    UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse<List<ShareResponse>>>() {
                @Override
                public void onFailed(RequestException e) {
                    finishLode(false);
                }

                @Override
                public void onSucceed(CommonResponse<List<ShareResponse>> shareResponse) {
                    if (CommonResponse.isOK(context, shareResponse)) {
                        setShareData(shareResponse) ;
                        finishLode(true);
                    } else {
                        finishLode(false);
                    }
                }
            });
        }
    }
}
