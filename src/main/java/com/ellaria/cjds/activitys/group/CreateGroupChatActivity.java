/*
 * Builds a new group chat from contacts the user ticks, with the login user held at the front of
 * the member list. The title's right icon starts a chain of three asynchronous steps. First the
 * group is created in the IM SDK, then the returned group id is posted to the app server with the
 * group details, then the member list is posted. The chat opens and the activity closes only when
 * all three succeed. One loading indicator covers the whole chain and is dismissed by whichever
 * step fails.
 */
package com.ellaria.cjds.activitys.group;

import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.databinding.ActivityCreateGroupChatBinding;
import com.ellaria.cjds.dialogs.TextListBottomDialog;
import com.ellaria.cjds.dialogs.controller.TextController;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.request.UploadGroupInfoRequest;
import com.ellaria.cjds.request.model.request.UploadGroupMembeRequest;
import com.ellaria.cjds.utils.TUIKitUtil;
import com.ellaria.cjds.utils.UserUtil;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CreateGroupChatActivity extends ABaseActivity<ActivityCreateGroupChatBinding> {

    /**
     * Index 0 holds the login user, inserted in initData. createGroupChat relies on this: a size
     * of 1 means nobody else was picked, and the name loop starts at index 1.
     */
    private List<GroupMemberInfo> mMembers = new ArrayList<>();

    /**
     * Fixed at 1 in this class. It picks an entry of the group_type string array for the IM group,
     * and it is sent to the server as type plus one.
     */
    private int mGroupType = 1;
    /**
     * The picker position of the join option, with -1 meaning none chosen. The same value is used
     * as the IM join type and as the server's apply-join option.
     */
    private int mJoinTypeIndex = -1;
    private List<String> mGroupTypeValue = new ArrayList<>();

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {

        // initData runs first so the member list and the default join option exist before any
        // click listener can fire.
        initData();

        initTitleButton();

        initGroupType();

        initContactListView();
    }

    private void initData() {
        String[] strings = getResources().getStringArray(R.array.group_type);
        mGroupTypeValue.addAll(Arrays.asList(strings));

        GroupMemberInfo memberInfo = new GroupMemberInfo();
        memberInfo.setAccount(TIMManager.getInstance().getLoginUser());
        mMembers.add(0, memberInfo);

        // The default label matches picker position 2, so the shown text and mJoinTypeIndex agree
        // before the user opens the picker.
        getDataBinding().groupType.setContent("自动审批");
        mJoinTypeIndex = 2;
    }

    private void initTitleButton() {
        getDataBinding().titleLayout.getRightIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                createGroupChat();
            }
        });
    }

    private void initGroupType() {
        getDataBinding().groupType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showJoinTypePickerView();
            }
        });
        getDataBinding().groupType.setCanNav(true);
    }

    private void showJoinTypePickerView() {
        new TextListBottomDialog().setData(Arrays.asList(
                new TextController("禁止加群"),
                new TextController("需要验证"),
                new TextController("自动审批"),
                new TextController("取消", 0xffff0000)
        )).setOnTextListener(new TextListBottomDialog.OnTextListener() {
            @Override
            public void callback(String text, int position) {
                getDataBinding().groupType.setContent(text);
                // The row position is stored directly as the join type, so the order of the first
                // three rows fixes the values sent to the IM SDK and the server.
                mJoinTypeIndex = position;
            }
        }).show(getSupportFragmentManager());
    }

    private void initContactListView() {

        getDataBinding().contactListView.loadDataSource(1);

        getDataBinding().contactListView.setOnSelectChangeListener(new ContactListView.OnSelectChangedListener() {
            @Override
            public void onSelectChanged(ContactItemBean bean, boolean isSelected) {

                if (isSelected){
                    GroupMemberInfo info = new GroupMemberInfo();
                    info.setAccount(bean.getId());
                    info.setNikeName(bean.getNickname());
                    mMembers.add(info);
                } else {
                    // The loop walks backwards so that removing an entry does not skip the one
                    // after it. Every entry with the deselected account is removed, not just the
                    // first.
                    for (int i = mMembers.size()-1; i >= 0; i--) {
                        GroupMemberInfo memberInfo = mMembers.get(i);
                        if (memberInfo.getAccount().equals(bean.getId())){
                            mMembers.remove(i);
                        }
                    }
                }
            }
        });
    }

    private void createGroupChat() {

        // With mGroupType at 1, this rejects a group whose list holds only the login user.
        if (mGroupType < 3 && mMembers.size() == 1){
            ToastUtil.toastLongMessage(getResources().getString(R.string.tips_empty_group_member));
            return;
        }

        // A join option is required for every type except 0. Type 0 instead clears the option to
        // -1 below.
        if (mGroupType > 0 && mJoinTypeIndex == -1){
            ToastUtil.toastLongMessage(getResources().getString(R.string.tips_empty_group_type));
            return;
        }

        if (mGroupType == 0)
            mJoinTypeIndex = -1;

        final GroupInfo groupInfo = new GroupInfo();
        // The name starts with the user's own nickname and appends "、" plus each picked nickname.
        // Once it passes 10 characters it is cut to 7 and "..." is added. Example: "Alice" plus
        // "、Bob" gives "Alice、Bob" (9 characters); adding "、Carol" reaches 15, so the result is
        // "Alice、B...".
        String groupName = UserUtil.getUserUtil(context).getUserInfo().getUserNickName();
        for (int i=1; i < mMembers.size(); i++) {

            groupName += "、" + mMembers.get(i).getNikeName();
            if (groupName.length() > 10) {
                groupName = groupName.substring(0, 7) + "...";
                break;
            }
        }
        groupInfo.setChatName(groupName);
        groupInfo.setGroupName(groupName);
        groupInfo.setGroupFaceUrl("https://images.example/avatar/group_face.png");
        groupInfo.setMemberDetails(mMembers);
        // mGroupType is used as an index, so the group_type array must have more entries than its
        // value.
        groupInfo.setGroupType(mGroupTypeValue.get(mGroupType));
        groupInfo.setJoinType(mJoinTypeIndex);

        // The indicator stays up until a failure callback dismisses it or the final success closes
        // the activity.
        showLoading();
        GroupChatManagerKit.createGroupChat(groupInfo, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // The IM SDK returns the new group's id, and both server requests key on that id.
                groupInfo.setId(data.toString());

                //将数据上传到服务器
                uploadGroupChat(groupInfo);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastShortMessage(errMsg);
                finishLoading();
            }
        });
    }

    private void uploadGroupChat(final GroupInfo groupInfo) {
        UploadGroupInfoRequest request = new UploadGroupInfoRequest();
        request.setGroupId(groupInfo.getId());
        request.setOwnerAccount(UserUtil.getUserUtil(context).getUserInfo().getLogincode());
        // Server type numbering is offset by one, so type 1 here is sent as 2.
        request.setType(mGroupType + 1);
        request.setName(groupInfo.getGroupName());
        request.setIntroduction("");
        request.setNotification(groupInfo.getNotice());
        request.setAttachmentids(0);
        request.setFaceUrl("");
        request.setApplyJoinOption(mJoinTypeIndex);

        RequestManager.getInstance().addGroup(request, UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse commonResponse) {
                if (CommonResponse.isOK(context, commonResponse)){
                    // Members are posted only after the server accepts the group, so no member
                    // request goes out for a group the server rejected.
                    uploadGroupPeople(groupInfo);
                } else {
                    finishLoading();
                }
            }
        });
    }

    private void uploadGroupPeople(final GroupInfo groupInfo) {

        UploadGroupMembeRequest request = new UploadGroupMembeRequest();
        request.setGroupId(groupInfo.getId());
        // The posted list still includes the login user at index 0. The single role below applies
        // to every entry.
        request.setMembers(groupInfo.getMemberDetails());
        // 2: ordinary member
        request.setRole(2);
        RequestManager.getInstance().addGroupMember(request, UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse commonResponse) {
                if (CommonResponse.isOK(context, commonResponse)){
                    // On success the chat opens and the activity finishes without calling
                    // finishLoading, because the screen is going away.
                    TUIKitUtil.onStartChat(groupInfo);
                    finish();
                } else {
                    finishLoading();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_group_chat;
    }
}
