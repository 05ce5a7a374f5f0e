/*
 * Device rule effect listing environment devices for an optional home, carried across Android
 * Parcels. writeToParcel emits id, home, a count, then each device. The Parcel constructor reads
 * them back in that order when CREATOR calls it, and DEVICE is fixed by the superclass call.
 */
package com.ellelix.welcome.presentation.entity.ruleeffect

import android.os.Parcel
import android.os.Parcelable

import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice

data class EffectDevice(
    var id: String? = null,
    var home: Home? = null,
    var devices: MutableList<HomeEnvironmentDevice> = mutableListOf()
) : RuleEffect(id, RuleEffect.Type.DEVICE), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(EffectDevice::class.java.classLoader) as Home?,
        mutableListOf<HomeEnvironmentDevice>().apply {
            // The count written first bounds the loop, so a count of zero gives an empty list.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcel.readValue(EffectDevice::class.java.classLoader) as HomeEnvironmentDevice)
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeValue(home)
        parcel.writeInt(devices.size)
        // writeValue throws a RuntimeException for any device whose type Parcel cannot write.
        devices.forEach {
            parcel.writeValue(it)
        }
    }

    companion object CREATOR : Parcelable.Creator<EffectDevice> {
        override fun createFromParcel(parcel: Parcel): EffectDevice {
            return EffectDevice(parcel)
        }

        override fun newArray(size: Int): Array<EffectDevice?> {
            return arrayOfNulls(size)
        }
    }
}
