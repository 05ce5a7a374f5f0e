/*
 * Describes a limitation of type SCHEDULED_TIME or PERIOD, with optional start and end dates, two
 * long time values and a list of repetition days, and round-trips it through a Parcel. The type
 * travels as its enum name, the dates as serializables and the days as a count followed by each
 * day's own parcel form. Reader and writer must keep exactly the same order.
 */
package com.ellelix.welcome.presentation.entity.settings

import android.os.Parcel
import android.os.Parcelable
import com.ellelix.welcome.presentation.entity.rulecondition.RepetitionDay
import java.util.Date

data class Limitation(
    var type: LimitationType,
    var startDate: Date?,
    var endDate: Date?,
    var startTime: Long,
    var endTime: Long,
    var repetition: List<RepetitionDay>
) : Parcelable {


    enum class LimitationType {
        SCHEDULED_TIME,
        PERIOD
    }

    companion object CREATOR : Parcelable.Creator<Limitation> {
        override fun createFromParcel(parcel: Parcel): Limitation {
            // valueOf throws for a name that no constant has, and the !! throws if the string read
            // was null.
            return Limitation(
                LimitationType.valueOf(parcel.readString()!!),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readLong(),
                parcel.readLong(),
                // Count followed by the days, written without per-item markers
                List(parcel.readInt()) { RepetitionDay.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<Limitation?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
        // The count must come before the days because the reader sizes its list from it; an empty
        // list writes only 0.
        parcel.writeInt(repetition.size)
        for (day in repetition) {
            day.writeToParcel(parcel, flags)
        }
    }
}
