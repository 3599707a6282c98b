/*
 * Lets the user pick a room type from a list fetched from the server. The type already chosen in
 * CreateRoomActivity arrives as the "RoomTypeResponse" extra. It is handed to the adapter before
 * the request starts, so rows can show it as selected once they are added. getRoomTypes fills the
 * adapter once per creation of this screen.
 */
package com.ellaria.cjds.activitys.voidoroom;

import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.controller.managers.RecyclerViewNoBugLinearLayoutManager;
import com.ellaria.cjds.adapters.videoroom.ChooseRoomTypeAdapter;
import com.ellaria.cjds.databinding.ActivityChooseRoomTypeBinding;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.response.RoomTypeResponse;
import com.ellaria.cjds.utils.UserUtil;

import java.util.List;

public class ChooseRoomTypeActivity extends ABaseActivity<ActivityChooseRoomTypeBinding> {
    ChooseRoomTypeAdapter dataAdapter;
    RoomTypeResponse chooseRoonType;

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        // 1 = vertical orientation
        getDataBinding().roomTypeRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context, 1, false));
        getDataBinding().roomTypeRecyclerView.setAdapter(dataAdapter = new ChooseRoomTypeAdapter(this));
        // The empty view stands in for the list while the adapter holds no rows.
        getDataBinding().roomTypeRecyclerView.setEmptyView(getDataBinding().emptyView);
        // This is null when CreateRoomActivity had no type chosen yet, since it puts this extra
        // only for a non-null choice.
        chooseRoonType = (RoomTypeResponse) getSerializable("RoomTypeResponse");
        dataAdapter.setChooseRoonType(chooseRoonType);
        getRoomTypes();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_room_type;
    }

    private void getRoomTypes() {
        showLoading();
        RequestManager.getInstance().getRoomTypes(UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse<List<RoomTypeResponse>>>() {
            @Override
            public void onFailed(RequestException exception) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse<List<RoomTypeResponse>> response) {
                if (CommonResponse.isOK(context, response)) {
                    // Rows are added without clearing because the request runs only once, from
                    // initActirity; an unsuccessful response leaves the list empty.
                    dataAdapter.add(response.getData());
                }
                finishLoading();
            }
        });
    }
}
