/*
 * Keeps the working set of selected repetition days. getArgs copies the incoming array into a
 * mutable list, and initList and selectDay both publish that same list instance through LiveData.
 */
package com.ellelix.welcome.presentation.view.rules.timeconditiondayrepetiton

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellelix.welcome.presentation.entity.rulecondition.RepetitionDay

class TimeConditionDayRepetitionViewModel: ViewModel() {

    companion object {
        const val REPETITIONS = " REPETITIONS"
    }

    val selectedDaysList = MutableLiveData<List<RepetitionDay>>()
    lateinit var localSelectedDays: MutableList<RepetitionDay>

    fun getArgs(arguments: TimeConditionDayRepetitionFragmentArgs){
        localSelectedDays = arguments.daysArray.toMutableList()

    }

    fun initList() = run {selectedDaysList.value = localSelectedDays}


    fun selectDay(day: RepetitionDay) {
        // A day found by reference identity is removed, otherwise it is appended, so a second tap
        // on the same day undoes the first.
        if(isAlreadySelected(day)) localSelectedDays.remove(day) else localSelectedDays.add(day)
        selectedDaysList.value = localSelectedDays
    }

    private fun isAlreadySelected(day: RepetitionDay) = localSelectedDays.any { it === day }
}
