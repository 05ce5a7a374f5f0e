/*
 * Removes an environment from a home after reassigning its sensors and automations to the home's
 * default environment. It reads the default environment, the user's automations for the home and
 * every stored sensor, then keeps the ones tied to the removed environment. It queues one move
 * observable per item, followed by the removal itself, and passes them as one stream to
 * handleObservableSubscribe with the result holder.
 */
package com.ellelix.welcome.domain.usecases.environment

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleObservableSubscribe
import com.ellelix.welcome.domain.repositories.EnvironmentRepository
import com.ellelix.welcome.domain.repositories.SensorRepository
import com.ellelix.welcome.domain.usecases.automation.GetAllUserAutomationsHomeUseCase
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class RemoveEnvironmentUseCase(
    private val environmentRepository: EnvironmentRepository,
    private val sensorRepository: SensorRepository,
    private val getAllUserAutomationsHomeUseCase: GetAllUserAutomationsHomeUseCase
) :
    MediatorUseCase<RemoveEnvironmentUseCaseParameters, Unit>() {

    override suspend fun execute(parameters: RemoveEnvironmentUseCaseParameters) {
        result.postValue(Result.Loading)
        try {
            val observables = mutableListOf<Observable<Any>>()
            val defaultEnvironment = environmentRepository.getDefaultEnvironmentFromDB(parameters.homeIdOnCloud.toString())
            // Environment ids are compared as Strings, so the Long parameter is converted with
            // toString before it is matched against environmentID.
            val allAutomationsInThisEnvironment = getAllUserAutomationsHomeUseCase(
                parameters.username,
                parameters.homeIdOnCloud.toString()
            ).toMutableList()
                .filter { it.environmentID == parameters.environmentIdOnCloud.toString() }
            // Sensors are read unfiltered from the local database and then matched on ambientId
            // against the removed environment's id.
            val allSensors = sensorRepository.getAllSensorsFromDB()
            val allSensorsInThisEnvironment =
                allSensors.filter { it.ambientId == parameters.environmentIdOnCloud.toString() }
            // Sensors and automations of the removed environment are moved to the home's default environment
            for (sensor in allSensorsInThisEnvironment) {
                // A sensor is skipped silently when its cloudId is missing or not a Long. If the
                // default environment id is not numeric, no sensor or automation is moved at all.
                val sensorIdOnCloud = sensor.cloudId?.toLongOrNull()
                val environmentIdOnCloud = defaultEnvironment.id.toLongOrNull()
                if (sensorIdOnCloud != null && environmentIdOnCloud != null)
                    observables.add(
                        sensorRepository.moveSensorToAnotherEnvironment(
                            sensorIdOnCloud,
                            environmentIdOnCloud
                        ).toObservable()
                    )
            }

            for (automationEntity in allAutomationsInThisEnvironment) {
                val automationIdOnCloud = automationEntity.cloudId?.toLongOrNull()
                val environmentIdOnCloud = defaultEnvironment.id.toLongOrNull()
                if (automationIdOnCloud != null && environmentIdOnCloud != null)
                    observables.add(
                        environmentRepository.moveAutomationToAnotherEnvironment(
                            automationIdOnCloud,
                            environmentIdOnCloud
                        ).toObservable()
                    )

            }
            // Added last so that the removal is queued after every move request.
            observables.add(
                environmentRepository.removeEnvironment(
                    parameters.environmentIdOnCloud,
                    parameters.homeIdOnCloud
                ).toObservable()
            )
            // concatDelayError subscribes to each observable only after the previous one completes
            // and holds back errors until all have run, so a failed move does not stop later moves
            // or the removal.
            val repoResult = Observable.concatDelayError(observables)
            repoResult.handleObservableSubscribe(result)
        } catch (exception: Exception) {
            Timber.w(exception)
            result.postValue(Result.Error(exception))
        }
    }
}
