/*
 * Reads QR codes in two ways: the live scanner view, and an image taken with the camera or picked
 * from the gallery through ImagePicker and decoded with QRDecode. Both paths pass the text to
 * readCode, which parses it as QRCodeEvent JSON. On success the event goes into a Bundle under
 * "QRCodeEvent", and PassagewayHandler.jumpToActivity opens the screen chosen by the event's
 * getActivity value. The content activities read the event back under that same key. The scanner
 * view is resumed and paused together with the activity.
 */
package com.ellaria.cjds.activitys.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.mylhyl.zxing.scanner.OnScannerCompletionListener;
import com.mylhyl.zxing.scanner.decode.QRDecode;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.databinding.ActivityScanningQrcodeBinding;
import com.ellaria.cjds.dialogs.HeadChooseDialog;
import com.ellaria.cjds.interfaces.CallbackForInteger;
import com.ellaria.cjds.request.model.event.QRCodeEvent;
import com.ellaria.cjds.utils.MessageHandler;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.utils.PicassoImageLoader;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ScanningQRCodeActivity extends ABaseActivity<ActivityScanningQrcodeBinding> implements OnScannerCompletionListener, View.OnClickListener {

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    protected boolean isDark() {
        // Flips whatever status-bar darkness the base class chooses.
        return !super.isDark();
    }

    @Override
    public void initActirity() {
        getDataBinding().setOnClick(this);
        getDataBinding().scannerView.setOnScannerCompletionListener(this);
        initImagePicker();
    }

    @Override
    public void onResume() {
        // The scanner view is resumed before super and paused before super, so the camera follows
        // the activity's lifecycle.
        getDataBinding().scannerView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        getDataBinding().scannerView.onPause();
        super.onPause();
    }

    @Override
    public void onScannerCompletion(Result rawResult, ParsedResult parsedResult, Bitmap barcode) {

        Log.d("qrcode", rawResult.getText());
        QRCodeEvent qrCodeEvent = readCode(rawResult.getText());
        if (qrCodeEvent == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("QRCodeEvent", qrCodeEvent);
        // This activity is not finished after the jump, so it stays in the back stack.
        PassagewayHandler.jumpToActivity(context, qrCodeEvent.getActivity(), bundle);
    }

    @Override
    public void onClick(View v) {
        // A new chooser dialog is made on every click, and its callback receives the view id of
        // the chosen option.
        HeadChooseDialog headChooseDialog = new HeadChooseDialog();
        headChooseDialog.setCallback(new CallbackForInteger() {
            @Override
            public void callback(int t) {
                // Both options open the same picker; they differ only in the "TAKE" extra and the
                // request code.
                Intent intent = new Intent(context, ImageGridActivity.class);
                switch (t) {
                    case R.id.headDialog_camera:
                        intent.putExtra("TAKE", true);
                        ((Activity) context).startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                    case R.id.headDialog_phone:
                        ((Activity) context).startActivityForResult(intent, IMAGE_PICKER);
                        break;
                    default:
                        break;
                }
            }
        });
        headChooseDialog.show(((AppCompatActivity) context).getSupportFragmentManager());
    }

    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());   //设置图片加载器
        // Single-selection mode, which is why onActivityResult reads only the first returned item.
        imagePicker.setMultiMode(false);
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(false);        //不裁剪
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setOutPutX(512);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(512);//保存文件的高度。单位像素
    }

    /**
     * The two request codes are handled the same way in onActivityResult and only tell the two
     * picker launches apart.
     */
    private final int IMAGE_PICKER = 1009;
    private final int REQUEST_CODE_SELECT = 1001;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1004 is handled, so any other result, such as a cancel, returns with no
        // message.
        if (resultCode == 1004) {
            //添加图片返回
            if (data != null && (requestCode == IMAGE_PICKER || requestCode == REQUEST_CODE_SELECT)) {
                // The picked images come back under "extra_result_items", and only the first one
                // is decoded.
                List<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                decodeQR(new File(images.get(0).path));
            } else {
                MessageHandler.showToast(context, "没有数据");
            }
        }
    }

    /**
     * This app's code is JSON; any other text (a web link, plain text) is refused with a toast and
     * gives null.
     */
    private QRCodeEvent readCode(String text) {
        QRCodeEvent qrCodeEvent;
        try {
            // JSON that parses with fields QRCodeEvent doesn't have still gives an event, with its
            // unmatched fields left unset; only syntax errors and null results are refused.
            qrCodeEvent = new Gson().fromJson(text, QRCodeEvent.class);
        } catch (JsonSyntaxException e) {
            qrCodeEvent = null;
        }
        // A syntax error and a null parse both reach this same toast.
        if (qrCodeEvent == null) {
            ToastUtil.toastShortMessage("无法识别二维码");
        }
        return qrCodeEvent;
    }

    private void decodeQR(File topicImgUrl) {
        // QRDecode reads the image file and reports through the same listener type as the live
        // scanner; a null rawResult means no code was found in the image.
        QRDecode.decodeQR(topicImgUrl.getPath(), new OnScannerCompletionListener() {
            @Override
            public void onScannerCompletion(Result rawResult, ParsedResult parsedResult, Bitmap barcode) {
                if (rawResult == null) {
                    ToastUtil.toastShortMessage("无法识别二维码");
                    return;
                }
                Log.d("qrcode", rawResult.getText());
                QRCodeEvent qrCodeEvent = readCode(rawResult.getText());
                if (qrCodeEvent == null) {
                    return;
                }

                // Same bundle key and jump as the live-scan path, so both sources open the same
                // screen.
                Bundle bundle = new Bundle();
                bundle.putSerializable("QRCodeEvent", qrCodeEvent);
                PassagewayHandler.jumpToActivity(context, qrCodeEvent.getActivity(), bundle);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scanning_qrcode;
    }
}
