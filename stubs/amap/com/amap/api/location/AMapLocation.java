// Stand-in for the AMap (Gaode) location SDK result com.amap.api.location.AMapLocation: an Android
// Location with an error code (LOCATION_SUCCESS when it holds a fix) and the city it lies in.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    /** No provider has a location. */
    public static final int ERROR_CODE_FAILURE_LOCATION = 6;
    /** The app may not read the location. */
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;

    private final int errorCode;
    private String city = "";

    AMapLocation(Location fix, String city) {
        super(fix);
        this.errorCode = LOCATION_SUCCESS;
        this.city = city;
    }

    AMapLocation(int errorCode) {
        super("");
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getCity() {
        return city;
    }
}
