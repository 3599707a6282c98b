/*
 * Picks the group members to include in a group video call. It loads the group's members, puts the
 * current user straight into a horizontal strip of chosen members, and lists everyone else
 * vertically. Selections arrive as ChooseMemberEvent posts on the main thread and update both
 * adapters together. The title's right icon turns the strip's members into UserModel objects,
 * starts the call through GroupVideoActivity, and closes this screen.
 */
package com.ellaria.cjds.activitys.group.video;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.controller.managers.RecyclerViewNoBugLinearLayoutManager;
import com.ellaria.cjds.adapters.group.ChooseMemberGridAdapter;
import com.ellaria.cjds.adapters.group.ChooseMemberListAdapter;
import com.ellaria.cjds.databinding.ActivityChooseMembersBinding;
import com.ellaria.cjds.model.videocall.UserModel;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.event.ChooseMemberEvent;
import com.ellaria.cjds.request.model.response.GroupMemberResponse;
import com.ellaria.cjds.utils.TextHandler;
import com.ellaria.cjds.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseMembersActivity extends ABaseActivity<ActivityChooseMembersBinding> implements View.OnClickListener {

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }


    @Override
    protected boolean isDark() {
        // This screen uses the opposite of the base class's dark setting.
        return !super.isDark();
    }

    ChooseMemberListAdapter adapter;

    public static final String GROUP_ID_KEY = "GroupID";

    String groupID;

    @Override
    public void initActirity() {
        groupID = getBundle().getString(GROUP_ID_KEY);
        // Without a group id there is nothing to load, so the activity closes at once.
        if(TextHandler.isNull(groupID)){
            finish();
            return;
        }
        getDataBinding().setOnClick(this);
        getDataBinding().chooseRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        getDataBinding().chooseRecyclerView.setAdapter(chooseAdapter = new ChooseMemberGridAdapter(this));
        getDataBinding().memberRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context, RecyclerViewNoBugLinearLayoutManager.VERTICAL, false));
        getDataBinding().memberRecyclerView.setAdapter(adapter = new ChooseMemberListAdapter(this));
        // The empty view shows while the member list has no rows, for example after a failed load.
        getDataBinding().memberRecyclerView.setEmptyView(getDataBinding().emptyView);
        getGroupPeople(groupID);
        initButtonListener();
    }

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
                            initGroupMemberList(data.getData());
                        }
                        finishLoading();
                    }
                });
    }

    /**
     * The current user goes straight into the chosen strip and is kept out of the selectable list,
     * so they are always part of the call.
     */
    private void initGroupMemberList(List<GroupMemberResponse> data) {
        List<GroupMemberResponse> listData = new ArrayList<>();
        for (GroupMemberResponse response : data) {
            // Members are matched to the current user by login code. If the user is not in the
            // returned list, the strip starts empty.
            if(!UserUtil.getUserUtil(context).getUserInfo().getLogincode().equals(response.getLogincode())){
                listData.add(response);
            }else{
                chooseAdapter.add(response);
            }
        }
        adapter.add(listData);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(ChooseMemberEvent event){
        if(event == null){
            return;
        }
        if(event.isAdd()){
            adapter.addChoose(event.getObj());
            chooseAdapter.add(event.getObj());
        }else{
            adapter.removeChoose(event.getObj());
            chooseAdapter.remove(event.getObj());
        }
    }

    private void initButtonListener() {
        getDataBinding().titleLayout.getRightIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<UserModel> ids = new ArrayList<>();
                UserModel model;
                // Every entry in the strip becomes a participant, the current user included. The
                // user id comes from the login code and the display name from the group name card.
                for (GroupMemberResponse response : chooseAdapter.getFileList()) {
                    model = new UserModel();
                    model.setPhone(response.getUserInfo().getMobile());
                    model.setUserAvatar(response.getUserInfo().getAvatar());
                    model.setUserId(response.getLogincode());
                    model.setUserName(response.getNamecard());
                    model.setUserSig(response.getUserInfo().getYxtoken());
                    ids.add(model);
                }
                GroupVideoActivity.startCallSomeone(context,groupID,ids);
                // The chooser closes after the call screen is launched.
                finish();
            }
        });
    }

    /**
     * setOnClick routes the binding's clicks here, but no view ids are handled.
     */
    @Override
    public void onClick(View v) {

    }

    ChooseMemberGridAdapter chooseAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_members;
    }
}
