package com.ellelix.welcome.domain.repositories

interface LocationManagerRepository {

    /**
     * Results arrive through the listener, not through a return value. The listener itself may be
     * null.
     */
    fun listenCurrentLocation(onLocationProviderEventListener: OnLocationProviderEventListener?)
}
