/*
 * Runs a scene on the cloud home that matches the user's local home.
 */
package com.ellelix.welcome.domain.usecases.scene

import com.ellelix.welcome.domain.repositories.SceneRepository
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase

class RunScenarioUseCase(
    private val sceneRepository: SceneRepository,
    private val getHomeUseCase: GetHomeUseCase,
) {
    operator fun invoke(username: String, homeId: String, idScene: String) {
        val idSceneInt = idScene.toIntOrNull() ?: return
        // The call returns silently, running nothing, if either id is not an integer or the home
        // has no cloud id.
        val cloudHomeId = getHomeUseCase(username, homeId.toIntOrNull() ?: return)?.cloudID ?: return

        sceneRepository.runScenario(
            username = username,
            homeId = cloudHomeId,
            idScene = idSceneInt
        )
    }
}
