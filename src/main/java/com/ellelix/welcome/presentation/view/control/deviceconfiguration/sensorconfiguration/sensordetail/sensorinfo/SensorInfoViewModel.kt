/*
 * Supplies the sensor info rows as LiveData for the fragment. The list is filled once at
 * construction and only in demo UI mode; otherwise it never gets a value and the observer never
 * fires.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensordetail.sensorinfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellelix.welcome.presentation.entity.DeviceInfo
import com.ellelix.welcome.presentation.utils.dummyflows.DummyFlowsManager
import com.ellelix.welcome.presentation.view.MainActivity

class SensorInfoViewModel : ViewModel() {

    val sensorInfoList = MutableLiveData<List<DeviceInfo>>()

    init {
        initAutomationInfoList()
    }

    /**
     * A null activity makes this a no-op.
     */
    fun backButtonClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    private fun initAutomationInfoList(){
        // postValue delivers on the main thread later, so the observer gets the list after the
        // fragment subscribes.
        if(DummyFlowsManager.isDemoUI()) {
            sensorInfoList.postValue(
                listOf(
                    DeviceInfo("Marca"),
                    DeviceInfo("Modello"),
                    DeviceInfo("Hardware"),
                    DeviceInfo("Firmaware")
                )
            )
        }
    }
}
