/*
 * Default map values, plus helpers that turn a device Location into a LatLng and an Address into
 * one line of text.
 */
package com.ellelix.welcome.presentation.utils.location

import android.location.Address
import android.location.Location

import com.google.android.gms.maps.model.LatLng

val DEFAULT_CITY = LatLng(41.9099856, 12.3955707)
val DEFAULT_UNKNOWN_RADIUS = 600_000
val DEFAULT_RADIUS = 200

fun Location.toLatLng() = LatLng(this.latitude, this.longitude)

/**
 * For example, locality "A", thoroughfare "B" and subThoroughfare "3" give "A,B 3". With only a
 * thoroughfare, the result keeps a trailing space: "B ".
 */
fun Address.formatAddressText() = buildString {
    locality?.let {
        append(locality)
        if (thoroughfare != null) {
            append(",")
        }
    }
    thoroughfare?.let {
        append("$thoroughfare ")
    }
    subThoroughfare?.let {
        append(subThoroughfare)
    }
}
