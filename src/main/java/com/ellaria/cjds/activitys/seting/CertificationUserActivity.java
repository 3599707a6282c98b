/*
 * Collects an ID number, a real name and a photo of the ID card, then submits them for
 * verification. The photo comes from the image picker (album or camera), is compressed, is shown
 * in place and is kept in cardFile. Every text edit and every new photo re-evaluates whether the
 * submit button is selected, and that state gates submission. Submitting is a two-step request
 * chain: first the photo is uploaded, then the returned attachment id is sent with the ID number
 * and name. The loading indicator stays visible across both steps.
 */
package com.ellaria.cjds.activitys.seting;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.databinding.ActivityCertificationUserBinding;
import com.ellaria.cjds.dialogs.TextListBottomDialog;
import com.ellaria.cjds.dialogs.controller.TextController;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.response.CommonUploadResponse;
import com.ellaria.cjds.utils.IDUtils;
import com.ellaria.cjds.utils.LubanUtli;
import com.ellaria.cjds.utils.PicassoImageLoader;
import com.ellaria.cjds.utils.TextHandler;
import com.ellaria.cjds.utils.UserUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CertificationUserActivity extends ABaseActivity<ActivityCertificationUserBinding> implements View.OnClickListener {
    /**
     * Request codes for the album and camera launches; onActivityResult treats both the same way.
     */
    private final int IMAGE_PICKER = 1009;
    private final int REQUEST_CODE_SELECT = 1001;

    @Override
    public int getLayoutId() {
        return R.layout.activity_certification_user;
    }

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        getDataBinding().setOnClick(this);
        getDataBinding().typeButton.goneNext();
        // Letters typed into the ID field are capitalised by the keyboard.
        getDataBinding().idInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        initInputListenet();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004: image picker result code for returned items
        if (resultCode == 1004) {
            if (data != null && (requestCode == IMAGE_PICKER || requestCode == REQUEST_CODE_SELECT)) {
                // Each picked item is compressed asynchronously, and its callback replaces the
                // shown image. The throwable passed to the callback is not inspected.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                for (ImageItem i : images) {
                    File file = new File(i.path);
                    LubanUtli.compression(this, file, new LubanUtli.OnCompressionListener() {
                        @Override
                        public void callback(File file, Throwable throwable) {
                            showImage(file);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.idcardImage:
                onIDCard();
                break;
            case R.id.commtentButton:
                onCommtentButton();
                break;
        }
    }

    private void onCommtentButton() {
        // The button's selected state acts as its enabled flag; it is kept up to date by
        // checkUploadButton.
        if (!getDataBinding().commtentButton.isSelected()) {
            return;
        }
        // Even with both fields filled and a photo chosen, the number must pass IDUtils.isIDNumber
        // before anything is sent.
        if (!IDUtils.isIDNumber(getDataBinding().idInput.getContent())) {
            ToastUtil.toastShortMessage("请正确填写证件号！");
            return;
        }
        uploadData();
    }

    /**
     * Holds the compressed card image last shown. It is null until a photo is picked and is
     * required for submission.
     */
    File cardFile;

    private void onIDCard() {
        // Reconfigures the shared picker singleton before each launch so that its settings apply
        // to this screen.
        initImagePicker();
        final Intent intent = new Intent(this, ImageGridActivity.class);
        TextListBottomDialog.OnTextListener listener = new TextListBottomDialog.OnTextListener() {
            @Override
            public void callback(String text, int position) {
                // The same intent serves both choices; only the camera path adds TAKE. "取消"
                // matches no case, so choosing it does nothing.
                switch (text) {
                    case "相册":
                        startActivityForResult(intent, IMAGE_PICKER);
                        break;
                    case "拍照":
                        intent.putExtra("TAKE", true); // 是否是直接打开相机
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                }
            }
        };
        new TextListBottomDialog()
                .setData(Arrays.asList(new TextController("拍照"),
                        new TextController("相册"),
                        new TextController("取消", Color.RED)))
                .setOnTextListener(listener)
                .show(getSupportFragmentManager());
    }

    private void showImage(File file) {
        cardFile = file;
        Glide.with(this)
                .load(file)
                .placeholder(R.drawable.ic_certification_idcard)
                .into(getDataBinding().idcardImage);
        // Rechecked here because choosing a photo can be the last missing requirement.
        checkUploadButton();
    }

    private void initInputListenet() {
        getDataBinding().idInput.getContentView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkUploadButton();
            }
        });
        getDataBinding().nameInput.getContentView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkUploadButton();
            }
        });
    }

    /**
     * Selected only when both text fields are non-empty according to TextHandler.isNull and a card
     * file exists. Clearing either field deselects it again.
     */
    private void checkUploadButton() {
        getDataBinding().commtentButton.setSelected(!TextHandler.isNull(getDataBinding().idInput.getContent())
                && !TextHandler.isNull(getDataBinding().nameInput.getContent())
                && (cardFile != null));
    }

    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());
        // Single selection with a limit of one, a camera tile shown in the grid, and no cropping.
        imagePicker.setMultiMode(false);
        imagePicker.setSelectLimit(1);
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setCrop(false);
    }

    private void uploadData() {
        showLoading();
        List<MultipartBody.Part> files = new ArrayList<>();
        // The card file is sent as the multipart part "file", with the upload type "idcard" and
        // the user's token.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), cardFile);
        files.add(MultipartBody.Part.createFormData("file", cardFile.getName(), requestBody));
        RequestManager.getInstance().getCommonUpload(files, "idcard",
                UserUtil.getUserUtil(context).getToken(),
                new RequestObserver<CommonResponse<List<CommonUploadResponse>>>() {
                    @Override
                    public void onFailed(RequestException exception) {
                        finishLoading();
                    }

                    @Override
                    public void onSucceed(CommonResponse<List<CommonUploadResponse>> data) {
                        // Only the first upload result is used; an empty list or a rejected
                        // response ends the chain and hides the loading indicator.
                        if (CommonResponse.isOK(context, data) && data.getLength() > 0) {
                            uploadData(data.getData().get(0));
                        } else {
                            finishLoading();
                        }
                    }
                });
    }

    /**
     * Second step: sends the ID number and name read from the inputs at this moment, together with
     * the uploaded attachment id.
     */
    private void uploadData(CommonUploadResponse commonUploadResponse) {
        RequestManager.getInstance().getApprovals(
                getDataBinding().idInput.getContent(),
                getDataBinding().nameInput.getContent(),
                commonUploadResponse.getAttachment_id(),
                UserUtil.getUserUtil(context).getToken(),
                new RequestObserver<CommonResponse>() {
                    @Override
                    public void onFailed(RequestException exception) {
                        finishLoading();
                    }

                    @Override
                    public void onSucceed(CommonResponse data) {
                        // On success the screen closes and tells the user review is pending. The
                        // loading indicator is hidden in every outcome.
                        if (CommonResponse.isOK(context, data)) {
                            ToastUtil.toastShortMessage("等待审核");
                            finish();
                        }
                        finishLoading();
                    }
                });
    }
}
