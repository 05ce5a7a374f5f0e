/*
 * Deletes a home and, for each of its accessories, the local data linked to that accessory,
 * reporting progress through result. It first queues the home delete, then loads the home's
 * accessories. For each accessory it gathers the linked records (more kinds for CORE accessories
 * than for the others) and queues one delete stream per record. All queued streams are
 * concatenated in list order, so the home delete comes before any accessory delete. Exceptions
 * thrown while the list is built are logged and posted as Result.Error.
 */
package com.ellelix.welcome.domain.usecases.home

import com.ellelix.nhk.extra.credentials.NhkCredentialsRepository
import com.ellelix.welcome.data.mappers.RuleMappers
import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.delayFiveSeconds
import com.ellelix.welcome.domain.handleObservableSubscribe
import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.repositories.FavouriteRepository
import com.ellelix.welcome.domain.repositories.HomeRepository
import com.ellelix.welcome.domain.repositories.RemoteControlRepository
import com.ellelix.welcome.domain.repositories.RuleRepository
import com.ellelix.welcome.domain.repositories.SceneRepository
import com.ellelix.welcome.domain.repositories.SensorRepository
import com.ellelix.welcome.domain.usecases.accessory.GetAllAccessoriesHomeFromDBUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class DeleteHomeUseCase(
    private val homeRepository: HomeRepository,
    private val accessoryRepository: AccessoryRepository,
    private val automationRepository: AutomationRepository,
    private val remoteControlRepository: RemoteControlRepository,
    private val sceneRepository: SceneRepository,
    private val ruleRepository: RuleRepository,
    private val ruleMappers: RuleMappers,
    private val sensorRepository: SensorRepository,
    private val favouriteRepository: FavouriteRepository,
    private val nhkCredentialsRepository: NhkCredentialsRepository,
    private val getAllAccessoriesHomeFromDBUseCase: GetAllAccessoriesHomeFromDBUseCase,
) :
    MediatorUseCase<DeleteHomeUseCaseParameters, Unit>() {

    /**
     * Loading is posted before any work starts. Some reads below use blockingGet, so the
     * coroutine's thread waits on them.
     */
    override suspend fun execute(parameters: DeleteHomeUseCaseParameters) {
        result.postValue(Result.Loading)
        try {
            // Holds every delete stream in the order concatDelayError will subscribe them at the
            // end.
            val observables = ArrayList<Observable<*>>()

            // Queued first so it heads the concatenated stream.
            observables.addAll(
                arrayListOf(
                    homeRepository.deleteHomeEverywhere(
                        parameters.homeIdOnCloud,
                        parameters.home
                    ).toObservable()
                )
            )

            // The cloud id is passed as text, e.g. 42L becomes "42". Each accessory.id below is
            // matched against accessoryMacAddress fields, so it serves as the accessory's MAC
            // address.
            val accessoriesList =
                getAllAccessoriesHomeFromDBUseCase.invoke(parameters.homeIdOnCloud.toString())
            accessoriesList.forEach { accessory ->
                if (accessory.productType == "CORE") {
                    val accessoryFavourites =
                        favouriteRepository.getAllUserFavourites(parameters.username)
                            .filter { it.accessoryMacAddress == accessory.id }
                            .toMutableList()
                    val automations = automationRepository.getAllAutomationsFromDb()
                        .filter { it.accessoryMacAddress == accessory.id }
                        .toMutableList()
                    val dataScenarios = sceneRepository.getAllScenariosFromDBByMAC(accessory.id)
                        .toMutableList()
                    val dataRemoteControls =
                        remoteControlRepository.getRemoteControlsByAccessoryMacAddressOnDAO(accessory.id)
                            .toMutableList()
                    val dataSensor =
                        sensorRepository.getSensorsByAccessoryMacAddress(accessory.id)
                            .toMutableList()
                    // blockingGet waits for the Single and rethrows its error, which the outer
                    // catch reports. The home's rules are reloaded for every accessory and
                    // filtered to this one.
                    val dataRules =
                        ruleRepository.getAllRulesFromDB(parameters.homeIdOnCloud.toString())
                            .blockingGet().filter { it.accessoryMacAddress == accessory.id }
                            .toMutableList()

                    observables.add(
                        accessoryRepository.deleteAccessoryOnDAO(accessory.id).toObservable()
                    )
                    observables.add(
                        favouriteRepository.deleteFavouritesOnLocalDB(
                            accessoryFavourites
                        ).toObservable()
                    )
                    automations.forEach { automation ->
                        observables.add(
                            automationRepository.deleteAutomationAndItsOutputs(automation)
                                .toObservable()
                        )
                    }
                    dataScenarios.forEach { scenario ->
                        observables.add(
                            sceneRepository.deleteScenarioOnLocalDB(scenario).toObservable()
                        )
                    }
                    dataRemoteControls.forEach { remoteControl ->
                        observables.add(
                            remoteControlRepository.deleteRemoteControlAndItsInputs(
                                remoteControl
                            ).toObservable()
                        )
                    }
                    dataSensor.forEach { sensor ->
                        observables.add(
                            sensorRepository.deleteSensorAndItsInputs(sensor).toObservable()
                        )
                    }
                    // A rule the mapper turns into null gets no delete stream and is skipped
                    // silently.
                    dataRules.forEach { data ->
                        ruleMappers.mapToRuleEntityOrNull(data)?.let { rule ->
                            observables.add(
                                ruleRepository.deleteRule(
                                    parameters.username,
                                    parameters.homeIdOnCloud.toString(),
                                    rule
                                ).toObservable()
                            )
                        }
                    }

                    // Called directly rather than queued, so this delete is not ordered by the
                    // concatenated stream.
                    nhkCredentialsRepository.deleteByMACAddressFromDB(
                        parameters.username,
                        accessory.id
                    )
                    // Emits Unit once, so each accessory adds at least one item to the combined
                    // stream even when it has no linked records.
                    observables.add(Single.just(Unit).toObservable())
                } else {
                    val favouritesNonCoreAccessory =
                        favouriteRepository.getAllUserFavourites(parameters.username)
                            .filter { it.accessoryMacAddress == accessory.id }
                            .toMutableList()
                    // first() throws NoSuchElementException when no automation has this MAC
                    // address. That stops the list from being built, and the catch posts
                    // Result.Error.
                    val automation = automationRepository.getAllAutomationsFromDb()
                        .filter { it.accessoryMacAddress == accessory.id }
                        .toMutableList().first()
                    val rules =
                        ruleRepository.getAllRulesFromDB(parameters.homeIdOnCloud.toString())
                            .blockingGet()
                            .filter { it.accessoryMacAddress == accessory.id }.toMutableList()

                    observables.add(
                        accessoryRepository.deleteAccessoryOnDAO(accessory.id).toObservable()
                    )
                    observables.add(
                        favouriteRepository.deleteFavouritesOnLocalDB(
                            favouritesNonCoreAccessory
                        ).toObservable()
                    )

                    // Unlike the CORE branch, the automation is removed by a direct deleteFromDB
                    // call, and only the first match is removed.
                    automationRepository.deleteFromDB(automation)
                    observables.add(Single.just(Unit).toObservable())

                    rules.forEach { data ->
                        ruleMappers.mapToRuleEntityOrNull(data)?.let { rule ->
                            observables.add(
                                ruleRepository.deleteRule(
                                    parameters.username,
                                    parameters.homeIdOnCloud.toString(),
                                    rule
                                ).toObservable()
                            )
                        }
                    }

                    // As in the CORE branch, the credentials are removed by a direct call rather
                    // than through the queued stream.
                    nhkCredentialsRepository.deleteByMACAddressFromDB(
                        parameters.username,
                        accessory.id
                    )
                    observables.add(Single.just(Unit).toObservable())
                }
            }

            // concatDelayError subscribes each stream only after the previous one completes. If
            // some fail, it still runs the rest and then emits the error. The combined stream then
            // passes through delayFiveSeconds and handleObservableSubscribe, which receives
            // result.
            Observable.concatDelayError(observables).delayFiveSeconds().handleObservableSubscribe(result)
        } catch (e: Exception) {

            // Reached by exceptions thrown while the list is built, including those from
            // blockingGet and first().
            Timber.w(e)
            result.postValue(Result.Error(e))
        }
    }
}
