/*
 * Formats calendars and epoch-millisecond values as day/month/year, 24-hour time, or both, in the
 * default locale; each function builds a new formatter per call, and if formatting throws, it logs
 * the message and returns null.
 */
package com.ellelix.welcome.presentation.view.extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

fun Calendar.parseDate(): String? {
    return try {
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        dateFormat.format(this.time)
    } catch (e: Exception) {
        Timber.e(e.localizedMessage)
        null
    }
}

fun Long.parseDate(): String? {
    return try {
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        // The Long goes to the Object overload of format, which reads a Number as epoch
        // milliseconds.
        dateFormat.format(this)
    } catch (e: Exception) {
        Timber.e(e.localizedMessage)
        null
    }
}

fun Calendar.parseTime(): String? {
    return try {
        val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        dateFormat.format(this.time)
    } catch (e: Exception) {
        Timber.e(e.localizedMessage)
        null
    }
}

fun parseDateAndTime(millis: Long): String? {
    return try {
        val dateFormat = SimpleDateFormat("dd/MM/yyyy - HH:mm", Locale.getDefault())
        dateFormat.format(millis)
    } catch (e: Exception) {
        Timber.e(e.localizedMessage)
        null
    }
}
