/*
 * Lists the pending, unhandled join requests for one group and shows them with the requesters'
 * profiles. Pending items come from the IM SDK and are filtered to this group. Their login codes
 * are then sent to the backend, whose user list is added to the same adapter. The loading
 * indicator started in the first step is ended in whichever later callback finishes the chain.
 */
package com.ellaria.cjds.activitys.group;

import android.util.Log;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.controller.managers.RecyclerViewNoBugLinearLayoutManager;
import com.ellaria.cjds.adapters.group.GroupDealWithListAdpter;
import com.ellaria.cjds.databinding.ActivityGroupDealWithListBinding;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.request.UserListRequest;
import com.ellaria.cjds.request.model.response.PeopleResponse;
import com.ellaria.cjds.utils.UserUtil;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupPendencyGetParam;
import com.tencent.imsdk.ext.group.TIMGroupPendencyHandledStatus;
import com.tencent.imsdk.ext.group.TIMGroupPendencyItem;
import com.tencent.imsdk.ext.group.TIMGroupPendencyListGetSucc;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

public class GroupDealWithListActivity extends ABaseActivity<ActivityGroupDealWithListBinding> {
    GroupDealWithListAdpter adapter;
    /**
     * Read from the "GroupInfo" extra as a ChatInfo; its id is what the pending items are matched
     * against.
     */
    ChatInfo groupInfo;

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        groupInfo = (ChatInfo) getSerializable("GroupInfo");
        if (groupInfo == null)
            finish();
        else {
            getDataBinding().recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context, RecyclerViewNoBugLinearLayoutManager.VERTICAL, false));
            getDataBinding().recyclerView.setAdapter(adapter = new GroupDealWithListAdpter(this));
            // The empty view covers the case where no unhandled request is found, since the
            // adapter then gets no data.
            getDataBinding().recyclerView.setEmptyView(getDataBinding().emptyView);
            getGroupPendencyList();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_deal_with_list;
    }

    private void getGroupPendencyList() {
        showLoading();
        TIMGroupPendencyGetParam param = new TIMGroupPendencyGetParam();
        // Timestamp 0 with 1000 per page asks for one page of up to 1000 pending items in a single
        // call.
        param.setTimestamp(0);
        param.setNumPerPage(1000);
        TIMGroupManager.getInstance().getGroupPendencyList(param, new TIMValueCallBack<TIMGroupPendencyListGetSucc>() {
            @Override
            public void onError(int code, String desc) {
                finishLoading();
            }

            @Override
            public void onSuccess(TIMGroupPendencyListGetSucc timGroupPendencyListGetSucc) {
                List<TIMGroupPendencyItem> list = timGroupPendencyListGetSucc.getPendencies();
                List<TIMGroupPendencyItem> pendencies = new ArrayList<>();
                List<TIMGroupPendencyItem> ts = new ArrayList<>();
                for (TIMGroupPendencyItem item : list) {
                    // The SDK list is not limited to this group, so items are kept only when their
                    // group id matches and they are still NOT_HANDLED.
                    if (groupInfo.getId().equals(item.getGroupId()) && item.getHandledStatus() == TIMGroupPendencyHandledStatus.NOT_HANDLED) {
                        pendencies.add(item);
                        ts.add(item);
                        Log.d("Identifer", "TIMGroupPendencyItem : " + item.toString());
                    }
                }
                // With nothing left after filtering, loading ends here and no backend request is
                // made.
                if (ts.isEmpty()) {
                    finishLoading();
                } else {
                    // Loading stays on; it ends in the profile request's callback. The adapter
                    // gets the pending items right away, and the profiles are added when they
                    // arrive.
                    getGroupPendencyList(ts);
                    adapter.setGroupPendencyList(pendencies);
                }
            }
        });
    }

    /**
     * Turns the pending items into login codes for one backend lookup. Loading ends whether the
     * lookup fails or succeeds, and a non-OK response adds nothing.
     */
    private void getGroupPendencyList(List<TIMGroupPendencyItem> timGroupPendencyItems) {
        UserListRequest request = new UserListRequest();
        request.setLogincodesByGroupPendency(timGroupPendencyItems);
        RequestManager.getInstance().getUserListByLoginCode(
                request,
                UserUtil.getUserUtil(context).getToken(),
                new RequestObserver<CommonResponse<List<PeopleResponse>>>() {
                    @Override
                    public void onFailed(RequestException e) {
                        finishLoading();
                    }

                    @Override
                    public void onSucceed(CommonResponse<List<PeopleResponse>> commonResponse) {
                        if (CommonResponse.isOK(context, commonResponse)) {
                            adapter.add(commonResponse.getData());
                        }
                        finishLoading();
                    }
                }
        );
    }
}
