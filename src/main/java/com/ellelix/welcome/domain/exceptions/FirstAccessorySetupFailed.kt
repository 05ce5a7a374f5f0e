/*
 * Bare Exception subclass whose message is null because none is supplied.
 */
package com.ellelix.welcome.domain.exceptions

class FirstAccessorySetupFailed : Exception()
