/*
 * Updates a remote control in the cloud, optionally sets its push notifications, then refreshes
 * the home's cloud DEVICE tables version, reporting progress through the inherited result. Work
 * starts only for a home that has a cloud ID; otherwise an UpdateCloudRemoteControlException is
 * posted. The calls are gathered in a list and run in sequence.
 */
package com.ellelix.welcome.domain.usecases.remote_controller

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.exceptions.UpdateCloudRemoteControlException
import com.ellelix.welcome.domain.handleObservableSubscribe
import com.ellelix.welcome.domain.models.TablesVersionTypes
import com.ellelix.welcome.domain.repositories.RemoteControlRepository
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.UpdateCloudCoreTablesVersionFromAccessoryUseCase
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class UpdateRemoteControlAnywhereUseCase(
    private val remoteControlRepository: RemoteControlRepository,
    private val getHomeUseCase: GetHomeUseCase,
    private val updateCloudCoreTablesVersionFromAccessoryUseCase: UpdateCloudCoreTablesVersionFromAccessoryUseCase
) : MediatorUseCase<UpdateRemoteControlParameters, Unit>() {

    override suspend fun execute(parameters: UpdateRemoteControlParameters) {
        result.postValue(Result.Loading)
        try {
            // homeId is a String, so a non-numeric value makes toInt throw, and the catch below
            // posts that exception.
            val home = getHomeUseCase(parameters.username, parameters.homeId.toInt())
            if (home?.cloudID != null) {
                val list = mutableListOf<Observable<out Any>>()
                val updateRemoteControlObservableFuture =
                    remoteControlRepository.updateRemoteControl(
                        parameters.username, home.cloudID!!,
                        parameters.remoteControl
                    )
                        .toObservable()
                list.add(updateRemoteControlObservableFuture)

                // Null leaves push settings untouched, so the notification call is added only when
                // true or false is given.
                parameters.enablePushNotifications?.let {
                    val updateRemoteControlPushNotificationObservableFuture =
                        remoteControlRepository.enableRemoteControlPushNotification(
                            parameters.username,
                            home.cloudID!!,
                            parameters.remoteControl,
                            it
                        ).toObservable()
                    list.add(updateRemoteControlPushNotificationObservableFuture)
                }

                // Here homeId is passed as the raw String, and only the DEVICE tables are
                // refreshed.
                val updateCoreObservableFuture = updateCloudCoreTablesVersionFromAccessoryUseCase(
                    parameters.username,
                    parameters.homeId,
                    mutableListOf(
                        TablesVersionTypes.DEVICE
                    )
                ).toObservable()
                list.add(updateCoreObservableFuture)

                // Each call starts after the previous one completes; an error does not stop later
                // calls and is emitted only once all have run.
                val responseObservable = Observable.concatDelayError(list)
                responseObservable.handleObservableSubscribe(result)
            } else
                result.postValue(Result.Error(UpdateCloudRemoteControlException()))
        } catch (e: Exception) {
            Timber.w(e)
            result.postValue(Result.Error(e))
        }
    }

}
