/*
 * Holds the available sensors as LiveData. SensorAvailableFragment observes it and copies each new
 * value into its adapter.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensoravailable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ellelix.welcome.presentation.entity.Sensor

class SensorAvailableViewModel : ViewModel() {

    val sensorList: MutableLiveData<List<Sensor>> = MutableLiveData()
}
