/*
 * Lets the user pick a place on a map and send it as a chat location message. The map view
 * receives the activity's lifecycle calls. The first location fix centres the map at zoom 16,
 * places the marker, and turns on searching. Nearby POI searches within 1000 m run when the user
 * types (debounced), presses Enter, or pans the map, and only the newest search fills the list. A
 * PoiEvent from the bus moves the marker, and Send posts the marked place on the EventBus before
 * closing.
 */
package com.ellaria.cjds.activitys.map;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.search.ChooseAddressMapAdapter;
import com.ellaria.cjds.databinding.ActivityChooseAddressMapBinding;
import com.ellaria.cjds.request.model.event.PoiEvent;
import com.ellaria.cjds.utils.MapLocationUtil;
import com.ellaria.cjds.utils.TextHandler;
import com.ellaria.cjds.utils.WindowSoftModeAdjustResizeUtil;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.events.LocationMessageEvent;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseAddressMapActivity extends ABaseActivity<ActivityChooseAddressMapBinding>
        implements View.OnClickListener, AMap.OnCameraChangeListener,
        PoiSearch.OnPoiSearchListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowSoftModeAdjustResizeUtil.assistActivity(this);
        // The MapView must receive onCreate with the saved state before initMap asks it for the
        // map.
        getDataBinding().mapView.onCreate(savedInstanceState);
        initMap();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getDataBinding().mapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDataBinding().mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        getDataBinding().mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getDataBinding().mapView.onSaveInstanceState(outState);
    }

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    ChooseAddressMapAdapter dataAdapter;
    ChatInfo chatInfo;

    @Override
    public void initActirity() {
        getDataBinding().setOnClick(this);
        chatInfo = (ChatInfo) getSerializable("ChatInfo");
        getDataBinding().recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        getDataBinding().recyclerView.setAdapter(dataAdapter = new ChooseAddressMapAdapter(this));
        getDataBinding().recyclerView.setEmptyView(getDataBinding().emptyView);
        initPublishSubject();
        initInputLintener();
    }

    PublishSubject mPublishSubject;

    private void initPublishSubject() {
        // Debounce passes a value only after 500 ms with no newer text. For example, "a", "ab" and
        // "abc" typed within 500 ms produce one search for "abc". The filter drops empty strings,
        // and results are handled on the main thread because they touch the adapter.
        mPublishSubject = PublishSubject.create();
        mPublishSubject.debounce(500, TimeUnit.MILLISECONDS).filter(new Predicate<String>() {
            @Override
            public boolean test(String s) throws Exception {
                return s.length() > 0;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<String>() {
            @Override
            public void onNext(String s) {
                // Nothing is searched until the first location fix has arrived; nowLocation is
                // set only in the location callback.
                if (nowLocation == null) {
                    return;
                }
                // getNearAddress reads the keyWord field, so it has to be set before the call.
                keyWord = s;
                dataAdapter.removeAll();
                getNearAddress(new LatLng(nowLocation.getLatitude(), nowLocation.getLongitude()));
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    private void initInputLintener() {
        //监听输入法里的回车,抬起回车时搜索
        getDataBinding().inputView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of Enter searches, so one press runs one search. Before the
                // first fix, the key is consumed and no search runs.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    if (nowLocation == null) {
                        return true;
                    }
                    // Newlines are stripped from the text before it is used as the keyword.
                    keyWord = TextHandler.getText(getDataBinding().inputView).replace("\n", "");
                    dataAdapter.removeAll();
                    getNearAddress(new LatLng(nowLocation.getLatitude(), nowLocation.getLongitude()));
                    hideSoftInput(getDataBinding().inputView);
                    return true;
                }
                return false;
            }
        });
        getDataBinding().inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text is never emitted, so clearing the input does not start a search and
                // the current results remain.
                if (!"".equals(editable.toString())) {
                    mPublishSubject.onNext(editable.toString());
                }
            }
        });
    }


    AMap aMap = null;

    private void initMap() {
        showLoading();
        // The map is taken from the view only once and then reused.
        if (aMap == null) {
            aMap = getDataBinding().mapView.getMap();
        }
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setCompassEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setScaleControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        aMap.setOnCameraChangeListener(this);
        // Each fix zooms to the stored level, recentres on the fix, and replaces the marker with
        // one for the current position.
        MapLocationUtil.getInstance(context).getLocation(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                nowLocation = aMapLocation;
                aMap.moveCamera(CameraUpdateFactory.zoomTo(getZoomB));
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));
                setMarkerOptions(aMapLocation);
                finishLoading();
            }
        });
    }


    private void setMarkerOptions(AMapLocation aMapLocation) {
        // The fix is turned into a PoiEvent so the marker and the send step handle a single type.
        // Its title is the fix's POI name.
        PoiEvent event = new PoiEvent();
        event.setTitle(aMapLocation.getPoiName());
        event.setAddress(aMapLocation.getAddress());
        event.setLatitude(aMapLocation.getLatitude());
        event.setLongitude(aMapLocation.getLongitude());
        setMarkerOptions(event);
    }

    private void setMarkerOptions(PoiEvent aMapLocation) {
        // nowEvent is the place that onSend will send. Removing the old marker first keeps one
        // marker on the map.
        nowEvent = aMapLocation;
        LatLng latLng = new LatLng(nowEvent.getLatitude(), nowEvent.getLongitude());
        MarkerOptions markerOptions = new MarkerOptions().position(latLng)
                .title(nowEvent.getAddress()).snippet("")
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_marker))
                .draggable(true)
                .visible(true)
                .anchor(0.5f, 1);
        if (nowMarker != null) {
            nowMarker.remove();
        }
        nowMarker = aMap.addMarker(markerOptions);
    }

    Marker nowMarker;
    PoiEvent nowEvent;
    AMapLocation nowLocation;
    /**
     * This holds the last zoom seen, starting at 16. It lets a camera change be told apart as a
     * zoom or a pan.
     */
    float getZoomB = 16;
    String keyWord = "";
    /**
     * This counter rises by one for each search, and its latest value identifies the newest
     * search.
     */
    private int searchCount = 0;

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    /**
     * A zoom change only records the new zoom and does not search. A pan at the same zoom searches
     * around the new centre, once the first fix has arrived.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // The zoom values are compared exactly. For example, zooming from 16 to 17 only stores 17,
        // and the next move at 17 counts as a pan. A pan clears keyWord, so the search lists
        // nearby places with no keyword filter.
        if (getZoomB != cameraPosition.zoom) {
            getZoomB = cameraPosition.zoom;
        } else if (nowLocation != null) {
            showLoading();
            keyWord = "";
            LatLng target = cameraPosition.target;
            dataAdapter.removeAll();
            getNearAddress(target);
        }
    }

    private void getNearAddress(LatLng latLng) {
        // The search always uses the city code of the last fix, even when the centre has been
        // panned elsewhere. Only the first page is requested, with up to 50 results.
        PoiSearch.Query query = new PoiSearch.Query(keyWord, "050000|060000|060400|070000|080000|100000|110000|120000|140000|150000|160000|160200|170000|180000|190000|200000|220000",
                nowLocation.getCityCode());
        query.setPageSize(50);
        query.setPageNum(1);
        PoiSearch poiSearch = new PoiSearch(this, query);
        // The search is limited to a radius of 1000 metres around the given point.
        PoiSearch.SearchBound bound = new PoiSearch.SearchBound(new LatLonPoint(latLng.latitude, latLng.longitude), 1000);
        poiSearch.setBound(bound);
        // Only the newest search delivers its results; responses of earlier searches are dropped.
        final int searchId = ++searchCount;
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                // For example, if search 1 is still pending when search 2 starts, searchCount is
                // 2. Search 1's response carries id 1 and is ignored.
                if (searchId == searchCount) {
                    ChooseAddressMapActivity.this.onPoiSearched(poiResult, i);
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
                ChooseAddressMapActivity.this.onPoiItemSearched(poiItem, i);
            }
        });
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // For a null or empty result, only the loading view closes. The list was already cleared
        // before the search, so the empty view shows.
        if (poiResult != null) {
            List<PoiItem> poiItems = poiResult.getPois();
            if (poiItems != null && !poiItems.isEmpty()) {
                List<PoiEvent> events = new ArrayList<>();
                for (PoiItem item : poiItems) {
                    Log.d("onPoiSearched", item.getTitle() + " , " + item.getSnippet() + " , " + item.getLatLonPoint().getLatitude()+" , "+item.getLatLonPoint().getLongitude());
                    events.add(new PoiEvent(item.getTitle() , item.getSnippet() , item.getLatLonPoint().getLatitude() , item.getLatLonPoint().getLongitude()));
                }
                dataAdapter.add(events);
                finishLoading();
                return;
            }
        }
        finishLoading();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUploadEvent(PoiEvent event) {
        if (event == null) {
            return;
        }
        setMarkerOptions(event);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closeButton:
                finish();
                break;
            case R.id.deleteInput:
                onDeleteInput();
                break;
            case R.id.sendButton:
                onSend();
                break;
        }
    }

    private void onDeleteInput() {
        // Clearing the text does not trigger a search because empty text is never emitted.
        getDataBinding().inputView.setText("");
        hideSoftInput(getDataBinding().inputView);
    }

    private void onSend() {
        // Send does nothing until a fix or a chosen place has set nowEvent.
        if (nowEvent == null) {
            return;
        }
        MessageInfo info = MessageInfoUtil.buildLocationMessage(
                new LocationMessageEvent(nowEvent.getTitle(), nowEvent.getAddress()),
                nowEvent.getLatitude(), nowEvent.getLongitude());
        // The location message is posted on the EventBus, and the activity then closes.
        EventBus.getDefault().post(info);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_address_map;
    }
}
