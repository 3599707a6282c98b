/*
 * Runs a keyword place search around the device's current position and lists the hits through
 * AddSharePoiSearchAdapter. initActirity reads the keyword, prepares the list and requests one
 * location. A good fix is stored in nowLocation and starts an asynchronous AMap POI search. That
 * search reports back to onPoiSearched on this activity, which turns each PoiItem into a PoiEvent.
 * A loading indicator is shown before the location request and ended by whichever callback closes
 * the chain.
 */
package com.ellaria.cjds.activitys.search;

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
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.search.AddSharePoiSearchAdapter;
import com.ellaria.cjds.databinding.ActivityPoiSearchListBinding;
import com.ellaria.cjds.request.model.event.PoiEvent;
import com.ellaria.cjds.utils.MapLocationUtil;

import java.util.ArrayList;
import java.util.List;

public class AddSharePoiSearchListActivity extends ABaseActivity<ActivityPoiSearchListBinding> implements PoiSearch.OnPoiSearchListener {

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    /**
     * Created in initActirity before the location request, so it exists by the time any search
     * result is added to it.
     */
    AddSharePoiSearchAdapter dataAdapter;
    /**
     * Set only by a successful location fix; getNearAddress reads its city code and coordinates,
     * so the search cannot start before this is assigned.
     */
    AMapLocation nowLocation;
    String keyWord;

    @Override
    public void initActirity() {
        keyWord = getBundle().getString("keyWord");

        getDataBinding().recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        getDataBinding().recyclerView.setAdapter(dataAdapter = new AddSharePoiSearchAdapter(this));
        // Attached before the search starts; the failure paths add nothing to the adapter, so the
        // list stays empty in those cases.
        getDataBinding().recyclerView.setEmptyView(getDataBinding().emptyView);

        initNearAddress();
    }

    /**
     * 初始化周边地址信息
     */
    private void initNearAddress() {
        // Paired with a finishLoading in each callback branch below, including the branch for a
        // failed or missing fix.
        showLoading();
        // The query needs the fix's city code and coordinates. It only starts after a location
        // with error code 0; any other fix starts no search and ends the loading.
        MapLocationUtil.getInstance(context).getLocation(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    nowLocation = aMapLocation;
                    getNearAddress();
                } else {
                    finishLoading();
                }
            }
        });
    }

    private void getNearAddress() {
        // The keyword, a fixed set of POI type codes joined by '|', and the fix's city code
        // together scope the query.
        PoiSearch.Query query = new PoiSearch.Query(keyWord, "050000|060000|060400|070000|080000|100000|110000|120000|140000|150000|160000|160200|170000|180000|190000|200000|220000", nowLocation.getCityCode());
        // Only page 1 of up to 50 items is requested and no later page is fetched, so with 120
        // matches just the first 50 are listed.
        query.setPageSize(50);
        query.setPageNum(1);
        PoiSearch poiSearch = new PoiSearch(this, query);
        // Limits results to a circle of radius 100000 centred on the fix's latitude and longitude.
        PoiSearch.SearchBound searchBound = new PoiSearch.SearchBound(new LatLonPoint(nowLocation.getLatitude(), nowLocation.getLongitude()), 100000);
        poiSearch.setBound(searchBound);
        // Must be set before searchPOIAsyn, since results come back only through onPoiSearched on
        // this activity.
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();  //异步搜索
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // A null result or an empty POI list falls through to the single finishLoading at the end,
        // leaving the adapter untouched.
        if (poiResult != null) {
            List<PoiItem> poiItems = poiResult.getPois();
            if (poiItems != null && !poiItems.isEmpty()) {
                List<PoiEvent> events = new ArrayList<>();
                for (PoiItem poiItem : poiItems) {
                    Log.d("onPoiSearched", poiItem.getTitle() + " , " + poiItem.getSnippet() + " , " + poiItem.getLatLonPoint().getLatitude() + " , " + poiItem.getLatLonPoint().getLongitude());
                    // Each PoiEvent keeps only the title, the snippet and the point's latitude and
                    // longitude, in that argument order.
                    events.add(new PoiEvent(poiItem.getTitle(),
                            poiItem.getSnippet(),
                            poiItem.getLatLonPoint().getLatitude(),
                            poiItem.getLatLonPoint().getLongitude()));
                }
                // All hits are added in one call after the loop; then loading ends and the return
                // skips the fallback finishLoading.
                dataAdapter.add(events);
                finishLoading();
                return;
            }
        }

        finishLoading();
    }

    /**
     * Left empty: the interface requires it, and this class starts only keyword searches, not
     * single-item lookups.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_poi_search_list;
    }

}
