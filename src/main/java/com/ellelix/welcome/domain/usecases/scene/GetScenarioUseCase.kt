/*
 * Fetches a single stored scene for an accessory MAC address and scene id straight from the
 * repository; the result is nullable.
 */
package com.ellelix.welcome.domain.usecases.scene

import com.ellelix.welcome.domain.models.Scene
import com.ellelix.welcome.domain.repositories.SceneRepository

class GetScenarioUseCase(
    private val sceneRepository: SceneRepository,
) {
    operator fun invoke(accessoryMacAddress: String, idScene: String): Scene? {
        return sceneRepository.getScenarioFromDB(accessoryMacAddress, idScene)
    }
}
