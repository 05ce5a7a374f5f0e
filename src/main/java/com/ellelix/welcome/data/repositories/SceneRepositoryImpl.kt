/*
 * Keeps scenes consistent across three stores: the scene table on a controller reached through a
 * core connection from accessoryRepository, the local sceneDao, and the cloud web service. Save,
 * update and delete run as one Rx Single chain in the order controller, local DB, cloud, so an
 * error thrown at one step skips all later steps. The same Scene object is mutated as it moves
 * through a chain (idRowOnAccessory, cloudId, pushedOnCloud), and later steps read those new
 * values. Cloud sync first compares the cloud list with the controller table to get add and delete
 * lists. syncScenesOnCloud then sends those lists and rebuilds local rows from the reply.
 */
package com.ellelix.welcome.data.repositories

import com.quaronia.sdk.web.api.NhkApiService
import com.quaronia.sdk.web.api.element.Scenario
import com.quaronia.sdk.web.api.request.SyncScenariosCloudRequest
import com.quaronia.sdk.web.api.response.SyncScenariosCloudResponse
import com.quaronia.sdk.web.api.response.UserMacroDataResponse
import com.ellelix.nhk_core.CoreProtocolInterface
import com.ellelix.nhk_core.communication.response.table.TableScenaWriteResponse
import com.ellelix.nhk_core.util.CoreConstants
import com.ellelix.welcome.data.database.dao.SceneDao
import com.ellelix.welcome.data.database.entities.scene.SceneDaoEntity
import com.ellelix.welcome.data.mappers.toCloudScene
import com.ellelix.welcome.data.mappers.toScene
import com.ellelix.welcome.data.mappers.toSceneDaoEntity
import com.ellelix.welcome.data.mappers.toSceneEntity
import com.ellelix.welcome.data.utils.LoggerOperation
import com.ellelix.welcome.data.utils.handleErrorOrReturn
import com.ellelix.welcome.data.utils.handleOperationResult
import com.ellelix.welcome.domain.exceptions.DeleteCloudSceneException
import com.ellelix.welcome.domain.exceptions.DeleteSceneException
import com.ellelix.welcome.domain.exceptions.SaveSceneException
import com.ellelix.welcome.domain.exceptions.UpdateCloudSceneException
import com.ellelix.welcome.domain.exceptions.UpdateSceneException
import com.ellelix.welcome.domain.models.Scene
import com.ellelix.welcome.domain.repositories.SceneRepository
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.Pair
import kotlin.text.toIntOrNull
import kotlin.text.toLongOrNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response
import timber.log.Timber

