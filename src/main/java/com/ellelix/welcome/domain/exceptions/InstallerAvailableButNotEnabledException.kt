/*
 * Marker type with no message, cause or properties, only its class.
 */
package com.ellelix.welcome.domain.exceptions

class InstallerAvailableButNotEnabledException : Exception()
