/*
 * Signals by type alone, since its message and cause both stay null.
 */
package com.ellelix.welcome.domain.exceptions

class AutomationNameAlreadyPresentException : Exception()
