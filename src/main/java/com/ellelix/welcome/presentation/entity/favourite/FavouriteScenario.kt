/*
 * Pairs a scenario's string id with its scene icon and display name.
 */
package com.ellelix.welcome.presentation.entity.favourite

import com.ellelix.welcome.domain.models.Scene

data class FavouriteScenario(
    val scenarioId: String,
    val scenarioIcon: Scene.Icon,
    val scenarioName: String,
)
