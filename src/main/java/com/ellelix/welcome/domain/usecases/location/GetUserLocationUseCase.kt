/*
 * Reports the user's position by registering a listener with the location repository and
 * forwarding each of its callbacks into the inherited result as Success or Error. Loading is
 * posted before listening starts, and every later location update posts another Success, so
 * observers may see several values over time.
 */
package com.ellelix.welcome.domain.usecases.location

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.models.UserPosition
import com.ellelix.welcome.domain.repositories.LocationManagerRepository
import com.ellelix.welcome.domain.repositories.OnLocationProviderEventListener

class GetUserLocationUseCase(
    private val locationManagerRepository: LocationManagerRepository
) : MediatorUseCase<Unit, UserPosition>() {

    override suspend fun execute(parameters: Unit) {
        result.postValue(Result.Loading)
        try {
            locationManagerRepository.listenCurrentLocation(object : OnLocationProviderEventListener {
                override fun onLocationUpdate(position: UserPosition) {
                    result.postValue(Result.Success(position))
                }

                override fun onLocationError(exception: Exception) {
                    result.postValue(Result.Error(exception))
                }
            })
        } catch (e: Exception) {
            // Catches only failures thrown while registering the listener; errors that arrive
            // after that come through onLocationError.
            result.postValue(Result.Error(e))
        }
    }
}
