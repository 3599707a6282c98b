/*
 * Profile settings screen for the signed-in user. It fills its rows from the IM SDK's own profile
 * and from the app's stored user info. Each edit is written in two places: to the IM profile
 * through updateProfile, and, for avatar, nickname, bio and birthday, to the app server through
 * updateUserChangeInfo. A successful server write then triggers refresh, which saves the latest
 * user info. Nickname and bio are edited on SelectionInputActivity and handled in getEvent on the
 * main thread. The screen also opens the QR-code page and runs logout behind a confirmation
 * dialog.
 */
package com.ellaria.cjds.activitys.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.activitys.SelectionInputActivity;
import com.ellaria.cjds.activitys.qrcode.UserQRCodeAcitivity;
import com.ellaria.cjds.databinding.ActivityUserSettingBinding;
import com.ellaria.cjds.dialogs.ModifyAllowTypeDialog;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.event.SelectionInputEvent;
import com.ellaria.cjds.request.model.request.UserChangeInfoRequest;
import com.ellaria.cjds.request.model.response.CommonUploadResponse;
import com.ellaria.cjds.request.model.response.UserInfo;
import com.ellaria.cjds.utils.DateHandle;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.utils.TUIKitUtil;
import com.ellaria.cjds.utils.UserUtil;
import com.ellaria.cjds.views.input.HeadInputView;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnUploadListener so the head view can hand over the chosen image file. Implements
 * OnClickListener because initActirity registers this activity as the click handler on the
 * binding.
 */
