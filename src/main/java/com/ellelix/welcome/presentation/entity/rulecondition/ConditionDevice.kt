/*
 * Represents a rule condition triggered by a device, carrying the home, device, chosen event
 * parameter and activation time, and passes its id with type DEVICE up to RuleCondition. It moves
 * through a Parcel: writeToParcel writes the id as a string and the other four fields with
 * writeValue. The CREATOR hands the parcel to the secondary constructor, which reads the fields
 * back in that same sequence. All fields are nullable and default to null.
 */
package com.ellelix.welcome.presentation.entity.rulecondition

import android.os.Parcel
import android.os.Parcelable
import com.ellelix.nhk_core.communication.element.Rule
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice

data class ConditionDevice(var id: String? = null, var home: Home? = null, var device: HomeEnvironmentDevice? = null, var event_parameter: AutomationActionOptionDeviceParameter? = null, var activationTime: Rule.RuleActivationTime? = null) : RuleCondition(id, RuleCondition.Type.DEVICE) {
    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(ConditionDevice::class.java.classLoader) as Home?,
        parcel.readValue(ConditionDevice::class.java.classLoader) as HomeEnvironmentDevice?,
        parcel.readValue(ConditionDevice::class.java.classLoader) as AutomationActionOptionDeviceParameter?,
        parcel.readValue(ConditionDevice::class.java.classLoader) as Rule.RuleActivationTime?
    )

    /**
     * Only this class's fields are written; on reading, idCondition comes from id and type is
     * always DEVICE.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeValue(home)
        parcel.writeValue(device)
        // AutomationActionOptionDeviceParameter implements Serializable but not Parcelable, so
        // writeValue stores it in serialized form.
        parcel.writeValue(event_parameter)
        parcel.writeValue(activationTime)
    }

    companion object CREATOR : Parcelable.Creator<ConditionDevice> {
        override fun createFromParcel(parcel: Parcel): ConditionDevice {
            return ConditionDevice(parcel)
        }

        override fun newArray(size: Int): Array<ConditionDevice?> {
            return arrayOfNulls(size)
        }
    }
}
