/*
 * Converts between the app's date strings, Date, Calendar and epoch milliseconds, and decodes a
 * hex mask of repetition days. Parsing and formatting go through toDate and formatTo, which build
 * a new SimpleDateFormat per call from a DatePattern, the default locale and a zone that defaults
 * to the device's own; the UTC helpers pass UTC instead. Parse errors from toDate reach the
 * callers, while the repetition decoder logs them and returns an empty list.
 */
package com.ellelix.welcome.data.utils

import com.ellelix.welcome.presentation.entity.rulecondition.RepetitionDay
import com.ellelix.welcome.presentation.utils.orUnknown
import com.ellelix.welcome.presentation.utils.takeIfNotNullOrEmpty
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import timber.log.Timber

fun String.getRepetitionsTimeTrigger(): List<RepetitionDay> {
    var repetitions = listOf<RepetitionDay>()
    if(this.length > 1){
        try {
            // Drops the first character, reads the rest as hex and left-pads its binary form to 8
            // digits; for example "x05" gives 5, then "00000101", so indices 5 and 7 (counting
            // from the leftmost digit as 0) are looked up, and indices with no matching
            // RepetitionDay are dropped.
            val cronData = this.substring(1).toBigInteger(16).toString(2).padStart(8, '0')

            var index = 0
            repetitions = cronData.mapNotNull { bit ->
                val repetition = when(bit) {
                    '1' -> RepetitionDay.values().find { it.value == index }
                    else -> null
                }
                index ++
                repetition
            }
        } catch (e: Exception){
            Timber.e("Something went wrong when trying to decode repetition days list: $e")
        }
    }
    return repetitions
}

fun String?.toEuropeanDateFormat(): String {
    val formattedDate = StringBuilder()
    val datePart = this?.take(10)
    // For input shaped "YYYY-MM-DD hh:mm:ss" the date part becomes "DD/MM/YYYY" and the time part
    // keeps everything after the tenth character minus its last three, giving "DD/MM/YYYY hh:mm".
    val timePart = this?.drop(10)?.dropLast(3)

    datePart?.split("-")?.reversed()?.forEach {
        formattedDate.append(it).append("/")
    }

    return formattedDate.toString().removeSuffix("/") + timePart
}


fun getLocalTimeZone(): TimeZone {
    return TimeZone.getDefault()
}


fun getUTCTimezone(): TimeZone {
    return TimeZone.getTimeZone("UTC")
}

/**
 * Extensions with Date
 */
fun String.toDate(pattern: DatePattern, timeZone: TimeZone = getLocalTimeZone()): Date? {
    // Throws ParseException when the text does not match the pattern.
    return SimpleDateFormat(pattern.value, Locale.getDefault()).apply {
        this.timeZone = timeZone
    }.parse(this)
}


fun String?.toDateTimeMilliseconds(): Long {
    // Null gives the orZero fallback; unparseable text throws.
    return this?.let { it.toDate(DatePattern.BASIC_DATE_WITH_TIMESTAMP_WITH_TIME)?.time }.orZero()
}

fun String?.toCalendar(
    pattern: DatePattern = DatePattern.BASIC_DATE_WITHOUT_TIMESTAMP_WITH_TIME,
    timeZone: TimeZone = getLocalTimeZone()
): Calendar {
    // Null, empty or a null parse result falls back to the current time; the zone affects only
    // parsing, as the returned Calendar uses the default zone.
    return this.takeIfNotNullOrEmpty()?.let { it.toDate(pattern, timeZone) }?.let {
        Calendar.getInstance().apply {
            time = it
        }
    } ?: Calendar.getInstance()
}

fun Date.toCalendar(
    pattern: DatePattern = DatePattern.BASIC_DATE_WITHOUT_TIMESTAMP_WITH_TIME,
    timeZone: TimeZone = getLocalTimeZone()
): Calendar {
    // Formatting then re-parsing with the same pattern discards every field the pattern does not
    // print.
    return this.formatTo(pattern, timeZone).toCalendar(pattern, timeZone)
}

fun Date.formatTo(
    pattern: DatePattern = DatePattern.BASIC_DATE_WITHOUT_TIMESTAMP_WITH_TIME,
    timeZone: TimeZone = getLocalTimeZone()
): String {
    return SimpleDateFormat(pattern.value, Locale.getDefault()).apply {
        this.timeZone = timeZone
    }.format(this)
}

fun Long.formatTo(
    pattern: DatePattern = DatePattern.BASIC_DATE_WITHOUT_TIMESTAMP_WITH_TIME,
    timeZone: TimeZone = getLocalTimeZone()
): String {
    // DateFormat.format accepts a Number and treats it as epoch milliseconds.
    return SimpleDateFormat(pattern.value, Locale.getDefault()).apply {
        this.timeZone = timeZone
    }.format(this)
}

