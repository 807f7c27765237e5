// Stand-in for the AMap (Gaode) map SDK class com.amap.api.maps.UiSettings. The stand-in map shows no
// zoom buttons, so there is nothing to switch.
package com.amap.api.maps;

public class UiSettings {
    public void setZoomControlsEnabled(boolean enabled) {
    }
}
