/*
 * Backs an alarm picker for a remote-control button. loadDummyList fills both alarmList and a
 * private list with either nothing or three fixed alarms. selectAlarmClick toggles one entry by
 * position and republishes it. Both recompute aheadButtonEnabled afterwards.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttonalarm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.Alarm
import com.ellelix.welcome.presentation.view.MainActivity

class RemoteControlButtonAlarmViewModel : ViewModel() {

    private val list: ArrayList<Alarm> = arrayListOf()

    val alarmList = MutableLiveData<List<Alarm>>()
    val aheadButtonEnabled = MutableLiveData<Boolean>()


    fun backButtonClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    fun loadDummyList(noAlarm: Boolean) {
        list.clear()
        if (noAlarm) {
            alarmList.value = arrayListOf()
        } else {
            alarmList.value = arrayListOf(
                Alarm("id1", "Medico"),
                Alarm("id2", "Panico"),
                Alarm("id3", "Rapina")
            )
        }
        // The private list holds the same Alarm objects as alarmList, so selectAlarmClick can
        // toggle by index. The !! holds because both branches above have just set a non-null list.
        list.addAll(alarmList.value!!)
        enableAheadButton()
    }

    fun selectAlarmClick(pos: Int) {
        // pos must lie within the loaded list, or the indexing throws.
        list[pos].isSelected = !list[pos].isSelected
        alarmList.postValue(list)
        enableAheadButton()
    }

    fun goAheadClick(activity: MainActivity?) {
    }

    fun closeNavigation(activity: MainActivity?) {
        activity?.closeCurrentNavigation(R.id.remoteControlButtonFunctionFragment)
    }

    private fun enableAheadButton() {
        // Because postValue is asynchronous, alarmList.value may still be the earlier list here,
        // but it holds the same Alarm objects, so the toggle is seen. Example: three alarms with
        // none selected gives false, and an empty list also gives false.
        aheadButtonEnabled.value =
            !(alarmList.value.isNullOrEmpty() || alarmList.value!!.all { !it.isSelected })
    }
}
