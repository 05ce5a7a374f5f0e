/*
 * Maps the release and debug build types to lowercase string values.
 */
package com.ellelix.welcome.data.utils

enum class EnvironmentBuildType(val value: String) {
    RELEASE("release"),
    DEBUG("debug")
}
