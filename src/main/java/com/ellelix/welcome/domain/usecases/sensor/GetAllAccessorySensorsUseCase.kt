/*
 * Returns the sensors the repository links to the given accessory MAC address, passing the lookup
 * straight through to SensorRepository.
 */
package com.ellelix.welcome.domain.usecases.sensor

import com.ellelix.welcome.domain.repositories.SensorRepository
import com.ellelix.welcome.presentation.entity.Sensor

import javax.inject.Inject

class GetAllAccessorySensorsUseCase @Inject constructor(private val sensorRepository: SensorRepository) {

    operator fun invoke(accessoryMacAddress: String): List<Sensor> {
        return sensorRepository.getSensorsByAccessoryMacAddress(accessoryMacAddress)
    }

}
