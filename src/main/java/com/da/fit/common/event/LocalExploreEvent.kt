/*
 * Event carrying a lat and lng pair of doubles, both mutable.
 */
package com.da.fit.common.event

class LocalExploreEvent {

    var lat: Double
    var lng: Double

    constructor(lat: Double, lng: Double) {
        this.lat = lat
        this.lng = lng
    }
}
