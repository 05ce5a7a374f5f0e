/*
 * Holds the sensor types offered for selection, and loading posts every Sensor.Type except
 * UNKNOWN, in declaration order.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensortype

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellelix.welcome.presentation.entity.Sensor

class SensorTypeViewModel : ViewModel() {

    val sensorTypeList = MutableLiveData<List<Sensor.Type>>()

    fun loadSensorTypeList() {
        sensorTypeList.value = Sensor.Type.values().filter { it != Sensor.Type.UNKNOWN }
    }
}
