/*
 * Holds one shared instance that remembers the last position the server accepted. getLocation asks
 * MapLocationUtil for one fix and returns a Location with only latitude and longitude, or null on
 * failure. uploadLocation sends a Location with the user's token and records it only after
 * CommonResponse.isOK. A null fix from getLocation can go straight into uploadLocation, which
 * answers it with false.
 */
package com.ellaria.cjds.utils;

import android.content.Context;
import android.location.Location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.ellaria.cjds.interfaces.UploadLocationListener;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.request.PositionRequest;
import com.ellaria.cjds.request.model.response.PositionResponse;

/**
 * 当前用户的位置：定位并上传到服务器（附近的人、附近县区都按服务器记录的位置计算）。
 */
public class PositionUtil {
    private static PositionUtil instance;
    private final Context context;
    /**
     * 最近一次上传成功的位置，本次启动还没有上传过时为 null
     */
    private Location location;

    public interface LocationListener {
        /**
         * 定位失败时 loc 为 null
         */
        void callback(Location loc);
    }

    private PositionUtil(Context context) {
        // The application context is held because the singleton outlives any single Activity.
        this.context = context.getApplicationContext();
    }

    public static PositionUtil getInstance(Context context) {
        // Only the first caller's context is kept.
        if (instance == null) {
            instance = new PositionUtil(context);
        }
        return instance;
    }

    /**
     * 还没有上传过位置
     */
    public boolean isNull() {
        return location == null;
    }

    public Location getLocation() {
        return location;
    }

    public void getLocation(final LocationListener listener) {
        // This call also posts a MapLocationEvent through MapLocationUtil as a side effect. The
        // listener must be non-null, since it is called without a check.
        MapLocationUtil.getInstance(context).getLocation(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
                    listener.callback(null);
                    return;
                }
                // Only latitude and longitude are copied; everything else in the fix is dropped.
                Location loc = new Location("amap");
                loc.setLatitude(aMapLocation.getLatitude());
                loc.setLongitude(aMapLocation.getLongitude());
                listener.callback(loc);
            }
        });
    }

    /**
     * 上传位置，服务器返回成功后记为当前位置。没有位置或未登录时直接回调 false。
     */
    public void uploadLocation(final Location loc, final UploadLocationListener listener) {
        UserUtil userUtil = UserUtil.getUserUtil(context);
        // The listener must be non-null. A missing location or a logged-out user is answered at
        // once, without any request.
        if (loc == null || !userUtil.isLogin()) {
            listener.callback(false);
            return;
        }
        RequestManager.getInstance().getChangePosition(new PositionRequest(loc), userUtil.getToken(),
                new RequestObserver<CommonResponse<PositionResponse>>() {
                    @Override
                    public void onFailed(RequestException e) {
                        listener.callback(false);
                    }

                    @Override
                    public void onSucceed(CommonResponse<PositionResponse> response) {
                        // The cached location changes only here. isNull stays true and
                        // getLocation() returns null until the first accepted upload, and failed
                        // or rejected uploads keep the previous value.
                        if (CommonResponse.isOK(context, response)) {
                            location = loc;
                            listener.callback(true);
                        } else {
                            listener.callback(false);
                        }
                    }
                });
    }
}
