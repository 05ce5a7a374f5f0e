/*
 * Wraps SensorRepository.getAllSensorsFromDB, giving callers the whole sensor list from the
 * database with no filtering.
 */
package com.ellelix.welcome.domain.usecases.sensor

import com.ellelix.welcome.domain.repositories.SensorRepository
import com.ellelix.welcome.presentation.entity.Sensor

import javax.inject.Inject

class GetAllSensorsUseCase @Inject constructor(private val sensorRepository: SensorRepository) {

    operator fun invoke(): List<Sensor> {
        return sensorRepository.getAllSensorsFromDB()
    }

}
