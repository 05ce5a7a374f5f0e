/*
 * Formats dates, times and repetition days into user-facing text using the device locale settings
 * and string resources, and converts millisecond timestamps to a time of day.
 */
package com.ellelix.welcome.presentation.utils

import android.content.Context
import android.text.format.DateFormat
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.getHours
import com.ellelix.welcome.data.utils.getMinutes
import com.ellelix.welcome.presentation.entity.rulecondition.RepetitionDay
import com.ellelix.welcome.presentation.view.rules.locationconditiontime.LocationConditionTimeViewModel
import java.util.concurrent.TimeUnit

object DateUtils {

    /** Localized **/
    fun getDateFormat(context: Context): java.text.DateFormat = DateFormat.getDateFormat(context)

    fun getTimeFormat(context: Context): java.text.DateFormat = DateFormat.getTimeFormat(context)

    /**
     * Puts the before label only when the first value is BEFORE (any other value gets after), then
     * a space, then the HH:mm form of the second value.
     */
    fun formatLocationConditionTime(context: Context, receivedTime: Pair<LocationConditionTimeViewModel.ConditionLocationTimeWhen, Long>) =
        (if (receivedTime.first == LocationConditionTimeViewModel.ConditionLocationTimeWhen.BEFORE)
            context.getString(R.string.before_time) else context.getString(R.string.after_time)) + " " +
                formatGenericTimeHoursAndMinutes(receivedTime.second)

    fun formatGenericTimeHoursAndMinutes(time: Long) = String.format("%02d:%02d", time.getHours(), time.getMinutes())

    object DateConst {
        const val msHOUR: Long = 3600000
        const val msDAY: Long = 86400000
        const val msMINUTE: Long = 60000

        const val DAY: Long = 1440
        const val HOUR: Long = 60
        const val MINUTE: Long = 1
    }

    /**
     * Takes the remainder within one day, then divides by 1000: 90,061,000 gives 3,661,000, then
     * 3661 seconds past midnight.
     */
    fun convertDateToHourAndMinMs(msDate: Long): Long = (msDate % TimeUnit.DAYS.toMillis(1)) / 1000

    /**
     * Sorts days by declaration order. A null context gives buildEmptyString and an empty list
     * gives never. A list as long as all RepetitionDay values gives all days, and anything else
     * gives the first three characters of each day name joined by commas.
     */
    fun getTextDaysFromRepetitionList(context: Context?, list: List<RepetitionDay>): String =
        context?.let {
            list.sortedBy { repetitionDay -> repetitionDay.ordinal }.let { listSorted ->
                when {
                    listSorted.isEmpty() -> it.getString(R.string.never)
                    listSorted.size == RepetitionDay.values().size -> it.getString(R.string.all_days)
                    else -> listSorted.joinToString(separator = ", ") { day ->
                        it.getString(day.getNameRes()).substring(0, 3)
                    }
                }
            }
        } ?: buildEmptyString()
}
