/*
 * Bottom sheet of actions on one room member. The caller supplies the MemberEntity through
 * setEvent and can hide the mic and mute controls through goneMasterView, both before the view is
 * created. bindView renders the member straight from the entity. getUserData then fetches the full
 * profile by login code, writes it back into that same entity, renders again and shows or hides
 * the add-friend button. Each action either opens an activity with a Bundle keyed on the member's
 * login code or posts an event on the default EventBus, and then dismisses the dialog.
 */
package com.ellaria.cjds.dialogs.videoroom;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.activitys.UserReportActivity;
import com.ellaria.cjds.activitys.friend.AddFriendActivity;
import com.ellaria.cjds.activitys.gift.GiftGivingActivity;
import com.ellaria.cjds.activitys.share.user.UserShareInCodeActivity;
import com.ellaria.cjds.databinding.DialogVideoRoomPeopleBinding;
import com.ellaria.cjds.model.videoroom.MemberEntity;
import com.ellaria.cjds.model.videoroom.data.BannedAllEvent;
import com.ellaria.cjds.model.videoroom.data.SeatMemberEvent;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.request.UploadUserRreportRequest;
import com.ellaria.cjds.request.model.response.PeopleResponse;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.utils.TUIKitUtil;
import com.ellaria.cjds.utils.UserUtil;

import me.shaohui.bottomdialog.BaseBottomDialog;

import org.greenrobot.eventbus.EventBus;

public class VideoRoomPeopleDialog extends BaseBottomDialog implements View.OnClickListener {
    DialogVideoRoomPeopleBinding binding;

