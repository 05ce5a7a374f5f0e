/*
 * Keeps the list of alarm areas for the area-selection screen, seeded with three fixed entries,
 * and tracks whether the user's toggles differ from how the list started. selectArea flips one
 * area's alarmOn, republishes the same list and compares it with the saved baseline to decide
 * whether confirm is enabled. Confirm opens PIN input in partial mode.
 */
package com.ellelix.welcome.presentation.view.control.alarmmanagement.alarmselectarea

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellelix.welcome.presentation.entity.control.safetyandprotection.AlarmArea
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.alarmmanagement.alarmpininput.AlarmPinInputViewModel

class AlarmActivationSelectAreaViewModel: ViewModel() {
    val areas = MutableLiveData<List<AlarmArea>>()
    val confirmButtonEnabled = MutableLiveData<Boolean>()

    private val localAreaList = arrayListOf<AlarmArea>()
    /**
     * Holds copy() results, so toggling alarmOn on the live items leaves these as the starting
     * values.
     */
    private var initialAreaList = arrayListOf<AlarmArea>()

    init {
        loadDummyAreas()
        confirmButtonEnabled.postValue(false)
    }

    fun backButtonClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    fun selectArea(pos: Int) {
        // pos must index localAreaList; the item is changed in place, and the same list object is
        // posted again.
        localAreaList[pos].alarmOn = !localAreaList[pos].alarmOn
        areas.postValue(localAreaList)
        enableConfirmButton()
    }

    private fun enableConfirmButton() {
        // Enabled only if some area differs from its baseline; turning Area 2 on and then off
        // again leaves the button disabled.
        var enabled = false
        localAreaList.forEachIndexed { index, area ->
            if (initialAreaList[index].alarmOn != area.alarmOn)
                enabled = true
        }
        confirmButtonEnabled.postValue(enabled)
    }

    private fun loadDummyAreas() {
        if (areas.value == null) {
            localAreaList.addAll(
                arrayListOf(
                    AlarmArea("Area 1", true, true),
                    AlarmArea("Area 2", false, false),
                    AlarmArea("Area 3", false, true)
                )
            )
            localAreaList.forEach{
                initialAreaList.add(it.copy())
            }
            areas.postValue(localAreaList)
        }
    }

    fun confirmClick(activity: MainActivity?) {
        activity?.navigate(
            AlarmActivationSelectAreaFragmentDirections.actionGlobalAlarmPinInputFragment(
                AlarmPinInputViewModel.InputMode.PARTIAL
            )
        )
    }
}
