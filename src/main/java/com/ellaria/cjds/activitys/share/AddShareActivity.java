/*
 * Composes a new share from typed text, picked images, a location and a limit setting, then posts
 * it. The location and limit start as defaults and are replaced whenever a PoiEvent or LimitEvent
 * is delivered to the subscriber methods. The address and limit screens opened from onClick are
 * handed the current values. Sending takes two steps when images are attached: uploadImage sends
 * the files, stores the returned attachment ids on the request, and only then calls uploadShare.
 * With no images, uploadShare runs alone. A successful post broadcasts UploadShareOkEvent and
 * closes the screen.
 */
package com.ellaria.cjds.activitys.share;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.activitys.ChooseAddressActivity;
import com.ellaria.cjds.activitys.ChooseLimitActivity;
import com.ellaria.cjds.adapters.AddImageAdapter;
import com.ellaria.cjds.adapters.controller.decoration.HorizontalItemDecoration;
import com.ellaria.cjds.databinding.ActivityAddShareBinding;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.event.LimitEvent;
import com.ellaria.cjds.request.model.event.PoiEvent;
import com.ellaria.cjds.request.model.event.UploadShareOkEvent;
import com.ellaria.cjds.request.model.request.UploadShareRequest;
import com.ellaria.cjds.request.model.response.CommonUploadResponse;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.utils.TextHandler;
import com.ellaria.cjds.utils.UserUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布分享页面
 */
public class AddShareActivity extends ABaseActivity<ActivityAddShareBinding> implements View.OnClickListener {
    /**
     * Current location and limit choices. They are never null after initActirity, because
     * initActirity seeds both and the subscribers ignore null events.
     */
    PoiEvent poiEvent;
    LimitEvent limitEvent;
    /**
     * Holds the picked images; it stays null until initActirity creates it.
     */
    AddImageAdapter adapter;

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result can arrive before initActirity has built the adapter, and the null check covers
        // that case. Otherwise every result is passed on unfiltered, with its request code, to the
        // adapter.
        if (adapter != null)
            adapter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initActirity() {
        getDataBinding().setOnClick(this);

        // The column count 3 is given both to the grid and to the item decoration, so the two
        // values should be changed together.
        getDataBinding().recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        getDataBinding().recyclerView.addItemDecoration(new HorizontalItemDecoration(3, 10, this));
        getDataBinding().recyclerView.setAdapter(adapter = new AddImageAdapter(this, 9, true));

        // Calling the subscriber methods directly with default events fills the address and limit
        // rows before any chooser has answered. LimitEvent(0) is the starting limit.
        getPoiEvent(new PoiEvent());
        getLimitEvent(new LimitEvent(0));
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.positioningLayout:
                // The current choice travels under the key PoiEvent_Key, and the receiving screen
                // must read the same key.
                bundle.putSerializable("PoiEvent_Key", poiEvent);
                PassagewayHandler.jumpActivity(context, ChooseAddressActivity.class, bundle);
                break;
            case R.id.limitLayout:
                bundle.putSerializable("LimitEvent_Key", limitEvent);
                PassagewayHandler.jumpActivity(context, ChooseLimitActivity.class, bundle);
                break;
            case R.id.sendButton:
                onSend();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPoiEvent(PoiEvent poiEvent) {
        // A null event is ignored and the previous choice is kept. isNoAddress selects the off
        // icon with rangoon_green text; otherwise the on icon with light_sea_green text is used.
        if (poiEvent == null) return;
        this.poiEvent = poiEvent;
        getDataBinding().addressText.setText(this.poiEvent.getTitle());
        if (this.poiEvent.isNoAddress()) {
            getDataBinding().positioningIcon.setImageResource(R.drawable.ic_positioning_off);
            getDataBinding().addressText.setTextColor(ContextCompat.getColor(context, R.color.rangoon_green));
        } else {
            getDataBinding().positioningIcon.setImageResource(R.drawable.ic_positioning_on);
            getDataBinding().addressText.setTextColor(ContextCompat.getColor(context, R.color.light_sea_green));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLimitEvent(LimitEvent limitEvent) {
        if (limitEvent == null) return;
        this.limitEvent = limitEvent;
        getDataBinding().limitText.setText(this.limitEvent.getTitle());
        getDataBinding().limitIcon.setImageResource(this.limitEvent.getIcon());
    }

    private void onSend() {
        UploadShareRequest request = new UploadShareRequest(TextHandler.getText(getDataBinding().inputView));
        request.setLimit(limitEvent);
        request.setPoi(poiEvent);

        // When the adapter is empty, the file upload is skipped. Otherwise the share request waits
        // for the attachment ids.
        if (adapter.isEmpty())
            uploadShare(request);
        else
            uploadImage(request);
    }

    private void uploadImage(UploadShareRequest request) {
        // The loading indicator shown here stays up through uploadShare, which calls showLoading
        // again. It is cleared on any failure.
        showLoading();

        List<MultipartBody.Part> list = new ArrayList<>();
        for (File file : adapter.getFileList()) {
            // Each file becomes one multipart part under the same field name "file", in list
            // order.
            list.add(MultipartBody.Part.createFormData(
                    "file",
                    file.getName(),
                    RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), file)));
        }
        RequestManager.getInstance().getCommonUpload(list, "report", UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse<List<CommonUploadResponse>>>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse<List<CommonUploadResponse>> response) {
                // A response with zero length also ends here, as a non-OK one does, so the text is
                // never posted without its attachments.
                if (CommonResponse.isOK(context, response) && response.getLength() > 0) {
                    request.setAttachmentids(response.getData());
                    uploadShare(request);
                } else {
                    finishLoading();
                }
            }
        });
    }

    private void uploadShare(UploadShareRequest request) {
        showLoading();
        // On success, UploadShareOkEvent(true) goes out before finish(), so subscribers such as
        // the square list can refresh. finishLoading runs in every outcome; after a success it
        // runs after finish().
        RequestManager.getInstance().getShareAddInfo(request, UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse response) {
                if (CommonResponse.isOK(context, response)) {
                    EventBus.getDefault().post(new UploadShareOkEvent(true));
                    finish();
                }
                finishLoading();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_share;
    }
}
