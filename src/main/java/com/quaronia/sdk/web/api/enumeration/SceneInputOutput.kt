package com.quaronia.sdk.web.api.enumeration

/**
 * The value is sent as a scenario's "inputOutput".
 */
enum class SceneInputOutput(val value: String) {
    OUTPUT("OUTPUT")
}
