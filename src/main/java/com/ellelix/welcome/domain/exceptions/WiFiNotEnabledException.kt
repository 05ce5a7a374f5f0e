/*
 * Bare Exception subclass with no message, cause or fields; only its type signals it.
 */
package com.ellelix.welcome.domain.exceptions

class WiFiNotEnabledException : Exception()
