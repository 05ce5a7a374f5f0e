/*
 * Holds accessory setup fields in a mutable Parcelable so they can be passed between Android
 * components. writeToParcel and the Parcel constructor must use the same field order: five
 * nullable strings, then an optional ProductType marked by an int flag. CREATOR rebuilds instances
 * through the Parcel constructor.
 */
package com.ellelix.welcome.presentation.entity

import android.os.Parcel
import android.os.Parcelable

data class NiceAccessoryConfigurationParams(
    var macAddress: String? = null,
    var setupCode: String? = null,
    var manufacturer: String? = null,
    var serialNumber: String? = null,
    var productTypeScanned: String? = null,
    var productTypeSelected: Accessory.ProductType? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; swapping any two reads would
     * shift every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { Accessory.ProductType.valueOf(parcel.readString()!!) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(macAddress)
            writeString(setupCode)
            writeString(manufacturer)
            writeString(serialNumber)
            writeString(productTypeScanned)
            // Presence flag, followed by the enum name when set
            if (productTypeSelected == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(productTypeSelected!!.name)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NiceAccessoryConfigurationParams> {
        override fun createFromParcel(parcel: Parcel): NiceAccessoryConfigurationParams {
            return NiceAccessoryConfigurationParams(parcel)
        }

        override fun newArray(size: Int): Array<NiceAccessoryConfigurationParams?> {
            return arrayOfNulls(size)
        }
    }
}
