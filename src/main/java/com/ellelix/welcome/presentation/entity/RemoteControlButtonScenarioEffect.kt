/*
 * Button effect that runs a scene; its effect type is always SCENARIO.
 */
package com.ellelix.welcome.presentation.entity

import com.ellelix.welcome.domain.models.Scene

data class RemoteControlButtonScenarioEffect(
        var homeReceived: String,
        var scenario: Scene
) : RemoteControlButtonEffect(homeReceived, RemoteControlButtonEffect.EffectType.SCENARIO)
