/*
 * Lists a group's administrators and lets the owner promote or demote members. Members are fetched
 * from the app server and filtered to admins before being shown in a four-column grid. The
 * adapter's add tile opens the member list for the same group. The member picked there arrives
 * back through EventBus in addAdmin. Both promoting and demoting first change the member's role in
 * the IM SDK. On success they update the grid and then send the matching role change to the app
 * server, and that server reply ends the loading indicator.
 */
package com.ellaria.cjds.activitys.group;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.controller.decoration.HorizontalItemDecoration;
import com.ellaria.cjds.adapters.group.GroupMemberAdapter;
import com.ellaria.cjds.databinding.ActivityGroupAdminBinding;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.request.UploadGroupMembeRequest;
import com.ellaria.cjds.request.model.response.GroupMemberResponse;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.utils.UserUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupAdminActivity extends ABaseActivity<ActivityGroupAdminBinding> {

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    /**
     * Read from the extras key "GroupInfo". Without it the activity closes at once, since every
     * request needs the group id.
     */
    GroupInfo groupInfo;
    GroupMemberAdapter adapter;
    @Override
    public void initActirity() {

        groupInfo = (GroupInfo) getSerializable("GroupInfo");
        if (groupInfo == null){
            finish();
            return;
        }

        getDataBinding().peopleRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        getDataBinding().peopleRecyclerView.addItemDecoration(new HorizontalItemDecoration(4, 5, this));
        getDataBinding().peopleRecyclerView.setAdapter(adapter = new GroupMemberAdapter(this));

        getGroupPeople();
    }

    private void getGroupPeople() {
        showLoading();
        // The indicator shown here is dismissed on failure and on any reply, whether or not the
        // reply passes isOK.
        RequestManager.getInstance().getGroupMember(groupInfo.getId(), UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse<List<GroupMemberResponse>>>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse<List<GroupMemberResponse>> commonResponse) {
                if (CommonResponse.isOK(context, commonResponse)){
                    setGroupAdmin(commonResponse.getData());
                }
                finishLoading();
            }
        });
    }

    private void setGroupAdmin(List<GroupMemberResponse> list) {

        List<GroupMemberResponse> responses = new ArrayList<>();

        // Only members flagged as admin are kept. An empty result leaves the grid with no admin
        // tiles.
        for (GroupMemberResponse item : list) {
            if (item.isAdmin())
                responses.add(item);
        }
        adapter.add(responses);
        // Owner mode is switched on unconditionally, which is what exposes the add and delete
        // callbacks set below.
        adapter.setOwner(true);
        adapter.setAddListener(new GroupMemberAdapter.OnAddListener() {
            @Override
            public void callback() {
                Bundle bundle = new Bundle();
                bundle.putSerializable("GroupInfo", groupInfo);
                PassagewayHandler.jumpActivity(context, GroupMemberListActivity.class, bundle);
            }
        });
        adapter.setDeleteListener(new GroupMemberAdapter.OnDeleteListener() {
            @Override
            public void callback(final GroupMemberResponse response) {

                // A null member does nothing. Otherwise the user must confirm in a dialog that
                // names the member before onDelete runs.
                if (response == null) return;
                new TUIKitDialog(context)
                        .builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("您确定要取消"+response.getUserInfo().getUserNickName()+"的管理员身份吗？")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onDelete(response);
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_admin;
    }


    /**
     * Receives, on the main thread, a member chosen after the add tile sent the user to
     * GroupMemberListActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addAdmin(final GroupMemberResponse response) {

        if (response == null) return;

        showLoading();
        TIMGroupManager.ModifyMemberInfoParam param =
                new TIMGroupManager.ModifyMemberInfoParam(groupInfo.getId(), response.getLogincode());

        // 300: admin role in the IM group
        param.setRoleType(300);
        // On an IM error only the indicator is dismissed: the grid and the server stay unchanged.
        // On success the grid is updated first, and then the server is told.
        TIMGroupManager.getInstance().modifyMemberInfo(param, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                finishLoading();
            }

            @Override
            public void onSuccess() {
                adapter.add(response);
                uploadAddAdminServer(response);
            }
        });
    }

    /**
     * Mirrors the IM promotion on the server, identifying the member by logincode and keeping
     * their name card.
     */
    private void uploadAddAdminServer(GroupMemberResponse response) {
        UploadGroupMembeRequest request = new UploadGroupMembeRequest();
        // 1: admin on the server side
        request.setRole(1);
        request.setGroupId(groupInfo.getId());
        request.setLogincode(response.getLogincode());
        request.setNameCard(response.getNamecard());

        uploadServer(request);
    }

    /**
     * The demotion counterpart of uploadAddAdminServer. It differs only in the role sent.
     */
    private void uploadDeleteAdminServer(GroupMemberResponse response) {
        UploadGroupMembeRequest request = new UploadGroupMembeRequest();
        // 2: ordinary member on the server side
        request.setRole(2);
        request.setGroupId(groupInfo.getId());
        request.setLogincode(response.getLogincode());
        request.setNameCard(response.getNamecard());

        uploadServer(request);
    }

    /**
     * Shared by promotion and demotion. Either outcome ends the indicator that addAdmin or
     * onDelete started. The reply is not inspected, and the grid was already changed in the IM
     * callback.
     */
    private void uploadServer(UploadGroupMembeRequest request) {
        RequestManager.getInstance().changeGroupMember(request, UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse commonResponse) {
                finishLoading();
            }
        });
    }

    /**
     * Called only from the confirmation dialog. It follows the same IM-then-server order as
     * addAdmin but removes the member from the grid.
     */
    private void onDelete(final GroupMemberResponse response) {
        showLoading();
        TIMGroupManager.ModifyMemberInfoParam param =
                new TIMGroupManager.ModifyMemberInfoParam(groupInfo.getId(), response.getLogincode());

        // 200: ordinary member role in the IM group
        param.setRoleType(200);
        TIMGroupManager.getInstance().modifyMemberInfo(param, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                finishLoading();
            }

            @Override
            public void onSuccess() {
                adapter.remove(response);
                uploadDeleteAdminServer(response);
            }
        });
    }
}
