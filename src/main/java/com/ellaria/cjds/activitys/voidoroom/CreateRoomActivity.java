/*
 * Collects the settings for a new voice room and submits them to the server. Name, seat count and
 * notice are edited in SelectionInputActivity, and the room type in ChooseRoomTypeActivity. Their
 * results come back as EventBus events handled on the main thread, which fill the fields and
 * re-run checkUploadButton. The submit button acts only while that check leaves it selected;
 * uploadServer then sends an AddRoomRequest and, on success, opens the host room screen through
 * MasterVideoRoomActivity.createRoom and closes this one.
 */
package com.ellaria.cjds.activitys.voidoroom;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.CompoundButton;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.activitys.SelectionInputActivity;
import com.ellaria.cjds.activitys.voidoroom.room.MasterVideoRoomActivity;
import com.ellaria.cjds.databinding.ActivityCreateRoomBinding;
import com.ellaria.cjds.model.videoroom.TRTCVoiceRoom;
import com.ellaria.cjds.model.videoroom.TRTCVoiceRoomCallback;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.event.RoomTypeEvent;
import com.ellaria.cjds.request.model.event.SelectionInputEvent;
import com.ellaria.cjds.request.model.request.AddRoomRequest;
import com.ellaria.cjds.request.model.response.RoomTypeResponse;
import com.ellaria.cjds.request.model.response.UserInfo;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.utils.TextHandler;
import com.ellaria.cjds.utils.UserUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateRoomActivity extends ABaseActivity<ActivityCreateRoomBinding> implements View.OnClickListener {
    RoomTypeResponse chooseRoomType;
    /**
     * Set once in initActirity from getRoomId and sent unchanged with the request.
     */
    int mRoomId;
    /**
     * Mirrors commtentSwitch and stays false until the switch is toggled.
     */
    boolean isNeed;
    UserInfo userInfo;
    TRTCVoiceRoom mTRTCVoiceRoom;

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        getDataBinding().setOnClick(this);
        mTRTCVoiceRoom = TRTCVoiceRoom.sharedInstance(this);
        userInfo = UserUtil.getUserUtil(this).getUserInfo();
        // Must follow the userInfo assignment above, because getRoomId reads the login code from
        // it.
        mRoomId = getRoomId();
        mTRTCVoiceRoom.login(0 /* SDKAppID placeholder */, userInfo.getLogincode(), userInfo.getYxtoken(), new TRTCVoiceRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {

            }
        });
        getDataBinding().commtentSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isNeed = isChecked;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_room;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commtentButton:
                onCommtentButton();
                break;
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
        // Each input kind has a type code: 10 for the notice, 9 for seat count and 8 for name.
        // getEvent uses that code to route the returned text back to the right field.
        SelectionInputEvent inputEvent = new SelectionInputEvent(10, TextHandler.getText(getDataBinding().noticeText));
        inputEvent.setTitle("房间公告");
        inputEvent.setLimit(100);
        jumpInput(inputEvent);
    }

    private void onType() {
        Bundle bundle = new Bundle();
        if (chooseRoomType != null) {
            // Passing the current choice lets the type list preselect it; with no choice yet the
            // bundle is sent empty.
            bundle.putSerializable("RoomTypeResponse", chooseRoomType);
        }
        PassagewayHandler.jumpActivity(context, ChooseRoomTypeActivity.class, bundle);
    }

    private void onCount() {
        SelectionInputEvent event = new SelectionInputEvent(9, getDataBinding().countInput.getContent());
        event.setTitle("房间座位数");
        event.setLimit(200);
        // Digit-only input lets uploadServer parse the count with Integer.valueOf. A digit string
        // beyond the int range is refused there with a toast.
        event.setInputType(SelectionInputEvent.NUMBER_TYPE);
        jumpInput(event);
    }

    private void onName() {
        SelectionInputEvent event = new SelectionInputEvent(8, getDataBinding().nameInput.getContent());
        event.setTitle("房间名称");
        event.setLimit(10);
        jumpInput(event);
    }

    private void jumpInput(SelectionInputEvent event) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("SelectionInputEvent", event);
        PassagewayHandler.jumpActivity(context, SelectionInputActivity.class, bundle, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(SelectionInputEvent event) {
        switch (event.getType()) {
            case 8:
                getDataBinding().nameInput.setContent(event.getContent());
                break;
            case 9:
                getDataBinding().countInput.setContent(event.getContent());
                break;
            case 10:
                // The notice view is made visible only once a notice has been entered.
                getDataBinding().noticeText.setVisibility(View.VISIBLE);
                getDataBinding().noticeText.setText(event.getContent());
                break;
        }
        checkUploadButton();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomTypeEvent(RoomTypeEvent event) {
        if (event == null) {
            return;
        }
        chooseRoomType = event.getEvent();
        getDataBinding().typeInput.setContent(chooseRoomType.getName());
        checkUploadButton();
    }

    /**
     * The button is selected only when name and seat count are both non-empty and a room type is
     * chosen; the notice is optional. For example, a name and a count with no type keep it
     * unselected.
     */
    private void checkUploadButton() {
        boolean isOK = true;
        if ("".equals(getDataBinding().nameInput.getContent())) {
            isOK = false;
        }
        if ("".equals(getDataBinding().countInput.getContent())) {
            isOK = false;
        }
        if (chooseRoomType == null) {
            isOK = false;
        }
        getDataBinding().commtentButton.setSelected(isOK);
    }

    private void onCommtentButton() {
        // The selected state is the only guard, so reaching uploadServer implies a non-empty count
        // and a non-null chooseRoomType.
        if (!getDataBinding().commtentButton.isSelected()) {
            return;
        }
        uploadServer();
    }

    private void uploadServer() {
        Integer count;
        try {
            // An input like "012" becomes 12. The catch returns before showLoading, so no loading
            // indicator is left showing.
            count = Integer.valueOf(getDataBinding().countInput.getContent());
        } catch (NumberFormatException e) {
            ToastUtil.toastShortMessage("房间座位数无效");
            return;
        }
        showLoading();
        AddRoomRequest request = new AddRoomRequest();
        request.setCount(count);
        request.setName(getDataBinding().nameInput.getContent());
        request.setNeed(isNeed);
        request.setNotice(TextHandler.getText(getDataBinding().noticeText));
        request.setTypeId(chooseRoomType.getId());
        request.setRoomId(mRoomId);
        RequestManager.getInstance().addRoom(request, userInfo.getToken(), new RequestObserver<CommonResponse>() {
            @Override
            public void onFailed(RequestException exception) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse response) {
                // A rejected response only hides loading and keeps this screen open, so the user
                // can retry.
                if (!CommonResponse.isOK(context, response)) {
                    finishLoading();
                    return;
                }
                // The room screen is opened from the values stored in the request, so it shows
                // exactly what the server accepted.
                MasterVideoRoomActivity.createRoom(context, request.getRoomId(), request.getName(), userInfo.getLogincode(), userInfo.getUserNickName(), userInfo.getAvatar(), chooseRoomType.getTitleUrl(), 3, request.getCount(), request.isNeed(), false);
                ToastUtil.toastShortMessage("创建房间成功");
                finishLoading();
                // Closing after launching keeps the back button from returning to the creation
                // form.
                finish();
            }
        });
    }

    private int getRoomId() {
        String name = userInfo.getLogincode() + "_voice_room";
        // Clearing the sign bit keeps the id non-negative: a hash of -5 (0xFFFFFFFB) becomes
        // 0x7FFFFFFB, which is 2147483643. The same login code always gives the same id.
        return name.hashCode() & 0x7FFFFFFF;
    }
}
