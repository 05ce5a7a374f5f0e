/*
 * Carries no name value, so only its type reaches the handler.
 */
package com.ellelix.welcome.domain.exceptions

class HomeNameAlreadyPresentException : Exception()
