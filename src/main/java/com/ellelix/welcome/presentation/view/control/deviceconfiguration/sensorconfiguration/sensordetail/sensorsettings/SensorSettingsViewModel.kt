/*
 * Holds the sensor settings list for the settings screen and handles its back action. The list is
 * filled once during construction, and only in demo UI mode. Otherwise the LiveData never receives
 * a value.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensordetail.sensorsettings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellelix.welcome.presentation.entity.DeviceSettings
import com.ellelix.welcome.presentation.utils.dummyflows.DummyFlowsManager
import com.ellelix.welcome.presentation.view.MainActivity

class SensorSettingsViewModel : ViewModel() {

    /**
     * The fragment observes this and replaces its adapter contents with each posted list.
     */
    val sensorSettingsList = MutableLiveData<List<DeviceSettings>>()

    init {
        initAutomationInfoList()
    }

    /**
     * General action listeners
     */
    fun backButtonClick(activity: MainActivity?) {
        // With a null activity this call is a no-op.
        activity?.onBackPressed()
    }


    /**
     * Init sensor settings for preview
     */
    private fun initAutomationInfoList() {
        if (DummyFlowsManager.isDemoUI()) {
            // postValue hands the value to the main thread, so it can be called from init on any
            // thread. Observers see it after a main-loop pass, not immediately. The second entry
            // passes a null value with BOOLEAN type.
            sensorSettingsList.postValue(
                listOf(
                    DeviceSettings(
                        "Parametro 1",
                        "Stato",
                        DeviceSettings.SettingsType.STRING
                    ),
                    DeviceSettings(
                        "Parametro 2",
                        null,
                        DeviceSettings.SettingsType.BOOLEAN
                    ),
                    DeviceSettings(
                        "Parametro 3",
                        "Stato",
                        DeviceSettings.SettingsType.NUMERIC
                    )
                )
            )
        }
    }
}
