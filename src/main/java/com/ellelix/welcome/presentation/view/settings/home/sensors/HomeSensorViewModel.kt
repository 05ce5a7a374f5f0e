/*
 * Looks up the home's core accessory from the fragment arguments and publishes that accessory's
 * sensors through sensorList. getArgs must run before loadSensors, because until then currentCore
 * is null and only an empty list is published.
 */
package com.ellelix.welcome.presentation.view.settings.home.sensors

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellelix.welcome.domain.usecases.accessory.GetCoreForHomeUseCase
import com.ellelix.welcome.domain.usecases.sensor.GetAllAccessorySensorsUseCase
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.Sensor

class HomeSensorViewModel(
    private val getCoreForHomeUseCase: GetCoreForHomeUseCase,
    private val getAllAccessorySensorsUseCase: GetAllAccessorySensorsUseCase
) : ViewModel() {

    val sensorList = MutableLiveData<List<Sensor>>()

    var currentCore: Accessory? = null

    fun getArgs(arguments: HomeSensorFragmentArgs) {
        currentCore = getCoreForHomeUseCase.invoke(arguments.username, arguments.homeId)
    }

    fun loadSensors() {
        // With no core or a core without an id, the use case is skipped and an empty list is
        // posted; assigning value directly means this must run on the main thread.
        val allSensors =
            currentCore?.id?.let { getAllAccessorySensorsUseCase.invoke(it) } ?: ArrayList()
        sensorList.value = allSensors
    }

}
