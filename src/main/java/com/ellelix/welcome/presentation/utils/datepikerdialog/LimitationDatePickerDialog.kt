/*
 * Opens a system date picker on the given date, or on today when the date is null, and hands the
 * picked day to action as a Calendar.
 */
package com.ellelix.welcome.presentation.utils.datepikerdialog

import android.app.DatePickerDialog
import android.content.Context
import java.util.Calendar
import java.util.Date

class LimitationDatePickerDialog(
    context: Context,
    date: Date?,
    action: (Calendar) -> Unit
) : DatePickerDialog(
    context,
    { _, year, month, dayOfMonth ->
        val selectedDate = Calendar.getInstance().apply { set(year, month, dayOfMonth) }
        /**
         * Only the date fields are set, so the Calendar keeps the current time of day.
         */
        action.invoke(selectedDate)
    },
    calendarFor(date).get(Calendar.YEAR),
    calendarFor(date).get(Calendar.MONTH),
    calendarFor(date).get(Calendar.DAY_OF_MONTH)
)

private fun calendarFor(date: Date?) = Calendar.getInstance().apply { date?.let { time = it } }
