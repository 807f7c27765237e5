/*
 * Holds a place's name, address parts, coordinates, a selection flag and two distances, each
 * mutable and defaulted.
 */
package com.da.fit.module.ui.explore.bean

data class PlaceBean(
    var name: String? = null,
    var address: String? = null,
    var province: String? = null,
    var city: String? = null,
    var district: String? = null,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var choose: Boolean = false,
    var distance:Float=0f,
    var goalDistance:Float=0f,
)
