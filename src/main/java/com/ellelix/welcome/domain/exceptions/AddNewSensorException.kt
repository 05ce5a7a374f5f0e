/*
 * Marker type with no data; its class is the whole signal.
 */
package com.ellelix.welcome.domain.exceptions

class AddNewSensorException : Exception()
