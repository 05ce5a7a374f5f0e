/*
 * Empty Exception subclass; Kotlin has no checked exceptions, so no signature must declare it.
 */
package com.ellelix.welcome.domain.exceptions

class AccessoryIsNowRebootingException : Exception()
