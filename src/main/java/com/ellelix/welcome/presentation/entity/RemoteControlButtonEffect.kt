package com.ellelix.welcome.presentation.entity

// Action assigned to a remote control button, tagged by its effect type
open class RemoteControlButtonEffect(
        var home: String,
        var choiceType: EffectType
) {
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
