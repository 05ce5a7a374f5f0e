/*
 * Callbacks for location results: each update delivers a UserPosition, and a failure arrives as an
 * Exception.
 */
package com.ellelix.welcome.domain.repositories

import com.ellelix.welcome.domain.models.UserPosition

interface OnLocationProviderEventListener {
    fun onLocationUpdate(position: UserPosition)
    fun onLocationError(exception: Exception)
}