public class UserSetingActivity extends ABaseActivity<ActivityUserSettingBinding> implements HeadInputView.OnUploadListener, View.OnClickListener {

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the head view and passes this activity as the upload listener,
        // so upload(File) is the callback that listener defines.
        getDataBinding().userHead.onActivityResult(requestCode, resultCode, data, this);
    }

    @Override
    public void initActirity() {
        // The sex row has no case in onClick, so it only displays a value and is never edited
        // here.
        getDataBinding().userSex.goneNext();
        // The profile must be read before clicks are wired. Otherwise a dialog or input screen
        // could open on empty content.
        initProfile();
        getDataBinding().setOnClick(this);
    }

    private void initProfile() {
        // When the SDK returns null here, all rows keep their layout defaults.
        TIMUserProfile self = TIMFriendshipManager.getInstance().querySelfProfile();
        if (self != null) {
            getDataBinding().userNikeName.setContent(self.getNickName());
            getDataBinding().userBio.setContent(self.getSelfSignature());
            // Sex is not read from the IM profile but from the app's stored user info, which
            // refresh keeps up to date.
            getDataBinding().userSex.setContent(UserUtil.getUserUtil(context).getUserInfo().isMan() ? "男" : "女");
            // The IM birthday is held in seconds, so it is scaled to milliseconds for formatting;
            // 946684800 becomes 946684800000 ms, shown as 2000-01-01 in UTC.
            getDataBinding().userBirthday.setContent(DateHandle.getTimeString(self.getBirthday() * 1000L, "yyyy-MM-dd"));

            if (!TextUtils.isEmpty(self.getFaceUrl())) {
                getDataBinding().userHead.setHeadView(self.getFaceUrl());
            }
            // Maps the three known allow-type values to localized labels. Any other value,
            // including an empty one, is shown as the raw string.
            if (TextUtils.equals("AllowType_Type_AllowAny", self.getAllowType())) {
                getDataBinding().joinType.setContent(getResources().getString(R.string.allow_type_allow_any));
            } else if (TextUtils.equals("AllowType_Type_DenyAny", self.getAllowType())) {
                getDataBinding().joinType.setContent(getResources().getString(R.string.allow_type_deny_any));
            } else if (TextUtils.equals("AllowType_Type_NeedConfirm", self.getAllowType())) {
                getDataBinding().joinType.setContent(getResources().getString(R.string.allow_type_need_confirm));
            } else {
                getDataBinding().joinType.setContent(self.getAllowType());
            }
        }
    }

    @Override
    public void upload(File file) {
        // This loading indicator stays up through the follow-up server update; it is dismissed by
        // updateUserChangeInfo or by the failure branches below.
        showLoading();
        List<MultipartBody.Part> partList = new ArrayList<>();
        RequestBody fiBody = RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), file);
        MultipartBody.Part fileParts = MultipartBody.Part.createFormData("file", file.getName(), fiBody);
        partList.add(fileParts);
        // Sends the image as one multipart part named file, with the category avatar and the
        // user's token.
        RequestManager.getInstance().getCommonUpload(partList, "avatar", UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse<List<CommonUploadResponse>>>() {

            @Override
            public void onFailed(RequestException e) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse<List<CommonUploadResponse>> response) {
                if (CommonResponse.isOK(context, response)) {
                    // Only the first uploaded entry's URL is used. An OK response with an empty
                    // list just dismisses loading and changes nothing.
                    if(response.getLength()>0){
                        HashMap<String, Object> profile = new HashMap<>();
                        profile.put("Tag_Profile_IM_Image", response.getData().get(0).getUrl());
                        // The same URL goes to both the IM profile and the server, so the two
                        // avatars stay in step.
                        updateProfile(profile);
                        UserChangeInfoRequest request = new UserChangeInfoRequest();
                        request.setAvatar(response.getData().get(0).getUrl());
                        updateUserChangeInfo(request);
                    }else{
                        finishLoading();
                    }
                } else {
                    finishLoading();
                }
            }
        });
    }

    /**
     * Shows loading and posts the partial change request. The request carries only the fields its
     * caller set.
     */
    private void updateUserChangeInfo(UserChangeInfoRequest request) {
        showLoading();
        RequestManager.getInstance().getUserChangeInfo(request, UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse response) {
                if (CommonResponse.isOK(context, response)) {
                    ToastUtil.toastShortMessage("修改成功");
                    // refresh starts here but does not wait for its answer. finishLoading below
                    // runs straight away.
                    refresh();
                }
                // Runs whether or not the response is OK, so a server-side rejection still clears
                // the spinner.
                finishLoading();
            }
        });
    }

    private void updateProfile(HashMap<String, Object> profile) {
        // Does not touch the loading indicator. Callers update the row before or alongside this
        // call, so a failure shows only as a toast with the SDK code and description.
        TIMFriendshipManager.getInstance().modifySelfProfile(profile, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                //错误码code和错误描述desc，可用于定位请求失败原因
                ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess() {

            }
        });
    }


    @Override
    public void onClick(View v) {
        // Only these six views react. Clicks on any other view, such as the sex row or the avatar,
        // are ignored here.
        switch (v.getId()) {
            case R.id.userNikeName:
                onNikeName();
                break;
            case R.id.userBio:
                onBio();
                break;
            case R.id.userBirthday:
                onBirthday();
                break;
            case R.id.logoutButton:
                onLogoutButton();
                break;
            case R.id.joinType:
                onJoinType();
                break;
            case R.id.qrCodeButton:
                onQrCodeButton();
                break;
        }
    }

    private void onQrCodeButton() {
        PassagewayHandler.jumpActivity(context, UserQRCodeAcitivity.class);
    }

    private void onJoinType() {
        ModifyAllowTypeDialog dialog = new ModifyAllowTypeDialog();
        dialog.setListener(new ModifyAllowTypeDialog.OnModifyAllowTypeListener() {
            @Override
            public void callback(String str, String type) {
                // The row shows the dialog's label at once, before the IM update reports success.
                // The allow type goes only to the IM profile, not to the server.
                getDataBinding().joinType.setContent(str);
                HashMap<String, Object> profile = new HashMap<>();
                profile.put("Tag_Profile_IM_AllowType", type);
                updateProfile(profile);
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    private void onBirthday() {
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(UserSetingActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = DateHandle.getTimeString(date, "yyyy-MM-dd");
                HashMap<String, Object> profile = new HashMap<>();
                // The IM field takes whole seconds as an int. For example, 946684800000 ms becomes
                // 946684800.
                profile.put("Tag_Profile_IM_BirthDay", new Long(date.getTime() / 1000).intValue());
                updateProfile(profile);
                UserChangeInfoRequest request = new UserChangeInfoRequest();
                // The server gets the same yyyy-MM-dd text that the row displays.
                request.setBirthday(time);
                updateUserChangeInfo(request);
                getDataBinding().userBirthday.setContent(time);
            }
        });
        timePickerBuilder.build().show();

    }

    private void onBio() {
        // type 3: signature
        SelectionInputEvent event = new SelectionInputEvent(3, getDataBinding().userBio.getContent());
        event.setTitle("修改签名");
        // Type 3 and the 20-character limit travel in the event, so the input screen knows what it
        // edits. getEvent relies on that type code.
        event.setLimit(20);
        jumpInput(event);
    }

    private void onNikeName() {
        // type 2: nickname
        SelectionInputEvent event = new SelectionInputEvent(2, getDataBinding().userNikeName.getContent());
        event.setTitle("修改昵称");
        // Type 2 with a 10-character limit. getEvent maps type 2 to the nickname fields.
        event.setLimit(10);
        jumpInput(event);
    }

    private void jumpInput(SelectionInputEvent event) {
        Bundle bundle = new Bundle();
        // The event is serialized into the bundle under the key SelectionInputEvent.
        bundle.putSerializable("SelectionInputEvent", event);
        PassagewayHandler.jumpActivity(context, SelectionInputActivity.class, bundle, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Runs on the main thread because it updates views directly. Type 2 fills the nickname fields
     * and type 3 the bio fields of both the server request and the IM profile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(SelectionInputEvent event) {
        HashMap<String, Object> profile = new HashMap<>();
        UserChangeInfoRequest request = new UserChangeInfoRequest();
        switch (event.getType()) {
            case 2:
                request.setNickname(event.getContent());
                profile.put("Tag_Profile_IM_Nick", event.getContent());
                getDataBinding().userNikeName.setContent(event.getContent());
                break;
            case 3:
                request.setBio(event.getContent());
                profile.put("Tag_Profile_IM_SelfSignature", event.getContent());
                getDataBinding().userBio.setContent(event.getContent());
                break;
        }
        // Both writes are sent for the event, and the row has already been updated.
        updateUserChangeInfo(request);
        updateProfile(profile);
    }

    private void onLogoutButton() {
        // Logout only proceeds from the positive button. The negative button's handler does
        // nothing extra, and the dialog can also be dismissed by tapping outside.
        new TUIKitDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您确定要退出登录么？")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onLogout();
                    }
                })
                .setNegativeButton("取消",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                .show();
    }

    private void refresh() {
        // Uses the current token to fetch fresh user info. On an OK response UserUtil.save
        // replaces the stored copy, which initProfile later reads, for example for isMan.
        RequestManager.getInstance().getRefreshToken(UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse<UserInfo>>() {
            @Override
            public void onFailed(RequestException e) {
                // Only the failure path clears loading here. On success the spinner was already
                // cleared by updateUserChangeInfo.
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse<UserInfo> response) {
                if (CommonResponse.isOK(context, response)) {
                    UserUtil.save(context, response.getData());
                }
            }
        });
    }

    private void onLogout() {
        // The indicator is dismissed in this activity only when TUIKitUtil reports that logout
        // failed.
        showLoading();
        TUIKitUtil.logout(UserSetingActivity.this, new TUIKitUtil.LogoutListener() {
            @Override
            public void callback(boolean success) {
                if (!success) {
                    finishLoading();
                }
            }
        });
    }

    private void logout() {
        TUIKit.unInit();
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_setting;
    }
}
