/*
 * Base class for rule conditions, carrying an id and a Type. On its own it parcels exactly those
 * two fields as strings. Type's companion uses the type, and the day-time mode for ConditionTime,
 * to decide which conditions count as coming from the core.
 */
package com.ellelix.welcome.presentation.entity.rulecondition

import android.os.Parcel
import android.os.Parcelable

open class RuleCondition(
    var idCondition: String? = null,
    var type: Type
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idCondition)
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RuleCondition> {
        override fun createFromParcel(parcel: Parcel): RuleCondition {
            // Type is read back by name, so a null or unknown string throws. ConditionTime and
            // ConditionWeather define their own CREATOR and do not write this type field.
            return RuleCondition(parcel.readString(), Type.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<RuleCondition?> {
            return arrayOfNulls(size)
        }
    }

    enum class Type {
        LOCATION, WEATHER, DEVICE, SCHEDULE;

        companion object {
            /**
             * This is true for any DEVICE condition. A SCHEDULE condition counts only if it is a
             * ConditionTime whose dayTime is SUNRISE or SUNSET, so EXACT_TIME, a null dayTime or a
             * null condition all give false.
             */
            fun isConditionFromCore(condition: RuleCondition?) =
                condition?.type == DEVICE ||
                        (condition?.type == SCHEDULE && ConditionTime.DayTime.isSunsetOrSunrise((condition as? ConditionTime)?.dayTime))
        }
    }
}
