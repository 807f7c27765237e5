// Stand-in for the AMap (Gaode) map SDK class com.amap.api.maps.model.MarkerOptions: where a marker
// added with AMap.addMarker stands and its title (the stand-in map draws no icons, so icon and
// anchor are not kept).
package com.amap.api.maps.model;

public class MarkerOptions {
    LatLng position;
    String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        return this;
    }
}
