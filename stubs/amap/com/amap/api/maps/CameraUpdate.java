// Stand-in for the AMap (Gaode) map SDK class com.amap.api.maps.CameraUpdate: a camera move to apply.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
