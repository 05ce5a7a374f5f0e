/*
 * Carries a sensor's received name, environment and connection state through a Parcel. The three
 * mutable fields default to null, null and CONNECTED. CREATOR always rebuilds a base
 * SensorConfigured instance.
 */
package com.ellelix.welcome.presentation.entity

import android.os.Parcel
import android.os.Parcelable

import com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensormonodirectionaldetail.SensorMonodirectionalDetailViewModel.Connection

open class SensorConfigured(
    var sensorNameReceived : String? = null,
    var sensorEnvironmentReceived: String? = null,
    var sensorConnectionReceived: Connection = Connection.CONNECTED
) : Parcelable {

    /**
     * Field order must match writeToParcel. The connection is stored by its enum name, so valueOf
     * throws if that name is null or matches no constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        Connection.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sensorNameReceived)
        parcel.writeString(sensorEnvironmentReceived)
        parcel.writeString(sensorConnectionReceived.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SensorConfigured> {
        override fun createFromParcel(parcel: Parcel): SensorConfigured {
            return SensorConfigured(parcel)
        }

        override fun newArray(size: Int): Array<SensorConfigured?> {
            return arrayOfNulls(size)
        }
    }

}
