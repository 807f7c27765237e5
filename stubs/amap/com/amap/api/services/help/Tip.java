// Stand-in for the AMap (Gaode) search SDK suggestion com.amap.api.services.help.Tip.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class Tip {
    private final LatLonPoint point;

    public Tip(LatLonPoint point) {
        this.point = point;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
