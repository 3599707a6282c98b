/*
 * Shows the signed-in user's own QR card. The user is taken from UserUtil, and the name, age,
 * score and head widgets are filled from it. A QRCodeEvent built from the user is then encoded as
 * JSON into a black QR bitmap. The scanner reads that JSON back, and UserQRCodeContentActivity
 * later looks the event's id up as a login code.
 */
package com.ellaria.cjds.activitys.qrcode;

import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.mylhyl.zxing.scanner.encode.QREncode;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.databinding.ActivityUserQrcodeBinding;
import com.ellaria.cjds.request.model.event.QRCodeEvent;
import com.ellaria.cjds.request.model.response.UserInfo;
import com.ellaria.cjds.utils.UserUtil;

public class UserQRCodeAcitivity extends ABaseActivity<ActivityUserQrcodeBinding> {

    UserInfo userInfo;

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        userInfo = UserUtil.getUserUtil(context).getUserInfo();
        // initUser runs before initQRCode, and both read the same userInfo.
        initUser();
        initQRCode();
    }

    private void initQRCode() {

        String qrJson = new Gson().toJson(new QRCodeEvent(userInfo));
        Log.d("json", qrJson);

        Bitmap qrCodeBitmap = new QREncode.Builder(this)
                .setColor(ContextCompat.getColor(context, R.color.black))
                .setContents(qrJson)
                .build().encodeAsBitmap();

        getDataBinding().qrCodeImage.setImageBitmap(qrCodeBitmap);
    }

    private void initUser() {

        // The layout's selected state is set from isMan.
        getDataBinding().birthdayLayout.setSelected(userInfo.isMan());

        getDataBinding().userName.setText(userInfo.getUserNickName());

        getDataBinding().userScore.initData(userInfo);
        getDataBinding().userBirthday.setText(userInfo.getAge());

        getDataBinding().userHead.initData(userInfo);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_qrcode;
    }
}
