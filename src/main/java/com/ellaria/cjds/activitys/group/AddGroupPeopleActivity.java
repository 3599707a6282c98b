/*
 * Lets the user choose friends who are not yet in a group and send them a group invitation through
 * the server. initActirity reads the GroupInfo extra and closes the screen if it is missing.
 * Otherwise the flow fetches the group's members from the server, loads the IM friend list, drops
 * friends who match a member, and shows the rest as selectable contacts. The selection listener
 * keeps mMembers in step with the contact list, and the title's right icon sends mMembers as an
 * invitation message. addGroupChat offers a second path: it invites the same accounts directly
 * through the IM SDK and then records them on the server.
 */
package com.ellaria.cjds.activitys.group;

import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.databinding.ActivityAddGroupPeopleBinding;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.event.AdminMessage;
import com.ellaria.cjds.request.model.event.SelectionInputEvent;
import com.ellaria.cjds.request.model.request.SendMsgRequest;
import com.ellaria.cjds.request.model.request.UploadGroupMembeRequest;
import com.ellaria.cjds.request.model.response.GroupMemberResponse;
import com.ellaria.cjds.request.model.response.UserInfo;
import com.ellaria.cjds.utils.UserUtil;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupMemberResult;
import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddGroupPeopleActivity extends ABaseActivity<ActivityAddGroupPeopleBinding> {


    /**
     * Required to open the screen. Its id is used for every member lookup, invitation and upload.
     */
    GroupInfo groupInfo;

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        groupInfo = (GroupInfo) getSerializable("GroupInfo");
        if (groupInfo == null) {
            finish();
            return;
        }
        getGroupPeople();
        initTitleButton();
    }

    /**
     * On an OK response the loading indicator stays up until the friend-list callback in
     * initContactListView hides it. It is hidden here only on failure or rejection.
     */
    private void getGroupPeople(){
        showLoading();
        RequestManager.getInstance().getGroupMember(groupInfo.getId(), UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse<List<GroupMemberResponse>>>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse<List<GroupMemberResponse>> response) {
                if(CommonResponse.isOK(context,response)){
                    // Stored before initContactListView runs, because the friend filter reads this
                    // list.
                    groupMemberResponseList = response.getData();
                    initContactListView();
                }else {
                    finishLoading();
                }
            }
        });
    }

    private void initTitleButton() {
        getDataBinding().titleLayout.getRightIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMsg();
            }
        });
    }

    private void sendMsg(){
        showLoading();
        UserInfo userInfo = UserUtil.getUserUtil(context).getUserInfo();
        SendMsgRequest request = new SendMsgRequest();
        // The description is the sender's nickname followed by a fixed invitation phrase.
        request.setDesc(userInfo.getUserNickName() + "邀请你加入群聊");
        request.setType("group");
        // Sends whatever is selected at the moment of the tap, which can be an empty list.
        request.setMembers(mMembers);
        AdminMessage adminMessage = new AdminMessage();
        // Data is an inner class of AdminMessage, so it has to be created through an AdminMessage
        // instance.
        AdminMessage.Data data = adminMessage.new Data();
        data.setGroupId(groupInfo.getId());
        data.setGroupName(groupInfo.getGroupName());
        data.setOperationType(1);
        data.setSender(userInfo.getUserNickName());
        request.setContent(data);
        request.setExt(data);
        Log.d("OkHttp",new Gson().toJson(request));
        RequestManager.getInstance().getSendMsg(request, userInfo.getToken(), new RequestObserver<CommonResponse>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse response) {
                if (CommonResponse.isOK(context,response)){
                    // The screen closes only on an OK response. finishLoading still runs after any
                    // response.
                    ToastUtil.toastShortMessage("已成功发送邀请~");
                    finish();
                }
                finishLoading();
            }
        });

    }

    /**
     * Filled by getGroupPeople and read by the friend filter.
     */
    List<GroupMemberResponse> groupMemberResponseList;
    /**
     * The selected contacts, kept up to date by the select listener and read by sendMsg and
     * uploadGroupPeople.
     */
    private List<GroupMemberInfo> mMembers = new ArrayList<>();
    private void initContactListView() {
        // Show friends who are not yet members of the group
        TIMFriendshipManager.getInstance().getFriendList(new TIMValueCallBack<List<TIMFriend>>() {
            @Override
            public void onError(int code, String desc) {
                finishLoading();
            }

            @Override
            public void onSuccess(List<TIMFriend> timFriends) {
                // A null friend list leaves the contact view unfilled but still hides the loading
                // indicator.
                if (timFriends != null) {
                    // The loop walks backwards, so remove(i) only shifts entries that were already
                    // checked. For example, with three friends, removing index 2 leaves indexes 0
                    // and 1 still to visit. The inner break stops after the first matching member.
                    for (int i = timFriends.size() - 1; i >= 0; i--) {
                        for (GroupMemberResponse response : groupMemberResponseList) {
                            if (response.isEquals(timFriends.get(i))) {
                                timFriends.remove(i);
                                break;
                            }
                        }
                    }
                    getDataBinding().contactListView.assembleFriendListData(timFriends);
                }
                finishLoading();
            }
        });

        // The listener is attached straight away, before the friend list arrives.
        getDataBinding().contactListView.setOnSelectChangeListener(new ContactListView.OnSelectChangedListener() {
            @Override
            public void onSelectChanged(ContactItemBean selectBean, boolean selected) {
                // Each selection appends a new entry without checking for an existing one.
                if (selected) {
                    GroupMemberInfo info = new GroupMemberInfo();
                    info.setAccount(selectBean.getId());
                    info.setNikeName(selectBean.getNickname());
                    mMembers.add(info);
                } else {
                    // Walks backwards and removes every entry with the deselected account, so
                    // duplicates left by repeated selections are all cleared.
                    for (int i = mMembers.size()-1;i>=0;i--) {
                        if (mMembers.get(i).getAccount().equals(selectBean.getId())) {
                            mMembers.remove(i);
                        }
                    }
                }
            }
        });
    }

    private void addGroupChat() {
        showLoading();
        List<String> list = new ArrayList<>();
        // The IM invite takes plain account ids, so the ids are pulled out of the selected
        // members.
        for (GroupMemberInfo info : mMembers) {
            list.add(info.getAccount());
        }
        TIMGroupManager.getInstance().inviteGroupMember(groupInfo.getId(), list, new TIMValueCallBack<List<TIMGroupMemberResult>>() {
            @Override
            public void onError(int code, String desc) {
                finishLoading();
            }

            @Override
            public void onSuccess(List<TIMGroupMemberResult> timGroupMemberResults) {
                // The server is updated only after the IM invite succeeds. If the invite fails,
                // the loading indicator is hidden and nothing is uploaded.
                uploadGroupPeople();
            }
        });

    }

    /**
     * Sends the same selected members to the server with role 2. The loading indicator started in
     * addGroupChat stays up through this call.
     */
    private void uploadGroupPeople(){
        UploadGroupMembeRequest uploadGroupMembeRequest = new UploadGroupMembeRequest();
        uploadGroupMembeRequest.setGroupId(groupInfo.getId());
        uploadGroupMembeRequest.setMembers(mMembers);
        uploadGroupMembeRequest.setRole(2);
        RequestManager.getInstance().addGroupMember(uploadGroupMembeRequest, UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
                ToastUtil.toastShortMessage("网络出了点问题，请稍等~");
            }

            @Override
            public void onSucceed(CommonResponse response) {
                if (CommonResponse.isOK(context,response)){
                    // Posts the event before finishing. On a rejected response the screen stays
                    // open with the loading indicator hidden.
                    EventBus.getDefault().post(new SelectionInputEvent(0,""));
                    finish();
                }else {
                    finishLoading();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_group_people;
    }
}
