/*
 * Lets the user file a complaint, using a request object passed in through the intent extras;
 * without it the screen closes at once. A radio group sets the complaint type, a text box supplies
 * the content, and a three-column image grid collects files. Sending checks the type, the text and
 * the images in that order. It then uploads the images as multipart parts, stores the server's
 * upload results in the request, and submits the report. A successful report closes the screen,
 * and every failed network step dismisses the loading indicator.
 */
package com.ellaria.cjds.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.RadioGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.web.WebActivity;
import com.ellaria.cjds.adapters.AddImageAdapter;
import com.ellaria.cjds.adapters.controller.decoration.HorizontalItemDecoration;
import com.ellaria.cjds.databinding.ActivityUserReportBinding;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.request.UploadUserRreportRequest;
import com.ellaria.cjds.request.model.response.CommonUploadResponse;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.utils.TextHandler;
import com.ellaria.cjds.utils.UserUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserReportActivity extends ABaseActivity<ActivityUserReportBinding> implements View.OnClickListener {

    UploadUserRreportRequest request;
    AddImageAdapter adapter;

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the image adapter once it exists. If the request was
        // missing, initActirity never creates the adapter, so the null check keeps this from
        // throwing.
        if (adapter != null)
            adapter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initActirity() {
        request = (UploadUserRreportRequest) getSerializable("UploadUserRreportRequest");
        // Finishing here skips all the setup below, so no listeners or adapter are attached.
        if (request == null) finish();
        else {
            getDataBinding().setOnClick(this);
            getDataBinding().radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Each radio button must carry a tag whose text parses as an integer, since
                    // the tag is turned into the complaint type with Integer.valueOf. A tag such
                    // as "2" sets type 2, while a missing or non-numeric tag throws.
                    request.setType(Integer.valueOf(String.valueOf(findViewById(checkedId).getTag())));
                }
            });
            getDataBinding().recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            getDataBinding().recyclerView.addItemDecoration(new HorizontalItemDecoration(3, 10, this));
            // The adapter is kept in a field because validation and the upload both read its state
            // later.
            getDataBinding().recyclerView.setAdapter(adapter = new AddImageAdapter(this, 3, false));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button:
                onButton();
                break;
            case R.id.sendButton: // 确定
                onSendButton();
                break;
        }
    }

    private void onButton() {
        Bundle bundle = new Bundle();
        // The page URL reaches WebActivity under the "url" key.
        bundle.putString("url", "https://www.report-portal.example/home/report");
        PassagewayHandler.jumpActivity(context, WebActivity.class, bundle);
    }

    private void onSendButton() { // 确定
        // The checks run in order, and the first one that fails shows its toast and stops. Content
        // is set only after all three pass.
        if (!request.isHaveType())
            ToastUtil.toastShortMessage("请选择投诉类型");
        else if (TextHandler.isNull(TextHandler.getText(getDataBinding().inputView)))
            ToastUtil.toastShortMessage("请选添加文字内容");
        else if (adapter.isEmpty())
            ToastUtil.toastShortMessage("请添加图片");
        else {
            request.setContent(TextHandler.getText(getDataBinding().inputView));
            // With at least one image, the upload goes through uploadImage, which calls
            // uploadRequest only after the server accepts the files.
            if (adapter.isEmpty())
                uploadRequest();
            else
                uploadImage();
        }
    }

    private void uploadImage() {
        showLoading();
        List<MultipartBody.Part> list = new ArrayList<>();
        // Each file becomes its own part under the same form field name "file", with the file's
        // own name as the filename.
        for (File file : adapter.getFileList())
            list.add(MultipartBody.Part.createFormData("file",
                    file.getName(), RequestBody.create(
                            MediaType.parse("multipart/form-data;charset=UTF-8"),
                            file
                    )));
        // The string "report" is passed alongside the parts, together with the stored user token.
        RequestManager.getInstance()
                .getCommonUpload(list, "report",
                        UserUtil.getUserUtil(context).getToken(),
                        new RequestObserver<CommonResponse<List<CommonUploadResponse>>>() {
                            @Override
                            public void onFailed(RequestException error) {
                                finishLoading();
                            }

                            @Override
                            public void onSucceed(CommonResponse<List<CommonUploadResponse>> response) {
                                // The report is sent only if the response is OK and holds at least
                                // one entry. Otherwise the loading indicator is dismissed and
                                // nothing is submitted.
                                if (CommonResponse.isOK(context, response) && response.getLength() > 0) {
                                    // The upload results are placed into the request so the
                                    // submitted report carries them.
                                    request.setList(response.getData());
                                    // The loading indicator stays visible while the report is
                                    // submitted; uploadRequest shows it again.
                                    uploadRequest();
                                } else
                                    finishLoading();
                            }
                        });
    }

    private void uploadRequest() {
        showLoading();
        RequestManager.getInstance()
                .getUserReport(request, UserUtil.getUserUtil(context).getToken(),
                        new RequestObserver<CommonResponse>() {
                            @Override
                            public void onFailed(RequestException error) {
                                finishLoading();
                            }

                            @Override
                            public void onSucceed(CommonResponse response) {
                                // On success a toast is shown and the screen finishes.
                                // finishLoading below runs whether or not the response was OK.
                                if (CommonResponse.isOK(context, response)) {
                                    ToastUtil.toastShortMessage("投诉成功");
                                    finish();
                                }
                                finishLoading();
                            }
                        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_report;
    }
}
