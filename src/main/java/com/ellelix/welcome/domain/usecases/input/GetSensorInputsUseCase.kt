/*
 * Returns a sensor's inputs, turning a null sensor id or a null repository answer into an empty
 * ArrayList so callers always get a list.
 */
package com.ellelix.welcome.domain.usecases.input

import com.ellelix.welcome.domain.repositories.InputRepository
import com.ellelix.welcome.presentation.entity.Input

class GetSensorInputsUseCase(
    private val inputRepository: InputRepository
) {

    operator fun invoke(sensorId: String?): List<Input> {
        return if (sensorId != null) {
            inputRepository.getSensorInputs(sensorId) ?: arrayListOf()
        } else {
            arrayListOf()
        }
    }
}
