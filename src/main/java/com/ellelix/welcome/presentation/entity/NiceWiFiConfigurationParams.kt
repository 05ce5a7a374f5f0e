/*
 * Carries a target Wi-Fi SSID and password as a Parcelable pair. Both are written and read as
 * nullable strings in the same order, SSID first, and CREATOR rebuilds instances.
 */
package com.ellelix.welcome.presentation.entity

import android.os.Parcel
import android.os.Parcelable

data class NiceWiFiConfigurationParams(
    var targetWiFiSSID: String? = null,
    var targetWiFiPassword: String? = null
) : Parcelable {
    /**
     * Must read the SSID before the password to mirror writeToParcel; a null that was written
     * reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(targetWiFiSSID)
            writeString(targetWiFiPassword)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NiceWiFiConfigurationParams> {
        override fun createFromParcel(parcel: Parcel): NiceWiFiConfigurationParams {
            return NiceWiFiConfigurationParams(parcel)
        }

        override fun newArray(size: Int): Array<NiceWiFiConfigurationParams?> {
            return arrayOfNulls(size)
        }
    }
}
