/*
 * Returns the stored scenes of one accessory, ordered by numeric cloud id.
 */
package com.ellelix.welcome.domain.usecases.scene

import com.ellelix.welcome.domain.models.Scene
import com.ellelix.welcome.domain.repositories.SceneRepository

class GetAllScenesUseCase(
    private val sceneRepository: SceneRepository,
) {
    /**
     * A null or non-numeric cloudId gives a null key, which sortedBy places first.
     */
    operator fun invoke(accessoryMacAddress: String): List<Scene> {
        return sceneRepository.getAllScenariosFromDBByMAC(accessoryMacAddress)
            .sortedBy { scene -> scene.cloudId?.toIntOrNull() }
    }
}
