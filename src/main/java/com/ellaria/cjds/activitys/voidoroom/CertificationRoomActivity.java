/*
 * Shows the list of certification conditions the server returns for opening a voice room, and
 * reflects one of them on the bottom button. checkVoiceRoom is started from initActirity and again
 * from every onResume, so coming back from the certification screen reloads the list. Each
 * successful load clears the adapter before refilling it. The button opens
 * CertificationUserActivity on any tap, whatever its selected state.
 */
package com.ellaria.cjds.activitys.voidoroom;

import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.activitys.seting.CertificationUserActivity;
import com.ellaria.cjds.adapters.controller.managers.RecyclerViewNoBugLinearLayoutManager;
import com.ellaria.cjds.adapters.videoroom.CertificationRoomAdapter;
import com.ellaria.cjds.databinding.ActivityCertificationRoomBinding;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.response.CheckRoomResponse;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.utils.UserUtil;

import java.util.List;

public class CertificationRoomActivity extends ABaseActivity<ActivityCertificationRoomBinding> implements View.OnClickListener {
    CertificationRoomAdapter dataAdapter;

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        getDataBinding().setOnClick(this);
        // 1 = vertical orientation
        getDataBinding().recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context, 1, false));
        // The adapter is kept in a field so the request callback can clear and refill it.
        getDataBinding().recyclerView.setAdapter(dataAdapter = new CertificationRoomAdapter(this));
        checkVoiceRoom();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        checkVoiceRoom();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_certification_room;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commtentButton:
                PassagewayHandler.jumpActivity(this, CertificationUserActivity.class);
                break;
        }
    }

    private void checkVoiceRoom() {
        showLoading();
        RequestManager.getInstance().checkVoiceRoom(UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse<List<CheckRoomResponse>>>() {
            @Override
            public void onFailed(RequestException exception) {
                // A failed request only hides the loading indicator; the list and the button keep
                // their previous state.
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse<List<CheckRoomResponse>> response) {
                if (CommonResponse.isOK(context, response)) {
                    // Clearing first keeps repeated loads from onResume from stacking duplicate
                    // rows.
                    dataAdapter.removeAll();
                    dataAdapter.add(response.getData());
                    setCommtentButton(response.getData());
                }
                // This also runs when isOK rejects the response, so the loading indicator is
                // hidden on every reply.
                finishLoading();
            }
        });
    }

    private void setCommtentButton(List<CheckRoomResponse> datas) {
        // Only items with isID set touch the button, which is selected when such an item is not
        // yet OK. If several items have isID the last one decides, and an empty list leaves the
        // button as it was.
        for (CheckRoomResponse data : datas) {
            if (data.isID()) {
                getDataBinding().commtentButton.setSelected(!data.isOK());
            }
        }
    }

    private boolean isOK(List<CheckRoomResponse> datas) {
        for (CheckRoomResponse data : datas) {
            if (!data.isOK()) {
                return false;
            }
        }
        return true;
    }
}
