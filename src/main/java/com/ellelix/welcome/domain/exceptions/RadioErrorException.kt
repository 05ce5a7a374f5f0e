/*
 * Carries no data at all; handlers have to match on this exact class.
 */
package com.ellelix.welcome.domain.exceptions

class RadioErrorException : Exception()
