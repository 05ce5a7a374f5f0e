/*
 * Keeps a local table of outputs in step with the cloud web API and with accessories reached
 * through AccessoryRepository. The local helpers wrap the DAO's Rx calls: single-row writes are
 * started in the background and return at once, while reads block the caller until the DAO
 * answers. The download methods merge cloud or accessory lists into the table by matching keys,
 * updating rows that match and inserting the rest. The delete and write methods chain the
 * accessory, the cloud and the local table inside one Single, so a failing step stops the steps
 * after it. The assistant methods work out which outputs differ between accessory and cloud, push
 * that difference to the cloud and merge the cloud's answer back into the table.
 */
package com.ellelix.welcome.data.repositories

import com.quaronia.sdk.web.api.NhkApiService
import com.quaronia.sdk.web.api.enumeration.Status
import com.quaronia.sdk.web.api.request.DeleteDeviceOutputsRequest
import com.quaronia.sdk.web.api.request.SyncOutputsCloudRequest
import com.quaronia.sdk.web.api.request.UpdateDeviceOutputsRequest
import com.quaronia.sdk.web.api.response.DeleteDeviceOutputsResponse
import com.quaronia.sdk.web.api.response.SyncOutputCloudResponse
import com.quaronia.sdk.web.api.response.UserMacroDataResponse
import com.ellelix.welcome.data.mappers.getAllUserHomeAutomationsMapper
import com.ellelix.welcome.data.mappers.mapOutputsFromCloud
import com.ellelix.welcome.data.mappers.mapOutputsToUpdate
import com.ellelix.welcome.data.mappers.mapOutputsWithAutomationCloudId
import com.ellelix.welcome.data.mappers.toCloudOutput
import com.ellelix.welcome.data.mappers.toMonoAutomationEntity
import com.ellelix.welcome.data.mappers.toOutputEntity
import com.ellelix.welcome.data.mappers.toTableOutputWriteList
import com.ellelix.welcome.data.utils.LoggerOperation
import com.ellelix.welcome.data.utils.handleErrorOrReturn
import com.ellelix.welcome.data.utils.handleOperationResult
import com.ellelix.welcome.domain.exceptions.AccessoryOfflineException
import com.ellelix.welcome.domain.exceptions.UnableToChangeOutputStatusException
import com.ellelix.welcome.domain.repositories.OutputRepository
import com.ellelix.welcome.domain.toSingle
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.database.output.OutputDao
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.entity.Output
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response
import timber.log.Timber
import com.quaronia.sdk.web.api.element.Output as InputOutput
import com.ellelix.nhk_core.communication.element.Output as InputOutputNHK

/**
 * Implements OutputRepository over the DAO for local rows, AccessoryRepository for accessory
 * connections and webLib for cloud calls.
 */
