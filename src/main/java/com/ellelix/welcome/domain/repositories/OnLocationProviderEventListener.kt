package com.ellelix.welcome.domain.repositories

import com.ellelix.welcome.domain.models.UserPosition

interface OnLocationProviderEventListener {
    fun onLocationUpdate(position: UserPosition)
    /**
     * The exception may be null, so handlers cannot rely on a cause being present.
     */
    fun onLocationError(exception: Exception?)
}
