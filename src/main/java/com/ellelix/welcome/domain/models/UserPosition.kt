package com.ellelix.welcome.domain.models

/**
 * The phone's position as the location provider gives it, in degrees.
 */
data class UserPosition(val latitude: Double, val longitude: Double)
