/*
 * Removes an accessory and the records tied to its MAC address. The user's favourites,
 * automations, scenarios, remote controls, sensors and the home's rules are read first. Each
 * delete is then queued as an Observable, and the whole list runs in order through concat.
 * Progress goes to the inherited result: Loading on entry, then whatever handleObservableSubscribe
 * reports, or Error if anything throws while the list is built.
 */
package com.ellelix.welcome.domain.usecases.accessory

import com.ellelix.welcome.data.mappers.RuleMappers
import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleObservableSubscribe
import com.ellelix.welcome.domain.timeoutTenSeconds
import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.repositories.FavouriteRepository
import com.ellelix.welcome.domain.repositories.RemoteControlRepository
import com.ellelix.welcome.domain.repositories.RuleRepository
import com.ellelix.welcome.domain.repositories.SceneRepository
import com.ellelix.welcome.domain.repositories.SensorRepository
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observable.concat
import timber.log.Timber

/**
 * Apart from accessoryRepository, each repository is used twice: once to read the records matching
 * the MAC address and once to build their delete operations.
 */
class DeleteAccessoryUseCase(
    private val getHomeUseCase: GetHomeUseCase
    , private val accessoryRepository: AccessoryRepository
    , private val automationRepository: AutomationRepository
    , private val remoteControlRepository: RemoteControlRepository
    , private val sceneRepository: SceneRepository
    , private val ruleRepository: RuleRepository
    , private val ruleMappers: RuleMappers
    , private val sensorRepository: SensorRepository
    , private val favouriteRepository: FavouriteRepository
): MediatorUseCase<DeleteAccessoryUseCaseParams, Unit>() {
    override suspend fun execute(parameters: DeleteAccessoryUseCaseParams) {
        result.postValue(Result.Loading)
        try {
            val observableList = mutableListOf<Observable<Any>>()

            // Nothing is queued when the home is not found or has no cloudID; the empty list still
            // goes to concat, which then completes without emitting.
            getHomeUseCase(parameters.username, parameters.homeId)?.let { home ->
                home.cloudID?.let { cloudId ->
                    val favourites = favouriteRepository.getAllUserFavourites(parameters.username)
                        .filter { it.accessoryMacAddress == parameters.accessoryMacAddress }.toMutableList()
                    // Every matching record is read before any delete is queued, so the lists
                    // reflect the state before removal.
                    val offlineAutomations = automationRepository.getAllAutomationsFromDb()
                        .filter { it.accessoryMacAddress == parameters.accessoryMacAddress }.toMutableList()
                    val offlineScenarios =
                        sceneRepository.getAllScenariosFromDBByMAC(parameters.accessoryMacAddress)
                            .toMutableList()
                    val remotes =
                        remoteControlRepository.getRemoteControlsByAccessoryMacAddressOnDAO(
                            parameters.accessoryMacAddress
                        ).toMutableList()
                    val sensors =
                        sensorRepository.getSensorsByAccessoryMacAddress(parameters.accessoryMacAddress)
                            .toMutableList()
                    // blockingGet holds this coroutine's thread until the rules arrive; an error
                    // from this Single, including one from timeoutTenSeconds, is rethrown and
                    // lands in the catch block.
                    val rules = ruleRepository.getAllRulesFromDB(cloudId)
                        .timeoutTenSeconds()
                        .blockingGet()
                        .filter { it.accessoryMacAddress == parameters.accessoryMacAddress }.toMutableList()

                    // The accessory delete is queued first; concat starts each source only after
                    // the previous one completes and stops at the first error, so a failure here
                    // leaves every related record below undeleted.
                    observableList.add(
                        accessoryRepository.deleteAccessoryEverywhere(
                            parameters.username,
                            parameters.accessoryMacAddress
                        ).toObservable()
                    )
                    observableList.add(
                        favouriteRepository.deleteFavouritesOnLocalDB(favourites).toObservable()
                    )
                    // One delete per automation, in the order the list returned them; an empty
                    // list adds nothing.
                    for (automation in offlineAutomations) {
                        observableList.add(
                            automationRepository.deleteAutomationAndItsOutputs(automation)
                                .toObservable()
                        )
                    }
                    for (scenario in offlineScenarios) {
                        observableList.add(
                            sceneRepository.deleteScenarioOnLocalDB(scenario).toObservable()
                        )
                    }
                    for (remote in remotes) {
                        observableList.add(
                            remoteControlRepository.deleteRemoteControlAndItsInputs(remote)
                                .toObservable()
                        )
                    }
                    for (sensor in sensors) {
                        observableList.add(
                            sensorRepository.deleteSensorAndItsInputs(sensor).toObservable()
                        )
                    }
                    for (ruleDaoEntity in rules) {
                        // Rules that mapToRuleEntityOrNull cannot map return null and are skipped,
                        // so no delete is queued for them.
                        ruleMappers.mapToRuleEntityOrNull(ruleDaoEntity)?.let {
                            observableList.add(
                                ruleRepository.deleteRule(
                                    parameters.username,
                                    cloudId,
                                    it
                                ).toObservable()
                            )
                        }
                    }
                }
            }

            // concat subscribes to the queued deletes one at a time in insertion order, and
            // handleObservableSubscribe reports the outcome through result.
            concat(observableList).handleObservableSubscribe(result)
        } catch (e: Exception) {
            // Any exception thrown while the records are gathered is logged as a warning and
            // posted as Result.Error instead of leaving execute.
            Timber.w(e)
            result.postValue(Result.Error(e))
        }
    }
}
