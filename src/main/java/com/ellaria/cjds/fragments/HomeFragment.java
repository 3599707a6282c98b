/*
 * Drives the home tab: a pull-to-refresh that makes sure a location is known, asks the server for
 * nearby regions and fills up to seven fixed region slots, plus buttons that open the feature
 * screens. Refresh runs initLocation, which first fetches and uploads a location only when
 * PositionUtil reports none, then calls initUserGetNearByRegions. The two view lists built in
 * initFragment pair each slot's title with its clickable layout by index, and the sorted regions
 * are written into them in that order. A location event from the bus shows or hides the address
 * line, which a tap copies to the clipboard.
 */
package com.ellaria.cjds.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.NearPeopleActivity;
import com.ellaria.cjds.activitys.qrcode.ScanningQRCodeActivity;
import com.ellaria.cjds.activitys.question.QuestionGridActivity;
import com.ellaria.cjds.activitys.random.GetRandomUserActivity;
import com.ellaria.cjds.activitys.search.PoiSearchActivity;
import com.ellaria.cjds.activitys.share.ShareSquareActivity;
import com.ellaria.cjds.activitys.voidoroom.ViodeRoomListActivity;
import com.ellaria.cjds.databinding.FragmentHomeBinding;
import com.ellaria.cjds.interfaces.UploadLocationListener;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.event.MapLocationEvent;
import com.ellaria.cjds.request.model.response.NearByRegions;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.utils.PositionUtil;
import com.ellaria.cjds.utils.TextHandler;
import com.ellaria.cjds.utils.UserUtil;
import com.ellaria.cjds.windows.utils.VideoFloatWindowUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends ABaseFragment<FragmentHomeBinding> implements View.OnClickListener {
    /**
     * Title views in slot order; index i here and index i in layoutViewList belong to the same
     * region slot.
     */
    List<TextView> titleViewList;
    List<LinearLayout> layoutViewList;

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected boolean isDark() {
        // Returns the opposite of the base class's isDark.
        return !super.isDark();
    }


    @Override
    public void initFragment() {
        // The slot order is 1, 6, 5, 4, 2, 3, 7 rather than numeric, so the first sorted region
        // goes into slot 1 and the second into slot 6.
        titleViewList =
                Arrays.asList(getDataBinding().textView1, getDataBinding().textView6, getDataBinding().textView5,
                        getDataBinding().textView4, getDataBinding().textView2, getDataBinding().textView3,
                        getDataBinding().textView7);
        layoutViewList =
                Arrays.asList(getDataBinding().layout1, getDataBinding().layout6, getDataBinding().layout5,
                        getDataBinding().layout4, getDataBinding().layout2, getDataBinding().layout3,
                        getDataBinding().layout7);
        initSmartRefreshLayout();
        // autoRefresh triggers onRefresh, so the first region load takes the same path as a manual
        // pull.
        getDataBinding().refreshLayout.autoRefresh();
        getDataBinding().setOnClick(this);
    }

    private void initSmartRefreshLayout() {
        getDataBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initLocation();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
    }

    private void initLocation() {
        // When isNull is true, a location is fetched and uploaded first, and regions are requested
        // only if the upload reports success; otherwise the request goes straight out.
        if (PositionUtil.getInstance(getContext()).isNull()) {
            PositionUtil.getInstance(getContext()).getLocation(new PositionUtil.LocationListener() {
                @Override
                public void callback(Location loc) {
                    PositionUtil.getInstance(getContext()).uploadLocation(loc, new UploadLocationListener() {
                        @Override
                        public void callback(boolean isOk) {
                            if (isOk) {
                                initUserGetNearByRegions();
                            } else {
                                // A failed upload ends the refresh as failed and skips the region
                                // request.
                                getDataBinding().refreshLayout.finishRefresh(false);
                            }
                        }
                    });
                }
            });
        } else {
            initUserGetNearByRegions();
        }
    }

    /**
     * 获取附近附近县区
     */
    private void initUserGetNearByRegions() {
        RequestManager.getInstance().getUserGetNearByRegions(UserUtil.getUserUtil(getContext()).getToken(),
                new RequestObserver<CommonResponse<List<NearByRegions>>>() {
                    @Override
                    public void onFailed(RequestException e) {
                        getDataBinding().refreshLayout.finishRefresh(false);
                    }

                    @Override
                    public void onSucceed(CommonResponse<List<NearByRegions>> response) {
                        // Marks the refresh successful for any response the observer receives,
                        // even one that isOK rejects; only onFailed marks it failed.
                        getDataBinding().refreshLayout.finishRefresh(true);
                        if (CommonResponse.isOK(getContext(), response)) {
                            initUserGetNearByRegions(response.getData());
                        }
                    }
                });
    }

    private void initUserGetNearByRegions(List<NearByRegions> list) {
        // Sorts by NearByRegions' own ordering, so the returned list must be mutable and its
        // elements Comparable.
        Collections.sort(list);
        for (int index = 0; index < list.size(); index++) {
            // Only as many regions as there are slots are shown: with 9 regions, indices 7 and 8
            // are dropped. With fewer than seven, the remaining slots keep their previous text and
            // listener.
            if (index >= titleViewList.size()) {
                break;
            }
            NearByRegions near = list.get(index);
            titleViewList.get(index).setText(near.getName());
            layoutViewList.get(index).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // Each listener captures its own region and passes it under "NearByRegions" to
                    // NearPeopleActivity.
                    bundle.putSerializable("NearByRegions", near);
                    PassagewayHandler.jumpActivity(getContext(), NearPeopleActivity.class, bundle);
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.locationText:
                onCopy();
                break;
            case R.id.randomButton:
                // While the video float window is showing, random matching is blocked with a toast
                // and the click returns early.
                if (VideoFloatWindowUtil.isShow()) {
                    ToastUtil.toastShortMessage("正在一起群聊中，无法使用该功能哦~");
                    return;
                }
                PassagewayHandler.jumpActivity(getContext(), GetRandomUserActivity.class);
                break;
            case R.id.sendButton:
                onSend();
                break;
            case R.id.flipCardButton:
                PassagewayHandler.jumpActivity(getContext(), QuestionGridActivity.class);
                break;
            case R.id.shareButton:
                PassagewayHandler.jumpActivity(getContext(), ShareSquareActivity.class);
                break;
            case R.id.poiSearchLayout:
                PassagewayHandler.jumpActivity(getContext(), PoiSearchActivity.class);
                break;
            case R.id.voiceRoomButton:
                PassagewayHandler.jumpActivity(getContext(), ViodeRoomListActivity.class);
                break;
            default:
                break;
        }
    }

    private void onSend() {
        PassagewayHandler.jumpActivity(getContext(), ScanningQRCodeActivity.class);
    }

    private void onCopy() {
        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the displayed location text to the clipboard under the label "Label".
        cm.setPrimaryClip(ClipData.newPlainText("Label", TextHandler.getText(getDataBinding().locationText)));
        ToastUtil.toastShortMessage("已复制到剪切板");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void acceptEventBus(final MapLocationEvent event) {
        // The event decides visibility; when shown, the text comes from the event's toString.
        if (event.isShow()) {
            getDataBinding().locationText.setVisibility(View.VISIBLE);
            getDataBinding().locationText.setText(event.toString());
        } else {
            getDataBinding().locationText.setVisibility(View.GONE);
        }
    }
}
