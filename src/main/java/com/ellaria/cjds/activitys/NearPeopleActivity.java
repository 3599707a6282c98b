/*
 * Lists people near the NearByRegions location passed in the intent, with two tabs that set
 * request type 1 or 2, pull-to-refresh and paged load-more. Each tab switch or refresh resets the
 * page to 1, clears the list and bumps a generation counter, so answers to older requests are
 * dropped. For tab type 2, non-VIP users also get a blur overlay and a top-up dialog, but the
 * request is still sent.
 */
package com.ellaria.cjds.activitys;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.adapters.PeopleAdapter;
import com.ellaria.cjds.adapters.controller.managers.RecyclerViewNoBugLinearLayoutManager;
import com.ellaria.cjds.databinding.ActivityNearPeopleBinding;
import com.ellaria.cjds.dialogs.TopUpDialog;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.request.NearPeopleRequest;
import com.ellaria.cjds.request.model.response.NearByRegions;
import com.ellaria.cjds.request.model.response.PeopleResponse;
import com.ellaria.cjds.request.model.response.UserInfo;
import com.ellaria.cjds.utils.UserUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class NearPeopleActivity extends ABaseActivity<ActivityNearPeopleBinding> implements View.OnClickListener {

    PeopleAdapter dataAdapter;
    NearPeopleRequest nearPeopleRequest;
    NearByRegions near;
    UserInfo userInfo;
    /**
     * Bumped by each reset; a callback whose captured value no longer matches is ignored.
     */
    private int requestGeneration;

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        near = (NearByRegions) getSerializable("NearByRegions");
        // Without the NearByRegions extra there is nothing to search, so the screen closes.
        if (near == null) {
            finish();
            return;
        }
        userInfo = UserUtil.getUserUtil(context).getUserInfo();
        nearPeopleRequest = new NearPeopleRequest(near.getLatitude(), near.getLongitude());
        getDataBinding().setOnClick(this);
        getDataBinding().recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        getDataBinding().recyclerView.setAdapter(dataAdapter = new PeopleAdapter(this));
        getDataBinding().recyclerView.setEmptyView(getDataBinding().emptyView);

        initSmartRefreshLayout();

        showLoading();
        // The first load goes through the left tab's click handler, which sets type 1 and requests
        // page 1 under the loading dialog.
        onClick(getDataBinding().liftButton);

    }

    private void initSmartRefreshLayout() {
        getDataBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh discards the current list and state before requesting page 1 again.
                initNearPeople();
                getNearPeople();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getNearPeople();
            }
        });
    }

    /**
     * Resets page to 1, invalidates pending requests, empties the list and turns load-more back
     * on.
     */
    private void initNearPeople() {
        nearPeopleRequest.setPage(1);
        requestGeneration++;
        dataAdapter.removeAll();
        getDataBinding().refreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void onClick(View v) {
        // Both tabs are cleared and the overlay hidden first, so only the clicked tab ends up
        // selected.
        getDataBinding().liftButton.setSelected(false);
        getDataBinding().rightButton.setSelected(false);
        getDataBinding().blurLayout.setVisibility(View.GONE);
        v.setSelected(true);
        initNearPeople();
        switch (v.getId()) {
            case R.id.liftButton:
                nearPeopleRequest.setType(1);
                break;
            case R.id.rightButton:
                nearPeopleRequest.setType(2);
                // Non-VIP users get the blur overlay and the top-up dialog on this tab.
                if (!userInfo.isVip()) {
                    getDataBinding().blurLayout.setVisibility(View.VISIBLE);
                    TopUpDialog dialog = new TopUpDialog();
                    showDialog(dialog, "topup");
                }
                break;
        }
        getNearPeople();
    }

    private void getNearPeople() {
        // Example: a request made at generation 3 is still pending when the user switches tab,
        // raising it to 4; its later answer compares 3 with 4 and is discarded.
        final int generation = requestGeneration;
        RequestManager.getInstance().getNearByPeople(nearPeopleRequest, userInfo.getToken(), new RequestObserver<CommonResponse<List<PeopleResponse>>>() {
            @Override
            public void onFailed(RequestException requestException) {
                if (generation != requestGeneration) {
                    return;
                }
                finishLode(false);
            }

            @Override
            public void onSucceed(CommonResponse<List<PeopleResponse>> response) {
                if (generation != requestGeneration) {
                    return;
                }
                if (CommonResponse.isOK(context, response)) {
                    dataAdapter.add(response.getData());
                    // The page moves forward only when the server reports a next page; otherwise
                    // load-more is turned off.
                    if (response.isNext()) {
                        nearPeopleRequest.setPage(nearPeopleRequest.getPage() + 1);
                    } else {
                        getDataBinding().refreshLayout.setEnableLoadMore(false);
                    }
                    finishLode(true);
                } else {
                    finishLode(false);
                }
            }
        });
    }


    /**
     * Ends both the refresh and load-more indicators and the loading dialog, since this one path
     * serves the first load, refresh and load-more.
     */
    private void finishLode(boolean isOk) {
        getDataBinding().refreshLayout.finishRefresh(isOk);
        getDataBinding().refreshLayout.finishLoadMore(isOk);
        finishLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_near_people;
    }
}
