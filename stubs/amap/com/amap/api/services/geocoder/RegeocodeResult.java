// Stand-in for the AMap (Gaode) search SDK result com.amap.api.services.geocoder.RegeocodeResult; its
// address is null when the search failed.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private final RegeocodeAddress address;

    RegeocodeResult(RegeocodeAddress address) {
        this.address = address;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
