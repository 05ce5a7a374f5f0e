/*
 * Holds the inputs for DeleteScenarioUseCase; homeId is the local id as text, which that use case
 * parses with toInt.
 */
package com.ellelix.welcome.domain.usecases.scene

import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.domain.models.Scene

data class DeleteScenarioUseCaseParams(
    val username: String,
    val homeId: String,
    val sceneToDelete: Scene,
    val rulesToDelete: List<Rule>,
)
