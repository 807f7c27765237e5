// Stand-in for the AMap (Gaode) map SDK class com.amap.api.maps.model.CameraPosition: the map centre
// and zoom level.
package com.amap.api.maps.model;

public class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
