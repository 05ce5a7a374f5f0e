/*
 * Parcelable pair of a device label and an optional description, written and read back as two
 * strings in the same order.
 */
package com.ellelix.welcome.presentation.entity

import android.os.Parcel
import android.os.Parcelable

data class DeviceInfo(
    val label: String?,
    val description: String? = null
) : Parcelable {
    override fun describeContents(): Int  = 0

    /**
     * The label goes first, then the description. CREATOR reads them by position, so both sides
     * must keep this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceInfo> =
            object : Parcelable.Creator<DeviceInfo> {
                override fun createFromParcel(parcel: Parcel): DeviceInfo {
                    return DeviceInfo(
                        parcel.readString(),
                        parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<DeviceInfo?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
