// Stand-in for the AMap 2D map (com.amap.api.maps2d.MapView): a plain view showing its AMap's
// markers over a blank grid (no map tiles here), projected with Web Mercator around the camera;
// dragging pans the camera. The camera survives onSaveInstanceState / onCreate.
package com.amap.api.maps2d;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;

public class MapView extends FrameLayout {
    private static final String KEY_LAT = "MapView.lat";
    private static final String KEY_LNG = "MapView.lng";
    private static final String KEY_ZOOM = "MapView.zoom";

    private final AMap map;
    private final Paint gridPaint = new Paint();
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX, lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xF2, 0xEF, 0xE9));
        gridPaint.setColor(Color.rgb(0xDD, 0xD8, 0xCF));
        gridPaint.setStrokeWidth(1);
        markerPaint.setColor(Color.rgb(0xE5, 0x3E, 0x30));
        map = new AMap(this);
    }

    /** Without an exact size the map takes the width it may have and up to 150 dp of height. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultHeight = (int) (150 * getResources().getDisplayMetrics().density);
        int w = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? defaultHeight * 2 : MeasureSpec.getSize(widthMeasureSpec);
        int h;
        switch (MeasureSpec.getMode(heightMeasureSpec)) {
            case MeasureSpec.EXACTLY: h = MeasureSpec.getSize(heightMeasureSpec); break;
            case MeasureSpec.AT_MOST: h = Math.min(defaultHeight, MeasureSpec.getSize(heightMeasureSpec)); break;
            default: h = defaultHeight;
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_ZOOM)) {
            LatLng target = new LatLng(savedInstanceState.getDouble(KEY_LAT), savedInstanceState.getDouble(KEY_LNG));
            map.setCamera(new CameraPosition(target, savedInstanceState.getFloat(KEY_ZOOM)), false);
        }
    }

    /**
     * This is empty here. The real MapView resumes its map rendering on onResume and pauses it on
     * onPause.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = map.getCameraPosition();
        outState.putDouble(KEY_LAT, camera.target.latitude);
        outState.putDouble(KEY_LNG, camera.target.longitude);
        outState.putFloat(KEY_ZOOM, camera.zoom);
    }

    public void onDestroy() {
        map.destroy();
    }

    // ---- projection (pixels of a 256-px-tile world at the camera's zoom) ----

    private double worldSize(float zoom) {
        return 256 * getResources().getDisplayMetrics().density * Math.pow(2, zoom);
    }

    private double[] project(LatLng p, double world) {
        double x = (p.longitude + 180) / 360 * world;
        double sin = Math.sin(Math.toRadians(p.latitude));
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world;
        return new double[]{x, y};
    }

    private LatLng unproject(double x, double y, double world) {
        double lng = x / world * 360 - 180;
        double n = Math.PI - 2 * Math.PI * y / world;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lng);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CameraPosition camera = map.getCameraPosition();
        double world = worldSize(camera.zoom);
        double[] c = project(camera.target, world);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float step = 64 * getResources().getDisplayMetrics().density;
        float ox = (float) (((cx - c[0]) % step + step) % step);
        float oy = (float) (((cy - c[1]) % step + step) % step);
        for (float x = ox; x < getWidth(); x += step) canvas.drawLine(x, 0, x, getHeight(), gridPaint);
        for (float y = oy; y < getHeight(); y += step) canvas.drawLine(0, y, getWidth(), y, gridPaint);
        for (Marker marker : map.getMarkers()) {
            if (!marker.isVisible() || marker.getPosition() == null) continue;
            double[] p = project(marker.getPosition(), world);
            float sx = (float) (cx + p[0] - c[0]);
            float sy = (float) (cy + p[1] - c[1]);
            Drawable icon = null;
            if (marker.getIcon() != null) {
                try {
                    icon = getContext().getDrawable(marker.getIcon().getResourceId());
                } catch (RuntimeException ignored) {
                }
            }
            if (icon != null) {
                int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) (24 * getResources().getDisplayMetrics().density);
                int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : w;
                int left = Math.round(sx - w * marker.getAnchorU());
                int top = Math.round(sy - h * marker.getAnchorV());
                icon.setBounds(left, top, left + w, top + h);
                icon.draw(canvas);
            } else {
                canvas.drawCircle(sx, sy, 8 * getResources().getDisplayMetrics().density, markerPaint);
            }
        }
    }

    /**
     * Only one-finger panning is handled here. The real map also zooms on pinch and double tap,
     * which are on by default, so in this stub the zoom changes only through moveCamera.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                if (dx == 0 && dy == 0) return true;
                lastX = event.getX();
                lastY = event.getY();
                dragging = true;
                CameraPosition camera = map.getCameraPosition();
                double world = worldSize(camera.zoom);
                double[] c = project(camera.target, world);
                map.setCamera(new CameraPosition(unproject(c[0] - dx, c[1] - dy, world), camera.zoom), false);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    map.finishCamera();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
