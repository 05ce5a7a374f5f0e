/*
 * Exception with an empty constructor that carries no location data or reason text.
 */
package com.ellelix.welcome.domain.exceptions

class CouldNotGetLastLocation : Exception()
