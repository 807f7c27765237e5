// Stand-in for the AMap (Gaode) map SDK controller com.amap.api.maps.AMap. The real map renders
// Gaode tiles natively; this one keeps the camera (centre and zoom, Web Mercator projection onto its
// MapView) and the markers, and calls the listeners: onMapClick for a tap on the view, onCameraChange
// while the camera moves (drag or animateCamera) and onCameraChangeFinish when it stops.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private static final double TILE_SIZE = 256;

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Until moved, the map shows Beijing at city zoom. */
    CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);
    private OnMapClickListener mapClickListener;
    private OnCameraChangeListener cameraChangeListener;

    AMap(MapView view) {
        this.view = view;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /** The camera jumps at once; the listeners hear of it on the next turn of the main looper. */
    public void animateCamera(CameraUpdate update) {
        CameraPosition position = update.position;
        camera = position;
        handler.post(() -> {
            if (cameraChangeListener != null) {
                cameraChangeListener.onCameraChange(position);
                cameraChangeListener.onCameraChangeFinish(position);
            }
        });
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    /**
     * Lists every marker added, wherever it stands; the real AMap returns only the markers inside
     * the visible screen area.
     */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public void clear() {
        markers.clear();
    }

    void tap(float x, float y) {
        if (mapClickListener != null) mapClickListener.onMapClick(fromScreen(x, y));
    }

    /** Drags the map by (dx, dy) pixels; the point under the finger follows it. */
    void drag(float dx, float dy, boolean finished) {
        camera = new CameraPosition(fromScreen(view.getWidth() / 2f - dx, view.getHeight() / 2f - dy), camera.zoom);
        if (cameraChangeListener == null) return;
        if (finished) {
            cameraChangeListener.onCameraChangeFinish(camera);
        } else {
            cameraChangeListener.onCameraChange(camera);
        }
    }

    private LatLng fromScreen(float x, float y) {
        double world = TILE_SIZE * Math.pow(2, camera.zoom);
        double lat = Math.toRadians(camera.target.latitude);
        double cx = (camera.target.longitude + 180) / 360 * world;
        double cy = (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2 * world;
        double px = cx + x - view.getWidth() / 2.0;
        double py = cy + y - view.getHeight() / 2.0;
        double lng = px / world * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * py / world))));
        return new LatLng(latitude, lng);
    }
}
