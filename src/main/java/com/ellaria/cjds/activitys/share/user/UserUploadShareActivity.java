/*
 * Base screen for one user's share list. It combines a vertical list with an empty view, a
 * load-more footer, and a title bar that fades from transparent to opaque white as the list
 * scrolls. Subclasses set the user with initUserInfo, supply the request in getShare, then call
 * initShare. Their getShare callbacks pass accepted pages to setShareData and always end with
 * finishLode. The add-friend and chat buttons act on the current userInfo. A DeleteShareEvent
 * delivered here removes that item from the list.
 */
package com.ellaria.cjds.activitys.share.user;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.activitys.friend.AddFriendActivity;
import com.ellaria.cjds.adapters.controller.managers.RecyclerViewNoBugLinearLayoutManager;
import com.ellaria.cjds.adapters.share.UserUploadShareAdapter;
import com.ellaria.cjds.databinding.ActivityUserUploadShareBinding;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.event.DeleteShareEvent;
import com.ellaria.cjds.request.model.response.ShareResponse;
import com.ellaria.cjds.request.model.response.UserInfo;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.utils.TUIKitUtil;
import com.ellaria.cjds.utils.TranslucentStatusUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class UserUploadShareActivity extends ABaseActivity<ActivityUserUploadShareBinding> implements View.OnClickListener {
    public static final String USER_ID = "user_id";
    /**
     * Bundle key under which UserShareInCodeActivity reads the login code of the user to show.
     */
    public static final String LOGIN_CODE = "login_code";
    /**
     * Next page to request, starting at 1. initShare resets it, and setShareData advances it.
     */
    int page = 1;
    final static int SIZE = 15;
    UserUploadShareAdapter adapter;
    /**
     * The user whose shares are listed. It is null until initUserInfo runs, and getShare,
     * onAddFriend and onChat all read it.
     */
    UserInfo userInfo;

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        getDataBinding().setOnClick(this);
        getDataBinding().recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context, RecyclerViewNoBugLinearLayoutManager.VERTICAL, false));
        getDataBinding().recyclerView.setAdapter(adapter = new UserUploadShareAdapter(this));
        getDataBinding().recyclerView.setEmptyView(getDataBinding().emptyView);
        initSmartRefreshLayout();
        initScrollListener();
    }

    protected void initScrollListener() {
        getDataBinding().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Offset from the top, built by subtracting each dy, so it goes negative as the list
            // scrolls down. Only its absolute value is used.
            private int totalDy = 0;
            // scroll distance after which the title bar is fully opaque
            private int mHeight = (int) getResources().getDimension(R.dimen.uset_height);

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                totalDy -= dy;
                int abs = Math.abs(totalDy);
                // At the very top (abs 0) the bar is fully transparent, with the translucent title
                // colour and the white back icon.
                if (abs <= 0) {
                    setTitleLayout(Color.argb(0, 0xff, 0xff, 0xff), true,
                            ContextCompat.getColor(context, R.color.white_transparent),R.drawable.ic_title_bar_while);
                } else if (abs > 0 && abs < mHeight) {
                    // Alpha grows linearly with scroll. For example, with mHeight 200 and abs 50,
                    // alpha is 50/200*255 = 63.75, cast to 63.
                    setTitleLayout(Color.argb((int) ((float) abs / mHeight * 255), 0xff, 0xff, 0xff),
                            true,
                            ContextCompat.getColor(context, R.color.white_transparent),R.drawable.ic_title_bar_while);
                } else {
                    // At or beyond mHeight the bar is opaque white, with a black title, the dark
                    // back icon and no divider line.
                    setTitleLayout(Color.argb(0xff, 0xff, 0xff, 0xff),
                            false,
                            ContextCompat.getColor(context, R.color.black),R.drawable.ic_title_bar_back);
                }

            }
        });
    }

    private void initSmartRefreshLayout() {
        // Pull-to-refresh does nothing. Only load-more fetches, by asking getShare for the next
        // page.
        getDataBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getShare();
            }
        });
    }

    /**
     * Applies one scroll state to the title bar and the status bar together. isLine is true only
     * in the transparent and partly faded states. In those states the status bar's dark flag is
     * the inverse of isDark(); when opaque it follows isDark().
     */
    private void setTitleLayout(int color, boolean isLine, int titleColor,int left) {
        getDataBinding().titleLayout.setBackgroundColor(color);
        getDataBinding().titleLayout.setLine(isLine);
        getDataBinding().titleLayout.setTitleColor(titleColor);
        getDataBinding().titleLayout.setLeftIcon(left);
        getStatusBarLayout().setBackgroundColor(color);
        if (isLine) {
            TranslucentStatusUtil.initState(this, getStatusBarLayout(),!isDark());
        } else {
            TranslucentStatusUtil.initState(this, getStatusBarLayout(),isDark());
        }
    }

    protected void initShare() {
        // Resets paging to page 1 and empties the list before the first request, so earlier items
        // are not kept. Load-more is not re-enabled here.
        page = 1;
        adapter.removeAll();
        getShare();
    }

    protected void setShareData(CommonResponse<List<ShareResponse>> shareResponse) {
        adapter.add(shareResponse.getData());
        // When the server reports no next page, load-more is switched off. Nothing in this class
        // switches it back on.
        if (shareResponse.isNext()) {
            page ++;
        } else {
            getDataBinding().refreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * Closes both the load-more footer, marked as success or failure, and the loading indicator.
     * Every getShare callback ends here.
     */
    protected void finishLode(boolean isSuccess) {
        getDataBinding().refreshLayout.finishLoadMore(isSuccess);
        finishLoading();
    }

    /**
     * Must run before getShare, which reads this userInfo. It also hands the user to the adapter
     * and shows the nickname as the title.
     */
    protected void initUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo ;
        adapter.setUserInfo(userInfo);
        getDataBinding().titleLayout.setTitle(userInfo.getNickname());
    }

    protected abstract void getShare() ;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addFrientButton:
                onAddFriend();
                break;
            case R.id.chatButton:
                onChat();
                break;
        }
    }

    private void onAddFriend() {
        Bundle bundle = new Bundle();
        // AddFriendActivity receives the target's login code under the key "mid".
        bundle.putString("mid",userInfo.getLogincode()) ;
        PassagewayHandler.jumpActivity(context , AddFriendActivity.class,bundle) ;
    }

    private void onChat() {
        TUIKitUtil.onStartChat(this,userInfo) ;
    }

    /**
     * Delivered on the main thread because it changes the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDeleteEvent(DeleteShareEvent event) {
        adapter.remove(event.getEvent());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_upload_share;
    }
}
