/*
 * Shows a group's QR code card. The activity reads a GroupInfo with getSerializable under
 * "GroupInfo" and closes at once when it is null. Otherwise it turns a QRCodeEvent built from that
 * group into JSON and encodes the JSON as a black QR bitmap. It then fills in the group name, a
 * join-policy label and a round-cropped avatar. ScanningQRCodeActivity.readCode parses this same
 * JSON back into a QRCodeEvent, so the two sides must agree on its fields.
 */
package com.ellaria.cjds.activitys.qrcode;

import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.mylhyl.zxing.scanner.encode.QREncode;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.databinding.ActivityGroupQrcodeBinding;
import com.ellaria.cjds.request.model.event.QRCodeEvent;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;

public class GroupQRCodeAcitivity extends ABaseActivity<ActivityGroupQrcodeBinding> {

    GroupInfo groupInfo;

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        // The null check must come before the two init calls, because both of them read groupInfo
        // and would throw on null.
        groupInfo = (GroupInfo) getSerializable("GroupInfo");
        if (groupInfo == null) {
            finish();
            return;
        }
        initQRCode();
        initGroup();
    }

    private void initQRCode() {

        // The whole QRCodeEvent is written into the code as JSON text, so every field it
        // serializes makes the QR pattern denser.
        String qrJson = new Gson().toJson(new QRCodeEvent(groupInfo));
        Log.d("json", qrJson);

        Bitmap qrCodeBitmap = new QREncode.Builder(this)
                .setColor(ContextCompat.getColor(context, R.color.black))
                .setContents(qrJson)
                .build().encodeAsBitmap();

        getDataBinding().qrCodeImage.setImageBitmap(qrCodeBitmap);
    }

    private void initGroup(){
        // The switch maps only join types 0 and 1 to a visible label; any other value hides the
        // label view.
        getDataBinding().groupName.setText(groupInfo.getGroupName());
        // join type: 0 = joining forbidden, 1 = approval required, otherwise hidden
        switch (groupInfo.getJoinType()) {
            case 0:
                getDataBinding().joinType.setText("禁止加群");
                getDataBinding().joinType.setVisibility(View.VISIBLE);
                break;
            case 1:
                getDataBinding().joinType.setText("需要验证");
                getDataBinding().joinType.setVisibility(View.VISIBLE);
                break;
            default:
                getDataBinding().joinType.setVisibility(View.GONE);
                break;
        }
        // CircleCrop clips the loaded avatar to a circle, and the default head icon is shown while
        // the image loads.
        Glide.with(context)
                .load(groupInfo.getGroupFaceUrl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.drawable.icon_default_head)
                .into(getDataBinding().gtoupImage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_qrcode;
    }
}
