/*
 * A schedule rule condition holding an optional time, a day-time mode and the days it repeats on,
 * sent between Android components as a Parcel. The Parcel constructor reads id, time, dayTime and
 * repetition in the same order that writeToParcel writes them. CREATOR hands unparcelling to that
 * constructor. The DayTime companion maps strings and nullable values onto the enum and converts
 * the sun-based modes to Rule.RuleDayTime.
 */
package com.ellelix.welcome.presentation.entity.rulecondition

import android.os.Parcel
import android.os.Parcelable
import com.ellelix.nhk_core.communication.element.Rule

data class ConditionTime(
    var id: String? = null,
    var time: Long? = null,
    var dayTime: DayTime? = null,
    var repetition: List<RepetitionDay> = listOf()
) : RuleCondition(id, Type.SCHEDULE) {
    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(ConditionTime::class.java.classLoader) as Long?,
        parcel.readValue(ConditionTime::class.java.classLoader) as DayTime?,
        parcel.readValue(ConditionTime::class.java.classLoader) as List<RepetitionDay>
    )

    /**
     * Only this class's fields are written; on reading, idCondition comes from id and type is
     * always SCHEDULE.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id goes through writeString, so the constructor must read it with readString, not
        // readValue.
        parcel.writeString(id)
        parcel.writeValue(time)
        parcel.writeValue(dayTime)
        parcel.writeValue(repetition)
    }

    companion object CREATOR : Parcelable.Creator<ConditionTime> {
        override fun createFromParcel(parcel: Parcel): ConditionTime {
            return ConditionTime(parcel)
        }

        override fun newArray(size: Int): Array<ConditionTime?> {
            return arrayOfNulls(size)
        }
    }

    enum class DayTime {
        SUNRISE, SUNSET, EXACT_TIME;

        companion object {
            /**
             * Matching uses the exact, case-sensitive enum name. Null or an unknown string such as
             * "sunrise" falls back to EXACT_TIME instead of throwing.
             */
            fun getDayTimeFromValue(dayTimeValue: String?): DayTime {
                DayTime.values().forEach {
                    if (it.name == dayTimeValue) return it
                }

                return EXACT_TIME
            }

            /**
             * This is false only for null, because every non-null DayTime appears in values().
             */
            fun isLegitDayTime(dayTime: DayTime?) = DayTime.values().any { it == dayTime }

            fun isExactTime(dayTime: DayTime?) = dayTime == EXACT_TIME
            fun isSunRise(dayTime: DayTime?) = dayTime == SUNRISE
            fun isSunSet(dayTime: DayTime?) = dayTime == SUNSET
            fun isSunsetOrSunrise(dayTime: DayTime?) = dayTime == SUNRISE || dayTime == SUNSET

            /**
             * EXACT_TIME and null both give null; only SUNRISE and SUNSET get a Rule.RuleDayTime
             * counterpart here.
             */
            fun getRuleAdvancedTime(dayTime: DayTime?) = when (dayTime) {
                SUNRISE -> Rule.RuleDayTime.SUNRISE
                SUNSET -> Rule.RuleDayTime.SUNSET
                else -> null
            }
        }
    }
}
