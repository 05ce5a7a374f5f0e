/*
 * Days of the week that a schedule condition repeats on, each carrying an Int value and a day-name
 * string resource, and parcelled by enum name.
 */
package com.ellelix.welcome.presentation.entity.rulecondition

import android.os.Parcel
import android.os.Parcelable

import com.ellelix.welcome.R

enum class RepetitionDay(var value: Int) : Parcelable {
    MONDAY(6),
    TUESDAY(5),
    WEDNESDAY(4),
    THURSDAY(3),
    FRIDAY(2),
    SATURDAY(1),
    SUNDAY(7);

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<RepetitionDay> {

            override fun createFromParcel(source: Parcel): RepetitionDay {
                // This reads back the name written by writeToParcel; a null string fails the !!
                // and an unknown name makes valueOf throw.
                return RepetitionDay.valueOf(source.readString()!!)
            }

            override fun newArray(size: Int): Array<RepetitionDay?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Sorting by ordinal gives declaration order, MONDAY to SUNDAY, whatever the value numbers
         * are.
         */
        fun getRepetitionDayList() = values().asIterable().sortedBy { it.ordinal }
    }

    /**
     * The when is exhaustive, so a new constant needs its own branch here.
     */
    fun getNameRes() = when (this) {
        MONDAY -> R.string.monday
        TUESDAY -> R.string.tuesday
        WEDNESDAY -> R.string.wednesday
        THURSDAY -> R.string.thursday
        FRIDAY -> R.string.friday
        SATURDAY -> R.string.saturday
        SUNDAY -> R.string.sunday
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }
}
