/*
 * Keeps the local input table in step with the cloud web API and with the input table read from an
 * accessory. Local reads and inserts block on an RxJava io-scheduler chain, while updates and
 * deletes are started and left to run. Cloud calls return a Single that writes its result locally
 * on success, through insertDB, updateRemoteControlInput or addFromCloud. For accessory sync,
 * checkAccessoryTablesWithDao first builds the add and delete lists, then syncInputsOnCloud sends
 * them and mirrors the reply into the local table.
 */
package com.ellelix.welcome.data.repositories

import com.quaronia.sdk.web.api.NhkApiService
import com.quaronia.sdk.web.api.request.AddInputRequest
import com.quaronia.sdk.web.api.request.SyncInputsCloudRequest
import com.quaronia.sdk.web.api.response.SyncInputCloudResponse
import com.quaronia.sdk.web.api.response.UserMacroDataResponse
import com.ellelix.welcome.data.mappers.mapInputsFromCloud
import com.ellelix.welcome.data.mappers.toCloudInput
import com.ellelix.welcome.data.mappers.toCloudRemoteInput
import com.ellelix.welcome.data.mappers.toCloudSensorInput
import com.ellelix.welcome.data.mappers.toInputEntity
import com.ellelix.welcome.data.utils.LoggerOperation
import com.ellelix.welcome.data.utils.handleErrorOrReturn
import com.ellelix.welcome.data.utils.handleOperationResult
import com.ellelix.welcome.domain.exceptions.SaveCloudRemoteControlInputException
import com.ellelix.welcome.domain.repositories.InputRepository
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.database.input.InputDao
import com.ellelix.welcome.presentation.entity.Input
import com.ellelix.welcome.presentation.entity.RemoteControl
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response
import timber.log.Timber

