/*
 * Converts between nullable Calendar values and epoch-millisecond Long columns for Room, passing
 * null through unchanged in both directions.
 */
package com.ellelix.welcome.presentation.database.converter

import androidx.room.TypeConverter
import java.util.Calendar

class CalendarConverter {

    @TypeConverter
    fun toCalendar(l: Long?): Calendar? = l?.let {
        Calendar.getInstance().apply {
            timeInMillis = it
        }
    }

    @TypeConverter
    fun fromCalendar(c: Calendar?): Long? = c?.time?.time
}
