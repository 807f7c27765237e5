// Stand-in for the AMap (Gaode) location SDK options com.amap.api.location.AMapLocationClientOption.
// The stand-in client reads Android's GPS and network providers in any mode and answers one fix per
// startLocation, so only the address wish is kept.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Hight_Accuracy }

    boolean needAddress = true;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean once) {
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean need) {
        needAddress = need;
        return this;
    }
}
