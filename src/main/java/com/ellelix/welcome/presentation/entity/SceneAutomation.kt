/*
 * Represents an automation step inside a scene that can be passed between Android components as a
 * Parcelable. writeToParcel writes the seven fields in a fixed order. The Parcel constructor,
 * reached through CREATOR, reads them back in exactly that order.
 */
package com.ellelix.welcome.presentation.entity

import android.os.Parcel
import android.os.Parcelable

data class SceneAutomation(
    val id: String,
    val automationIdOnDAO: String?,
    val automationIdOnCloud: String?,
    val name: String,
    val type: HomeEnvironmentDevice.CommunicationType,
    var action: AutomationAction?,
    var delay: Long
) : Parcelable {
    /**
     * Reads must mirror writeToParcel field for field. id and name use !!, so a null there throws.
     * The communication type is rebuilt from its enum name.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        HomeEnvironmentDevice.CommunicationType.valueOf(parcel.readString()!!),
        parcel.readValue(SceneAutomation::class.java.classLoader) as AutomationAction?,
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(automationIdOnDAO)
        parcel.writeString(automationIdOnCloud)
        parcel.writeString(name)
        parcel.writeString(type.name)
        parcel.writeValue(action)
        parcel.writeLong(delay)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SceneAutomation> {
        override fun createFromParcel(parcel: Parcel): SceneAutomation {
            return SceneAutomation(parcel)
        }

        override fun newArray(size: Int): Array<SceneAutomation?> {
            return arrayOfNulls(size)
        }
    }

}