class InputRepositoryImpl(
    private val inputDao: InputDao,
    private val accessoryRepository: AccessoryRepository
) : InputRepository {

    // A fresh Koin component is created on every access to resolve the web API service
    private val nhkApiService: NhkApiService
        get() = object : KoinComponent {
            val webLib: NhkApiService by inject()
        }.webLib

    /**
     * Blocks until the insert finishes, so a getAllInputsFromDB call made right after sees the new
     * row. Errors are only logged and never reach the caller.
     */
    override fun insertDB(input: Input) {
        inputDao.insert(input)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .blockingSubscribe(
                { Timber.d("\n\r[Insert DB]\n\r$input") }
            ) { error -> Timber.e("\n\r[Insert DB ERROR]\n\r${error.localizedMessage}") }
    }

    /**
     * Returns before the update is written, because subscribe does not wait. A read made straight
     * afterwards can still see the old row, and failures are only logged.
     */
    override fun updateDB(input: Input) {
        inputDao.update(input)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { Timber.d("\n\r[Update DB]\n\r$input") }
            ) { error -> Timber.e("\n\r[Update DB ERROR]\n\r${error.localizedMessage}") }
    }

    /**
     * Returns before the delete is written, the same as updateDB, and only logs failures.
     */
    override fun deleteFromDB(input: Input) {
        inputDao.delete(input)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { Timber.d("\n\r[Delete DB]\n\r$input") },
                { error -> Timber.e("\n\r[Delete DB ERROR]\n\r${error.localizedMessage}") }
            )
    }

    /**
     * Blocks the caller until the list loads. On error, doOnError logs it and blockingGet then
     * rethrows it to the caller.
     */
    override fun getAllInputsFromDB(): List<Input> {
        return inputDao.getAllInputs()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSuccess { inputList -> Timber.d("\n\r[Loading from DB]\n\r$inputList") }
            .doOnError { error -> Timber.e("\n\r[Loading from DB ERROR]\n\r${error.localizedMessage}") }
            .blockingGet()
    }

    /**
     * Matches on both the input id and the accessory MAC, and blocks the caller until
     * handleOperationResult's chain yields its value.
     */
    override fun getInputById(idInput: String, accessoryMacAddress: String): Input? {
        return inputDao.getInputById(idInput, accessoryMacAddress)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .handleOperationResult(LoggerOperation.GET_FROM_DB)
            .blockingGet()
    }


    /**
     * Sensor, remote controller and automation lookups share one pattern: a DAO query run on io,
     * passed through handleOperationResult, then blocked on.
     */
    override fun getSensorInputs(sensorId: String): List<Input> {
        return inputDao.getAllSensorInputs(sensorId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .handleOperationResult(LoggerOperation.GET_FROM_DB)
            .blockingGet()
    }

    override fun getRemoteControllerInputs(remoteControllerId: String): List<Input> {
        return inputDao.getAllRemoteControllerInputs(remoteControllerId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .handleOperationResult(LoggerOperation.GET_FROM_DB)
            .blockingGet()
    }

    override fun getAutomationInputs(automationId: String): List<Input> {
        return inputDao.getAllAutomationInputs(automationId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .handleOperationResult(LoggerOperation.GET_FROM_DB)
            .blockingGet()
    }

    /**
     * Saves only locally, with a blocking insert; saveRemoteControlInputOnCloud covers the cloud
     * side.
     */
    override fun saveRemoteControlInput(input: Input) {
        insertDB(input)
    }

    /**
     * The controller lookup needs both remoteControllerId and accessoryMacAddress. If either is
     * null, remoteController is null and the method writes nothing. Both DAO calls here run on the
     * caller's thread, because no scheduler is set.
     */
    override fun updateRemoteControlInput(input: Input) {
        val remoteController = input.remoteControllerId?.let {
            input.accessoryMacAddress?.let { accessoryMacAddress ->
                inputDao.getRemoteControllerByAccessoryMacAddressAndRemoteControllerIdCloud(
                    accessoryMacAddress, it.toInt()
                ).blockingGet()
            }
        }
        // The existing row is found by description, accessory MAC and inputId together, and the
        // first match wins. Copying its id into input makes the update replace that row instead of
        // adding one.
        inputDao.getAllInputs().blockingGet().firstOrNull { it.desc == input.desc && it.accessoryMacAddress == input.accessoryMacAddress && it.inputId == input.inputId }?.also {
            remoteController?.cloudId?.let { remoteControllerCloudId ->
                val id = it.id
                // The controller's cloudId string is parsed with toInt, so a non-numeric value
                // throws here.
                input.remoteControllerId = remoteControllerCloudId.toInt()
                input.id = id
                input.sensorId = null
                updateDB(input)
            }
        }
    }

    /**
     * Each delete is started separately and none is awaited, so the rows can still exist when this
     * returns.
     */
    override fun deleteLocalInputs(inputs: List<Input>) {
        inputs.forEach {
            deleteFromDB(it)
        }
    }

    override fun saveRemoteControlInputOnCloud(
        remoteControlInput: Input,
        remoteControl: RemoteControl
    ): Single<Input> {
        // The controller's cloudId is parsed with toIntOrNull, so a missing or non-numeric id
        // sends a null controller reference. The return inside also leaves the whole function with
        // the Single.
        remoteControlInput.toCloudRemoteInput(remoteControl.cloudId?.toIntOrNull())
            .also { cloudInput ->
                return nhkApiService.addInput(
                    AddInputRequest(mutableListOf(cloudInput))
                ).handleErrorOrReturn().flatMap { remoteControlInputResponse ->
                    remoteControlInput.cloudId =
                        remoteControlInputResponse.body()?.inputs?.lastOrNull()?.id?.toString()
                    // Only one input is sent, so the last item in the response is taken as that
                    // input. Its remote controller id then feeds the lookup in
                    // updateRemoteControlInput.
                    remoteControlInput.remoteControllerId =
                        remoteControlInputResponse.body()?.inputs?.lastOrNull()?.remoteControllerId
                    // Clearing these ids marks the input as belonging only to the remote
                    // controller before it is written locally.
                    remoteControlInput.sensorId = null
                    remoteControlInput.automationId = null
                    updateRemoteControlInput(remoteControlInput)
                    Single.just(remoteControlInput)
                }
            }
    }

    /**
     * Each core input becomes a local entity and then a cloud sensor input tagged with
     * sensorIdOnCloud. Every input the cloud returns is inserted as a new local row, with no match
     * against existing rows.
     */
    override fun saveSensorInputsOnCloud(
        username: String,
        accessoryMacAddress: String,
        sensorInputList: List<com.ellelix.nhk_core.communication.element.Input>,
        sensorIdOnCloud: Int?
    ): Single<Any> {
        // No handleErrorOrReturn step is applied here. A response with no body or no inputs list
        // fails the Single with SaveCloudRemoteControlInputException. On success the value is the
        // Unit from forEach.
        return nhkApiService.addInput(
            AddInputRequest(
                sensorInputList.map {
                    it.toInputEntity(username, accessoryMacAddress)
                        .toCloudSensorInput(sensorIdOnCloud)
                }.toMutableList()
            )
        ).map { addInputRequestResponse ->
            addInputRequestResponse.body()?.inputs?.forEach { inputCloud ->
                inputCloud.toInputEntity(username).also {
                    insertDB(it)
                }
            } ?: throw SaveCloudRemoteControlInputException()
        }
    }

    /**
     * Works like saveSensorInputsOnCloud, but uses toCloudInput with no sensor id. Returned inputs
     * are inserted as new rows, and a missing body or input list fails with the same exception.
     */
    override fun saveAutomationInputsOnCloud(
        username: String,
        accessoryMacAddress: String,
        automationInputList: List<com.ellelix.nhk_core.communication.element.Input>,
    ): Single<Any> {
        return nhkApiService.addInput(
            AddInputRequest(
                automationInputList.map {
                    it.toInputEntity(username, accessoryMacAddress).toCloudInput()
                }.toMutableList()
            )
        ).map { addInputRequestResponse ->
            addInputRequestResponse.body()?.inputs?.forEach { inputCloud ->
                inputCloud.toInputEntity(username).also {
                    insertDB(it)
                }
            } ?: throw SaveCloudRemoteControlInputException()
        }
    }

    /**
     * Walks homes, then ambients, then their sensors, remotes and automations. Null entries are
     * skipped, and each group's inputs are merged by cloud id through addFromCloud.
     */
    override fun syncInputs(response: retrofit2.Response<UserMacroDataResponse>, username: String): List<Input> {
        Timber.d("[LOADING Inputs]")
        response.body()?.data?.homes?.forEach { home ->
            home.ambients?.forEach { ambient ->
                ambient.sensors?.filterNotNull()?.forEach { sensor ->
                    addFromCloud(sensor.inputs, username)
                }
                ambient.remotes?.filterNotNull()?.forEach { remote ->
                    addFromCloud(remote.inputs, username)
                }
                ambient.automations?.filterNotNull()?.forEach { automation ->
                    addFromCloud(automation.inputs, username)
                }
            }
        }
        // Returns every stored input, not only the synced ones. Inserts and updates issued above
        // are written by now.
        return getAllInputsFromDB()
    }

    override fun addFromCloud(cloudInputList: List<com.quaronia.sdk.web.api.element.Input>?, username: String) {
        // The DB is reloaded for each item, and inserts and updates block, so a repeated cloud id in one list
        // updates the row inserted just before. A cloud input with a null id matches the first
        // local row whose cloudId is null.
        cloudInputList?.forEach { inputCloud ->
            getAllInputsFromDB()
                .firstOrNull { it.cloudId == inputCloud.id?.toString() }?.also {
                    // Keeping the local primary key makes this an in-place update. Unlike
                    // addFromNhk, timestamps come from whatever the cloud mapping sets, not from
                    // the stored row.
                    inputCloud.toInputEntity(username).apply { id = it.id }.also { updatedInput ->
                        inputDao.update(updatedInput)
                            .subscribeOn(Schedulers.io())
                            .blockingSubscribe(
                                { Timber.d("\n\r[Update DB]\n\r$updatedInput") }
                            ) { error -> Timber.e("\n\r[Update DB ERROR]\n\r${error.localizedMessage}") }
                    }
                } ?: run {
                inputCloud.toInputEntity(username).also {
                    insertDB(it)
                }
            }
        }
    }

    /**
     * Matches local rows on the accessory's input id, as a string, plus the accessory MAC. Inserts
     * block but updates do not. So if the list repeats an id, the second pass sees the row just
     * inserted and issues an update that is not awaited.
     */
    override fun addFromNhk(
        nhkInputList: List<com.ellelix.nhk_core.communication.element.Input>,
        username: String,
        accessoryMacAddress: String,
        tableVersion: String
    ) {
        nhkInputList.forEach { nhkInput ->
            getAllInputsFromDB()
                .firstOrNull { it.inputId == nhkInput.id?.toString() && it.accessoryMacAddress == accessoryMacAddress }?.also {
                    // Keeping the stored id and both timestamps means an update from the accessory
                    // does not reset when the row was created or last modified.
                    nhkInput.toInputEntity(username, accessoryMacAddress).apply {
                        id = it.id
                        createTimestamp = it.createTimestamp
                        modifiedTimestamp = it.modifiedTimestamp
                    }.also { updatedInput ->
                        updateDB(updatedInput)
                    }
                } ?: run {
                nhkInput.toInputEntity(username, accessoryMacAddress).also {
                    insertDB(it)
                }
            }
        }
    }

    /**
     * Emits a Pair of (to add, to delete). Example: the cloud has A and B, and the accessory has
     * A' and C, where A' differs from A. The result is add [A', C] and delete [A, B]. If A' equals
     * A, it becomes add [C] and delete [B].
     */
    override fun checkAccessoryTablesWithDao(
        username: String,
        homeId: String,
        accessoryMacAddress: String
    ): Single<Pair<List<Input>, List<Input>>> {
        val inputToDelete = mutableListOf<Input>()
        val inputToAdd = mutableListOf<Input>()
        var inputFromCloud = mutableListOf<Input>()

        // The lists live outside the chain and are cleared at the start of each stage, so a fresh
        // subscription starts from empty lists.
        return nhkApiService.getInputs(accessoryMacAddress).flatMap {
            inputFromCloud.clear()
            inputFromCloud.addAll(
                it.body()?.inputs.mapInputsFromCloud(username)
            )
            return@flatMap getAllInputTable(username, homeId, accessoryMacAddress)
        }.flatMap { inputListFromCORE ->
            inputToDelete.clear()
            inputToAdd.clear()
            inputListFromCORE.toMutableList().let {
                val inputFromCloudList = inputFromCloud
                inputFromCloudList.forEach { inputFromCloud ->
                    val inputFromCORE = it.firstOrNull { it.inputId == inputFromCloud.inputId }
                    inputFromCORE?.also { inputFromCore ->
                        if (inputFromCloud.compareInputDataFromSync(inputFromCore)) {
                            Timber.d("Input already ok, no update necessary")
                        } else {
                            // A changed input is replaced on the cloud rather than edited: the
                            // cloud copy is deleted and the accessory copy is added.
                            inputToDelete.add(inputFromCloud)
                            inputToAdd.add(inputFromCore)
                        }
                        it.remove(inputFromCore)
                    } ?: run {
                        // An input on the cloud but not on the accessory is queued for deletion.
                        inputToDelete.add(inputFromCloud)
                    }
                }
                inputToAdd.addAll(it)
                return@flatMap Single.just(Pair(inputToAdd, inputToDelete))
            }
        }
    }

    /**
     * Opens the home's accessory connection, reads its input table and maps each entry with this
     * MAC. A missing table or input list yields an empty list, and the caller then treats every
     * cloud input as a deletion.
     */
    private fun getAllInputTable(
        username: String,
        homeId: String,
        accessoryMacAddress: String
    ): Single<List<Input>> {
        return accessoryRepository.loadCoreConnectionForHome(username, homeId).flatMap {
            it.tableInputRead()
        }.flatMap {
            Single.just(
                it.table?.inputs?.map { inputCORE ->
                    inputCORE.toInputEntity(username, accessoryMacAddress)
                } ?: emptyList()
            )
        }
    }

    /**
     * Deletions are sent by numeric cloud id. Inputs whose cloudId is missing or not a number are
     * left out of the request: cloudIds "12", "x" and null send only [12].
     */
    override fun syncInputsOnCloud(
        username: String, homeId: String, accessoryMacAddress: String,
        inputsToAdd: List<Input>,
        inputsToDelete: List<Input>
    ): Single<Response<SyncInputCloudResponse>> {
        val inputsToAddCloud = inputsToAdd.map { it.toCloudInput() }
        val cloudIdsToDelete = inputsToDelete.mapNotNull { it.cloudId?.toIntOrNull() }
        // handleErrorOrReturn runs before any local write, and the local changes are made only in
        // doOnSuccess. Local rows are deleted by matching cloudId without waiting for the deletes,
        // and the inputs the cloud returns are then merged by cloud id through addFromCloud.
        return nhkApiService.syncInputsCloud(
            SyncInputsCloudRequest(
                accessoryMacAddress,
                cloudIdsToDelete,
                inputsToAddCloud
            )
        )
            .handleErrorOrReturn()
            .doOnSuccess { response ->
                inputsToDelete.forEach { inputToDelete ->
                    getAllInputsFromDB().find { it.cloudId == inputToDelete.cloudId }
                        ?.also { inputLocal ->
                            deleteFromDB(inputLocal)
                        }
                }
                response.body()?.inputs?.also {
                    addFromCloud(it, username)
                }
            }
    }
}
