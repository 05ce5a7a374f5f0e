/*
 * Marker failure type with no message, cause or data, only its class.
 */
package com.ellelix.welcome.domain.exceptions

class AccessoriesOfflineException : Exception()
