/*
 * Bundles six nullable device identity strings, such as model, serial number and the firmware and
 * hardware versions, into a Parcelable. writeToParcel and CREATOR mirror each other field by
 * field.
 */
package com.ellelix.welcome.presentation.entity

import android.os.Parcel
import android.os.Parcelable

data class DeviceInfoParameters(
    val model: String? = null,
    val manufacturer: String? = null,
    val serialNumber: String? = null,
    val firmwareVersion: String? = null,
    val hardwareVersion: String? = null,
    val type: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the six strings in declaration order. A null field is written as a null string and
     * read back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(model)
        dest.writeString(manufacturer)
        dest.writeString(serialNumber)
        dest.writeString(firmwareVersion)
        dest.writeString(hardwareVersion)
        dest.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceInfoParameters> =
            object : Parcelable.Creator<DeviceInfoParameters> {
                // The arguments are positional and match writeToParcel's order. Since every field
                // is a String, swapping two reads would silently mix up fields.
                override fun createFromParcel(parcel: Parcel): DeviceInfoParameters {
                    return DeviceInfoParameters(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<DeviceInfoParameters?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
