/*
 * Room settings screen for the room's owner, built on RoomSetingActivity, which supplies
 * roomResponse, the data binding and the shared click handling. initActirity reads an offline or
 * online state from the bundle, shows the matching buttons, and seeds the comment flag and the
 * chosen room type from roomResponse. Name, seat count and notice are edited in
 * SelectionInputActivity, and the room type in ChooseRoomTypeActivity. Their results come back
 * through EventBus subscribers, either as input events tagged 8, 9 or 10 or as a RoomTypeEvent,
 * and are written into the bound views or chooseRoomType. Going live sends the edited values as a
 * modify-room request and then opens the master video room; dissolving and going offline each ask
 * for confirmation first.
 */
package com.ellaria.cjds.activitys.voidoroom;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.CompoundButton;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.SelectionInputActivity;
import com.ellaria.cjds.activitys.voidoroom.room.MasterVideoRoomActivity;
import com.ellaria.cjds.databinding.ActivityRoomSetingBinding;
import com.ellaria.cjds.model.videoroom.data.DestroyRoomEvent;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.event.RoomTypeEvent;
import com.ellaria.cjds.request.model.event.SelectionInputEvent;
import com.ellaria.cjds.request.model.event.UploadVideoRoomEvent;
import com.ellaria.cjds.request.model.request.AddRoomRequest;
import com.ellaria.cjds.request.model.response.RoomTypeResponse;
import com.ellaria.cjds.request.model.response.UserInfo;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.utils.TextHandler;
import com.ellaria.cjds.utils.UserUtil;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomSetingInMasterActivity extends RoomSetingActivity {

    /**
     * Bundle key read in initActirity; when it is absent the screen treats the room as
     * OFFLINE_STATE.
     */
    public static final String STATE_KEY = "state";
    public static final int OFFLINE_STATE = 0;
    public static final int ONLINE_STATE = 1;
    UserInfo userInfo;
    int state;
    /**
     * Starts from roomResponse.isNeed(), then follows the comment switch, and is sent as the need
     * flag when the room goes live.
     */
    boolean isNeed;
    /**
     * Built from roomResponse's type fields and replaced whenever a RoomTypeEvent arrives; its id
     * goes into the modify request and its title URL into the master room.
     */
    RoomTypeResponse chooseRoomType;

    @Override
    public void initActirity() {
        super.initActirity();
        // With no room there is nothing to show or edit, so setup stops here and the fields below
        // stay unset.
        if(roomResponse == null){
            return;
        }
        state = getBundle().getInt(STATE_KEY,OFFLINE_STATE);
        getDataBinding().dissolutionButton.goneNext();
        getDataBinding().complaintsInput.setVisibility(View.GONE);

        // Online mode offers only the go-offline button; offline mode offers going live and
        // dissolving.
        if(state == ONLINE_STATE){
            getDataBinding().offLineButton.setVisibility(View.VISIBLE);
        } else {
            getDataBinding().onLineButton.setVisibility(View.VISIBLE);
            getDataBinding().dissolutionButton.setVisibility(View.VISIBLE);
        }

        getDataBinding().setOnClick(this);
        userInfo = UserUtil.getUserUtil(this).getUserInfo();

        isNeed = roomResponse.isNeed();

        chooseRoomType = new RoomTypeResponse();
        chooseRoomType.setId(roomResponse.getVroomTypeId());
        chooseRoomType.setName(roomResponse.getRoomType());
        chooseRoomType.setTitleUrl(roomResponse.getTitleUrl());

        // Keeps isNeed in step with the switch so the request built in onOnLineButton carries the
        // latest choice.
        getDataBinding().commtentSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isNeed = isChecked;
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The three action buttons are handled in either state; which of them can be tapped
        // depends on the visibility set in initActirity.
        super.onClick(view);
        switch (view.getId()){
            case R.id.onLineButton:
                onOnLineButton();
                break;
            case R.id.offLineButton:
                onOffButton();
                break;
            case R.id.dissolutionButton:
                odDeleteButton();
                break;
        }
        // Room details can only be edited while the room is offline
        if(state == ONLINE_STATE){
            return;
        }
        switch (view.getId()){
            case R.id.nameInput:
                onName();
                break;
            case R.id.countInput:
                onCount();
                break;
            case R.id.typeInput:
                onType();
                break;
            case R.id.noticeButton:
                onNotice();
                break;
        }
    }

    private void onNotice() {
        // Type 10 lets getEvent route the reply back to the notice view; the current notice
        // pre-fills the input, capped at 100 characters.
        SelectionInputEvent selectionInputEvent = new SelectionInputEvent(10,TextHandler.getText(getDataBinding().noticeText));
        selectionInputEvent.setTitle("房间公告");
        selectionInputEvent.setLimit(100);
        jumpInput(selectionInputEvent);
    }

    private void onType(){
        Bundle bundle = new Bundle();
        if(chooseRoomType!=null){
            bundle.putSerializable("RoomTypeResponse",chooseRoomType);
        }
        // The current choice goes along under the "RoomTypeResponse" key when set; the pick comes
        // back as a RoomTypeEvent handled in onRoomTypeEvent.
        PassagewayHandler.jumpActivity(context,ChooseRoomTypeActivity.class,bundle);
    }

    private void onCount() {
        // Type 9 with NUMBER_TYPE input; the text is later parsed with Integer.valueOf in
        // onOnLineButton, so it must stay a plain integer.
        SelectionInputEvent selectionInputEvent = new SelectionInputEvent(9,getDataBinding().countInput.getContent());
        selectionInputEvent.setTitle("房间座位数");
        selectionInputEvent.setLimit(200);
        selectionInputEvent.setInputType(SelectionInputEvent.NUMBER_TYPE);
        jumpInput(selectionInputEvent);
    }

    private void onName() {
        // Type 8 routes the reply to nameInput; names are limited to 10 characters.
        SelectionInputEvent selectionInputEvent = new SelectionInputEvent(8,getDataBinding().nameInput.getContent());
        selectionInputEvent.setTitle("房间名称");
        selectionInputEvent.setLimit(10);
        jumpInput(selectionInputEvent);
    }

    private void jumpInput(SelectionInputEvent selectionInputEvent){
        Bundle bundle = new Bundle();
        bundle.putSerializable("SelectionInputEvent",selectionInputEvent);
        // The input screen is started with FLAG_ACTIVITY_NEW_TASK, and its result arrives as a
        // SelectionInputEvent rather than an activity result.
        PassagewayHandler.jumpActivity(context,SelectionInputActivity.class, bundle, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(SelectionInputEvent selectionInputEvent){
        // The type numbers match those set in onName, onCount and onNotice; any other type is
        // ignored.
        switch (selectionInputEvent.getType()){
            case 8:
                getDataBinding().nameInput.setContent(selectionInputEvent.getContent());
                break;
            case 9:
                getDataBinding().countInput.setContent(selectionInputEvent.getContent());
                break;
            case 10:
                // The notice view is made visible before its text is set so that a newly entered
                // notice shows up.
                getDataBinding().noticeText.setVisibility(View.VISIBLE);
                getDataBinding().noticeText.setText(selectionInputEvent.getContent());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomTypeEvent(RoomTypeEvent roomTypeEvent){
        if(roomTypeEvent == null){
            return;
        }
        chooseRoomType = roomTypeEvent.getEvent();
        getDataBinding().typeInput.setContent(chooseRoomType.getName());
    }

    private void onOnLineButton() {
        Integer count;
        try {
            // An empty, non-numeric or out-of-range seat count, such as "" or "12a", throws here;
            // a toast is shown and no request is sent.
            count = Integer.valueOf(getDataBinding().countInput.getContent());
        } catch (NumberFormatException e) {
            ToastUtil.toastShortMessage("房间座位数无效");
            return;
        }
        // Loading starts only after validation, so the early return above never leaves a spinner
        // open.
        showLoading();
        AddRoomRequest addRoomRequest = new AddRoomRequest();
        addRoomRequest.setCount(count);
        addRoomRequest.setName(getDataBinding().nameInput.getContent());
        addRoomRequest.setNeed(isNeed);
        addRoomRequest.setNotice(TextHandler.getText(getDataBinding().noticeText));
        addRoomRequest.setTypeId(chooseRoomType.getId());
        addRoomRequest.setRoomId(roomResponse.getIntegetRoomId());
        // Both callbacks end the loading state; the user's token authorises the change.
        RequestManager.getInstance().modifyRoom(addRoomRequest, userInfo.getToken(), new RequestObserver<CommonResponse>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse response) {
                // A response rejected by CommonResponse.isOK only ends loading and leaves this
                // screen open for another attempt.
                if(!CommonResponse.isOK(context,response)){
                    finishLoading();
                    return;
                }
                // Opens the master room with the values just sent, plus the owner's login code,
                // nickname and avatar and the chosen type's title URL.
                MasterVideoRoomActivity.createRoom(context,addRoomRequest.getRoomId(),addRoomRequest.getName(),userInfo.getLogincode(),userInfo.getUserNickName(),userInfo.getAvatar(),chooseRoomType.getTitleUrl(),3,addRoomRequest.getCount(),addRoomRequest.isNeed(),false);
                ToastUtil.toastShortMessage("上播成功");
                finishLoading();
                // Tells subscribers that the room list changed before this screen closes.
                EventBus.getDefault().post(new UploadVideoRoomEvent(true));
                finish();
            }
        });
    }

    private void odDeleteButton() {
        // Dissolving runs only after the dialog is confirmed; cancelling or tapping outside does
        // nothing.
        new TUIKitDialog(context).builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setContent("是否解散房间")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteRoom();
                    }
                }).show();
    }

    private void deleteRoom() {
        showLoading();
        RequestManager.getInstance().deleteRoom(roomResponse.getIntegetRoomId(), userInfo.getToken(), new RequestObserver<CommonResponse>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse response) {
                // The event is posted and the screen finished only on success, while loading is
                // ended on every path.
                if(CommonResponse.isOK(context,response)){
                    EventBus.getDefault().post(new UploadVideoRoomEvent(true));
                    finish();
                }
                finishLoading();
            }
        });
    }

    private void onOffButton() {
        // On confirmation this posts DestroyRoomEvent and closes the screen; no server request is
        // made here.
        new TUIKitDialog(context).builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setContent("当前正在直播，是否退出直播？")
                .setNegativeButton("取消", null)
                .setPositiveButton("退出", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new DestroyRoomEvent());
                        finish();
                    }
                }).show();
    }
}
