// Stand-in for AMap location (com.amap.api.location.AMapLocationClient): takes the newest last
// known position from Android's LocationManager (gps / network / passive) and fills the address
// fields from android.location.Geocoder when present, else from the nearest city and place of the
// stand-in place table (PlaceTable). Works off the main thread; the listener is told on the main
// thread, once (setOnceLocation(true)) or every 2 s until stopLocation / onDestroy.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.poisearch.PlaceTable;

import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private volatile boolean started;
    private int generation;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (started) {
            return;
        }
        started = true;
        final int run = ++generation;
        new Thread(new Runnable() {
            @Override
            public void run() {
                locate(run);
            }
        }, "AMapLocationClient").start();
    }

    public void stopLocation() {
        started = false;
        generation++;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void locate(final int run) {
        final AMapLocation location = readLocation();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (run != generation || !started) {
                    return;
                }
                AMapLocationListener l = listener;
                if (option.isOnceLocation()) {
                    started = false;
                }
                if (l != null) {
                    l.onLocationChanged(location);
                }
                if (started && run == generation) {
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (started && run == generation) {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        locate(run);
                                    }
                                }, "AMapLocationClient").start();
                            }
                        }
                    }, option.getInterval());
                }
            }
        });
    }

    private boolean hasPermission() {
        return context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Unlike the real AMap client, which runs its own positioning from satellite, Wi-Fi and cell
     * data, this stub only reads positions Android has already cached. A device with no cached
     * position therefore reports error 13 here, even where the real client would find one.
     */
    private AMapLocation readLocation() {
        if (!hasPermission()) {
            AMapLocation failed = new AMapLocation("lbs");
            failed.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            return failed;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        if (manager != null) {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
                try {
                    Location l = manager.getLastKnownLocation(provider);
                    if (l != null && (best == null || l.getTime() > best.getTime())) {
                        best = l;
                    }
                } catch (SecurityException | IllegalArgumentException ignored) {
                }
            }
        }
        if (best == null) {
            AMapLocation failed = new AMapLocation("lbs");
            failed.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES);
            return failed;
        }
        // The position keeps Android's WGS-84 coordinates. The real AMap client reports positions
        // inside China in GCJ-02, which lie some hundreds of metres away, so points from here do
        // not line up with real AMap map data.
        AMapLocation location = new AMapLocation(best);
        fillAddress(location);
        return location;
    }

    private void fillAddress(AMapLocation location) {
        double lat = location.getLatitude();
        double lng = location.getLongitude();
        PlaceTable.City city = PlaceTable.nearestCity(lat, lng);
        if (city != null) {
            location.setCity(city.name);
            location.setCityCode(city.code);
        }
        PlaceTable.Place place = PlaceTable.nearestPlace(lat, lng, 1000);
        if (place != null) {
            location.setPoiName(place.name);
            location.setAddress(place.address);
        } else if (city != null) {
            location.setAddress(city.province.equals(city.name) ? city.name : city.province + city.name);
        }
        if (Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context, Locale.CHINA).getFromLocation(lat, lng, 1);
                if (found != null && !found.isEmpty()) {
                    Address a = found.get(0);
                    if (a.getLocality() != null) location.setCity(a.getLocality());
                    if (a.getMaxAddressLineIndex() >= 0 && a.getAddressLine(0) != null) location.setAddress(a.getAddressLine(0));
                    if (place == null && a.getFeatureName() != null) location.setPoiName(a.getFeatureName());
                }
            } catch (Exception ignored) {
                // no geocoding service: the table's names stay
            }
        }
    }
}
