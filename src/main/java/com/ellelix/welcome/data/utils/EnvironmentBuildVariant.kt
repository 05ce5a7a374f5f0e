/*
 * Maps the production, develop and local variants to lowercase string values.
 */
package com.ellelix.welcome.data.utils

enum class EnvironmentBuildVariant(val value: String) {
    PRODUCTION("production"),
    DEVELOP("develop"),
    LOCAL("local")
}