    /**
     * Set only by goneMasterView. While it is true the mic and mute controls stay hidden, because
     * initData re-shows the mic button only when this is false.
     */
    boolean isGoneMasterView = false;
    /**
     * The member being shown. getUserData overwrites its fields, so the object passed to setEvent
     * is updated in place.
     */
    MemberEntity event;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(getCancelOutside());
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutRes(), container, false);
        bindView(binding.getRoot());
        binding.setOnClick(this);
        return binding.getRoot();
    }

    @Override
    public void bindView(View v) {
        // Hiding happens before the null check, so the controls stay hidden even when no member
        // was set.
        if (isGoneMasterView) {
            binding.maiButton.setVisibility(View.GONE);
            binding.maiLine.setVisibility(View.GONE);
            binding.bannedAllButton.setVisibility(View.GONE);
            binding.bannedAllLine.setVisibility(View.GONE);
        }
        if (event == null) {
            return;
        }
        // Rendering from what the caller passed comes first, so the sheet is already filled while
        // the profile request runs.
        initData(event);
        getUserData();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_video_room_people;
    }

    public VideoRoomPeopleDialog setEvent(MemberEntity event) {
        this.event = event;
        return this;
    }

    public VideoRoomPeopleDialog goneMasterView() {
        isGoneMasterView = true;
        return this;
    }

    private void getUserData() {
        // Asynchronous lookup that uses the stored token and the member's login code. If the
        // request errors, nothing changes and the add-friend button keeps its layout state.
        RequestManager.getInstance().getUserByLoginCode(UserUtil.getUserUtil(getContext()).getToken(), event.getLogincode(), new RequestObserver<CommonResponse<PeopleResponse>>() {
            @Override
            public void onSucceed(CommonResponse<PeopleResponse> data) {
                // When isOK returns false, the callback stops before it touches event or any view.
                if (!CommonResponse.isOK(VideoRoomPeopleDialog.this.getContext(), data)) {
                    return;
                }
                PeopleResponse response = data.getData();
                event.setLogincode(response.getLogincode());
                event.setAvatar(response.getAvatar());
                event.setNickname(response.getUserNickName());
                event.setBio(response.getBio());
                event.setLvPay(response.getLvPay());
                event.setLvPayName(response.getLvPayName());
                event.setLvScore(response.getLvScore());
                event.setLvscoreName(response.getLvscoreName());
                // Renders again so the fetched name, avatar, bio and levels replace the first
                // pass.
                initData(event);
                initButton(response.isMyFriend());
            }

            @Override
            public void onFailed(RequestException error) {
            }
        });
    }

    private void initButton(boolean isMyFriend) {
        if (isMyFriend) {
            binding.addFrientButton.setVisibility(View.GONE);
        } else {
            binding.addFrientButton.setVisibility(View.VISIBLE);
        }
    }

    private void initData(MemberEntity event) {
        binding.userHead.initData(event);
        binding.userScore.initData(event);
        binding.userName.setText(event.getUserNickName());
        binding.userInfo.setText(event.getBio());
        // A type 4 pass hides the mic button, and initData runs twice, so the button is restored
        // here before the switch decides again.
        if (!isGoneMasterView) {
            binding.maiButton.setVisibility(View.VISIBLE);
            binding.maiLine.setVisibility(View.VISIBLE);
        }
        // Button labels depend on the member's role type
        switch (event.type) {
            // Type values not listed here, such as 2, leave both labels as the layout or a
            // previous pass set them.
            case 0:
                binding.maiButton.setText("上麦");
                binding.bannedAllButton.setText("禁言");
                break;
            case 1:
                binding.maiButton.setText("禁麦");
                binding.bannedAllButton.setText("禁言");
                break;
            case 3:
                binding.maiButton.setText("解禁");
                binding.bannedAllButton.setText("禁言");
                break;
            // For type 4 the mic button and its divider are hidden, and the mute button gets the
            // same label that type 3 puts on the mic button.
            case 4:
                binding.maiButton.setVisibility(View.GONE);
                binding.maiLine.setVisibility(View.GONE);
                binding.bannedAllButton.setText("解禁");
                break;

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addFrientButton:
                onAddFriend();
                break;
            case R.id.bannedAllButton:
                onBannedAll();
                break;
            case R.id.chatButton:
                onChat();
                break;
            case R.id.giftButton:
                onGift();
                break;
            case R.id.indexButton:
                onIndex();
                break;
            case R.id.maiButton:
                onMai();
                break;
            case R.id.reportButton:
                onReportButton();
                break;
        }
    }

    private void onAddFriend() {
        Bundle bundle = new Bundle();
        bundle.putString("mid", event.getLogincode());
        PassagewayHandler.jumpActivity(getContext(), AddFriendActivity.class, bundle);
        dismiss();
    }

    private void onReportButton() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("UploadUserRreportRequest", new UploadUserRreportRequest(event.getLogincode(), 1));
        PassagewayHandler.jumpActivity(getContext(), UserReportActivity.class, bundle);
        dismiss();
    }

    private void onIndex() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("login_code", event.getLogincode());
        PassagewayHandler.jumpActivity(getContext(), UserShareInCodeActivity.class, bundle);
        dismiss();
    }

    private void onChat() {
        // The host context must be an ABaseActivity, or this cast throws ClassCastException.
        TUIKitUtil.onStartChat((ABaseActivity) getContext(), event);
        dismiss();
    }

    private void onBannedAll() {
        // The dialog only announces the request; whatever subscribes to BannedAllEvent acts on the
        // member.
        EventBus.getDefault().post(new BannedAllEvent(event));
        dismiss();
    }

    private void onMai() {
        // Same pattern as the mute action, but with a SeatMemberEvent carrying the member.
        EventBus.getDefault().post(new SeatMemberEvent(event));
        dismiss();
    }

    private void onGift() {
        Bundle bundle = new Bundle();
        // GiftGivingActivity receives the member's login code, nickname and a "from" value of 1
        // under these keys.
        bundle.putString("Logincode", event.getLogincode());
        bundle.putString("name", event.getUserNickName());
        bundle.putInt("from", 1);
        PassagewayHandler.jumpActivity(getContext(), GiftGivingActivity.class, bundle);
        dismiss();
    }
}
