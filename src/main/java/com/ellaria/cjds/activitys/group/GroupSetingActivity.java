/*
 * Shows the settings screen for one chat group and lets the user change it. The group id arrives
 * as an intent extra. The group is loaded through the IM UI kit provider and drawn into the bound
 * views, and then its member list is fetched from the app's backend. Edits made on other screens
 * come back as SelectionInputEvent instances on the main thread. Name, notice and nickname changes
 * go first through the IM SDK and are then copied to the backend, whose callback closes the
 * loading indicator. Leaving or dissolving the group follows the same order and then closes the
 * screen.
 */
package com.ellaria.cjds.activitys.group;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.CompoundButton;

import com.bumptech.glide.Glide;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.activitys.SelectionInputActivity;
import com.ellaria.cjds.activitys.qrcode.GroupQRCodeAcitivity;
import com.ellaria.cjds.activitys.search.ChatMessageHistorySearchActivity;
import com.ellaria.cjds.adapters.controller.decoration.HorizontalItemDecoration;
import com.ellaria.cjds.adapters.group.GroupMemberAdapter;
import com.ellaria.cjds.databinding.ActivityGroupSetingBinding;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.event.SelectionInputEvent;
import com.ellaria.cjds.request.model.request.UploadGroupMembeRequest;
import com.ellaria.cjds.request.model.response.GroupMemberResponse;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.utils.TextHandler;
import com.ellaria.cjds.utils.UserUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupReceiveMessageOpt;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoProvider;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupSetingActivity extends ABaseActivity<ActivityGroupSetingBinding> implements View.OnClickListener {

    /**
     * Created in initRecycler with five columns; it holds the member list that getGroupPeople
     * replaces.
     */
    GroupMemberAdapter adapter;
    /**
     * Set only when the "group_id" extra is a String; otherwise it stays null and the load still
     * runs with it.
     */
    String groupId;
    /**
     * Null until the first load succeeds. The edit handlers change this same object, and
     * setGroupInfo then redraws the views from it.
     */
    GroupInfo groupInfo;
    /**
     * Created first in initActirity, because the switch listeners and the initial load both use
     * it.
     */
    GroupInfoProvider mProvider;

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new SelectionInputEvent(0, ""));
    }

    @Override
    public void initActirity() {
        mProvider = new GroupInfoProvider();
        getDataBinding().setOnClick(this);
        initRecycler();
        initViewListener();
        initData(getIntent().getSerializableExtra("group_id"));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.historyButton:
                onHistoryButton();

                break;
            case R.id.gtoupNameButton:
                onGtoupNameButton();

                break;
            case R.id.exitButton:
                onExitButton();

                break;
            // Tapping the notice text and tapping the notice button both open the same notice
            // editor.
            case R.id.noticeText:
            case R.id.noticeButton:
                onNoticeButton();

                break;
            case R.id.groupLayout:
                onGroupLayout();

                break;
            case R.id.peopleButton:
                onPeopleButtont();

                break;
            case R.id.groupNikeName:
                onNickName();

                break;
            case R.id.qrcodeButton:
                onQrCodeButton();

                break;
            case R.id.managementButton:
                onManagementButton();

                break;
            default:
        }
    }

    private void onHistoryButton() {
        Bundle bundle=new Bundle();
        // The history search screen receives the group id under the key "mid", not "group_id".
        bundle.putSerializable("mid",groupId);
        PassagewayHandler.jumpActivity(context, ChatMessageHistorySearchActivity.class,bundle);
    }
    private void initRecycler() {
        // Five columns in the grid, matching the spacing of 5 given to the decoration and the
        // value of 5 given to the adapter.
        getDataBinding().peopleRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        getDataBinding().peopleRecyclerView.addItemDecoration(new HorizontalItemDecoration(5, 5, this));
        getDataBinding().peopleRecyclerView.setAdapter(adapter = new GroupMemberAdapter(this, false, 5));
        adapter.setAddListener(new GroupMemberAdapter.OnAddListener() {
            @Override
            public void callback() {
                Bundle bundle = new Bundle();
                // Passes whatever groupInfo holds at tap time, which is null if the load has not
                // yet succeeded.
                bundle.putSerializable("GroupInfo", groupInfo);
                PassagewayHandler.jumpActivity(context, AddGroupPeopleActivity.class, bundle);
            }
        });
    }

    private void initViewListener(){

        getDataBinding().topButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The pin switch goes straight to the provider. There is no loading indicator and
                // no result handling.
                mProvider.setTopConversation(b);
            }
        });

        getDataBinding().receiveMessageButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked means messages are received without notification; see modifyMemberInfo
                // for the mapping.
                modifyMemberInfo(b);
            }
        });

    }

    private void initData(Object object) {
        // Any other type, including a missing extra, leaves groupId unchanged.
        if (object instanceof String) {
            groupId = String.valueOf(object);
        }
        initGroup();
    }

    private void initGroup() {
        showLoading();
        // The loading indicator opened here is not closed on success. getGroupPeople opens it
        // again, and its callbacks close it.
        mProvider.loadGroupInfo(groupId, new IUIKitCallBack<GroupInfo>() {
            @Override
            public void onSuccess(GroupInfo data) {
                setGroupInfo(data);
                getGroupPeople();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                TUIKitLog.e("loadGroupInfo", errCode + ":" + errMsg);
                finishLoading();
            }
        });
    }

    private void getGroupPeople() {
        showLoading();
        RequestManager.getInstance().getGroupMember(groupId, UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse<List<GroupMemberResponse>>>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse<List<GroupMemberResponse>> response) {

                // The list is replaced only when the response is OK. A failed or non-OK reply
                // leaves the members shown before.
                if (CommonResponse.isOK(context, response)) {
                    adapter.removeAll();
                    adapter.add(response.getData());
                }
                finishLoading();
            }
        });
    }

    private void setGroupInfo(GroupInfo groupInfo) {
        if (groupInfo == null) {
            return;
        }
        this.groupInfo = groupInfo;
        // Falls back to the default head drawable while the face URL loads or when it has none.
        Glide.with(context).load(this.groupInfo.getGroupFaceUrl()).placeholder(R.drawable.icon_default_head).into(getDataBinding().gtoupImage);
        getDataBinding().gtoupName.setText(this.groupInfo.getGroupName());
        getDataBinding().gtoupNameButton.setContent(this.groupInfo.getGroupName());
        getDataBinding().gtoupSignature.setText(this.groupInfo.getGroupIntroduction());
        getDataBinding().noticeText.setText(this.groupInfo.getNotice());
        // The notice line is hidden when TextHandler.isNull reports the notice as empty.
        getDataBinding().noticeText.setVisibility(TextHandler.isNull(this.groupInfo.getNotice())?View.GONE:View.VISIBLE);
        // For a member count of 12 this shows "共12人".
        getDataBinding().sumText.setText("共" + this.groupInfo.getMemberCount() + "人");
        getDataBinding().groupNikeName.setContent(getNickName());
        // setChecked calls the listener from initViewListener whenever the state actually changes.
        // A load that flips this switch therefore sends the same option back through
        // modifyMemberInfo.
        getDataBinding().receiveMessageButton.setChecked(this.groupInfo.getReceiveMessageOpt() == TIMGroupReceiveMessageOpt.ReceiveNotNotify);
        getDataBinding().topButton.setChecked(this.groupInfo.isTopChat());

        // Only the owner sees the dissolve label and the management entry. Everyone else sees the
        // leave label and no management entry.
        if (this.groupInfo.isOwner()) {
            getDataBinding().exitButton.setText(R.string.dissolve);
            getDataBinding().managementButton.setVisibility(View.VISIBLE);
        } else {
            getDataBinding().exitButton.setText(R.string.exit_group);
            getDataBinding().managementButton.setVisibility(View.GONE);
        }
        adapter.setOwner(true);
    }

    /**
     * Reads the user's own name card from the provider's self group info. It returns an empty
     * string when that info, its detail or the card itself is null.
     */
    public String getNickName() {
        String name = "";
        if (mProvider.getSelfGroupInfo() != null && mProvider.getSelfGroupInfo().getDetail() != null) {
            name = mProvider.getSelfGroupInfo().getDetail().getNameCard();
        }
        if (name == null) {
            name = "";
        }
        return name;
    }

    private void onQrCodeButton() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("GroupInfo", groupInfo);
        PassagewayHandler.jumpActivity(context, GroupQRCodeAcitivity.class, bundle);
    }

    private void onManagementButton() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("GroupInfo", groupInfo);
        PassagewayHandler.jumpActivity(context, GroupManagementActivity.class, bundle);
    }

    private void onNickName() {
        // Type 2 with a limit of 10. getEvent routes type 2 back to modifyMyGroupNickname.
        SelectionInputEvent input = new SelectionInputEvent(2, getDataBinding().groupNikeName.getContent());
        input.setTitle("修改群昵称");
        input.setLimit(10);
        jumpInput(input);
    }

    private void onGtoupNameButton() {
        // Only the owner can open the name editor, and nothing happens before the group has
        // loaded.
        if (groupInfo == null || !groupInfo.isOwner()) {
            return;
        }
        // Type 4 with a limit of 20. getEvent routes type 4 to modifyGroupName. The editor starts
        // from the name currently shown.
        SelectionInputEvent input = new SelectionInputEvent(4, getDataBinding().gtoupNameButton.getContent());
        input.setTitle("修改群名称");
        input.setLimit(20);
        jumpInput(input);
    }

    private void onPeopleButtont() {

        Bundle bundle = new Bundle();
        bundle.putSerializable("GroupInfo", groupInfo);
        PassagewayHandler.jumpActivity(context, GroupPeopleListActivity.class, bundle);
    }

    private void onGroupLayout() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("GroupInfo", groupInfo);
        PassagewayHandler.jumpActivity(context, GroupContentActivity.class, bundle);
    }

    private void onNoticeButton() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("GroupInfo", groupInfo);
        PassagewayHandler.jumpActivity(context, GroupNoticeInputActivity.class, bundle);
    }

    private void jumpInput(SelectionInputEvent input) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("SelectionInputEvent", input);
        // Unlike the other jumps, the input screen is started with FLAG_ACTIVITY_NEW_TASK.
        PassagewayHandler.jumpActivity(context, SelectionInputActivity.class, bundle, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    // Type 0 reloads the group; the other types apply a value edited elsewhere.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(SelectionInputEvent selectionInputEvent) {
        switch (selectionInputEvent.getType()) {
            case 2:
                // Types 2, 4 and 5 go through the IM SDK and then the backend. Type 6 changes only
                // the local groupInfo.
                modifyMyGroupNickname(selectionInputEvent.getContent());
                break;
            case 4:
                modifyGroupName(selectionInputEvent.getContent());
                break;
            case 5:
                modifyGroupNotice(selectionInputEvent.getContent());
                break;
            case 6:
                // The content must be a decimal integer string, or Integer.valueOf throws
                // NumberFormatException. The value is not sent anywhere from here.
                groupInfo.setJoinType(Integer.valueOf(selectionInputEvent.getContent()));
                break;
            case 0:
                initGroup();
                break;
            default:
                break;
        }
    }

    public void modifyMyGroupNickname(String nickname) {
        showLoading();
        // On success the label is updated, and the backend upload then closes the loading
        // indicator. On error only the log and the indicator change.
        mProvider.modifyMyGroupNickname(nickname, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // Sets only the nickname label, without a full redraw from groupInfo.
                getDataBinding().groupNikeName.setContent(nickname);
                uploadUserNickName(nickname);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                TUIKitLog.e("modifyMyGroupNickname", errCode + ":" + errMsg);
                finishLoading();
            }
        });
    }

    private void modifyGroupName(String name) {
        showLoading();
        // The name is sent with the value 1 here, and modifyGroupNotice sends its text with 2.
        mProvider.modifyGroupInfo(name, 1, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                groupInfo.setGroupName(name);
                // Redraws every bound view from the updated object, so the title and the name row
                // both show the new name.
                setGroupInfo(groupInfo);
                Map<String, Object> map = new HashMap<>();
                // The backend is told the group id together with the "name" field. Loading stays
                // open until uploadServer answers.
                map.put("groupId", groupInfo.getId());
                map.put("name", name);
                uploadServer(map);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                finishLoading();
            }
        });
    }

    public void modifyGroupNotice(String notice) {
        showLoading();
        // Same path as modifyGroupName, but the backend map carries the text under "notification".
        mProvider.modifyGroupInfo(notice, 2, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                groupInfo.setNotice(notice);
                // The redraw also shows the notice line again if it was hidden for an empty
                // notice.
                setGroupInfo(groupInfo);
                Map<String, Object> map = new HashMap<>();
                map.put("groupId", groupInfo.getId());
                map.put("notification", notice);
                uploadServer(map);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                finishLoading();
            }
        });
    }

    /**
     * Both outcomes close the loading indicator. A failure or a non-OK response is shown to the
     * user; no change is rolled back.
     */
    private void uploadServer(Map<String, Object> map) {
        RequestManager.getInstance().changeGroup(map, UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
                ToastUtil.toastShortMessage("网络出了点问题，请稍等~");
            }

            @Override
            public void onSucceed(CommonResponse response) {

                finishLoading();
                CommonResponse.isOK(context, response);
            }
        });
    }

    private void uploadUserNickName(String nickName) {
        UploadGroupMembeRequest request = new UploadGroupMembeRequest();
        // Role 1 is always sent, together with the current user's login code and the group id
        // loaded on this screen.
        request.setRole(1);
        request.setGroupId(groupId);
        request.setLogincode(UserUtil.getUserUtil(context).getUserInfo().getLogincode());
        request.setNameCard(nickName);
        // Called only after the IM nickname change succeeded. This request closes the loading
        // indicator.
        RequestManager.getInstance().changeGroupMember(request, UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
                ToastUtil.toastShortMessage("网络出了点问题，请稍等~");
            }

            @Override
            public void onSucceed(CommonResponse response) {

                finishLoading();
                CommonResponse.isOK(context, response);
            }
        });
    }


    private void modifyMemberInfo(boolean receiveOpt) {
        showLoading();
        // The member is the current user, identified by the same login code that is sent to the
        // backend.
        TIMGroupManager.ModifyMemberInfoParam param = new TIMGroupManager.ModifyMemberInfoParam(groupId, UserUtil.getUserUtil(context).getUserInfo().getLogincode());
        // Checked maps to ReceiveNotNotify and unchecked maps to ReceiveAndNotify, the same
        // mapping setGroupInfo uses to set the switch.
        if (receiveOpt) {
            param.setReceiveMessageOpt(TIMGroupReceiveMessageOpt.ReceiveNotNotify);
        } else {
            param.setReceiveMessageOpt(TIMGroupReceiveMessageOpt.ReceiveAndNotify);
        }

        // The switch is not reverted on error, as that would call this again; the error is shown.
        TIMGroupManager.getInstance().modifyMemberInfo(param, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
              finishLoading();
              ToastUtil.toastShortMessage(desc);
            }

            @Override
            public void onSuccess() {
                finishLoading();
                // Kept in the loaded group, so that a later redraw sets the switch to this choice.
                if (groupInfo != null)
                    groupInfo.setReceiveMessageOpt(receiveOpt ? TIMGroupReceiveMessageOpt.ReceiveNotNotify : TIMGroupReceiveMessageOpt.ReceiveAndNotify);
            }
        });
    }

    private void onExitButton() {
        // Before the group has loaded, the button does nothing, because ownership is not yet
        // known.
        if (groupInfo == null) {
            return;
        }
        // The owner dissolves the group and any other member leaves it, matching the label set in
        // setGroupInfo.
        if (groupInfo.isOwner()) {
            deleteGroup();
        } else {
            exitGroup();
        }
    }

    private void exitGroup() {
        // Asks for confirmation first. The cancel button has no listener, so it only closes the
        // dialog.
        new TUIKitDialog(context).builder().setCancelable(true)
                .setCancelOutside(true).setTitle("您确认退出该群？")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoading();
                        // The IM SDK quit runs first. Only on its success is the backend told, and
                        // that request closes the loading indicator.
                        mProvider.quitGroup(new IUIKitCallBack() {
                            @Override
                            public void onSuccess(Object data) {
                                uploadExitGroupToServer();
                            }

                            @Override
                            public void onError(String module, int errCode, String errMsg) {
                                finishLoading();
                            }
                        });
                    }
                }).setNegativeButton("取消", null).show();
    }

    private void uploadExitGroupToServer() {
        // A GroupMemberResponse is reused as the request body, carrying the group id and the
        // current user's login code.
        GroupMemberResponse request = new GroupMemberResponse();
        request.setGroupId(groupId);
        request.setLogincode(UserUtil.getUserUtil(context).getUserInfo().getLogincode());
        // A network failure shows a toast and leaves the screen open, so the user stays on a group
        // they have already left in the IM SDK.
        RequestManager.getInstance().deleteGroupMember(request, UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
                ToastUtil.toastShortMessage("网络出了点问题，请稍等~");
            }

            @Override
            public void onSucceed(CommonResponse response) {

                finishLoading();
                // The screen closes only after the backend answers. A backend failure is shown and
                // the screen stays.
                GroupSetingActivity.this.finish();
            }
        });
    }

    private void deleteGroup() {
        // Same confirmation flow as exitGroup, but it dissolves the whole group.
        new TUIKitDialog(context).builder().setCancelable(true)
                .setCancelOutside(true).setTitle("您确认解散该群?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoading();
                        // The group is dissolved in the IM SDK first, and the backend delete runs
                        // only after that succeeds.
                        mProvider.deleteGroup(new IUIKitCallBack() {
                            @Override
                            public void onSuccess(Object data) {
                                uploadDeleteGroupToServer();
                            }

                            @Override
                            public void onError(String module, int errCode, String errMsg) {
                                finishLoading();
                            }
                        });
                    }
                }).setNegativeButton("取消", null).show();
    }

    private void uploadDeleteGroupToServer() {


        // Only the group id and the token are sent. The screen closes on any reply the observer
        // reports as success, without checking isOK.
        RequestManager.getInstance().deleteGroup(groupId, UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
                ToastUtil.toastShortMessage("网络出了点问题，请稍等~");
            }

            @Override
            public void onSucceed(CommonResponse response) {
                finishLoading();
                GroupSetingActivity.this.finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        // The inflated layout must match ActivityGroupSetingBinding, which the base class uses
        // through getDataBinding.
        return R.layout.activity_group_seting;
    }
}
