package com.ellelix.welcome.presentation.entity

import java.io.Serializable

// Action assigned to a remote control button, tagged by its effect type
open class RemoteControlButtonEffect(
        var home: String,
        var choiceType: EffectType
) : Serializable {
    /**
     * Subclasses fix the tag; the scenario effect always passes SCENARIO.
     */
    enum class EffectType {
        DEVICE,
        SCENARIO,
        ALARM,
        NONE
    }
}
