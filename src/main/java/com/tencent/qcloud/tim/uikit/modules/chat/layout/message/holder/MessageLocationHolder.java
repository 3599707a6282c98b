/*
 * Shows a location chat message, with the landmark and address read from JSON in the location
 * element's description and the point drawn on a live AMap view. initVariableViews has to run
 * before layoutVariableViews, because binding uses the four view fields it looks up. One second
 * after binding, the map is captured into mapImage as a bitmap. The map is then cleared, destroyed
 * and hidden, so the row ends up showing a still picture. Tapping that picture posts the
 * TIMLocationElem on the default EventBus.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Bitmap;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMLocationElem;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.events.LocationMessageEvent;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import org.greenrobot.eventbus.EventBus;

public class MessageLocationHolder extends MessageContentHolder {

    public MessageLocationHolder(View itemView) {
        super(itemView);
    }

    TextView titleView;
    TextView addressView;
    MapView mapView;
    ImageView mapImage;


    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        TIMElem elem = msg.getElement();
        // Non-location elements return early and leave the views as they were.
        if (!(elem instanceof TIMLocationElem)) {
            return;
        }
        final TIMLocationElem locationElem = (TIMLocationElem) elem;

        LocationMessageEvent locationMessageEvent;
        // Malformed JSON or any other parse error is caught and handled the same as a missing
        // description.
        try {
            Gson gson = new Gson();
            locationMessageEvent = gson.fromJson(locationElem.getDesc(), LocationMessageEvent.class);
        } catch (Exception e) {
            locationMessageEvent = null;
        }
        // 描述为空或无法解析时使用默认文字
        if (locationMessageEvent == null) {
            locationMessageEvent = new LocationMessageEvent("位置", "地址");
        }

        titleView.setText(locationMessageEvent.getLandmark());
        addressView.setText(locationMessageEvent.getAddress());

        // Both texts are forced to black, whoever sent the message.
        titleView.setTextColor(ContextCompat.getColor(TUIKit.getAppContext(), R.color.black));
        addressView.setTextColor(ContextCompat.getColor(TUIKit.getAppContext(), R.color.black));

        // Shows the live map and drops any bitmap a reused holder still holds from an earlier
        // message.
        mapView.setVisibility(View.VISIBLE);
        mapImage.setImageBitmap(null);
        // Each bind starts a new map lifecycle with no saved state. The screenshot callback ends
        // it with onDestroy.
        mapView.onCreate(null);
        final AMap map = mapView.getMap();

        // 放大地图
        CameraUpdate cameraUpdate = CameraUpdateFactory.zoomTo(18);
        map.moveCamera(cameraUpdate);

        UiSettings uiSettings = map.getUiSettings();

        // Hides every on-map control so the snapshot shows only the map and the marker.
        uiSettings.setCompassEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setScaleControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);

        LatLng latLng = new LatLng(locationElem.getLatitude(), locationElem.getLongitude());
        MarkerOptions markerOptions = new MarkerOptions()
                .position(latLng)
                .title(locationMessageEvent.getAddress())
                .snippet("")
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.ic_location_marker))
                // 设置marker图标是否可拖动
                .draggable(true)
                // 设置marker覆盖物是否可见
                .visible(true)
                // 设置marker覆盖物的锚点比例
                .anchor(0.5f, 1);

        cameraUpdate = CameraUpdateFactory.changeLatLng(latLng);
        map.moveCamera(cameraUpdate);
        map.addMarker(markerOptions);


        // The Handler posts to the binding thread's looper, and the capture runs 1000 ms after
        // binding.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                map.getMapScreenShot(new AMap.OnMapScreenShotListener() {
                    /**
                     * 地图截屏回调接口
                     * @param bitmap
                     */
                    @Override
                    public void onMapScreenShot(Bitmap bitmap) {
                        // Swaps the live map for its picture, then removes the marker and tears
                        // down and hides the map view.
                        mapImage.setImageBitmap(bitmap);
                        map.clear();
                        mapView.onDestroy();
                        mapView.setVisibility(View.GONE);
                    }
                });
            }
        }, 1000);

        mapImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the raw TIMLocationElem rather than the parsed landmark and address, so
                // subscribers must accept that type.
                EventBus.getDefault().post(locationElem);
            }
        });


        // Only the user's own messages get the map background. Other messages keep whatever
        // background the frame already had.
        if (msg.isSelf()) {
            msgContentFrame.setBackgroundResource(R.drawable.bg_map_message);
        }
    }

    @Override
    public int getVariableLayout() {
        // This layout must provide the titleView, addressView, mapView and mapImage ids that
        // initVariableViews looks up.
        return R.layout.message_adapter_content_location;
    }

    @Override
    public void initVariableViews() {
        titleView = rootView.findViewById(R.id.titleView);
        addressView = rootView.findViewById(R.id.addressView);
        mapView = rootView.findViewById(R.id.mapView);
        mapImage = rootView.findViewById(R.id.mapImage);
    }
}
