/*
 * Formats a nullable Long as a trigger date string, finds the difference between two dates, and
 * splits a seconds count into hours and minutes.
 */
package com.ellelix.welcome.data.utils

import com.ellelix.welcome.presentation.utils.buildEmptyString
import timber.log.Timber
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.floor

fun Long?.buildStrDateTimeTrigger(): String {
    return this?.let {
        try {
            it.formatTo(
                DatePattern.BASIC_DATE_WITH_TIMESTAMP_WITH_TIME
            )
        } catch (ex: Exception) {
            Timber.e("Exception occurs during string date time parsing: ${ex.localizedMessage}")
            buildEmptyString()
        }
    } ?: buildEmptyString()
}

/**
 * Get a Date diff in defined TimeUnit format
 */
fun getDateDiff(date1: Date, date2: Date, timeUnit: TimeUnit): Long {
    val diffInMillis = date2.time - date1.time
    // convert truncates toward zero, so 90,000 ms in MINUTES gives 1; if date2 is before date1 the
    // result is negative.
    return timeUnit.convert(diffInMillis, TimeUnit.MILLISECONDS)
}

/**
 * Gets Hours from Seconds
 */
fun Long.getHours(): Int {
    // Integer division truncates before floor runs, so 7500 seconds gives 2 hours, and getMinutes
    // gives 7500 % 3600 / 60 = 5.
    return floor((this / 3600).toDouble()).toInt()
}

/**
 * Gets Minutes from Seconds
 */
fun Long.getMinutes(): Int {
    return floor((this % 3600 / 60).toDouble()).toInt()
}
