/*
 * Group management hub: it shows the current join mode, opens the transfer, admin and
 * pending-request screens, and changes the join mode. A join-mode change is shown at once, sent to
 * the IM SDK, then saved on the backend and announced on EventBus. The IM SDK is the step that can
 * roll the display back. Every sub-screen receives the same GroupInfo under the "GroupInfo" key.
 */
package com.ellaria.cjds.activitys.group;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.databinding.ActivityGroupManagementBinding;
import com.ellaria.cjds.dialogs.TextListBottomDialog;
import com.ellaria.cjds.dialogs.controller.TextController;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.event.SelectionInputEvent;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.utils.UserUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupAddOpt;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GroupManagementActivity extends ABaseActivity<ActivityGroupManagementBinding> implements View.OnClickListener {

    /**
     * Indexed by the group's join type. Its order must match the first three dialog entries in
     * onType and the declaration order of TIMGroupAddOpt, because one position is used for all
     * three.
     */
    List<String> mJoinTypes = Arrays.asList("禁止加群", "需要验证", "自动审批");
    GroupInfo groupInfo;

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        groupInfo = (GroupInfo) getSerializable("GroupInfo");
        if (groupInfo == null)
            finish();
        else {
            getDataBinding().setOnClick(this);
            // For example, a join type of 1 shows mJoinTypes.get(1), the second label.
            getDataBinding().typeButton.setContent(mJoinTypes.get(groupInfo.getJoinType()));
            // Only the owner sees the transfer entry; for anyone else it is removed from layout
            // with GONE.
            if (groupInfo.isOwner())
                getDataBinding().transferButton.setVisibility(View.VISIBLE);
            else
                getDataBinding().transferButton.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_management;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.transferButton://群 转让
                onTransfer();
                break;
            case R.id.adminiButton://群 设置管理员
                onAdmin();
                break;
            case R.id.dealWithButton://群 处理加群请求
                onDealWith();
                break;
            case R.id.typeButton://群 管理方式
                onType();
                break;
        }
    }

    private void onTransfer() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("GroupInfo", groupInfo);
        PassagewayHandler.jumpActivity(context, GroupTransferActivity.class, bundle);
    }

    private void onDealWith() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("GroupInfo", groupInfo);
        PassagewayHandler.jumpActivity(context, GroupDealWithListActivity.class, bundle);
    }

    private void onAdmin() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("GroupInfo", groupInfo);
        PassagewayHandler.jumpActivity(context, GroupAdminActivity.class, bundle);
    }

    private void onType() {
        new TextListBottomDialog()
                .setData(
                        Arrays.asList(
                                new TextController("禁止加群"),
                                new TextController("需要验证"),
                                new TextController("自动审批"),
                                new TextController("取消", Color.RED)
                        )
                )
                .setOnTextListener(new TextListBottomDialog.OnTextListener() {
                    @Override
                    public void callback(String message, int position) {
                        // The label is updated before the SDK answers. setGroupType's error path
                        // restores it from the stored join type.
                        getDataBinding().typeButton.setContent(message);
                        setGroupType(position);
                    }
                })
                .show(getSupportFragmentManager());
    }

    private void setGroupType(final int position) {
        showLoading();
        TIMGroupManager.ModifyGroupInfoParam param = new TIMGroupManager.ModifyGroupInfoParam(groupInfo.getId());
        // The dialog position is used as the enum ordinal. Choosing the third entry gives position
        // 2 and TIMGroupAddOpt.values()[2].
        param.setAddOption(TIMGroupAddOpt.values()[position]);
        TIMGroupManager.getInstance().modifyGroupInfo(param, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                finishLoading();
                // groupInfo still holds the old join type here, so the label returns to the last
                // value that was applied.
                getDataBinding().typeButton.setContent(mJoinTypes.get(groupInfo.getJoinType()));
                Toast.makeText(context, desc, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                // The local join type is updated before the backend call, so a later failed change
                // reverts to this value.
                groupInfo.setJoinType(position);
                Map<String, Object> map = new HashMap<>();
                map.put("groupId", groupInfo.getId());
                map.put("applyJoinOption", position);
                uploadServer(map);
                // Posted with type 6 and the position as text, right after the backend request
                // starts rather than after it answers.
                EventBus.getDefault().post(new SelectionInputEvent(6, String.valueOf(position)));
            }
        });
    }

    /**
     * Both outcomes end the loading started in setGroupType. A failure or a non-OK response is
     * shown to the user.
     */
    private void uploadServer(Map<String, Object> map) {//上传服务器
        RequestManager.getInstance().changeGroup(
                map,
                UserUtil.getUserUtil(context).getToken(),
                new RequestObserver<CommonResponse>() {
                    @Override
                    public void onFailed(RequestException e) {
                        finishLoading();
                        Toast.makeText(context, "网络出了点问题，请稍等~", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSucceed(CommonResponse commonResponse) {
                        finishLoading();
                        CommonResponse.isOK(context, commonResponse);
                    }
                }
        );
    }
}
