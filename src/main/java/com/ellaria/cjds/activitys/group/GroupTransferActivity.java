/*
 * Hands ownership of a group to a member picked from its member list. On start it reads the group
 * from the extras and loads the members into the adapter. The title's right button takes the
 * selected member and asks for confirmation. It then changes the owner through the IM SDK and,
 * only if that succeeds, reports the new owner to the app server. The loading view stays up across
 * both calls, and a server success reopens the group settings screen.
 */
package com.ellaria.cjds.activitys.group;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.controller.managers.RecyclerViewNoBugLinearLayoutManager;
import com.ellaria.cjds.adapters.group.GroupTransferListAdapter;
import com.ellaria.cjds.databinding.ActivityGroupTransferBinding;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.response.GroupMemberResponse;
import com.ellaria.cjds.utils.UserUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupTransferActivity extends ABaseActivity<ActivityGroupTransferBinding> {

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }


    GroupTransferListAdapter adapter;
    @Override
    public void initActirity() {
        // Every later step reads this group's id, so without the extra the activity closes before
        // the list or listeners are set up.
        groupInfo = (GroupInfo) getSerializable("GroupInfo");
        if(groupInfo == null){
            finish();
            return;
        }
        getDataBinding().recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context, RecyclerViewNoBugLinearLayoutManager.VERTICAL, false));
        // The adapter is assigned inline here because both the title listener and the member load
        // use it.
        getDataBinding().recyclerView.setAdapter(adapter = new GroupTransferListAdapter(this));
        initTitleListener();
        getGroupPeople(groupInfo.getId());
    }

    private void initTitleListener() {
        getDataBinding().titleLayout.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null result means no member is selected, so the user gets a toast and no
                // dialog opens.
                GroupMemberResponse response = adapter.getChoosePeople();
                if(response == null){
                    ToastUtil.toastShortMessage("请先选择群成员~");
                    return;
                }
                showCommtentDialog(response);
            }
        });
    }

    /**
     * Only the positive button starts the transfer. Cancel, back or a tap outside closes the
     * dialog and does nothing.
     */
    private void showCommtentDialog(GroupMemberResponse response) {
        new TUIKitDialog(context)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您确认吧群主转让给"+response.getUserInfo().getUserNickName()+"\n您将自动放弃群主身份")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                groupTransfer(response);
                            }
                        })
                .setNegativeButton("取消"
                        , null)
                .show();
    }

    /**
     * onSuccess does not close the loading view, so it stays visible until uploadServer's
     * callbacks end the server step.
     */
    private void groupTransfer(GroupMemberResponse response) {
        showLoading();
        TIMGroupManager.getInstance().modifyGroupOwner(groupInfo.getId(), response.getLogincode(), new TIMCallBack() {
            @Override
            public void onError(int code, String str) {
                // The IM error is logged and shown to the user.
                Log.e("GroupTransfer","code : "+code+" , str : "+str);
                ToastUtil.toastShortMessage(str);
                finishLoading();
            }

            @Override
            public void onSuccess() {
                uploadServer(response);
            }
        });
    }

    /**
     * Reached after IM ownership has already moved. A failure here closes the loading view and
     * offers the user a retry.
     */
    private void uploadServer(GroupMemberResponse response) {
        Map<String, Object> map = new HashMap<>();
        // The new owner is sent as their login code, the same value the IM call above used.
        map.put("groupId", groupInfo.getId());
        map.put("ownerAccount", response.getLogincode());
        RequestManager.getInstance().changeOwnerAccount(map, UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse>() {
            @Override
            public void onFailed(RequestException exception) {
                finishLoading();
                new TUIKitDialog(context)
                        .builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("群主转让同步失败，是否重试？")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("重试",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The retry reuses the same member, so the user can loop
                                        // here until the sync succeeds or they cancel.
                                        showLoading();
                                        uploadServer(response);
                                    }
                                })
                        .setNegativeButton("取消"
                                , null)
                        .show();
            }

            @Override
            public void onSucceed(CommonResponse data) {
                // If the response is not OK, only the loading view closes and the user stays on
                // this screen.
                if(CommonResponse.isOK(context,data)){
                    Intent intent1 = new Intent(context, GroupSetingActivity.class);
                    intent1.putExtra("group_id",groupInfo.getId());
                    // With CLEAR_TOP, if the settings screen is already in the back stack, the
                    // activities above it, this one included, are removed.
                    intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                }
                finishLoading();
            }
        });
    }

    /**
     * On failure only the loading view closes, so the list stays empty and nothing can be chosen.
     */
    private void getGroupPeople(String group_id) {
        showLoading();
        RequestManager.getInstance().getGroupMember(group_id, UserUtil.getUserUtil(context).getToken(),
                new RequestObserver<CommonResponse<List<GroupMemberResponse>>>() {
                    @Override
                    public void onFailed(RequestException exception) {
                        finishLoading();
                    }

                    @Override
                    public void onSucceed(CommonResponse<List<GroupMemberResponse>> data) {
                        if(CommonResponse.isOK(context,data)){
                            adapter.add(data.getData());
                        }
                        finishLoading();
                    }
                });
    }

    GroupInfo groupInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_transfer;
    }
}
