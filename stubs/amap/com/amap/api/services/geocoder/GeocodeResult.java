// Stand-in for the AMap (Gaode) search SDK result com.amap.api.services.geocoder.GeocodeResult
// (address to point). The app starts no such search, so nothing makes one.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
