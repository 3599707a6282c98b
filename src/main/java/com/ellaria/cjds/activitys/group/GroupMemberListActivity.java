/*
 * Fetches a group's members from the app backend with the user's token and adds them to a vertical
 * list; with no GroupInfo extra the screen closes at once.
 */
package com.ellaria.cjds.activitys.group;

import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.controller.managers.RecyclerViewNoBugLinearLayoutManager;
import com.ellaria.cjds.adapters.group.GroupMemberListAdapter;
import com.ellaria.cjds.databinding.ActivityGroupMenberListBinding;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.response.GroupMemberResponse;
import com.ellaria.cjds.utils.UserUtil;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;

import java.util.List;

public class GroupMemberListActivity extends ABaseActivity<ActivityGroupMenberListBinding> {

    GroupMemberListAdapter adapter;

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        GroupInfo groupInfo = (GroupInfo) getSerializable("GroupInfo");
        if (groupInfo == null)
            finish();
        else {
            getDataBinding().recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context, RecyclerViewNoBugLinearLayoutManager.VERTICAL, false));
            getDataBinding().recyclerView.setAdapter(adapter = new GroupMemberListAdapter(this, false));
            getGroupPeople(groupInfo.getId());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_menber_list;
    }

    /**
     * Loading ends on both failure and success. A non-OK response leaves the list without items.
     */
    private void getGroupPeople(String id) {
        showLoading();
        RequestManager.getInstance().getGroupMember(
                id,
                UserUtil.getUserUtil(context).getToken(),
                new RequestObserver<CommonResponse<List<GroupMemberResponse>>>() {
                    @Override
                    public void onFailed(RequestException e) {
                        finishLoading();
                    }

                    @Override
                    public void onSucceed(CommonResponse<List<GroupMemberResponse>> commonResponse) {
                        if (CommonResponse.isOK(context, commonResponse))
                            adapter.add(commonResponse.getData());
                        finishLoading();
                    }
                }
        );
    }
}
