/*
 * Loads and lists the members of the group passed in the GroupInfo extra. Setup checks the extra,
 * installs a vertical list with a GroupMemberListAdapter, then requests members by group id using
 * the stored user token. A loading indicator is shown before the request and cleared on both
 * success and failure. On success the returned members are added to the adapter. When the screen
 * is destroyed, a SelectionInputEvent with code 0 and empty text is posted.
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
import com.ellaria.cjds.request.model.event.SelectionInputEvent;
import com.ellaria.cjds.request.model.response.GroupMemberResponse;
import com.ellaria.cjds.utils.UserUtil;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroupPeopleListActivity extends ABaseActivity<ActivityGroupMenberListBinding> {

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This runs after super.onDestroy on every close, including the early finish when the
        // extra is missing.
        EventBus.getDefault().post(new SelectionInputEvent(0, ""));
    }

    @Override
    public void initActirity() {

        GroupInfo groupInfo = (GroupInfo) getSerializable("GroupInfo");

        if (groupInfo == null) {
            finish();
            return;
        }

        // orientation 1 = vertical
        getDataBinding().recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context, 1, false));
        // The adapter is stored in the field before the request starts, so the success callback
        // can add members to it.
        getDataBinding().recyclerView.setAdapter(adapter = new GroupMemberListAdapter(this, true));

        getGroupPeople(groupInfo.getId());
    }

    GroupMemberListAdapter adapter;

    private void getGroupPeople(String groupId) {
        showLoading();
        RequestManager.getInstance().getGroupMember(groupId, UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse<List<GroupMemberResponse>>>() {
            @Override
            public void onFailed(RequestException e) {
                // On failure the loading indicator is hidden and the list stays empty.
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse<List<GroupMemberResponse>> method) {
                // Members are added only when CommonResponse.isOK accepts the response. Loading is
                // finished either way.
                if (CommonResponse.isOK(context, method)) {
                    adapter.add(method.getData());
                }
                finishLoading();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_menber_list;
    }
}
