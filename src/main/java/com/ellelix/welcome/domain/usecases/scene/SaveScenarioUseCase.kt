/*
 * Saves a scene under the home's cloud id and then updates the SCENA_OUT cloud core table version,
 * reporting progress through the inherited result. The Triple carries, in order, the username, the
 * local home id as text, and the scene. The update is chained with flatMap, so it starts only
 * after the save succeeds, and an error from the save skips it.
 */
package com.ellelix.welcome.domain.usecases.scene

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleSubscribe
import com.ellelix.welcome.domain.models.Scene
import com.ellelix.welcome.domain.models.TablesVersionTypes
import com.ellelix.welcome.domain.repositories.SceneRepository
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.UpdateCloudCoreTablesVersionFromAccessoryUseCase

import timber.log.Timber

class SaveScenarioUseCase(
    private val sceneRepository: SceneRepository,
    private val getHomeUseCase: GetHomeUseCase,
    private val updateCloudCoreTablesVersionFromAccessoryUseCase: UpdateCloudCoreTablesVersionFromAccessoryUseCase,
) : MediatorUseCase<Triple<String, String, Scene>, Unit>() {
    override suspend fun execute(parameters: Triple<String, String, Scene>) {
        result.postValue(Result.Loading)
        try {
            // toInt throws for a non-numeric home id, which is caught below and posted as
            // Result.Error.
            val cloudHomeID = getHomeUseCase(parameters.first, parameters.second.toInt())?.cloudID

            // Without a cloud id nothing is saved and no result follows Loading; the save uses the
            // cloud id, while the table update receives the local id string.
            if (cloudHomeID != null) {
                // saveScenario
                val saveScenarioAndUpdateCloudCoreTables = sceneRepository.saveScenario(
                    username = parameters.first,
                    homeId = cloudHomeID,
                    scene = parameters.third,
                ).flatMap {
                    // updateCloudCore
                    updateCloudCoreTablesVersionFromAccessoryUseCase(
                        username = parameters.first,
                        homeId = parameters.second,
                        tablesVersionType = listOf(TablesVersionTypes.SCENA_OUT)
                    )
                }
                // execute
                saveScenarioAndUpdateCloudCoreTables.handleSubscribe(result)
            }
        } catch (throwable: Exception) {
            Timber.w(throwable)
            result.postValue(Result.Error(throwable))
        }
    }
}
