/*
 * Sign-in screen for the stored user. It has a header (name, score, money and avatar), a row of
 * seven day views for the week, and a paged sign-in history. On start it checks this week's
 * sign-ins to fill each day view and decide whether the sign-in button stays selected, and it
 * loads the first history page. Tapping the selected button signs in, fetches fresh user info, and
 * reloads the header, week row and history from page 1. The button's selected state is what marks
 * today's sign-in as still open.
 */
package com.ellaria.cjds.activitys.signature;

import android.support.annotation.NonNull;
import android.view.View;

import com.bumptech.glide.Glide;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.SignInHistoryAdapter;
import com.ellaria.cjds.adapters.controller.managers.RecyclerViewNoBugLinearLayoutManager;
import com.ellaria.cjds.databinding.ActivitySignatureBinding;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.response.SignInResponse;
import com.ellaria.cjds.request.model.response.UserInfo;
import com.ellaria.cjds.utils.UserUtil;
import com.ellaria.cjds.views.SignatuerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.Arrays;
import java.util.List;

public class SignatureActivity extends ABaseActivity<ActivitySignatureBinding> implements View.OnClickListener {
    SignInHistoryAdapter dataAdapter;
    /**
     * Day views in Sunday-to-Saturday order; a response's qty minus 1 indexes into this list.
     */
    List<SignatuerView> signatuerViewList;
    UserInfo userInfo;
    /**
     * Next history page, starting at 1. getSignInLog advances it, and refresh resets it.
     */
    int page = 1;

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    protected boolean isDark() {
        // Inverts the base class's dark status-bar flag for this screen.
        return !super.isDark() ;
    }

    @Override
    public void initActirity() {
        userInfo = UserUtil.getUserUtil(context).getUserInfo();
        // With no stored user there is no token for any request, so the screen closes before any
        // view is set up.
        if (userInfo == null)  {
            finish();
            return;
        }
        getDataBinding().setOnClick(this);
        signatuerViewList = Arrays.asList(getDataBinding().sundayView,
                getDataBinding().mondayView,
                getDataBinding().tuesdayView,
                getDataBinding().wednesdayView,
                getDataBinding().thursdayView,
                getDataBinding().fridayView,
                getDataBinding().saturdayView);
        getDataBinding().recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context, RecyclerViewNoBugLinearLayoutManager.VERTICAL, false));
        getDataBinding().recyclerView.setEmptyView(getDataBinding().emptyView);
        getDataBinding().recyclerView.setAdapter(dataAdapter = new SignInHistoryAdapter(this));
        // Selected means today's sign-in is still open. setSignatuerView clears it once today's
        // entry reports signed in.
        getDataBinding().signInButton.setSelected(true);
        initUserView();
        // The week check and the first history page are requested one after the other without
        // waiting. Each calls finishLoading when it completes.
        checkSignIn();
        getSignInLog();
        initSmartRefreshLayout();
    }

    private void initSmartRefreshLayout() {
        getDataBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) { }
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getSignInLog();
            }
        });
    }

    private void getSignInLog() {
        showLoading();
        // History pages hold 15 entries each.
        RequestManager.getInstance().getSignInLog(userInfo.getToken(), page, 15, new RequestObserver<CommonResponse<List<SignInResponse>>>() {
            @Override
            public void onFailed(RequestException e) {
                getDataBinding().refreshLayout.finishLoadMore(false);
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse<List<SignInResponse>> listCommonResponse) {
                if (CommonResponse.isOK(context, listCommonResponse)) {
                    dataAdapter.add(listCommonResponse.getData());
                    // The page advances only if the server reports more. Otherwise load-more is
                    // switched off until the next refresh.
                    if (listCommonResponse.isNext()) {
                        page ++ ;
                    } else {
                        getDataBinding().refreshLayout.setEnableLoadMore(false);
                    }
                }
                // The footer is closed as successful even when isOK rejects the response; in that
                // case nothing is added and page stays the same.
                getDataBinding().refreshLayout.finishLoadMore(true);
                finishLoading();
            }
        });
    }

    private void checkSignIn() {
        showLoading();
        RequestManager.getInstance().checkSignIn(userInfo.getToken(), new RequestObserver<CommonResponse<List<SignInResponse>>>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse<List<SignInResponse>> listCommonResponse) {
                if (CommonResponse.isOK(context, listCommonResponse)) {
                    setSignatuerView(listCommonResponse.getData());
                }
                finishLoading();
            }
        });
    }

    private void setSignatuerView(List<SignInResponse> data) {
        for (SignInResponse signInResponse : data) {
            // qty is used as a 1-based weekday, so qty 1 fills sundayView and qty 7 fills
            // saturdayView. A qty outside 1 to 7 makes get throw IndexOutOfBoundsException.
            SignatuerView signatuerView = signatuerViewList.get(signInResponse.getQty() - 1);
            signatuerView.setDataInfo(signInResponse);
            // Only the day view that reports itself as today can deselect the button, and only
            // when its entry is signed in.
            if (signatuerView.isTodey() && signInResponse.isSignIn()) {
                getDataBinding().signInButton.setSelected(false);
            }
        }
    }

    private void initUserView() {
        getDataBinding().userName.setText(userInfo.getUserNickName());
        getDataBinding().storeText.setText(String.valueOf(userInfo.getScore()));
        getDataBinding().moneyText.setText(String.valueOf(userInfo.getMoney()));
        Glide.with(this).load(userInfo.getAvatar()).placeholder(R.drawable.icon_default_head).into(getDataBinding().userHead);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.signInButton:
                activitySignIn();
                break;
        }
    }

    private void activitySignIn() {
        // A deselected button means today is already signed in, so only a short toast is shown and
        // no request is sent.
        if (!getDataBinding().signInButton.isSelected()) {
            ToastUtil.toastShortMessage("已签到");
            return;
        }
        showLoading();
        RequestManager.getInstance().activitySignIn(userInfo.getToken(), new RequestObserver<CommonResponse>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse commonResponse) {
                if (CommonResponse.isOK(context, commonResponse)) {
                    ToastUtil.toastShortMessage("签到成功");
                    // The loading indicator stays up here. refresh closes it on failure, and
                    // otherwise the reloads it starts close it.
                    refresh();
                } else {
                    finishLoading();
                }
            }
        });
    }

    private void refresh() {
        // Asks the server for a fresh user record with the current token, so the header can show
        // the score and money after the sign-in.
        RequestManager.getInstance().getRefreshToken(UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse<UserInfo>>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse<UserInfo> commonResponse) {
                if (CommonResponse.isOK(context, commonResponse)) {
                    // The new record is saved, then read back, so userInfo matches what UserUtil
                    // holds.
                    UserUtil.save(context, commonResponse.getData());
                    userInfo = UserUtil.getUserUtil(context).getUserInfo();
                    // getSignInLog appends to the adapter, so the list is cleared and page reset
                    // first. Load-more is re-enabled in case the last page had switched it off.
                    dataAdapter.removeAll();
                    page = 1 ;
                    getDataBinding().refreshLayout.setEnableLoadMore(true);
                    initUserView();
                    checkSignIn();
                    getSignInLog();
                } else {
                    finishLoading();
                }
            }
        });
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_signature;
    }
}