class SceneRepositoryImpl(
    private val sceneDao: SceneDao,
    private val accessoryRepository: AccessoryRepository,
) : SceneRepository {

    // Resolves the web service through Koin on every call
    private fun getNhkApiService(): NhkApiService = object : KoinComponent {
        val webLib: NhkApiService by inject()
    }.webLib

    /**
     * Fire-and-forget: subscribe returns at once, so the row may not be stored yet when the caller
     * goes on, and a scene the mapper turns into null is skipped silently.
     */
    override fun insertScenarioDB(scene: Scene) {
        val entity = scene.toSceneDaoEntity()
        if (entity != null) {
            sceneDao.insert(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .handleOperationResult(
                    operation = LoggerOperation.INSERT_ON_DB,
                    entity
                )
                .subscribe()
        }
    }

    override fun updateScenarioDB(scene: Scene) {
        // This blocks the caller until the lookup and update finish. The update happens only when a row
        // with this MAC and row id exists, and it reuses that row's primary key.
        val idFromDao = scene.idRowOnAccessory?.let { sceneDao.getScene(scene.accessoryMacAddress, it).blockingGet() }?.id
        if (idFromDao != null) {
            // Copying the stored primary key onto the freshly mapped entity is what makes the
            // update hit the existing row rather than whatever id the mapper produced.
            val entity = scene.toSceneDaoEntity()?.apply { this.id = idFromDao }
            if (entity != null) {
                sceneDao.update(entity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .handleOperationResult(
                        operation = LoggerOperation.UPDATE_FROM_DB,
                        entity
                    )
                    .blockingSubscribe()
            }
        }
    }

    /**
     * Rows are found by MAC plus controller row id, not by cloudId; a scene without a row id is
     * ignored, and the delete runs without waiting.
     */
    override fun deleteScenarioDB(scene: Scene) {
        if (scene.idRowOnAccessory != null) {
            sceneDao.delete(scene.accessoryMacAddress, scene.idRowOnAccessory!!)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .handleOperationResult(
                    operation = LoggerOperation.DELETE_FROM_DB,
                    scene
                ).subscribe()
        }
    }

    /**
     * blockingGet holds the calling thread until the query on the io scheduler emits.
     */
    override fun getAllScenariosFromDBByMAC(accessoryMacAddress: String): List<Scene> {
        return sceneDao.getAllScenesByMAC(accessoryMacAddress)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .handleOperationResult(
                operation = LoggerOperation.GET_FROM_DB,
            ).blockingGet().map { it.toSceneEntity() }
    }

    override fun getAllScenariosFromDB(): List<Scene> {
        return sceneDao.getAllScenes()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .handleOperationResult(
                operation = LoggerOperation.GET_FROM_DB,
            ).blockingGet().map { it.toSceneEntity() }
    }

    /**
     * The safe call turns a null lookup result into a null Scene instead of mapping it.
     */
    override fun getScenarioFromDB(accessoryMacAddress: String, idScene: String): Scene? {
        return sceneDao.getScene(accessoryMacAddress, idScene)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .handleOperationResult(
                operation = LoggerOperation.GET_FROM_DB,
            ).blockingGet()?.toSceneEntity()
    }

    /**
     * The controller must accept the write first, because the row id it returns becomes the key of
     * the local row and of later updates.
     */
    override fun saveScenario(username: String, homeId: String, scene: Scene): Single<Scene> {
        return accessoryRepository.loadCoreConnectionForHome(username, homeId)
            .flatMap {
                it.tableAddScenaOut(
                    scene.name,
                    if (scene.isEnabled) CoreConstants.StatusType.ACTIVE else CoreConstants.StatusType.DISABLE,
                    scene.outputList,
                    scene.delay,
                )
            }
            .flatMap {
                // A reply with no error but no idRow also counts as a failure and ends the chain
                // with SaveSceneException.
                if (!it.checkScenaWriteResponse()) throw SaveSceneException()
                scene.idRowOnAccessory = it.idRow
                Single.just(scene)
            }
            //Save the row on local DB
            .flatMap {
                // The local insert blocks inside the chain; if mapping gives null nothing is
                // stored locally, yet the chain still goes on to the cloud.
                it.toSceneDaoEntity()?.let { entity ->
                    sceneDao.insert(entity)
                        .subscribeOn(Schedulers.io())
                        .handleOperationResult(
                            operation = LoggerOperation.INSERT_ON_DB,
                            entity
                        )
                        .blockingSubscribe()
                }
                Single.just(it)
            }
            .flatMap {
                saveScenarioOnCloud(it)
            }
    }

    /**
     * Deletes on the controller, then locally, then on the cloud; a missing row id is sent to the
     * controller as an empty string.
     */
    override fun deleteScenario(username: String, homeId: String, scene: Scene): Single<Any> {
        return accessoryRepository.loadCoreConnectionForHome(username, homeId)
            .flatMap {
                it.tableDeleteScenaOut(scene.idRowOnAccessory ?: "")
            }
            .flatMap {
                // Throwing inside flatMap makes the Single emit onError, so the local and cloud
                // deletes are skipped.
                if (it.error != null) throw DeleteSceneException()
                //Delete the row from local DB
                deleteScenarioDB(scene)
                Single.just(scene)
            }
            .flatMap {
                // The cloud call needs a numeric cloudId; a null or non-numeric one raises
                // DeleteCloudSceneException after the controller and local deletes have already
                // run.
                scene.cloudId?.toLongOrNull()?.let { id ->
                    getNhkApiService().deleteScenario(id).handleErrorOrReturn()
                } ?: throw DeleteCloudSceneException()
            }
    }

    /**
     * Emits Unit at once, while the delete it starts may still be running.
     */
    override fun deleteScenarioOnLocalDB(scene: Scene): Single<Any> {
        deleteScenarioDB(scene)
        return Single.just(Unit)
    }

    override fun updateScenario(username: String, homeId: String, scene: Scene): Single<Any> {
        return accessoryRepository.loadCoreConnectionForHome(username, homeId)
            .flatMap {
                it.tableUpdateScenaOut(
                    scene.idRowOnAccessory ?: "",
                    scene.name,
                    if (scene.isEnabled) CoreConstants.StatusType.ACTIVE else CoreConstants.StatusType.DISABLE,
                    scene.outputList,
                    scene.delay
                )
            }
            .flatMap {
                // Uses the same success rule as saveScenario: no error and a non-null idRow.
                if (!it.checkScenaWriteResponse()) throw UpdateSceneException()
                // The returned row id replaces the scene's own before updateScenarioDB looks up
                // the local row by MAC and row id.
                scene.idRowOnAccessory = it.idRow
                Single.just(scene)
            }
            .flatMap {
                //Change the row from local DB
                Single.just(scene).apply { updateScenarioDB(scene) }
            }
            .flatMap { scenaFromDao ->
                val cloudScene = scenaFromDao.toCloudScene()
                // A scene with no cloudId gets UpdateCloudSceneException after the controller and
                // local updates are done; on success pushedOnCloud is set and the local row is
                // updated a second time.
                cloudScene.cloudId?.let {
                    getNhkApiService().updateScenario(it, cloudScene).flatMap { response ->
                        scene.pushedOnCloud = true
                        updateScenarioDB(scene)
                        Single.just(response)
                    }.handleErrorOrReturn()
                } ?: throw UpdateCloudSceneException()
            }
    }

    /**
     * Write replies from both add and update pass only when error is null and idRow is present.
     */
    private fun TableScenaWriteResponse.checkScenaWriteResponse() = error == null && idRow != null

    /**
     * Runs the scene on the controller by its numeric id, tagged as SCENA_OUT; nothing is returned
     * to the caller.
     */
    override fun runScenario(username: String, homeId: String, idScene: Int) {
        accessoryRepository.runAutomationAction(username, homeId, idScene, CoreProtocolInterface.Type.SCENA_OUT)
    }

    /**
     * Blocks until the cloud answers; a missing body or scene list gives an empty result.
     */
    override fun getScenariosFromCloud(accessoryMacAddress: String): List<Scene> {
        return getNhkApiService().getScenarios(accessoryMacAddress).handleErrorOrReturn().flatMap {
            Single.just(it.body()?.scenes ?: arrayListOf())
        }
            .blockingGet().map { it.toScene() }
    }

    /**
     * The cloudId is taken from the first scene in the reply; if there is none, the scene is
     * emitted unchanged and no local update happens.
     */
    override fun saveScenarioOnCloud(scene: Scene): Single<Scene> {
        return getNhkApiService().addScenario(scene.toCloudScene()).handleErrorOrReturn().flatMap { response ->
            response.body()?.scenes?.firstOrNull()?.cloudId?.let {
                scene.cloudId = it.toString()
                scene.pushedOnCloud = true
                updateScenarioDB(scene)
            }
            Single.just(scene)
        }
    }

    /**
     * Each home's scene list goes to addFromCloud separately; a null body, data or homes list does
     * nothing.
     */
    override fun syncScenes(response: Response<UserMacroDataResponse>) {
        val homes = response.body()?.data?.homes

        homes?.forEach { home ->
            addFromCloud(home?.scenes)
        }
    }

    /**
     * Local scenes that have no cloudId are deleted first. Then each cloud scene is updated if a
     * local scene has the same cloudId, otherwise it is inserted. Example: local A (cloudId "5")
     * and B (no cloudId), cloud 5 and 7: B is deleted, 5 is updated and 7 is inserted.
     */
    private fun addFromCloud(cloudScenesList: List<Scenario>?) {
        getAllScenariosFromDB().apply {
            filter {
                it.cloudId.isNullOrEmpty()
            }.forEach {
                deleteScenarioDB(it)
            }
        }.also { scenesFromDB ->
            cloudScenesList?.forEach {
                // The match is on cloudId as a string, but the update that follows finds its row
                // by the cloud scene's MAC and row id, not by the matched local row.
                scenesFromDB.firstOrNull { scene ->
                    scene.cloudId == it.cloudId.toString()
                }.let { sceneFromDB ->
                    if (sceneFromDB != null)
                        updateScenarioDB(it.toScene())
                    else insertScenarioDB(it.toScene())
                }
            }
        }
    }

    /**
     * A null response at any level, down to scenaOutList, gives an empty list; every scene is
     * stamped with the given MAC.
     */
    override fun getAllScenarioTable(username: String, homeId: String, accessoryMacAddress: String): Single<List<Scene>> {
        return accessoryRepository.loadCoreConnectionForHome(username, homeId).flatMap {
            it.tableScenaOutRead()
        }.flatMap { response ->
            Single.just(response.tables?.table?.scenaOutList?.map { it.toScene(accessoryMacAddress) } ?: listOf())
        }
    }

    /**
     * Emits (scenes to add, scenes to delete). Example: cloud has rows 1, 2 and 3, the table has
     * rows 1, 2 and 4, and only row 2 differs. Delete gets cloud 2 and cloud 3; add gets table 2
     * (with the cloud icon and cloudId) and table 4.
     */
    override fun checkAccessoryTableScenesSync(
        username: String,
        homeId: String,
        accessoryMacAddress: String,
    ): Single<Pair<List<Scene>, List<Scene>>> {
        // The three lists are filled by the chain steps below and shared between them.
        val scenesFromCloud = arrayListOf<Scene>()
        val scenesToAdd = arrayListOf<Scene>()
        val scenesToDelete = arrayListOf<Scene>()
        return getNhkApiService().getScenarios(accessoryMacAddress).handleErrorOrReturn().flatMap { response ->
            scenesFromCloud.clear()
            scenesFromCloud.addAll(response.body()?.scenes?.map { scene -> scene.toScene() } ?: listOf())
            // The cloud list must be fully loaded before the table read, because the next step
            // walks it.
            getAllScenarioTable(username, homeId, accessoryMacAddress)
        }.flatMap { scenesFromTable ->
            val list = scenesFromTable.toMutableList()
            scenesFromCloud.forEach { scenaFromCloud ->
                val scenaFromTable = list.firstOrNull { it.idRowOnAccessory == scenaFromCloud.idRowOnAccessory }
                scenaFromTable?.let {
                    // Only outputs, delay, name and enabled state are compared; icon and cloudId
                    // differences do not trigger a replacement.
                    if (scenaFromTable.outputList == scenaFromCloud.outputList &&
                        scenaFromTable.delay == scenaFromCloud.delay &&
                        scenaFromTable.name == scenaFromCloud.name &&
                        scenaFromTable.isEnabled == scenaFromCloud.isEnabled
                    ) {
                        Timber.d("Scene already ok, no update necessary")
                    } else {
                        //Add the scene from cloud to the scenes to delete
                        scenesToDelete.add(scenaFromCloud)
                        //Copy some data
                        scenaFromTable.sceneIcon = scenaFromCloud.sceneIcon
                        // The table version keeps the cloud identity, so it is sent as an add
                        // while the stale cloud copy goes to the delete list.
                        scenaFromTable.cloudId = scenaFromCloud.cloudId
                        //Add fixed scene from table
                        scenesToAdd.add(scenaFromTable)
                    }
                    // Remove scene from scene table because it was present already
                    list.remove(scenaFromTable)
                } ?: run scenaFromTable@{
                    // If scena from table is null insert the scena from cloud to the scenes to delete
                    scenesToDelete.add(scenaFromCloud)
                }
            }
            // Add those scenes that are in the table but not in the cloud
            scenesToAdd.addAll(list)
            // Return the scenes to add and the scenes to delete
            Single.just(Pair(scenesToAdd, scenesToDelete))
        }
    }

    /**
     * Sends both lists in one request, then updates local rows only after a successful reply.
     */
    override fun syncScenesOnCloud(
        username: String,
        homeId: String,
        accessoryMacAddress: String,
        scenesToAdd: List<Scene>,
        scenesToDelete: List<Scene>,
    ): Single<Response<SyncScenariosCloudResponse>> {
        val listScenesToAdd = scenesToAdd.map { it.toCloudScene() }
        // Cloud deletes are keyed by numeric cloudId; scenes whose cloudId is null or not a number
        // are left out of the request.
        val listScenesToDelete = scenesToDelete.mapNotNull { it.cloudId?.toIntOrNull() }
        val request = SyncScenariosCloudRequest(
            accessoryMacAddress = accessoryMacAddress,
            scenariosToDelete = listScenesToDelete,
            scenariosToAdd = listScenesToAdd,
        )
        // doOnSuccess runs the local deletes and the re-import before the reply reaches the
        // subscriber; nothing local changes on error.
        return getNhkApiService().syncScenariosCloud(request).handleErrorOrReturn().doOnSuccess {
            scenesToDelete.forEach { deleteScenarioDB(it) }
            it.body()?.scenes?.let { scenes ->
                addFromCloud(scenes)
            }
        }
    }
}
