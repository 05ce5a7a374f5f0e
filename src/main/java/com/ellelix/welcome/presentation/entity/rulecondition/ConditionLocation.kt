/*
 * Represents a location-based rule condition made of a start mode, address, radius, map position,
 * optional schedule and timing pair, and hands its id with type LOCATION to RuleCondition. The id
 * and address go through writeString and readString. Every other field goes through writeValue and
 * readValue with this class's class loader. The order of writes fixes the order of reads, so a
 * field added on one side needs a matching step at the same position on the other.
 */
package com.ellelix.welcome.presentation.entity.rulecondition

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.ellelix.welcome.presentation.view.rules.locationcondition.LocationConditionViewModel
import com.ellelix.welcome.presentation.view.rules.locationconditiontime.LocationConditionTimeViewModel

data class ConditionLocation(var id: String? = null, var start: LocationConditionViewModel.LocationStart? = null, var address: String? = null, var radius: Float? = null, var position: LatLng? = null, var schedule: LocationConditionTimeViewModel.ConditionLocationTime? = null, var time: Pair<LocationConditionTimeViewModel.ConditionLocationTimeWhen, Long>? = null) : RuleCondition(id, RuleCondition.Type.LOCATION) {
    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(ConditionLocation::class.java.classLoader) as LocationConditionViewModel.LocationStart?,
        parcel.readString(),
        parcel.readValue(ConditionLocation::class.java.classLoader) as Float?,
        parcel.readValue(ConditionLocation::class.java.classLoader) as LatLng?,
        parcel.readValue(ConditionLocation::class.java.classLoader) as LocationConditionTimeViewModel.ConditionLocationTime?,
        parcel.readValue(ConditionLocation::class.java.classLoader) as Pair<LocationConditionTimeViewModel.ConditionLocationTimeWhen, Long>?
    )

    /**
     * Only this class's fields are written; on reading, idCondition comes from id and type is
     * always LOCATION.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeValue(start)
        parcel.writeString(address)
        // Because radius is a nullable Float, writeValue writes a type tag with the value, so a
        // null radius reads back as null rather than 0.
        parcel.writeValue(radius)
        parcel.writeValue(position)
        parcel.writeValue(schedule)
        // Kotlin's Pair implements Serializable, so writeValue serializes it. The read side casts
        // it back without a type check, and the constructor's UNCHECKED_CAST suppression covers
        // that cast.
        parcel.writeValue(time)
    }

    companion object CREATOR : Parcelable.Creator<ConditionLocation> {
        override fun createFromParcel(parcel: Parcel): ConditionLocation {
            return ConditionLocation(parcel)
        }

        override fun newArray(size: Int): Array<ConditionLocation?> {
            return arrayOfNulls(size)
        }
    }
}
