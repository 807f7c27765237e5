// Stand-in for the AMap (Gaode) location SDK listener com.amap.api.location.AMapLocationListener.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
