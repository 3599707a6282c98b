/*
 * Runs one-shot location fixes through the AMap location client and keeps the developer "show
 * location" switch in SystemHandle. getLocation builds a fresh client for each call and destroys
 * it inside its own callback. It posts a MapLocationEvent on the default EventBus, then passes the
 * raw result to the optional listener. PositionUtil reaches this class through the shared
 * instance.
 */
package com.ellaria.cjds.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ellaria.cjds.request.model.event.MapLocationEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 单次定位。每次定位完成后发出 MapLocationEvent：开发者设置里打开了“显示定位”时带上位置，否则为隐藏。
 */
public class MapLocationUtil {
    private static final String SHOW_KEY = "showMapLocation";
    private static MapLocationUtil instance;
    private final Context context;

    private MapLocationUtil(Context context) {
        // Holding the application context lets the singleton outlive the Activity that first
        // requested it.
        this.context = context.getApplicationContext();
    }

    public static MapLocationUtil getInstance(Context context) {
        // Only the first caller's context is kept; context arguments on later calls are ignored.
        if (instance == null) {
            instance = new MapLocationUtil(context);
        }
        return instance;
    }

    /**
     * 是否在首页显示定位信息（开发者设置）
     */
    public static boolean isShowMapLocation(Context context) {
        return SystemHandle.getBoolean(context, SHOW_KEY);
    }

    public static void saveMapLocationController(Context context, boolean isShow) {
        SystemHandle.saveBooleanMessage(context, SHOW_KEY, isShow);
    }

    /**
     * 定位一次，结果（包括失败，见 getErrorCode）交给 listener，随后释放定位客户端。
     */
    public void getLocation(final AMapLocationListener listener) {
        final AMapLocationClient client;
        try {
            client = new AMapLocationClient(context);
        } catch (Exception e) {
            e.printStackTrace();
            // When the client cannot be created, subscribers still receive an event without a
            // location. The listener receives a synthetic failure with ERROR_CODE_FAILURE_INIT, so
            // both are answered on every path.
            EventBus.getDefault().post(new MapLocationEvent());
            if (listener != null) {
                AMapLocation failed = new AMapLocation("lbs");
                failed.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_INIT);
                listener.onLocationChanged(failed);
            }
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        // Once-location mode makes the client deliver a single result, so the callback below runs
        // once per call.
        option.setOnceLocation(true);
        client.setLocationOption(option);
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // The client is destroyed before any subscriber or listener code runs.
                client.onDestroy();
                // The event carries the location only for error code 0 with the setting on. The
                // listener below receives the location whatever the setting is.
                if (location != null && location.getErrorCode() == 0 && isShowMapLocation(context)) {
                    EventBus.getDefault().post(new MapLocationEvent(location));
                } else {
                    EventBus.getDefault().post(new MapLocationEvent());
                }
                if (listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        });
        client.startLocation();
    }
}
