/*
 * Lets the user pick an address: after a location fix it lists points of interest near that spot
 * in pages of 20, loading more on scroll through the refresh layout. The adapter starts with the
 * PoiEvent passed in the intent, a blank PoiEvent and, once located, an entry for the city. A
 * choice, or a PoiSearchEvent from the search screen opened by the title's right button, is posted
 * on EventBus as a PoiEvent, and the activity finishes.
 */
package com.ellaria.cjds.activitys;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.search.AddSharePoiSearchActivity;
import com.ellaria.cjds.adapters.PoiDataAdapter;
import com.ellaria.cjds.databinding.ActivityChooseAddressBinding;
import com.ellaria.cjds.request.model.event.PoiEvent;
import com.ellaria.cjds.request.model.event.PoiSearchEvent;
import com.ellaria.cjds.utils.MapLocationUtil;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择地址
 */
public class ChooseAddressActivity extends ABaseActivity<ActivityChooseAddressBinding> implements PoiSearch.OnPoiSearchListener {

    PoiDataAdapter dataAdapter;
    /**
     * Next page to request, starting at 1; it goes up only when a page returns items.
     */
    int PageNum = 1;
    /**
     * Set only by a successful location fix; getNearAddress reads its city code and coordinates,
     * so it must be non-null by then.
     */
    AMapLocation nowLocation;

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        getDataBinding().recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The PoiEvent stored under "PoiEvent_Key" in the intent extras goes to the adapter; it is
        // null when that extra is absent.
        getDataBinding().recyclerView.setAdapter(dataAdapter = new PoiDataAdapter(this, (PoiEvent) getSerializable("PoiEvent_Key")));
        getDataBinding().recyclerView.setEmptyView(getDataBinding().emptyView);

        initSmartRefreshLayout();
        initNearAddress();
        initTitleLayout();

        dataAdapter.add(new PoiEvent());

    }

    private void initTitleLayout() {
        getDataBinding().titleLayout.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PassagewayHandler.jumpActivity(context, AddSharePoiSearchActivity.class);
            }
        });
    }

    private void initSmartRefreshLayout() {
        getDataBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getNearAddress();
            }
        });
    }

    /**
     * Resets paging and shows loading. If the location is null or has a non-zero error code, no
     * search follows: nowLocation stays null, the loading ends and load-more is turned off.
     */
    private void initNearAddress() {
        PageNum = 1;
        showLoading();
        MapLocationUtil.getInstance(context).getLocation(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // Error code 0 marks a good fix; the city entry is added to the adapter before the
                // first page of POIs is requested.
                if (location != null && location.getErrorCode() == 0) {
                    nowLocation = location;
                    dataAdapter.add(new PoiEvent(location.getCity(), location.getLatitude(), location.getLongitude()));
                    getNearAddress();
                } else {
                    finishLoading();
                    getDataBinding().refreshLayout.setEnableLoadMore(false);
                }
            }
        });
    }

    private void getNearAddress() {
        // Empty keyword with a '|'-separated list of category codes, limited to the city of the
        // current location.
        PoiSearch.Query query = new PoiSearch.Query("", "050000|060000|060400|070000|080000|100000|110000|120000|140000|150000|160000|160200|170000|180000|190000|200000|220000", nowLocation.getCityCode());
        query.setPageSize(20);
        query.setPageNum(PageNum);
        PoiSearch poiSearch = new PoiSearch(this, query);
        // Bounded to a 100000-metre radius around the fixed location, with results coming back
        // through onPoiSearched.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(nowLocation.getLatitude(), nowLocation.getLongitude()), 100000));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    /**
     * A page with items is mapped to PoiEvents and appended; a null result, a null or empty list
     * (the result code i is not read) ends loading and turns off load-more. Example: page 1
     * returns 20 items, so PageNum becomes 2 for the next load-more.
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        if (poiResult != null) {
            List<PoiItem> pois = poiResult.getPois();
            if (pois != null && !pois.isEmpty()) {
                PageNum++;
                List<PoiEvent> list = new ArrayList<>();
                for (PoiItem poiItem : pois) {
                    Log.d("onPoiSearched", poiItem.getTitle() + " , " + poiItem.getSnippet());
                    list.add(new PoiEvent(poiItem.getTitle(), poiItem.getSnippet(), poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude()));
                }
                dataAdapter.add(list);
                finishLoading();
                getDataBinding().refreshLayout.finishLoadMore(true);
                return;
            }
        }
        finishLoading();
        getDataBinding().refreshLayout.finishLoadMore(true);
        getDataBinding().refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }


    /**
     * Takes the PoiSearchEvent from the search screen and passes on its inner PoiEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPoiEven(PoiSearchEvent event) {
        onPoiEvent(event.getEvent());
    }

    /**
     * Posts the chosen address to subscribers and closes this screen.
     */
    public void onPoiEvent(PoiEvent event) {
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_address;
    }
}
