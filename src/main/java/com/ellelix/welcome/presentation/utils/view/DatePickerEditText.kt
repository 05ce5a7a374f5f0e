/*
 * Turns a text field that cannot be typed into into a date chooser. A click or gaining focus opens
 * a DatePickerDialog, and the picked day is stored in a Calendar, shown formatted through
 * DateUtils and passed to action. setDate only changes what is shown; action fires only on a pick
 * in the dialog.
 */
package com.ellelix.welcome.presentation.utils.view

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.DatePicker
import com.google.android.material.textfield.TextInputEditText
import com.ellelix.welcome.presentation.utils.DateUtils
import java.util.Calendar
import java.util.TimeZone

class DatePickerEditText : TextInputEditText, View.OnClickListener, DatePickerDialog.OnDateSetListener {

    /**
     * Null means no date, and the field then shows empty text. After setDate this is the caller's
     * own Calendar object, so a later pick changes that object in place.
     */
    private var calendar: Calendar? = null

    var action: ((Calendar) -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.editTextStyle)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        isCursorVisible = false
        setOnClickListener(this)
    }

    fun setDate(date: Calendar?) {
        this.calendar = date
        updateDisplay()
    }

    fun setOnDateChangeListener(action: (Calendar) -> Unit) {
        this.action = action
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused) {
            showDialog()
        }
        hideKeyboardFrom()
    }

    override fun onClick(view: View) {
        showDialog()
        hideKeyboardFrom()
    }

    private fun showDialog() {
        // With no date yet, the dialog opens on today's date in the default time zone.
        val mDate = calendar ?: Calendar.getInstance(TimeZone.getDefault())
        val datePickerDialog = DatePickerDialog(
                context,
                this,
                mDate.get(Calendar.YEAR),
                mDate.get(Calendar.MONTH),
                mDate.get(Calendar.DAY_OF_MONTH)
        )

        datePickerDialog.show()
    }

    override fun onDateSet(datePicker: DatePicker, year: Int, month: Int, day: Int) {
        // Calendar and DatePicker both count months from 0, so month is stored unchanged: picking
        // 5 March arrives as month 2. Only year, month and day change, and the calendar keeps its
        // time of day.
        val myCalendar = calendar ?: Calendar.getInstance().also { calendar = it }
        myCalendar.set(Calendar.YEAR, year)
        myCalendar.set(Calendar.MONTH, month)
        myCalendar.set(Calendar.DAY_OF_MONTH, day)
        updateDisplay()
        // Dropping focus lets a later focus change open the dialog again.
        clearFocus()
        calendar?.also { action?.invoke(it) }
    }

    private fun updateDisplay() {
        calendar?.run {
            val dateFormat = DateUtils.getDateFormat(context)
            setText(dateFormat.format(time))
        } ?: run {
            setText("")
        }
    }

    private fun hideKeyboardFrom() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
    }
}
