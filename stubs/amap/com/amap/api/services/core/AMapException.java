// Stand-in for the AMap (Gaode) search SDK exception com.amap.api.services.core.AMapException, with
// the result codes the search stand-ins answer.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** The code the app reads as a network error: there is no Gaode search server here. */
    public static final int CODE_AMAP_NETWORK_ERROR = 1001;

    public AMapException(String message) {
        super(message);
    }
}
