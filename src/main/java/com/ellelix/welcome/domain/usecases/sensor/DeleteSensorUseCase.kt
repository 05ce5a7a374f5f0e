/*
 * Deletes a sensor along with the rules tied to its inputs, then bumps the table versions,
 * reporting progress through the inherited result. It looks up the home from the first two
 * parameters and queues one observable per rule deletion, one for the sensor deletion and one for
 * the table-version update. Observable.concat then runs them strictly one after another. If the
 * home or its cloudID is missing, nothing is queued and the concat completes without emitting.
 */
package com.ellelix.welcome.domain.usecases.sensor

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleObservableSubscribe
import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.domain.models.TablesVersionTypes
import com.ellelix.welcome.domain.repositories.InputRepository
import com.ellelix.welcome.domain.repositories.RuleRepository
import com.ellelix.welcome.domain.repositories.SensorRepository
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.rule.GetAllRulesRelatedToSensorUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.UpdateCloudCoreTablesVersionFromAccessoryUseCase
import com.ellelix.welcome.presentation.entity.Sensor

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

import timber.log.Timber

/**
 * UseCase used for delete a sensor
 */
class DeleteSensorUseCase @Inject constructor(
        private val sensorRepository: SensorRepository,
        private val inputRepository: InputRepository,
        private val getHomeUseCase: GetHomeUseCase,
        private val ruleRepository: RuleRepository,
        private val getAllRulesRelatedToSensorUseCase: GetAllRulesRelatedToSensorUseCase,
        private val updateCloudCoreTablesVersionFromAccessoryUseCase: UpdateCloudCoreTablesVersionFromAccessoryUseCase
) : MediatorUseCase<Triple<String, String, Sensor>, Unit>() {

    /**
     * The first parameter goes to every repository call. The second is parsed with toInt only for
     * the home lookup, so a non-numeric value throws and is caught below. The third is the sensor.
     */
    public override suspend fun execute(parameters: Triple<String, String, Sensor>) {
        result.postValue(Result.Loading)
        try {
            val observables = mutableListOf<Observable<out Any>>()

            // Declared outside the lets so the table list can check it; it stays empty when the
            // sensor has no cloudId, so no rules are deleted and RULES is not bumped.
            var rulesRelatedToSensor = listOf<Rule>()

            //get home cloudID
            getHomeUseCase.invoke(parameters.first, parameters.second.toInt())?.let { home ->

                home.cloudID?.let { homeIdOnCloud ->
                    parameters.third.cloudId?.let { sensorIdOnCloud ->

                        //get sensor inputs
                        var sensorInputs = inputRepository.getSensorInputs(sensorIdOnCloud)

                        //get and delete all rules related to this sensor
                        rulesRelatedToSensor = getAllRulesRelatedToSensorUseCase.invoke(Triple(parameters.first, parameters.second, sensorInputs))

                        // Each deletion is only queued here; it runs when the concat subscribes to
                        // it.
                        rulesRelatedToSensor.forEach { rule ->
                            observables.add(ruleRepository.deleteRule(parameters.first, homeIdOnCloud, rule).toObservable())
                        }

                    }

                    //delete sensor
                    observables.add(sensorRepository.deleteSensorAnywhere(parameters.first, homeIdOnCloud, parameters.third).toObservable())

                    // INPUT and DEVICE are bumped on every delete, RULES only if a rule was found;
                    // for example, two related rules give [INPUT, DEVICE, RULES].
                    val tables = mutableListOf(TablesVersionTypes.INPUT, TablesVersionTypes.DEVICE)
                    if (rulesRelatedToSensor.isNotEmpty()) {
                        tables.add(TablesVersionTypes.RULES)
                    }

                    //update cloud core tables version
                    observables.add(updateCloudCoreTablesVersionFromAccessoryUseCase.invoke(parameters.first, parameters.second, tables).toObservable())

                }

            }

            // Concat subscribes to each source only after the previous one completes, so rules go
            // before the sensor and the version update runs last; an error stops the remaining
            // steps.
            Observable.concat(observables).handleObservableSubscribe(result)
        } catch (e: Exception) {
            // Only failures thrown while building the list land here; errors emitted later pass
            // through handleObservableSubscribe.
            Timber.w(e)
            result.postValue(Result.Error(e))
        }
    }
}
