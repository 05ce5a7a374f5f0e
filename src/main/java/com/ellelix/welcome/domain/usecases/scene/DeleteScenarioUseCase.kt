/*
 * Deletes a scene together with its rules and its favourite entry, then updates the cloud core
 * table versions, reporting progress through the inherited result. The local home id is first
 * resolved to the home's cloud id. Each deletion is wrapped as an Observable and added to a list,
 * and Observable.concat then runs them one after another in list order, so the table-version
 * update starts only after every deletion has completed. Exceptions thrown while building the
 * chain are logged and posted as Result.Error.
 */
package com.ellelix.welcome.domain.usecases.scene

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleObservableSubscribe
import com.ellelix.welcome.domain.models.TablesVersionTypes
import com.ellelix.welcome.domain.repositories.FavouriteRepository
import com.ellelix.welcome.domain.repositories.RuleRepository
import com.ellelix.welcome.domain.repositories.SceneRepository
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.UpdateCloudCoreTablesVersionFromAccessoryUseCase

import io.reactivex.rxjava3.core.Observable

import timber.log.Timber

class DeleteScenarioUseCase(
    private val sceneRepository: SceneRepository,
    private val ruleRepository: RuleRepository,
    private val favouriteRepository: FavouriteRepository,
    private val getHomeUseCase: GetHomeUseCase,
    private val updateCloudCoreTablesVersionFromAccessoryUseCase: UpdateCloudCoreTablesVersionFromAccessoryUseCase,
) : MediatorUseCase<DeleteScenarioUseCaseParams, Unit>() {
    override suspend fun execute(parameters: DeleteScenarioUseCaseParams) {
        result.postValue(Result.Loading)
        try {
            val observablesList = mutableListOf<Observable<*>>()

            // toInt throws NumberFormatException for a non-numeric homeId, which lands in the
            // catch block and is posted as Result.Error.
            val cloudHomeID = getHomeUseCase(parameters.username, parameters.homeId.toInt())?.cloudID

            // The chain is built only when the home has a cloud id; otherwise nothing is posted
            // after Loading.
            if (cloudHomeID != null) {
                // deleteScenario
                val deleteScenarioObservable = sceneRepository.deleteScenario(
                    username = parameters.username,
                    homeId = cloudHomeID,
                    scene = parameters.sceneToDelete
                ).toObservable()
                // The scene deletion is added first, so under concat it runs before any rule
                // deletion.
                observablesList.add(deleteScenarioObservable)

                // deleteRules
                parameters.rulesToDelete.forEach {
                    val deleteRuleObservable = ruleRepository.deleteRule(
                        username = parameters.username,
                        homeId = cloudHomeID,
                        rule = it
                    ).toObservable()
                    // One observable is added per rule, in list order; an empty rule list adds
                    // none.
                    observablesList.add(deleteRuleObservable)
                }

                // deleteSceneFromFavourites
                favouriteRepository.getAllUserFavourites(parameters.username)
                    .firstOrNull { favourite -> favourite.deviceIdOnCloud == parameters.sceneToDelete.cloudId?.toIntOrNull() }
                    ?.let { favouriteFound ->
                        val deleteFavouriteObservable = favouriteRepository.deleteSpecificFavouriteEverywhere(
                            favouriteFound
                        ).toObservable()
                        // Only the first favourite whose cloud device id equals the scene's
                        // numeric cloud id is deleted; with no match nothing is added.
                        observablesList.add(deleteFavouriteObservable)
                    }

                // updateCloudCoreTables
                val tableTypes = mutableListOf(TablesVersionTypes.SCENA_OUT)
                // SCENA_OUT is always included, and RULES only when rules are deleted: two rules
                // give [SCENA_OUT, RULES], none gives [SCENA_OUT].
                if (parameters.rulesToDelete.isNotEmpty()) tableTypes.add(TablesVersionTypes.RULES)
                // Unlike the deletions above, this call takes the local homeId string rather than
                // the cloud id.
                val updateCloudCoreTablesObservable =
                    updateCloudCoreTablesVersionFromAccessoryUseCase(parameters.username, parameters.homeId, tableTypes.toList()).toObservable()
                observablesList.add(updateCloudCoreTablesObservable)

                // execute
                val observables = Observable.concat(observablesList)
                // concat subscribes to each source only after the previous one completes, so an
                // error in one source stops the remaining ones from running.
                observables.handleObservableSubscribe(result)
            }
        } catch (throwable: Exception) {
            Timber.w(throwable)
            result.postValue(Result.Error(throwable))
        }
    }
}
