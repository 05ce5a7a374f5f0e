package com.ellelix.welcome.data.repositories

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.ellelix.welcome.domain.models.UserPosition
import com.ellelix.welcome.domain.repositories.LocationManagerRepository
import com.ellelix.welcome.domain.repositories.OnLocationProviderEventListener

import timber.log.Timber

class LocationManagerRepositoryImpl(
    private val fusedLocationProviderClient: FusedLocationProviderClient
) : LocationManagerRepository {

    /**
     * Only one listener is held. A second call replaces it; each request reports to its own
     * listener, and on completion clears the field only if it still holds that listener.
     */
    private var positionUpdateListener: OnLocationProviderEventListener? = null

    companion object {
        /**
         * This is compared against the accuracy radius in meters.
         */
        private const val MIN_LOCATION_ACCURACY_IN_METERS = 1000
    }

    override fun listenCurrentLocation(
        onLocationProviderEventListener: OnLocationProviderEventListener
    ) {
        positionUpdateListener = onLocationProviderEventListener

        fusedLocationProviderClient.getCurrentLocation(
            LocationRequest.PRIORITY_HIGH_ACCURACY,
            LocationCancellationToken()
        )
            .addOnSuccessListener { location ->
                if (location == null) {
                    Timber.e("User location received is null")
                    // A successful task with no location is reported as an error, not an update.
                    onLocationProviderEventListener.onLocationError(NullPointerException())
                } else {
                    Timber.d("User location found: $location")
                    Timber.d("User location found with accuracy: ${location.accuracy}")

                    // The bound is strict. For example, a fix of 850 m is delivered, while 1000 m
                    // or 1200 m is dropped and reported to the listener as an error.
                    if (location.accuracy < MIN_LOCATION_ACCURACY_IN_METERS) {
                        onLocationProviderEventListener.onLocationUpdate(
                            UserPosition(
                                location.latitude,
                                location.longitude
                            )
                        )
                    } else {
                        Timber.d("User location accuracy is major than 1km: currentLocationAccuracy=${location.accuracy}")
                        onLocationProviderEventListener.onLocationError(
                            IllegalStateException("User location accuracy too low: ${location.accuracy}")
                        )
                    }
                }
            }
            .addOnFailureListener { exception ->
                Timber.e("User location not received because of $exception")
                onLocationProviderEventListener.onLocationError(exception)
            }
            .addOnCompleteListener {
                // Clears the listener on success and on failure, unless a newer request has
                // replaced it.
                if (positionUpdateListener === onLocationProviderEventListener) clearListener()
            }
    }

    private fun clearListener() {
        positionUpdateListener = null
    }

}
