/*
 * Shows a horizontal strip of room types above a paged, refreshable list of rooms, plus a
 * create-room button. Once the type list loads, an "all" entry is put first and chosen. The list
 * then loads only for the type held in chooseObj, which arrives as an EventBus event on the main
 * thread. Refresh and type changes reset the page and clear the list. Load-more asks for the next
 * page until the server reports no more. The create button checks the user's room status and then
 * opens either room creation or certification.
 */
package com.ellaria.cjds.fragments;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.activitys.voidoroom.CertificationRoomActivity;
import com.ellaria.cjds.activitys.voidoroom.CreateRoomActivity;
import com.ellaria.cjds.adapters.controller.managers.RecyclerViewNoBugLinearLayoutManager;
import com.ellaria.cjds.adapters.videoroom.VideoRoomListAdapter;
import com.ellaria.cjds.adapters.videoroom.VideoRoomTypeAdapter;
import com.ellaria.cjds.databinding.FragmentVideoRoomBinding;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.response.CheckRoomResponse;
import com.ellaria.cjds.request.model.response.RoomResponse;
import com.ellaria.cjds.request.model.response.RoomTypeResponse;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.utils.UserUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoRoomFragment extends ABaseFragment<FragmentVideoRoomBinding> implements View.OnClickListener {

    /**
     * One-based page to request next; it only advances after a successful response reports more
     * data.
     */
    private int page = 1;
    /**
     * Page size sent with each room request.
     */
    private final static int SIZE = 15;

    VideoRoomTypeAdapter  typeAdapter;
    VideoRoomListAdapter dataAdapter;
    /**
     * Room type currently shown; null until the first type event arrives, and while null getRoom
     * sends nothing.
     */
    RoomTypeResponse chooseObj;

    @Override
    public void initFragment() {
        getDataBinding().typeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        typeAdapter = new VideoRoomTypeAdapter((ABaseActivity) getActivity());
        getDataBinding().typeRecyclerView.setAdapter(typeAdapter);

        getDataBinding().roomRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        dataAdapter = new VideoRoomListAdapter((ABaseActivity) getActivity());
        getDataBinding().roomRecyclerView.setAdapter(dataAdapter);
        // The empty view is tied to the room list, so it is what shows while a reload has cleared
        // the adapter or a type has no rooms.
        getDataBinding().roomRecyclerView.setEmptyView(getDataBinding().emptyView);

        // Listeners are set before the type request starts, so a type chosen from its response can
        // already trigger room loading.
        initSmartRefreshLayout();
        getRoomTypes();
        getDataBinding().setOnClick(this);
    }

    private void initSmartRefreshLayout() {
        getDataBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getRoom();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts again from page 1 and clears old rows. Load-more is turned back
                // on because reaching the last page earlier may have disabled it.
                page = 1;
                dataAdapter.removeAll();
                getDataBinding().refreshLayout.setEnableLoadMore(true);
                getRoom();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomTypeEvent(RoomTypeResponse obj) {
        // Events of this type with a null payload are ignored, keeping the previous selection.
        if (obj == null) {
            return;
        }
        this.chooseObj = obj;
        page = 1;
        dataAdapter.removeAll();
        getDataBinding().refreshLayout.setEnableLoadMore(true);
        getRoom();
    }

    private void getRoom() {
        if (chooseObj == null) return;
        showLoading();
        RequestManager.getInstance().getRoom(chooseObj.getId(), UserUtil.getUserUtil(getContext()).getToken(), page, SIZE, new RequestObserver<CommonResponse<List<RoomResponse>>>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
                finishLode(false);
            }

            @Override
            public void onSucceed(CommonResponse<List<RoomResponse>> roomResponseCommonResponse) {
                // A response that fails isOK adds nothing and keeps the page as it is, yet the
                // refresh is still finished as successful below.
                if (!CommonResponse.isOK(getContext(), roomResponseCommonResponse)) {
                } else {
                    dataAdapter.add(roomResponseCommonResponse.getData());
                    // For example, page 1 with isNext true sets page to 2 for the next load-more.
                    // When isNext is false, load-more is switched off until a refresh or type
                    // change.
                    if (roomResponseCommonResponse.isNext()) {
                        page++;
                    } else {
                        getDataBinding().refreshLayout.setEnableLoadMore(false);
                    }
                }
                finishLode(true);
                finishLoading();
            }
        });
    }

    /**
     * Ends both the pull-to-refresh and the load-more animation, since one handler serves either
     * gesture.
     */
    private void finishLode(boolean isSuccess) {
        getDataBinding().refreshLayout.finishRefresh(isSuccess);
        getDataBinding().refreshLayout.finishLoadMore(isSuccess);
    }

    private void getRoomTypes() {
        showLoading();
        RequestManager.getInstance().getRoomTypes(UserUtil.getUserUtil(getContext()).getToken(), new RequestObserver<CommonResponse<List<RoomTypeResponse>>>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse<List<RoomTypeResponse>> roomTypeResponseCommonResponse) {
                if (CommonResponse.isOK(getContext(), roomTypeResponseCommonResponse)) {
                    List<RoomTypeResponse> list = roomTypeResponseCommonResponse.getData();
                    // Puts the synthetic "all" type at index 0 so it heads the strip, then marks
                    // it chosen so the first room load covers all types.
                    if (list != null) {
                        list.add(0, RoomTypeResponse.getAllType());
                    }
                    typeAdapter.add(list);
                    typeAdapter.onChoose(RoomTypeResponse.getAllType());
                } else {
                    // Only the failure path closes the loading indicator here; on success it stays
                    // open.
                    finishLoading();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_room;
    }

    @Override
    public View getStatusBarLayout() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.createRoom:
                checkVoiceRoom();
                break;
        }
    }

    private void checkVoiceRoom() {
        showLoading();
        RequestManager.getInstance().checkVoiceRoom(UserUtil.getUserUtil(getContext()).getToken(), new RequestObserver<CommonResponse<List<CheckRoomResponse>>>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse<List<CheckRoomResponse>> listCommonResponse) {
                if (CommonResponse.isOK(getContext(), listCommonResponse)) {
                    checkVoiceRoom(listCommonResponse.getData());
                }
                finishLoading();
            }
        });
    }

    private void checkVoiceRoom(List<CheckRoomResponse> datas) {
        // Every entry must pass isOK to open room creation; a single failing entry opens
        // certification instead.
        if (isOK(datas)) {
            PassagewayHandler.jumpActivity(getContext(), CreateRoomActivity.class);
        } else {
            PassagewayHandler.jumpActivity(getContext(), CertificationRoomActivity.class);
        }
    }

    /**
     * Returns true for an empty list, so no entries at all counts as allowed to create a room.
     */
    private boolean isOK(List<CheckRoomResponse> datas) {
        for (CheckRoomResponse checkRoomResponse : datas) {
            if (!checkRoomResponse.isOK()) {
                return false;
            }
        }
        return true;
    }

}
