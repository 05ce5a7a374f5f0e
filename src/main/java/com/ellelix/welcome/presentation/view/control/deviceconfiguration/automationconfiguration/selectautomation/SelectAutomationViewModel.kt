/*
 * Builds the list of selectable automation types from Automation.MainType and publishes it through
 * automationSubTypeList. Each enum value becomes an AutomationSubType whose id is the enum name,
 * and five types are then removed.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.selectautomation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.AutomationSubType

class SelectAutomationViewModel : ViewModel() {

    val automationSubTypeList = MutableLiveData<List<AutomationSubType>>()

    fun loadAutomationTypesList() {

        val list: MutableList<AutomationSubType> = mutableListOf()

        list.addAll(Automation.MainType.values().map {
            // Rows keep the enum declaration order, and none starts out selected.
            AutomationSubType(
                id = it.name,
                name = it.description,
                icon = if(it.name == Automation.Icon.ON_OFF.name
                    || it.name == Automation.Icon.LIGHTS.name
                    || it.name == Automation.Icon.DIMMER.name
                    || it.name == Automation.Icon.DOOR_LOCK.name
                ){
                    // Names are compared as strings across the two enums. A type named LIGHTS gets
                    // the icon's on state, while types not in these four get the default state.
                    Automation.Icon.getAutomationIconStateFromIconId(it.name).on
                }else{
                    Automation.Icon.getAutomationIconStateFromIconId(it.name).default
                },
                selected = false
            )

        })
        // The types are removed by id after mapping, so UNKNOWN, PEDESTRIAN_GATE, SOUND_ALARM,
        // GARDEN_WATERING and HEATING never appear in the list.
        list.removeAll(list.filter {
            it.id == Automation.MainType.UNKNOWN.name ||
            it.id == Automation.MainType.PEDESTRIAN_GATE.name ||
            it.id == Automation.MainType.SOUND_ALARM.name ||
            it.id == Automation.MainType.GARDEN_WATERING.name ||
            it.id == Automation.MainType.HEATING.name
        })

        // postValue can be called from any thread, and observers get the list later on the main
        // thread.
        automationSubTypeList.postValue(list)
    }
}
