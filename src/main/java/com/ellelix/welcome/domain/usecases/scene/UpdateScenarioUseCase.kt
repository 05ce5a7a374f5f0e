/*
 * Renames or otherwise edits a scene on the cloud for a home, then refreshes the accessory's
 * scene-output table version, then copies the new name onto a matching user favourite in the local
 * database. Progress goes through the mediator's result. The Triple holds the username, the home
 * id as a numeric string, and the edited scene. The cloud chain starts only when the home lookup
 * returns a cloud ID.
 */
package com.ellelix.welcome.domain.usecases.scene

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleSubscribe
import com.ellelix.welcome.domain.models.Scene
import com.ellelix.welcome.domain.models.TablesVersionTypes
import com.ellelix.welcome.domain.repositories.FavouriteRepository
import com.ellelix.welcome.domain.repositories.SceneRepository
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.UpdateCloudCoreTablesVersionFromAccessoryUseCase

import io.reactivex.rxjava3.core.Single

import timber.log.Timber

class UpdateScenarioUseCase(
    private val sceneRepository: SceneRepository,
    private val favouriteRepository: FavouriteRepository,
    private val getHomeUseCase: GetHomeUseCase,
    private val updateCloudCoreTablesVersionFromAccessoryUseCase: UpdateCloudCoreTablesVersionFromAccessoryUseCase,
) : MediatorUseCase<Triple<String, String, Scene>, Unit>() {

    override suspend fun execute(parameters: Triple<String, String, Scene>) {
        result.postValue(Result.Loading)
        try {
            // The home id is parsed with toInt for the lookup but passed on as a string at the
            // version update, so "12" works and "home12" throws NumberFormatException into the
            // catch below.
            getHomeUseCase.invoke(parameters.first, parameters.second.toInt())?.cloudID?.let {
                sceneRepository.updateScenario(parameters.first, it, parameters.third).flatMap {
                    updateCloudCoreTablesVersionFromAccessoryUseCase.invoke(parameters.first, parameters.second, listOf(TablesVersionTypes.SCENA_OUT))
                }.flatMap {
                    // find takes the first favourite whose cloud device id equals the scene's
                    // cloudId parsed as Int.
                    val favourite = favouriteRepository.getAllUserFavourites(parameters.first).find { it.deviceIdOnCloud == parameters.third.cloudId?.toIntOrNull() }
                    if (favourite != null) {
                        favourite.deviceName = parameters.third.name
                        favouriteRepository.updateDB(favourite)
                    }

                    // The edited scene is the chain's final value, handed to handleSubscribe.
                    Single.just(parameters.third)
                }.handleSubscribe(result)
            }
        } catch (e: Exception) {
            // Only exceptions thrown while building the chain, such as the home id parse failing,
            // arrive here.
            Timber.w(e)
            result.postValue(Result.Error(e))
        }
    }

}
