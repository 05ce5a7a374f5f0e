/*
 * Holds the editing state of a time condition: a chosen day time, a list of repetition days, and
 * an exact date and time, each exposed as LiveData. getArgs must run first to supply the condition
 * being edited and the edit flag. loadTime then fills only the LiveData that are still empty, so
 * choices already made survive a later call. The date and time setters update their own LiveData
 * and a shared fullDate calendar, and each choice recomputes whether the ahead button is enabled.
 * updateCurrentConditionTime writes the choices back into the same condition object by setting its
 * fields.
 */
package com.ellelix.welcome.presentation.view.rules.timecondition

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellelix.welcome.data.utils.getHours
import com.ellelix.welcome.data.utils.getMinutes
import com.ellelix.welcome.data.utils.setDayMonthYear
import com.ellelix.welcome.data.utils.setHours
import com.ellelix.welcome.data.utils.setMidnightTime
import com.ellelix.welcome.data.utils.setMinutes
import com.ellelix.welcome.data.utils.setSeconds
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionTime
import com.ellelix.welcome.presentation.entity.rulecondition.RepetitionDay
import java.util.Calendar

class TimeConditionViewModel : ViewModel() {

    private var isEditMode: Boolean = false

    val enableAheadButton = MutableLiveData<Boolean>()

    val selectedTime = MutableLiveData<ConditionTime.DayTime>()

    val repetition = MutableLiveData<List<RepetitionDay>>()

    val exactDate = MutableLiveData<Calendar?>()

    val exactTime = MutableLiveData<Calendar?>()

    var currentConditionTime: ConditionTime? = null

    private var fullDate = Calendar.getInstance()

    fun getArgs(arguments: TimeConditionFragmentArgs) {
        currentConditionTime = arguments.conditionTime
        isEditMode = arguments.isEditMode
    }

    @SuppressWarnings("ComplexMethod")
    fun loadTime() {
        val conditionTime = currentConditionTime
        if (conditionTime != null) {
            // This runs only when nothing is selected yet, so a user choice is not overwritten
            // when loadTime runs again.
            if (selectedTime.value == null) {
                conditionTime.dayTime?.let {
                    selectedTime.value = it
                }
            }
            if (repetition.value == null) {
                repetition.value = currentConditionTime?.repetition ?: listOf()
            }

            val date = exactDate.value
            val time = exactTime.value

            // restore date and time from the stored condition only when neither has been chosen yet
            if (date == null && time == null) {
                // The stored millisecond value goes into one Calendar instance, which is assigned
                // to exactDate, exactTime and fullDate alike.
                conditionTime.time?.let { timelong ->
                    val timeCalendar = Calendar.getInstance().also {
                        it.timeInMillis = timelong
                    }
                    exactDate.value = timeCalendar
                    exactTime.value = timeCalendar
                    this.fullDate = timeCalendar
                }
            }
        }
        enableAheadButton()
    }

    @SuppressWarnings("MagicNumber")
    fun setExactDate(year: Int, month: Int, day: Int) {
        // With no date chosen yet, the current date and time are the starting point.
        val date = exactDate.value ?: Calendar.getInstance()
        date?.let {
            exactDate.value = date.setDayMonthYear(day, month, year)
            // fullDate receives the same day, month and year, because updateCurrentConditionTime
            // reads fullDate and not exactDate.
            this.fullDate.setDayMonthYear(day, month, year)
        }
        enableAheadButton()
    }

    fun setExactTime(setTime: Long) {
        // Only the hour and minute of setTime are used; fullDate's seconds are zeroed so the
        // stored time falls on a whole minute.
        val hours = setTime.getHours()
        val minutes = setTime.getMinutes()
        val time = exactTime.value ?: Calendar.getInstance()
        time?.let {
            it.setHours(hours)
            it.setMinutes(minutes)
            exactTime.value = it
            this.fullDate.apply {
                setHours(hours)
                setMinutes(minutes)
                setSeconds(0)
            }
        }
        enableAheadButton()
    }

    /**
     * Selecting the value that is already selected clears it, so the same choice made twice leaves
     * nothing selected and disables the button.
     */
    fun selectTime(dayTime: ConditionTime.DayTime) {
        if (selectedTime.value == dayTime) {
            selectedTime.value = null
        } else {
            selectedTime.value = dayTime
        }
        enableAheadButton()
    }

    /**
     * The button is not recomputed here because repetition plays no part in the enable rule.
     */
    fun setRepetitions(list: List<RepetitionDay>) {
        repetition.value = list
    }

    fun updateCurrentConditionTime() {
        val selectedDayTime = selectedTime.value
        val repetitionDays = repetition.value
        // If either the day time or the repetition list is null, the condition keeps its old
        // values.
        if (selectedDayTime != null && repetitionDays != null) {
            currentConditionTime?.let {
                it.dayTime = selectedDayTime
                it.repetition = repetitionDays
                // Without an exact time, fullDate is passed through setMidnightTime before its
                // millis are stored.
                it.time = if (exactTime.value != null) {
                    fullDate.timeInMillis
                } else {
                    fullDate.setMidnightTime().timeInMillis
                }
            }
        }
    }

    private fun isFullDateSelected() = exactDate.value != null && exactTime.value != null

    private fun isDateValid() = exactDate.value != null

    private fun enableAheadButton() {
        // The && terms bind before ||. An exact-time choice needs both a date and a time, while
        // sunrise or sunset needs only a date; for example, sunset with a date but no time enables
        // the button.
        enableAheadButton.value =
            ConditionTime.DayTime.isExactTime(selectedTime.value) && isFullDateSelected()
                    || (ConditionTime.DayTime.isSunRise(selectedTime.value) || ConditionTime.DayTime.isSunSet(
                selectedTime.value
            )) && isDateValid()
    }
}
