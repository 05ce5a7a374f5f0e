/*
 * Carries nothing but its type, so callers can match it only by class.
 */
package com.ellelix.welcome.domain.exceptions

class AccessoryInfoCouldNotRetrieved : Exception()
