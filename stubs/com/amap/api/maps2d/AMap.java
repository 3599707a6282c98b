// Stand-in for the AMap 2D map (com.amap.api.maps2d.AMap): the map model behind a MapView: camera
// (centre + zoom 3..19, starting on Beijing at 10), markers, UI settings, screenshots of the view. Every camera change
// calls OnCameraChangeListener.onCameraChange at once and onCameraChangeFinish on the next
// main-loop turn with the camera as it then is (changes made in one turn finish together, as
// after one redraw).
package com.amap.api.maps2d;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap implements Marker.Owner {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);
    }

    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 19f;

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);
    private OnCameraChangeListener cameraListener;
    private boolean finishPending;

    private final Runnable finishCamera = new Runnable() {
        @Override
        public void run() {
            finishPending = false;
            if (cameraListener != null) {
                cameraListener.onCameraChangeFinish(camera);
            }
        }
    };

    AMap(MapView view) {
        this.view = view;
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.cameraListener = listener;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.apply(camera), true);
    }

    /** Moves the camera; finish says whether onCameraChangeFinish is to follow (not while dragging). */
    void setCamera(CameraPosition position, boolean finish) {
        camera = position;
        view.invalidate();
        if (cameraListener != null) {
            cameraListener.onCameraChange(camera);
        }
        if (finish) {
            finishCamera();
        }
    }

    void finishCamera() {
        if (!finishPending) {
            finishPending = true;
            handler.post(finishCamera);
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    @Override
    public void onMarkerRemoved(Marker marker) {
        markers.remove(marker);
        view.invalidate();
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
        view.invalidate();
    }

    /** Draws the map view as it is now into a bitmap and hands it to the listener. */
    public void getMapScreenShot(OnMapScreenShotListener listener) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        if (listener != null) {
            listener.onMapScreenShot(bitmap);
        }
    }

    List<Marker> getMarkers() {
        return markers;
    }

    void destroy() {
        handler.removeCallbacks(finishCamera);
        finishPending = false;
        markers.clear();
        cameraListener = null;
    }
}
