/*
 * Loads every sensor from the database and keeps those on the given accessory whose notify is
 * exactly true; any other notify value drops the sensor.
 */
package com.ellelix.welcome.domain.usecases.sensor

import com.ellelix.welcome.domain.repositories.SensorRepository
import com.ellelix.welcome.presentation.entity.Sensor

import javax.inject.Inject

class GetAllSensorsWithPushEnabledUseCase @Inject constructor(private val sensorRepository: SensorRepository) {

    operator fun invoke(accessoryMacAddress: String): List<Sensor> {
        return sensorRepository.getAllSensorsFromDB().filter { it.accessoryMacAddress == accessoryMacAddress && it.notify == true}
    }

}
