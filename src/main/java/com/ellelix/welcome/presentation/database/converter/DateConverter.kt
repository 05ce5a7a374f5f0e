/*
 * Maps nullable Date values to and from epoch-millisecond Long columns for Room, with null mapping
 * to null either way.
 */
package com.ellelix.welcome.presentation.database.converter

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
