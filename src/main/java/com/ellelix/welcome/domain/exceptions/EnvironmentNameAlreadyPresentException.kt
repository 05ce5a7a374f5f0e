/*
 * Exception subclass without a message, so handlers recognise it only by type.
 */
package com.ellelix.welcome.domain.exceptions

class EnvironmentNameAlreadyPresentException : Exception()
