/*
 * Pairs an optional permission code with an optional description, both null by default.
 */
package com.ellelix.welcome.domain.models

data class InstallerPermissions(
    val code: Int? = null,
    val description: String? = null,
)
