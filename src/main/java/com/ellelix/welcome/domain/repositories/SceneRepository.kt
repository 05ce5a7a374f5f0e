package com.ellelix.welcome.domain.repositories

import com.quaronia.sdk.web.api.response.SyncScenariosCloudResponse
import com.quaronia.sdk.web.api.response.UserMacroDataResponse
import com.ellelix.welcome.domain.models.Scene
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

/**
 * Interface for scene interaction
 */
interface SceneRepository {

    /**
     * Get the list of scenes from Cloud.
     */
    fun getScenariosFromCloud(accessoryMacAddress: String): List<Scene>

    /**
     * Get the list of all scene by accessory
     */
    fun getAllScenariosFromDBByMAC(accessoryMacAddress: String): List<Scene>

    /**
     * Get all scenes from local data base
     */
    fun getAllScenariosFromDB(): List<Scene>

    /**
     * Get a single scene relating to the Accessory MAC address and scene ID
     */
    fun getScenarioFromDB(accessoryMacAddress: String, idScene : String): Scene?

    /**
     * Sync scenes received from the core with the known ones.
     */
    fun syncScenes(response: Response<UserMacroDataResponse>)

    /**
     * Check the received list of scenes against the one stored locally. Scenes with difference
     * are returned. The two lists are:
     * 1- The first with a list of scenes to synchronized from Cloud.
     * 2- The second with the list of scenes to delete on Cloud.
     */
    fun checkAccessoryTableScenesSync(
        username: String,
        homeId: String,
        accessoryMacAddress: String): Single<Pair<List<Scene>, List<Scene>>>

    /**
     * Get the full list of scenarios (synchronized and not synchronized)
     */
    fun getAllScenarioTable(username: String, homeId: String, accessoryMacAddress: String): Single<List<Scene>>

    /**
     * Update scene table on devices
     */
    fun syncScenesOnCloud(
        username: String,
        homeId: String,
        accessoryMacAddress: String,
        scenesToAdd: List<Scene>,
        scenesToDelete: List<Scene>): Single<Response<SyncScenariosCloudResponse>>

    /**
     * Save a Scene
     */
    fun saveScenario(username: String, homeId: String, scene: Scene): Single<Scene>

    /**
     * Save scene on cloud only
     */
    fun saveScenarioOnCloud(scene: Scene): Single<Scene>

    /**
     * Update a scene object on core and cloud
     */
    fun updateScenario(username: String, homeId: String, scene: Scene): Single<Any>

    /**
     * Execute a scene
     */
    fun runScenario(username: String, homeId: String, idScene: Int)

    /**
     * Delete a scene from CORE + Cloud + Local DB
     */
    fun deleteScenario(username: String, homeId: String, scene: Scene): Single<Any>

    /**
     * Delete scene on local DB
     */
    fun deleteScenarioDB(scene: Scene)

    /**
     * Delete scene on local DB
     *
     * Uses Rx Java
     */
    fun deleteScenarioOnLocalDB(scene: Scene): Single<Any>


    /**
     * Insert a new scene
     */
    fun insertScenarioDB(scene: Scene)

    /**
     * Update a scene
     */
    fun updateScenarioDB(scene: Scene)

}