infix fun Calendar?.toUTCDateString(pattern: DatePattern): String? {
    return this?.time?.formatTo(pattern, getUTCTimezone())
}

fun String?.toLocalTimeDateString(): String {
    // Reads the string as UTC and prints the same instant in the device zone with the same
    // pattern; null input goes to the orUnknown fallback.
    return this?.let { it.toDate(DatePattern.BASIC_DATE_WITHOUT_TIMESTAMP_WITH_TIME, getUTCTimezone()) }
        ?.formatTo(DatePattern.BASIC_DATE_WITHOUT_TIMESTAMP_WITH_TIME, getLocalTimeZone()).orUnknown()
}

/**
 * Extensions with Calendar
 */
fun Calendar?.getMyNiceDate(): String? {
    return this?.let {
        buildString {
            // Fields are appended without zero padding and Calendar.MONTH is zero-based, hence the
            // +1; minute 5 prints as "5", not "05".
            append(it.get(Calendar.YEAR)).append("-")
                    .append(it.get(Calendar.MONTH) + 1).append("-")
                    .append(it.get(Calendar.DAY_OF_MONTH)).append("T")
                    .append(it.get(Calendar.HOUR_OF_DAY)).append(":")
                    .append(it.get(Calendar.MINUTE)).append(":")
                    .append(it.get(Calendar.SECOND)).append(".")
                    .append(it.get(Calendar.MILLISECOND)).append("Z")
        }
    }
}

fun String?.toDateTimeFormat(): Long {
    val now = Date().formatTo(DatePattern.BASIC_DATE_WITHOUT_TIMESTAMP_WITHOUT_TIME)
    // Null input falls back to today's date printed without time and parsed back, which yields the
    // start of the current local day in milliseconds.
    return (this?.toDate(DatePattern.BASIC_DATE_WITHOUT_TIMESTAMP_WITHOUT_TIME)
            ?: now.toCalendar(DatePattern.BASIC_DATE_WITHOUT_TIMESTAMP_WITHOUT_TIME).time).time
}

fun String.getDifferenceBetweenComparedDates(
        otherDate: String
): Long {
    val currentDate = this.toDateTimeMilliseconds()
    val messageDate = otherDate.toDateTimeMilliseconds()
    val diff = currentDate - messageDate
    // Positive when the receiver is later; TimeUnit truncates toward zero, so 12.9 seconds becomes
    // 12.
    return TimeUnit.MILLISECONDS.toSeconds(diff)
}

fun areTwoDatesRoundedUpForTenSeconds(firstDate: String, secondDate: String): Boolean {
    val timeDifference = firstDate.getDifferenceBetweenComparedDates(secondDate)
    val range = (-10..10)

    // The range is inclusive: a difference of 10 or -10 seconds gives true, 11 gives false.
    return range.contains(timeDifference)
}

fun getMillisecondsFromCalendar(): Int = Calendar.getInstance().get(Calendar.MILLISECOND)

fun getSecondsFromCalendar(): Int = Calendar.getInstance().get(Calendar.SECOND)

fun getMinutesFromCalendar(): Int = Calendar.getInstance().get(Calendar.MINUTE)

/**
 * Calendar.HOUR is the 12-hour field (0 to 11), unlike setHours, which writes HOUR_OF_DAY.
 */
fun getHoursFromCalendar(): Int = Calendar.getInstance().get(Calendar.HOUR)

fun getDayFromCalendar(): Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

fun getMonthFromCalendar(): Int = Calendar.getInstance().get(Calendar.MONTH)

fun getYearFromCalendar(): Int = Calendar.getInstance().get(Calendar.YEAR)

fun getDateFromCalendar(): Int = Calendar.getInstance().get(Calendar.DATE)

fun Calendar.setSeconds(seconds: Int) = this.set(Calendar.SECOND, seconds)

fun Calendar.setMinutes(minutes: Int) = this.set(Calendar.MINUTE, minutes)

fun Calendar.setHours(hour: Int) = this.set(Calendar.HOUR_OF_DAY, hour)

fun Calendar.setDay(day: Int) = this.set(Calendar.DAY_OF_MONTH, day)

fun Calendar.setMonth(month: Int) = this.set(Calendar.MONTH, month)

fun Calendar.setYear(year: Int) = this.set(Calendar.YEAR, year)

fun Calendar.setMidnightTime(): Calendar {
    this.apply {
        setHours(0)
        setMinutes(0)
        setSeconds(0)
    }
    return this
}

/**
 * Month uses Calendar's zero-based numbering, since setMonth passes it straight to Calendar.MONTH.
 */
fun Calendar.setDayMonthYear(day: Int, month: Int, year: Int): Calendar {
    this.apply {
        setDay(day)
        setMonth(month)
        setYear(year)
    }
    return this
}
