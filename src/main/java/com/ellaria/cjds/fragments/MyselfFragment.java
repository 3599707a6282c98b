/*
 * Shows the signed-in user's profile page. The avatar, nickname, bio and two level names come from
 * the locally stored UserInfo, and two progress bars are filled from a level-check request. The
 * profile is drawn at setup and again on every resume, and each resume also sends the level
 * request with the stored token, so values changed on other screens appear when the user comes
 * back. One click handler, bound to the layout through the data binding, maps each button id to an
 * activity opened through PassagewayHandler.
 */
package com.ellaria.cjds.fragments;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.contact.ContactPersonActivity;
import com.ellaria.cjds.activitys.gift.v2.V2MyGiftActivity;
import com.ellaria.cjds.activitys.money.MoneyWalletActivity;
import com.ellaria.cjds.activitys.qrcode.ScanningQRCodeActivity;
import com.ellaria.cjds.activitys.qrcode.UserQRCodeAcitivity;
import com.ellaria.cjds.activitys.seting.AppSetingActivity;
import com.ellaria.cjds.activitys.share.user.MyselfShareActivity;
import com.ellaria.cjds.activitys.signature.SignatureActivity;
import com.ellaria.cjds.activitys.user.SeeHistoryActivity;
import com.ellaria.cjds.activitys.user.UserSetingActivity;
import com.ellaria.cjds.databinding.FragmentMyselfBinding;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.response.CheckLevelResponse;
import com.ellaria.cjds.request.model.response.UserInfo;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.utils.UserUtil;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;

public class MyselfFragment extends ABaseFragment<FragmentMyselfBinding> implements View.OnClickListener {


    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    /**
     * Inverts whatever the base fragment reports, so this page uses the opposite status bar style
     * to the default.
     */
    @Override
    protected boolean isDark() {
        return !super.isDark();
    }

    /**
     * The profile is filled from local data before the click listener is attached; no network call
     * is made here.
     */
    @Override
    public void initFragment() {
        initProfile();
        // The binding passes clicks from the buttons declared in the layout to onClick below.
        getDataBinding().setOnClick(this);
    }

    /**
     * Rereads the stored profile and sends a new level request each time the page returns to the
     * foreground, so the shown values follow changes made elsewhere.
     */
    @Override
    public void onResume() {
        super.onResume();
        initProfile();
        checkLevel();
    }

    /**
     * Sends the stored token to the level-check call. Only a response that CommonResponse.isOK
     * accepts updates the bars; a failed request leaves them as they were.
     */
    private void checkLevel() {
        RequestManager.getInstance().checkLevel(
                UserUtil.getUserUtil(getContext()).getToken(),
                new RequestObserver<CommonResponse<CheckLevelResponse>>() {
                    @Override
                    public void onSucceed(CommonResponse<CheckLevelResponse> levelResponse) {
                        if (CommonResponse.isOK(getContext(), levelResponse)) {
                            serLevelData(levelResponse.getData());
                        }
                    }

                    @Override
                    public void onFailed(RequestException e) {

                    }
                });
    }

    /**
     * CheckLevelResponse works out both progress values using the context; this method only passes
     * them to the two bars.
     */
    private void serLevelData(CheckLevelResponse levelResponse) {
        getDataBinding().lvScoreProgress.setProgress(levelResponse.getNextScoreProgress(getContext()));
        getDataBinding().lvPayProgress.setProgress(levelResponse.getNextPlayProgress(getContext()));
    }

    /**
     * When no UserInfo is stored, nothing is changed and the views keep whatever they already
     * show.
     */
    private void initProfile() {
        UserInfo userInfo = UserUtil.getUserUtil(getContext()).getUserInfo();
        if (userInfo != null) {
            // The avatar is loaded only for a non-empty address; otherwise the head image keeps
            // its current picture.
            if (!TextUtils.isEmpty(userInfo.getAvatar()))
                GlideEngine.loadImage(getDataBinding().userHead, Uri.parse(userInfo.getAvatar()));
            getDataBinding().userName.setText(userInfo.getUserNickName());
            getDataBinding().userSignature.setText(userInfo.getBio());
            // Level names get an "Lv" prefix, so a pay level name of 3 is shown as Lv3.
            getDataBinding().lvPayName.setText("Lv" + userInfo.getLvPayName());
            getDataBinding().lvScoreName.setText("Lv" + userInfo.getLvscoreName());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myself;
    }


    /**
     * Each case opens one screen with no extras; ids not listed fall through and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.contactPersonButton:
                PassagewayHandler.jumpActivity(getContext(), ContactPersonActivity.class);
                break;
            case R.id.seeHistoryButton:
                PassagewayHandler.jumpActivity(getContext(), SeeHistoryActivity.class);
                break;
            case R.id.qrcodeButton:
                PassagewayHandler.jumpActivity(getContext(), UserQRCodeAcitivity.class);
                break;
            case R.id.scannerButton:
                PassagewayHandler.jumpActivity(getContext(), ScanningQRCodeActivity.class);
                break;
            case R.id.signatureButton:
                PassagewayHandler.jumpActivity(getContext(), SignatureActivity.class);
                break;

            case R.id.appSetingButton:
                PassagewayHandler.jumpActivity(getContext(), AppSetingActivity.class);
                break;

            case R.id.userLayout:
                PassagewayHandler.jumpActivity(getContext(), UserSetingActivity.class);
                break;

            case R.id.myShareButton:
                PassagewayHandler.jumpActivity(getContext(), MyselfShareActivity.class);
                break;
            case R.id.giftButton:
                PassagewayHandler.jumpActivity(getContext(), V2MyGiftActivity.class);
                break;
            case R.id.moneyButton:
                PassagewayHandler.jumpActivity(getContext(), MoneyWalletActivity.class);
                break;
        }
    }
}
