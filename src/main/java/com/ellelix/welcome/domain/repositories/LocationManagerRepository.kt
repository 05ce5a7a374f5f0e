package com.ellelix.welcome.domain.repositories

interface LocationManagerRepository {

    /**
     * Results arrive through the listener, not through a return value.
     */
    fun listenCurrentLocation(onLocationProviderEventListener: OnLocationProviderEventListener)
}
