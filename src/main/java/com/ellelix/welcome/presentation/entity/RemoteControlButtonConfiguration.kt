/*
 * Holds a pair of input and output ids for a remote control button and lets Android pass it
 * between components through a Parcel.
 */
package com.ellelix.welcome.presentation.entity

import android.os.Parcel
import android.os.Parcelable

class RemoteControlButtonConfiguration(
        var inputId: String? = "0",
        var outputId: String? = "0"
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them; written nulls come back as null,
     * not as the "0" defaults.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inputId)
        parcel.writeString(outputId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RemoteControlButtonConfiguration> {
        override fun createFromParcel(parcel: Parcel): RemoteControlButtonConfiguration {
            return RemoteControlButtonConfiguration(parcel)
        }

        override fun newArray(size: Int): Array<RemoteControlButtonConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
