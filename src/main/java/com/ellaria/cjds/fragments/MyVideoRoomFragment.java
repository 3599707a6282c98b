/*
 * Shows three room lists: the user's own room, followed rooms and room history. initFragment sets
 * up each list, attaches endless-scroll listeners to the followed and history lists, and loads all
 * three. The followed and history lists are paged with their own page counters. A counter advances
 * only when the server says a next page exists; otherwise the list's scroll listener is removed.
 * The create button checks certification status and routes either to room creation or to
 * certification, and an UploadVideoRoomEvent reloads the own-room list.
 */
package com.ellaria.cjds.fragments;

import android.util.Log;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.activitys.voidoroom.CertificationRoomActivity;
import com.ellaria.cjds.activitys.voidoroom.CreateRoomActivity;
import com.ellaria.cjds.databinding.FragmentMyVideoRoomBinding;
import com.ellaria.cjds.interfaces.EndlessRecyclerOnScrollListener;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.event.UploadVideoRoomEvent;
import com.ellaria.cjds.request.model.response.CheckRoomResponse;
import com.ellaria.cjds.request.model.response.RoomResponse;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.utils.TextHandler;
import com.ellaria.cjds.utils.UserUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyVideoRoomFragment extends ABaseFragment<FragmentMyVideoRoomBinding>
        implements View.OnClickListener {
    /**
     * Page size for both paged lists: each request asks for 15 rooms.
     */
    int SIZE = 15;
    /**
     * Page numbers start at 1 and advance only after an OK response that has a next page. A failed
     * or rejected request leaves the number unchanged, so the next load-more asks for the same
     * page again.
     */
    int followPage = 1;
    int historyPage = 1;

    @Override
    public void initFragment() {
        getDataBinding().setOnClick(this);
        getDataBinding().myRoomLayout.initAdapter((ABaseActivity) getActivity());
        getDataBinding().followRoomLayout.initAdapter((ABaseActivity) getActivity());
        getDataBinding().historyRoomLayout.initAdapter((ABaseActivity) getActivity());

        getDataBinding().followRoomLayout.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                Log.d("MyVideoRoomFragment","onLoadMore");
                getRoomFollow();
            }
        });
        getDataBinding().historyRoomLayout.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                getRoomLog();
            }
        });
        // The three requests are started without waiting for each other, and each one calls
        // showLoading and finishLoading itself.
        getMyRoom();
        getRoomFollow();
        getRoomLog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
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
            public void onSucceed(CommonResponse<List<CheckRoomResponse>> roomResponseCommonResponse) {
                if (CommonResponse.isOK(getContext(), roomResponseCommonResponse)) {
                    checkVoiceRoom(roomResponseCommonResponse.getData());
                }
                finishLoading();
            }
        });
    }

    private void checkVoiceRoom(List<CheckRoomResponse> checkRoomResponses) {
        // Any item that is not OK sends the user to certification instead of room creation.
        if (isOK(checkRoomResponses)) {
            PassagewayHandler.jumpActivity(getContext(), CreateRoomActivity.class);
        } else {
            PassagewayHandler.jumpActivity(getContext(), CertificationRoomActivity.class);
        }
    }

    /**
     * Returns true only when every item is OK. For example, [ok, not ok] gives false. An empty
     * list gives true, so it leads to room creation.
     */
    private boolean isOK(List<CheckRoomResponse> checkRoomResponses) {
        for (CheckRoomResponse roomResponse : checkRoomResponses) {
            if (!roomResponse.isOK()) {
                return false;
            }
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUploadEvent(UploadVideoRoomEvent event) {
        // After a successful upload, the own-room list is cleared and then refilled, so the old
        // entry is not kept next to the new one.
        if (event.isOK()) {
            getDataBinding().myRoomLayout.removeAll();
            getMyRoom();
        }
    }

    private void getMyRoom() {
        showLoading();
        RequestManager.getInstance().getMyRoom(UserUtil.getUserUtil(getContext()).getToken(), new RequestObserver<CommonResponse<RoomResponse>>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse<RoomResponse> roomResponseCommonResponse) {
                if (CommonResponse.isOK(getContext(), roomResponseCommonResponse)) {
                    // A null or empty room id means the user has no room: the list is hidden and
                    // the create layout is shown. Otherwise the room is added and the create
                    // layout is hidden.
                    if (!TextHandler.isNull(roomResponseCommonResponse.getData().getRoomId())) {
                        getDataBinding().myRoomLayout.add(roomResponseCommonResponse.getData());
                        getDataBinding().myRoomLayout.setVisibility(View.VISIBLE);
                        getDataBinding().createRoomLayout.setVisibility(View.GONE);
                    }else{
                        getDataBinding().myRoomLayout.setVisibility(View.GONE);
                        getDataBinding().createRoomLayout.setVisibility(View.VISIBLE);
                    }
                }

                finishLoading();
            }
        });
    }

    private void getRoomFollow() {
        showLoading();
        RequestManager.getInstance().getRoomFollow(UserUtil.getUserUtil(getContext()).getToken(), followPage, SIZE, new RequestObserver<CommonResponse<List<RoomResponse>>>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse<List<RoomResponse>> roomResponseCommonResponse) {
                if (CommonResponse.isOK(getContext(), roomResponseCommonResponse)) {
                    getDataBinding().followRoomLayout.add(roomResponseCommonResponse.getData());
                    // Example: page 1 comes back with a next page, so followPage becomes 2 and the
                    // next scroll to the end asks for page 2. A page without a next page removes
                    // the listener, so no more requests are made.
                    if (roomResponseCommonResponse.isNext()) {
                        followPage++;
                    } else {
                        getDataBinding().followRoomLayout.removeOnScrollListener();
                    }
                }
                finishLoading();
            }
        });
    }

    /**
     * Same paging as getRoomFollow, but for the history list with historyPage.
     */
    private void getRoomLog() {
        showLoading();
        RequestManager.getInstance().getRoomLog(UserUtil.getUserUtil(getContext()).getToken(), historyPage, SIZE, new RequestObserver<CommonResponse<List<RoomResponse>>>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse<List<RoomResponse>> roomResponseCommonResponse) {
                if (CommonResponse.isOK(getContext(), roomResponseCommonResponse)) {
                    getDataBinding().historyRoomLayout.add(roomResponseCommonResponse.getData());
                    if (roomResponseCommonResponse.isNext()) {
                        historyPage++;
                    } else {
                        // Once the last history page has loaded, scrolling no longer triggers
                        // getRoomLog.
                        getDataBinding().historyRoomLayout.removeOnScrollListener();
                    }
                }
                finishLoading();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_video_room;
    }

    @Override
    public View getStatusBarLayout() {
        return null;
    }
}
