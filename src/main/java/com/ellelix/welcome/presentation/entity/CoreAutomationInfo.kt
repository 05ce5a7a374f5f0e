/*
 * Carries automation metadata, five nullable strings, across Android component or process
 * boundaries through Parcelable. writeToParcel flattens the fields into a Parcel in a fixed order,
 * and the companion CREATOR rebuilds an instance by reading them back in that same order. The
 * companion also offers an extension that copies the matching fields from an EventProperties
 * object.
 */
package com.ellelix.welcome.presentation.entity

import android.os.Parcel
import android.os.Parcelable
import com.ellelix.nhk_core.communication.element.EventProperties

open class CoreAutomationInfo(
    val type: String? = null,
    val product: String? = null,
    val firmwareVersion: String? = null,
    val hardwareVersion: String? = null,
    val description: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * This field order is the wire format. createFromParcel reads by position, so any reordered or
     * added field must change in both places together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(product)
        dest.writeString(firmwareVersion)
        dest.writeString(hardwareVersion)
        dest.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoreAutomationInfo> =
            object : Parcelable.Creator<CoreAutomationInfo> {
                override fun createFromParcel(parcel: Parcel): CoreAutomationInfo {
                    return CoreAutomationInfo(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }


                override fun newArray(size: Int): Array<CoreAutomationInfo?> {
                    return arrayOfNulls(size)
                }
            }

        fun EventProperties.buildCoreAutomationInfo() = CoreAutomationInfo(
            type = this.type,
            product = this.product,
            firmwareVersion = this.firmwareVersion,
            hardwareVersion = this.hardwareVersion,
            description = this.description
        )
    }
}
