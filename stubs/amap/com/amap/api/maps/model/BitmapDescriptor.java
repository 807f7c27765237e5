// Stand-in for the AMap (Gaode) map SDK class com.amap.api.maps.model.BitmapDescriptor: a marker
// icon. The stand-in map draws no markers, so no bitmap is loaded and there is nothing to free.
package com.amap.api.maps.model;

public class BitmapDescriptor {
    BitmapDescriptor() {
    }

    public void recycle() {
    }
}