class OutputRepositoryImpl(
    private val outputDao: OutputDao,
    private val accessoryRepository: AccessoryRepository
) : OutputRepository {

    /**
     * Each read builds a new KoinComponent whose lazy inject delegate is used straight away, so
     * every access asks Koin for the service again instead of holding one reference in this class.
     */
    private val webLib: NhkApiService
        get() = object : KoinComponent {
            val webLib: NhkApiService by inject()
        }.webLib

    // region local operations
    override fun insertDB(output: Output) {
        // subscribe returns at once and the insert runs on the io scheduler, so the row may not be
        // written yet when this method returns; errors are only logged and never reach the caller.
        outputDao.insert(output)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({
                Timber.d("\n\r[Insert DB]\n\r$output")
            }, {
                Timber.e("\n\r[Insert DB ERROR]\n\r${it.localizedMessage}")
            })
    }

    override fun updateDB(output: Output) {
        outputDao.update(output)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({
                Timber.d("\n\r[Update DB]\n\r$output")
            }, {
                Timber.e("\n\r[Update DB ERROR]\n\r${it.localizedMessage}")
            })
    }

    override fun deleteFromDB(output: Output) {
        // Outputs with no outputId are skipped without a delete or a log line, since the DAO
        // delete needs the id.
        val outputId = output.outputId ?: return

        // A null MAC address is passed to the DAO as an empty string rather than skipped.
        outputDao.delete(
            output.accessoryMacAddress.orEmpty(),
            outputId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({
                Timber.d("\n\r[Delete DB]\n\r$output")
            }, {
                Timber.e("\n\r[Delete DB ERROR]\n\r${it.localizedMessage}")
            })
    }

    override fun getAllOutputsFromDB(): List<Output> {
        // blockingGet parks the calling thread until the DAO Single emits; an error is logged by
        // doOnError and then thrown again to the caller, because doOnError does not consume it.
        return outputDao.getAllOutputs()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSuccess {
                Timber.d("\n\r[Loading from DB]\n\r$it")
            }
            .doOnError {
                Timber.e("\n\r[Loading from DB ERROR]\n\r${it.localizedMessage}")
            }
            .blockingGet()
    }

    override fun getAutomationOutputs(automationId: String): List<Output> {
        return outputDao.getAllAutomationOutputs(automationId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSuccess {
                Timber.d("\n\r[Loading from DB]\n\r$it")
            }
            .doOnError {
                Timber.e("\n\r[Loading from DB ERROR]\n\r${it.localizedMessage}")
            }
            .blockingGet()
    }

    override fun getEnabledAutomationOutputs(automationId: String): List<Output> {
        // Only rows whose stored status equals the enum name of Status.ACTIVE are returned, so the
        // status column is compared as that text.
        return outputDao.getAutomationOutputsEnabled(automationId, Status.ACTIVE.name)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSuccess {
                Timber.d("\n\r[Loading from DB]\n\r$it")
            }
            .doOnError {
                Timber.e("\n\r[Loading from DB ERROR]\n\r${it.localizedMessage}")
            }
            .blockingGet()
    }

    override fun getAccessoryOutputs(accessoryMacAddress: String, username: String): List<Output> {
        return outputDao.getAllAccessoryOutputs(accessoryMacAddress, username)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSuccess {
                Timber.d("\n\r[Loading from DB]\n\r$it")
            }
            .doOnError {
                Timber.e("\n\r[Loading from DB ERROR]\n\r${it.localizedMessage}")
            }
            .blockingGet()
    }

    override fun getOutputById(idOutput: String): Output? {
        // Blocks like the list reads; the result passes through handleOperationResult with the
        // GET_FROM_DB tag before blockingGet.
        return outputDao.getOutputById(idOutput)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .handleOperationResult(LoggerOperation.GET_FROM_DB)
            .blockingGet()
    }

    override fun getOutputById(idOutput: String, accessoryMacAddress: String): Output? {
        return outputDao.getOutputById(idOutput, accessoryMacAddress)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .handleOperationResult(LoggerOperation.GET_FROM_DB)
            .blockingGet()
    }

    // endregion local operations
    // region download operations
    override fun syncOutputs(
        response: Response<UserMacroDataResponse>,
        username: String
    ): List<Output> {
        Timber.d("[LOADING Outputs]")

        // Walks homes, then ambients, then automations, skipping null lists and null automations
        // at each level; a null body or null data adds nothing, but the method still returns the
        // full table for every user.
        response.body()?.let { cloudResponse ->
            cloudResponse.data?.let { data ->
                data.homes?.forEach { home ->
                    home.ambients?.forEach { automationGroup ->
                        automationGroup.automations?.filterNotNull()?.forEach { autom ->
                            addFromCloud(autom.outputs, username)
                        }
                    }
                }
            }
        }
        // addFromCloud waits for its inserts and updates, so this read includes all of them.
        return getAllOutputsFromDB()
    }

    // Add Outputs from cloud
    override fun addFromCloud(cloudOutputList: List<InputOutput>?, username: String) {
        // One snapshot is read before the loop and never refreshed, so rows inserted below are not
        // seen when later cloud entries are compared; two cloud entries with the same id in one
        // call both take the insert path.
        val localOutputList = getAllOutputsFromDB()
        cloudOutputList?.let {
            for (cloudOutput in cloudOutputList) {
                var outputAlreadyInDb = false
                for (localOutput in localOutputList) {
                    // A row matches when its cloudId equals the cloud id as text, ignoring case,
                    // and its username equals the given one, ignoring case; a null cloud id is
                    // compared as "0", and rows with a null cloudId or username never match.
                    if (localOutput.cloudId?.equals((cloudOutput.id ?: "0").toString(), true) == true &&
                        localOutput.username?.equals(username, true) == true
                    ) {
                        // flagDeleted is copied both when inserting and when updating.
                        localOutput.flagDeleted = cloudOutput.flagDeleted
                        localOutput.accessoryMacAddress = cloudOutput.accessoryMacAddress
                        localOutput.autom = cloudOutput.autom
                        localOutput.automationId = cloudOutput.automationId
                        localOutput.cloudId = (cloudOutput.id ?: "0").toString()
                        localOutput.commandType = cloudOutput.commandType
                        localOutput.desc = cloudOutput.desc
                        localOutput.funct = cloudOutput.funct
                        localOutput.info = cloudOutput.info
                        localOutput.outputId = cloudOutput.outputId
                        localOutput.param = cloudOutput.param
                        localOutput.status = cloudOutput.status
                        localOutput.value = cloudOutput.value
                        localOutput.version = cloudOutput.version
                        localOutput.createTimestamp = cloudOutput.createTimestamp
                        localOutput.modifiedTimestamp = cloudOutput.modifiedTimestamp
                        // blockingSubscribe makes each update finish before the loop moves on,
                        // unlike updateDB, which is why syncOutputs can read the table right after
                        // this method returns.
                        outputDao.update(localOutput)
                            .subscribeOn(Schedulers.io())
                            .blockingSubscribe({
                                Timber.d("\n\r[Update DB]\n\r$localOutput")
                            }, {
                                Timber.e("\n\r[Update DB ERROR]\n\r${it.localizedMessage}")
                            })
                        // The inner loop does not stop at the first hit, so every local row with
                        // the same cloudId and username receives the same cloud values.
                        outputAlreadyInDb = true
                    }
                }
                if (!outputAlreadyInDb) {
                    // A new row takes all its fields from the cloud entry plus the given username;
                    // local fields not set here keep the defaults of the Output constructor.
                    val newOutput = Output(
                        accessoryMacAddress = cloudOutput.accessoryMacAddress,
                        autom = cloudOutput.autom,
                        automationId = cloudOutput.automationId,
                        commandType = cloudOutput.commandType,
                        createTimestamp = cloudOutput.createTimestamp,
                        desc = cloudOutput.desc,
                        flagDeleted = cloudOutput.flagDeleted,
                        funct = cloudOutput.funct,
                        info = cloudOutput.info,
                        modifiedTimestamp = cloudOutput.modifiedTimestamp,
                        outputId = cloudOutput.outputId,
                        cloudId = (cloudOutput.id ?: "0").toString(),
                        param = cloudOutput.param,
                        status = cloudOutput.status,
                        value = cloudOutput.value,
                        version = cloudOutput.version,
                        username = username
                    )
                    outputDao.insert(newOutput)
                        .subscribeOn(Schedulers.io())
                        .blockingSubscribe({
                            Timber.d("\n\r[Insert DB]\n\r$newOutput")
                        }, {
                            Timber.e("\n\r[Insert DB ERROR]\n\r${it.localizedMessage}")
                        })
                }
            }
        }
    }

    // Add Outputs from accessory
    override fun addFromNhk(
        nhkOutputList: List<InputOutputNHK>,
        username: String,
        accessoryMacAddress: String,
        tableVersion: String
    ) {
        // A single snapshot serves the whole list here too; matching uses the accessory's output
        // id rather than the cloud id.
        val localOutputList = getAllOutputsFromDB()
        for (nhkOutput in nhkOutputList) {
            var tableAlreadyInDb = false
            for (localOutput in localOutputList) {
                // Rows match on outputId, accessory MAC and username, each compared ignoring case;
                // a null accessory id is compared as "0".
                if (localOutput.outputId?.equals(
                        (nhkOutput.id ?: "0").toString(),
                        true
                    ) == true &&
                    localOutput.accessoryMacAddress?.equals(accessoryMacAddress, true) == true &&
                    localOutput.username?.equals(username, true) == true
                ) {
                    localOutput.accessoryMacAddress = accessoryMacAddress
                    localOutput.autom = nhkOutput.automation
                    // The command type is the name of the action type found for the accessory
                    // function; a null function falls back to the STOP action's funct, and if no
                    // type is found the command type becomes null.
                    localOutput.commandType = AutomationAction.Type.getActionTypeFromFunct(
                        nhkOutput.function
                            ?: AutomationAction.Type.STOP.funct
                    )?.name
                    localOutput.desc = nhkOutput.description
                    localOutput.funct = nhkOutput.function
                    localOutput.info = nhkOutput.info
                    localOutput.outputId = (nhkOutput.id ?: "0").toString()
                    localOutput.param = nhkOutput.param
                    localOutput.status = nhkOutput.status
                    localOutput.value = nhkOutput.value
                    localOutput.version = tableVersion
                    // updateDB and insertDB below do not wait, so unlike addFromCloud these writes
                    // may still be running when the method returns, and a read straight after may
                    // not see them.
                    updateDB(localOutput)
                    tableAlreadyInDb = true
                }
            }
            if (!tableAlreadyInDb) {
                val newAutomation = Output(
                    accessoryMacAddress = accessoryMacAddress,
                    autom = nhkOutput.automation,
                    commandType = AutomationAction.Type.getActionTypeFromFunct(
                        nhkOutput.function
                            ?: AutomationAction.Type.STOP.funct
                    )?.name,
                    desc = nhkOutput.description,
                    funct = nhkOutput.function,
                    info = nhkOutput.info,
                    outputId = (nhkOutput.id ?: "0").toString(),
                    param = nhkOutput.param,
                    status = nhkOutput.status,
                    value = nhkOutput.value,
                    version = tableVersion,
                    username = username
                )

                insertDB(newAutomation)
            }
        }
    }

    // endregion download operations
    // region delete operations
    override fun deleteCloudOutputs(outputs: List<Int>): Single<Response<DeleteDeviceOutputsResponse>> {
        // Takes cloud output ids as integers; the response passes through handleErrorOrReturn
        // before it reaches the caller.
        return webLib.deleteDeviceOutputs(
            DeleteDeviceOutputsRequest(outputs)
        ).handleErrorOrReturn()
    }

    override fun deleteLocalAutomationOutputs(outputs: List<Output>) {
        outputs.forEach {
            deleteFromDB(it)
        }
    }

    override fun deleteOutputEverywhere(
        username: String,
        accessoryMacAddress: String,
        outputIdOnAccessory: Int,
        outputIdOnCloud: Int,
        output: Output
    ): Single<Any> {
        // Deletes in a fixed order: the accessory table entry first, then the cloud record, then
        // the local row; an error at any step ends the chain, so later steps are not attempted.
        return accessoryRepository
            .loadCoreConnectionFromMacAddress(username, accessoryMacAddress)
            .flatMap { coreProtocol ->
                coreProtocol.tableDeleteMonoAutomation(listOf(outputIdOnAccessory))
            }
            .flatMap {
                deleteCloudOutputs(listOf(outputIdOnCloud))
            }
            .flatMap {
                // The local delete is started without waiting, so the Unit is emitted before the
                // row is gone; outputIdOnCloud is used for the cloud call rather than
                // output.cloudId.
                deleteFromDB(output)
                Single.just(Unit)
            }
    }

    // endregion delete operations
    // region write operations
    override fun enableOrDisableOutputsOnCloud(
        username: String,
        accessoryMacAddress: String,
        outputList: List<Output>,
    ): Single<Any> {
        // This filter runs when the method is called, not when the Single is subscribed, so it
        // blocks the caller and uses the table as it was at that moment; MAC and username are
        // compared exactly here, with case.
        val localOutputs = getAllOutputsFromDB()
            .filter { it.username == username && it.accessoryMacAddress == accessoryMacAddress }

        val outputToUpdate = outputList.mapOutputsToUpdate()

        return webLib.updateDeviceOutputs(
            UpdateDeviceOutputsRequest(outputToUpdate)
        )
            .map {
                // Any error code in the body fails the Single before any local row is touched.
                if (it.body()?.errorCode != null)
                    throw UnableToChangeOutputStatusException()
                it.body()?.outputs?.forEach {
                    // Each output the cloud sends back is matched to a local row by cloudId
                    // against its id as text; a missing match throws, after the earlier matches in
                    // the same response have already had their updates started.
                    val foundedOutput = localOutputs.find {
                        dbOutput -> dbOutput.cloudId == it.id?.toString()
                    }
                    foundedOutput?.apply {
                        status = it.status
                        modifiedTimestamp = it.modifiedTimestamp
                        updateDB(this)
                    } ?: run { throw UnableToChangeOutputStatusException() }
                } ?: run {
                    // A null body or a null outputs list also counts as failure, since forEach
                    // then yields null; on success the Single emits Unit from forEach.
                    throw UnableToChangeOutputStatusException()
                }
            }
    }

    override fun enableOrDisableOutputsOnCore(
        username: String,
        accessoryMacAddress: String,
        outputList: List<Output>,
    ): Single<Any> {
        return accessoryRepository
            .loadCoreConnectionFromMacAddress(username, accessoryMacAddress)
            .flatMap {
                // All outputs are sent to the accessory in one multiple-write call after
                // converting them to table-write entries.
                it.multipleTableOutputWrite(outputList.toTableOutputWriteList())
            }
            .flatMap {
                // A non-null error in the accessory reply is turned into
                // AccessoryOfflineException; otherwise the reply itself is emitted.
                if (it.error != null)
                    throw AccessoryOfflineException()
                Single.just(it)
            }
    }

    // endregion write operations
    // region assistant operations
    override fun checkAccessoryTablesWithDao(
        username: String,
        homeId: String,
        accessoryMacAddress: String,
        outputListFromAccessory: List<Output>
    ): Single<Pair<List<Output>, List<Output>>> {

        val outputFromCloud = mutableListOf<Output>()
        val outputToAdd = mutableListOf<Output>()
        val outputToDelete = mutableListOf<Output>()
        // This accessory list is changed as matches are found, so whatever is left at the end is
        // the set of accessory outputs with no cloud counterpart.
        val outputsFromAccessory = outputListFromAccessory.mapOutputsWithAutomationCloudId()

        // Example: cloud outputIds 1 and 2, accessory 2 and 3, with output 2 differing; the result
        // is add [accessory 2, accessory 3] and delete [cloud 1, cloud 2].
        return webLib.getDeviceOutputs(accessoryMacAddress).flatMap {
            outputFromCloud.clear()
            outputFromCloud.addAll(it.body()?.outputs.mapOutputsFromCloud())

            outputFromCloud.forEach { cloudOutput ->
                val foundedOutput = outputsFromAccessory.find {
                    // trovata l'automazione su accessorio, compara
                    it.outputId == cloudOutput.outputId
                }

                // find takes the first accessory output with that outputId, so if the accessory
                // repeats an id only one copy is paired per cloud output.
                foundedOutput?.let {
                    if (cloudOutput.compareOutputDataFromSync(it))
                        Timber.d("Output already ok, no update necessary")
                    else {
                        outputToDelete.add(cloudOutput)
                        outputToAdd.add(it)
                    }
                    // Removing the paired accessory output stops it from also being added as
                    // accessory-only at the end.
                    outputsFromAccessory.remove(it)
                } ?: run {
                    // output su cloud non tovato su accessorio
                    outputToDelete.add(cloudOutput)
                }
            }
            // output su accessorio non trovati su cloud
            outputToAdd.addAll(outputsFromAccessory)

            // The pair is ordered as outputs to add first and outputs to delete second, which is
            // the order syncOutputsOnCloud takes them in.
            Pair(outputToAdd, outputToDelete).toSingle()
        }
    }

    override fun getAutomationOutputsFromAccessory(
        username: String,
        homeId: String,
        accessoryMacAddress: String,
    ): Single<List<Output>> {
        return getAllOutputTable(username, homeId, accessoryMacAddress)
    }

    override fun buildMonoAutomationFromAccessoryOutputs(
        username: String,
        homeId: String,
        accessoryMacAddress: String,
        outputListFromAccessory: List<Output>
    ): List<Automation> {
        val automationToAdd = mutableListOf<Automation>()
        val automationFromDbList = getAllUserHomeAutomationsMapper(username, homeId)
        val automationCloud = automationFromDbList.filter { it.nhkDeviceId == null }
        // Keeps outputs with no indexDevice, sorts them by description with nulls first, and keeps
        // the first of each description; for example "Lights", "Gate", "Lights" becomes "Gate",
        // "Lights", and a null description is kept once.
        val automationNhkUniqueList = outputListFromAccessory.filter { it.indexDevice == null }
            .sortedBy { it.desc }
            .run {
                val seenNames = mutableSetOf<String?>()
                val uniqueList = mutableListOf<Output>()
                for (item in this) { if (seenNames.add(item.desc)) { uniqueList.add(item) } }
                uniqueList
            }

        // Only automations with no nhkDeviceId count as cloud ones; an output gets a new mono
        // automation only if none of them has a name equal to its description, so with "Gate"
        // already on the cloud only "Lights" is returned.
        automationNhkUniqueList.forEach { output ->
            val foundationalAutomationCloud = automationCloud.find { automation ->
                automation.name == output.desc
            }
            if (foundationalAutomationCloud == null)
                automationToAdd.add(output.toMonoAutomationEntity(homeId))
        }

        return automationToAdd
    }

    private fun getAllOutputTable(
        username: String,
        homeId: String,
        accessoryMacAddress: String,
    ): Single<List<Output>> {
        // The connection is chosen by home rather than by MAC address; the given MAC is only
        // stamped onto each output read from the table.
        return accessoryRepository.loadCoreConnectionForHome(username, homeId)
            .flatMap {
                it.tableOutputRead()
            }
            .flatMap { readOutputResponse ->
                val outputs = readOutputResponse.table?.outputs?.map {
                    it.toOutputEntity(accessoryMacAddress)
                }
                // A reply with no table or no outputs gives an empty list instead of an error.
                outputs.orEmpty().toSingle()
            }
    }

    override fun syncOutputsOnCloud(
        username: String,
        homeId: String,
        accessoryMacAddress: String,
        outputsToAdd: List<Output>,
        outputsToDelete: List<Output>
    ): Single<Response<SyncOutputCloudResponse>> {
        // Outputs that toCloudOutput maps to null are left out of the request, and deletions whose
        // cloudId is missing or not an integer are dropped.
        val output = outputsToAdd.mapNotNull { it.toCloudOutput() }
        val outputsId = outputsToDelete.mapNotNull { it.cloudId?.toIntOrNull() }

        return webLib.syncOutputsCloud(
            SyncOutputsCloudRequest(
                accessoryMacAddress = accessoryMacAddress,
                outputsToDelete = outputsId,
                outputsToAdd = output
            )
        ).handleErrorOrReturn().doOnSuccess { cloudResponse ->
            outputsToDelete.forEach {
                // Runs only after handleErrorOrReturn lets the response through; the local deletes
                // are started without waiting, on whatever thread delivers the success.
                deleteFromDB(it)
            }
            // The outputs the cloud returns are merged by addFromCloud, which blocks until its
            // writes finish, so the downstream subscriber gets the response only after that merge.
            cloudResponse.body()?.outputs?.let { list ->
                addFromCloud(list, username)
            }
        }
    }

    // endregion assistant operations

}
