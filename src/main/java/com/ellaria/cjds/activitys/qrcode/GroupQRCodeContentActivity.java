/*
 * Landing page for a scanned group code. It takes the QRCodeEvent from the extras, fetches the
 * group from the server by the event's id and shows its avatar, name and introduction. A click
 * sends a join application through the IM SDK. When that succeeds and the group's applyjoinoption
 * is 2, the user is also added as a member on the app server and a chat opens. Otherwise the user
 * is told to wait for an admin's review. groupInfo is shared by every step and stays null until
 * the fetch succeeds.
 */
package com.ellaria.cjds.activitys.qrcode;

import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.databinding.ActivityGroupQrcodeContentBinding;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.event.QRCodeEvent;
import com.ellaria.cjds.request.model.request.UploadGroupMembeRequest;
import com.ellaria.cjds.request.model.response.GroupResponse;
import com.ellaria.cjds.utils.TUIKitUtil;
import com.ellaria.cjds.utils.UserUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class GroupQRCodeContentActivity extends ABaseActivity<ActivityGroupQrcodeContentBinding> implements View.OnClickListener {

    /**
     * Written only by setGroupInfo, and null until the server lookup returns data; onClick does
     * nothing while it is null.
     */
    GroupResponse groupInfo;

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        QRCodeEvent qrCodeEvent = (QRCodeEvent) getSerializable("QRCodeEvent");
        if (qrCodeEvent == null) {
            finish();
            return;
        }
        // onClick never checks which view was clicked, so every view the layout binds to this
        // listener starts a join.
        getDataBinding().setOnClick(this);
        initGroup(qrCodeEvent.getId());
    }

    private void initGroup(String groupId) {
        showLoading();
        RequestManager.getInstance().getGroup(groupId, UserUtil.getUserUtil(context).getToken(),
                new RequestObserver<CommonResponse<GroupResponse>>() {
                    @Override
                    public void onFailed(RequestException e) {
                        finishLoading();
                    }

                    @Override
                    public void onSucceed(CommonResponse<GroupResponse> response) {
                        // A response that isOK rejects is treated as a dissolved group: a toast
                        // says so and the page closes.
                        if (CommonResponse.isOK(context, response)) {
                            // If the response carries no data, setGroupInfo returns early and
                            // groupInfo stays null, so clicks are ignored.
                            setGroupInfo(response.getData());
                            finishLoading();
                        } else {
                            ToastUtil.toastShortMessage("该群聊已解散~");
                            finishLoading();
                            finish();
                        }
                    }
                });
    }

    private void setGroupInfo(GroupResponse groupResponse) {
        if (groupResponse == null)
            return;

        groupInfo = groupResponse;

        Glide.with(context)
                .load(groupInfo.getFaceurl())
                .placeholder(R.drawable.icon_default_head)
                .into(getDataBinding().groupImage);

        getDataBinding().groupName.setText(groupInfo.getName());
        getDataBinding().groupIntroduction.setText(groupInfo.getIntroduction());

    }

    @Override
    public void onClick(View v) {

        if (groupInfo == null)
            return;
        // The loading indicator stays up across the SDK call, and in the auto-join case across the
        // server call as well; each callback path ends it.
        showLoading();
        // The application is sent with an empty message string.
        TIMGroupManager.getInstance().applyJoinGroup(groupInfo.getGroupId(), "", new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                // The SDK's error code and description are logged, and the description alone is
                // shown to the user.
                Log.e("", "code : " + i + " , desc : " + s);
                ToastUtil.toastShortMessage(s);
                finishLoading();
            }

            @Override
            public void onSuccess() {
                // option 2: the group can be joined without approval
                if (groupInfo.getApplyjoinoption() == 2) {
                    // Loading is not ended here, because uploadGroupPeople ends it when its own
                    // request finishes.
                    uploadGroupPeople();
                } else {
                    ToastUtil.toastShortMessage("申请成功，等待群管理员审核!~");
                    finishLoading();
                }
            }
        });

    }

    private void uploadGroupPeople() {

        UploadGroupMembeRequest uploadGroupMembeRequest = new UploadGroupMembeRequest();

        uploadGroupMembeRequest.setGroupId(groupInfo.getGroupId());
        // The member being added is the signed-in user, identified by login code, and the role is
        // sent as 2.
        uploadGroupMembeRequest.setMembers(UserUtil.getUserUtil(context).getUserInfo().getLogincode());
        uploadGroupMembeRequest.setRole(2);

        RequestManager.getInstance().addGroupMember(uploadGroupMembeRequest, UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse response) {
                // On a rejected response no chat is opened and the page stays open.
                if (!CommonResponse.isOK(context, response)) {
                    finishLoading();
                    return;
                }
                // The chat is started with the fetched GroupResponse before this page closes, so
                // the chat screen replaces it.
                TUIKitUtil.onStartChat(groupInfo);
                finishLoading();
                finish();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_qrcode_content;
    }


}
