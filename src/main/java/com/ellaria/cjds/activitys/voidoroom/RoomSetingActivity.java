/*
 * Shows the settings of an existing voice room read-only and lets the user file a report about it.
 * The room arrives as the "RoomResponse" extra, and initData copies its fields into the form. The
 * only click handled opens UserReportActivity with an UploadUserRreportRequest built from the room
 * id.
 */
package com.ellaria.cjds.activitys.voidoroom;

import android.os.Bundle;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.activitys.UserReportActivity;
import com.ellaria.cjds.databinding.ActivityRoomSetingBinding;
import com.ellaria.cjds.request.model.request.UploadUserRreportRequest;
import com.ellaria.cjds.request.model.response.RoomResponse;
import com.ellaria.cjds.utils.PassagewayHandler;

public class RoomSetingActivity extends ABaseActivity<ActivityRoomSetingBinding> implements View.OnClickListener {
    protected RoomResponse roomResponse;

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        roomResponse = (RoomResponse) getSerializable("RoomResponse");
        // Without the extra there is nothing to display; returning right after finish keeps
        // initData from reading a null room.
        if (roomResponse == null) {
           finish();
           return;
        }
        getDataBinding().setOnClick(this);
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_seting;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.complaintsInput:
                onComplaintsInput();
                break;
        }
    }

    private void onComplaintsInput() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("UploadUserRreportRequest", new UploadUserRreportRequest(roomResponse.getRoomId(), 3));
        PassagewayHandler.jumpActivity(context, UserReportActivity.class, bundle);
    }

    private void initData() {
        getDataBinding().nameInput.setContent(roomResponse.getRoomName());
        getDataBinding().commtentSwitch.setChecked(roomResponse.isNeed());
        // The seat count is an int and is turned into text for the input field.
        getDataBinding().countInput.setContent(String.valueOf(roomResponse.getSeatCount()));
        getDataBinding().noticeText.setText(roomResponse.getNotice());
        getDataBinding().typeInput.setContent(roomResponse.getRoomType());
        // Making the switch unclickable keeps the shown value from being changed here.
        getDataBinding().commtentSwitch.setClickable(false);
    }
}
