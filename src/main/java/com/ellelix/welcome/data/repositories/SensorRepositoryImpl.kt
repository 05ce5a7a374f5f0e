/*
 * Keeps sensor records in step across three stores: a local Room table reached through sensorDao,
 * a web API reached through nhkApiService, and a per-home core connection obtained from
 * accessoryRepository. Local reads run on a background scheduler but are waited on with
 * blockingGet, so they return plain values on the caller's thread. Single-row writes are
 * fire-and-forget subscriptions whose errors are only logged. Multi-step operations are chained as
 * Singles: a remote or core call runs first, and its error field is checked and turned into a
 * domain exception. Only after that check are local rows changed, and deleting a sensor also
 * removes its inputs through inputRepository, keyed by the sensor's cloudId.
 */
package com.ellelix.welcome.data.repositories

import androidx.room.rxjava3.EmptyResultSetException

import com.quaronia.sdk.web.api.NhkApiService
import com.quaronia.sdk.web.api.request.AddNewSensorRequest
import com.quaronia.sdk.web.api.request.SyncDeviceSensorsCloudRequest
import com.quaronia.sdk.web.api.request.UpdateNotifyRequest
import com.quaronia.sdk.web.api.request.UpdateSensorRequest
import com.quaronia.sdk.web.api.response.SyncSensorCloudResponse
import com.quaronia.sdk.web.api.response.UserMacroDataResponse
import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.communication.element.Input as CommunicationInput
import com.ellelix.welcome.data.database.dao.SensorDao
import com.ellelix.welcome.data.mappers.toCloudSensor
import com.ellelix.welcome.data.mappers.toSensorEntity
import com.ellelix.welcome.data.utils.handleErrorOrReturn
import com.ellelix.welcome.domain.toSingle
import com.ellelix.welcome.domain.exceptions.AddNewSensorException
import com.ellelix.welcome.domain.exceptions.EnableDevicePushNotificationsException
import com.ellelix.welcome.domain.exceptions.RemoveEnvironmentException
import com.ellelix.welcome.domain.exceptions.UnableToProcessRequestException
import com.ellelix.welcome.domain.repositories.InputRepository
import com.ellelix.welcome.domain.repositories.SensorRepository
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.entity.Sensor

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import retrofit2.Response

import timber.log.Timber

class SensorRepositoryImpl(
    private val sensorDao: SensorDao,
    private val inputRepository: InputRepository,
    private val accessoryRepository: AccessoryRepository
) : SensorRepository {


    /**
     * The service is looked up from Koin on every read of this property through a throwaway
     * KoinComponent, so Koin must be started before the first remote call rather than before
     * construction.
     */
    private val nhkApiService: NhkApiService
        get() = object : KoinComponent {
            val webLib: NhkApiService by inject()
        }.webLib

    /**
     * Returns before the insert completes; the subscription is not kept, so callers cannot wait on
     * it, and a failure only reaches the log.
     */
    override fun insertDB(sensor: Sensor) {
        sensorDao.insert(sensor)
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())
            .subscribe({
                Timber.d("\n\r[Insert DB]\n\r$sensor")}, { error -> Timber.e("\n\r[Insert DB ERROR]\n\r${error.localizedMessage}") }
        )
    }

    /**
     * Same fire-and-forget pattern as insertDB; upsert copies the matching local row's id into the
     * sensor before calling this so the update addresses that row.
     */
    override fun updateDB(sensor: Sensor) {
        sensorDao.update(sensor)
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())
            .subscribe({ Timber.d("\n\r[Update DB]\n\r$sensor") }, { error -> Timber.e("\n\r[Update DB ERROR]\n\r${error.localizedMessage}") }
        )
    }

    /**
     * Matches on cloudId ignoring case and skips local rows whose cloudId is null or blank; e.g.
     * an incoming "AB12" matches a stored "ab12" and is updated under that row's id, while an
     * incoming sensor with a null cloudId never matches and is inserted.
     */
    override fun upsert(sensor: Sensor) {
        try {
            var sensorInDB = false

            // The whole table is read with a blocking call on every upsert, so syncing n sensors
            // reads the table n times.
            for (localSensor in getAllSensorsFromDB()) {
                if (localSensor.cloudId.equals(sensor.cloudId, true) && !localSensor.cloudId.isNullOrBlank()) {
                    sensor.id = localSensor.id
                    updateDB(sensor)
                    sensorInDB = true
                }
            }

            if (!sensorInDB) {
                insertDB(sensor)
            }
        } catch (e: EmptyResultSetException) {
            Timber.e(e)
            insertDB(sensor)
        }
    }

    /**
     * Blocks until the query finishes and returns the row directly; a query error is rethrown by
     * blockingGet instead of being turned into null as in getSensor.
     */
    override fun getSensorFromCloudId(sensorIdOnCloud: String): Sensor {
        return sensorDao.getSensorFromCloudId(sensorIdOnCloud)
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())
            .doOnSuccess { value -> Timber.d("\n\r[Sensor found -> ($value") }
            .doOnError { e -> Timber.e("\n\r[Sensor find DB ERROR]\n\r${e.localizedMessage}") }
            .blockingGet()
    }

    /**
     * Blocking read of every stored sensor; upsert relies on it and catches the empty-result
     * exception it can raise.
     */
    override fun getAllSensorsFromDB(): List<Sensor> {
        return sensorDao.getAllSensors()
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())
            .doOnSuccess { value -> Timber.d("\n\r[sensorList($value") }
            .doOnError { e -> Timber.e("\n\r[Get sensors DB ERROR]\n\r${e.localizedMessage}") }
            .blockingGet()
    }

    /**
     * Nothing is deleted when sensorId is null; a null accessoryMacAddress is replaced by an empty
     * string in the delete key.
     */
    override fun deleteFromDB(sensor: Sensor) {
        sensor.sensorId?.let {
            sensorDao.delete(sensor.accessoryMacAddress ?: "",  it)
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .subscribe({ Timber.d("\n\r[Delete DB]\n\r$sensor") }, { error -> Timber.e("\n\r[Delete DB ERROR]\n\r${error.localizedMessage}") }
            )
        }
    }

    /**
     * Any exception from the query is swallowed, so null means either no matching row or a failed
     * read.
     */
    override fun getSensor(username: String, id: Int): Sensor? {
        var sensor: Sensor? = null
        try {
            sensor = sensorDao.getSensor(username, id)
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .doOnSuccess {
                Timber.d("\n\r[getSensor(username = $username, sensorID = $id)]\n\r$it")}
                .doOnError{  error -> Timber.e("\n\r[Get DB ERROR]\n\r${error.localizedMessage}") }
                .blockingGet()
        } catch(exception: Exception) { }
        return sensor
    }

    /**
     * Same null-on-any-exception behaviour as getSensor, keyed by username, accessory MAC address
     * and sensor name.
     */
    override fun getSensorByUsernameAccessoryMacAddressAndSensorName(username: String, accessoryMacAddress: String, sensorName: String): Sensor? {
        var sensor: Sensor? = null
        try {
            sensor = sensorDao.getSensorByUsernameAccessoryMacAddressAndSensorName(username, accessoryMacAddress, sensorName)
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .doOnSuccess { Timber.d("\n\r[getSensor(username = $username, accessoryMacAddress = $accessoryMacAddress), sensorName = $sensorName)]\n\r$it") }
                .doOnError { error -> Timber.e("\n\r[Get DB ERROR]\n\r${error.localizedMessage}") }
                .blockingGet()
        } catch(exception: Exception) { }
        return sensor
    }

    /**
     * A sensorId that is null or not an Int throws UnableToProcessRequestException at call time,
     * not through the Single. Only the core's device description is changed here, the local row is
     * untouched, and the sensor is emitted.
     */
    override fun updateSensorOnCORE(username: String, homeIdOnCloud: String, sensor: Sensor): Single<Any> {
        return sensor.sensorId?.toIntOrNull()?.let { sensorIdOnCORE ->
            accessoryRepository.loadCoreConnectionForHome(username, homeIdOnCloud)
                .flatMap { coreProtocol ->
                    coreProtocol.tableUpdateDeviceDesc(sensorIdOnCORE, sensor.name)
                }
                .flatMap { response ->
                    if(response.error != null) {
                        throw UnableToProcessRequestException()
                    } else {
                        Single.just(sensor)
                    }
                }
        } ?: throw UnableToProcessRequestException()
    }

    /**
     * A sensor without a type is sent with Sensor.Type.UNKNOWN's type.
     */
    override fun updateSensorOnCloud(sensor: Sensor, sensorIdOnCloud: Long): Single<Any> {
        // Both info and protocol are filled from sensor.protocol, and both manuf and prod from
        // sensor.prod; notify is sent as "true" or "false", and ids that do not parse as Int are
        // sent as null.
        val request = UpdateSensorRequest(
            accessoryMacAddress = sensor.accessoryMacAddress,
            ambientId = sensor.ambientId?.toIntOrNull(),
            desc = sensor.name,
            iconId = sensor.icon.name,
            info = sensor.protocol,
            manuf = sensor.prod,
            notify = sensor.notify.toString(),
            prod = sensor.prod,
            protocol = sensor.protocol,
            sensorId = sensor.sensorId?.toIntOrNull(),
            status = sensor.status,
            type = sensor.sensorType?.type ?: Sensor.Type.UNKNOWN.type,
            version = sensor.version
        )

        // The local row is updated only after the cloud reply carries no errorCode; that update is
        // asynchronous, so Unit can be emitted before the row is written.
        return nhkApiService.updateSensor(request, sensorIdOnCloud).handleErrorOrReturn()
            .flatMap { response ->
                if(response.body()?.errorCode !=null) {
                    throw UnableToProcessRequestException()
                }
                updateDB(sensor)
                Single.just(Unit)
            }
    }

    /**
     * Runs three steps in order: open the home's core connection, delete the sensor's automation
     * by sensorId, then delete its inputs. The connection is saved in coreProtocol because the
     * later flatMap only receives the previous step's result.
     */
    private fun deleteSensorOnCORE(username: String, homeIdOnCloud: String, sensor: Sensor): Single<Any> {
        var coreProtocol: CoreProtocol? = null
        return accessoryRepository.loadCoreConnectionForHome(username, homeIdOnCloud)
            .flatMap { core ->
                coreProtocol = core
                sensor.sensorId?.let {
                    // sensorId is parsed with toInt, so a non-numeric id throws
                    // NumberFormatException inside flatMap and becomes an error emission; a null
                    // sensorId yields UnableToProcessRequestException.
                    core.tableDeleteBIDIAutomation(it.toInt())
                } ?: throw UnableToProcessRequestException()
            }
            .flatMap {
                // Input ids come from the locally stored inputs for this sensor's cloudId; inputs
                // without an inputId are skipped, and a sensor without a cloudId sends an empty id
                // list.
                val inputs = sensor.cloudId?.let {
                    inputRepository.getSensorInputs(it)
                } ?: arrayListOf()
                val inputsIds = arrayListOf<String>()
                for ( input in inputs) {
                    input.inputId?.let {
                        inputsIds.add(it)
                    }
                }

                coreProtocol?.tableDeleteSensorInput(inputsIds) ?: throw UnableToProcessRequestException()
            }
            .flatMap {
                Single.just(sensor)
            }
    }

    /**
     * Inputs are removed before the sensor row; both lookups depend on cloudId, so a sensor
     * without one only has its own row deleted, and that only when sensorId is set.
     */
    internal fun deleteSensorOnLocalDB(sensor: Sensor) {
        val inputs = sensor.cloudId?.let {
            inputRepository.getSensorInputs(it)
        } ?: arrayListOf()
        inputRepository.deleteLocalInputs(inputs)
        deleteFromDB(sensor)
    }

    /**
     * Blocks the caller until the cloud delete finishes; errors are logged at debug level and not
     * propagated. Nothing is sent when cloudId does not parse as a Long.
     */
    private fun deleteSensorOnCloudDB(sensor: Sensor) {
        sensor.cloudId?.toLongOrNull()?.let {
            nhkApiService.deleteSensor(it)
                .handleErrorOrReturn()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .blockingSubscribe(
                    { Timber.d("\n\r Sensor Deleted on Cloud \n\r $sensor") },
                    { error -> Timber.d("\n\r Sensor Delete Error CloudDB \n\r $error") }
                )
        }
    }

    /**
     * Order is core, then local, then cloud: a core failure stops the chain before anything local
     * or remote is removed, while a cloud failure is only logged after the local rows are already
     * gone.
     */
    override fun deleteSensorAnywhere(username: String, homeIdOnCloud: String, sensor: Sensor): Single<Any> {
        return deleteSensorOnCORE(username, homeIdOnCloud, sensor)
            .flatMap {
                deleteSensorOnLocalDB(sensor)
                Single.just(Unit)
            }
            .flatMap {
                deleteSensorOnCloudDB(sensor)
                Single.just(Unit)
            }
    }

    /**
     * Local-only removal whose deletions start as soon as this is called, before the returned
     * Single is subscribed.
     */
    override fun deleteSensorAndItsInputs(sensor: Sensor): Single<Any> {
        val inputs = sensor.cloudId?.let {
            inputRepository.getSensorInputs(it)
        } ?: emptyList()

        inputRepository.deleteLocalInputs(inputs)
        deleteFromDB(sensor)

        return Single.just(Unit)
    }

    /**
     * A reply with an errorCode becomes RemoveEnvironmentException. On success the local row found
     * by cloudId gets the new environment id as text, e.g. 42L becomes "42". If no local row has
     * that cloudId, getSensorFromCloudId throws and the Single errors after the cloud move has
     * already happened.
     */
    override fun moveSensorToAnotherEnvironment(sensorIdOnCloud: Long, environmentIdOnCloud: Long): Single<Any> {
        return nhkApiService.moveSensorToAnotherEnvironment(sensorIdOnCloud, environmentIdOnCloud)
            .handleErrorOrReturn()
            .map { response ->
                if(response.body()?.errorCode != null) {
                    throw RemoveEnvironmentException()
                }

                val localSensor = getSensorFromCloudId(sensorIdOnCloud.toString())
                localSensor.ambientId = environmentIdOnCloud.toString()

                updateDB(localSensor)
                Unit.toSingle()
            }

    }

    /**
     * Blocking read on the io scheduler; as with getSensorFromCloudId, query errors are rethrown
     * to the caller.
     */
    override fun getSensorsByAccessoryMacAddress(accessoryMacAddress: String): List<Sensor> {
        return sensorDao.getSensorsByAccessoryMacAddress(accessoryMacAddress)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSuccess { value -> Timber.d("\n\r[Loading from DB]\n\r$value") }
            .doOnError { e -> Timber.e("\n\r[Loading from DB ERROR]\n\r${e.localizedMessage}") }
            .blockingGet()
    }

    /**
     * Only the cloud is contacted; the local row is written from the sensor in the cloud's reply,
     * mapped for username, not from the arguments as passed.
     */
    override fun createNewSensor(
        username: String,
        accessoryMacAddress: String,
        ambientId: Int,
        desc: String?,
        iconId: String?,
        info: String?,
        manuf: String?,
        notify: Boolean,
        prod: String?,
        protocol: String?,
        sensorId: Int?,
        status: String?,
        type: String?,
        version: String?,
        inputs: List<CommunicationInput>?
    ): Single<Sensor> {
        return nhkApiService.addNewSensor(
            AddNewSensorRequest(
                accessoryMacAddress = accessoryMacAddress,
                ambientId = ambientId,
                desc = desc,
                iconId = iconId,
                info = info,
                manuf = manuf,
                notify = notify.toString(),
                prod = prod,
                protocol = protocol,
                sensorId = sensorId,
                status = status,
                type = type,
                version = version
            )
        ).flatMap { response ->
            if(response.body()?.errorCode != null) {
                throw AddNewSensorException()
            }
            response.body()?.sensor?.toSensorEntity(username)?.let { sensor ->
                insertDB(sensor)
                Single.just(sensor)
            } ?: throw AddNewSensorException()
        }
    }

    /**
     * Walks homes, then environments, then non-null sensors in the response body, upserting and
     * collecting each. The list comes back in response order even though the local writes may
     * still be pending, and a null at any level contributes nothing.
     */
    override fun syncSensors(response: Response<UserMacroDataResponse>, username: String): List<Sensor> {
        Timber.d("[LOADING Sensor]")
        val sensors: MutableList<Sensor> = mutableListOf()

        response.body()?.data?.homes?.forEach { home ->
            home.ambients?.forEach { ambient ->
                ambient.sensors?.filterNotNull()?.forEach { sensor ->
                    val newSensorEntity = sensor.toSensorEntity(username)
                    upsert(newSensorEntity)
                    sensors.add(newSensorEntity)
                }
            }
        }
        return sensors
    }

    /**
     * Order is core, then cloud, then local. A core error throws
     * EnableDevicePushNotificationsException and skips both later steps, and a null or non-numeric
     * sensorId throws that exception at call time.
     */
    override fun enableSensorPushNotification(
        username: String,
        homeId: String,
        device: Sensor,
        pushNotificationsEnabled: Boolean
    ): Single<Any> {
        return device.sensorId?.toIntOrNull()?.let { sensorIdCORE ->
            accessoryRepository.loadCoreConnectionForHome(username, homeId).flatMap { coreProtocol ->
                coreProtocol.tableUpdateDeviceNotify(sensorIdCORE, pushNotificationsEnabled).flatMap { response ->
                    if (response.error != null) {
                        throw EnableDevicePushNotificationsException()
                    }
                    // An error from the cloud step propagates and the local update never runs.
                    updateNotifyCloud(device, pushNotificationsEnabled)
                }.flatMap {
                    updateNotifyDAO(username, device, pushNotificationsEnabled)
                }
            }
        } ?: throw EnableDevicePushNotificationsException()
    }

    override fun disableSensorPushNotificationOnCloudAndDao(
        username: String,
        device: Sensor,
        pushNotificationsEnabled: Boolean
    ): Single<Any> {
        return updateNotifyCloud(device, pushNotificationsEnabled).flatMap {
            updateNotifyDAO(username, device, pushNotificationsEnabled)
        }
    }

    /**
     * Without a cloudId that parses as a Long, the cloud is skipped and the sensor itself is
     * emitted, so callers still continue to the local step.
     */
    private fun updateNotifyCloud(sensor: Sensor, pushNotificationsEnabled: Boolean): Single<out Any> {
        val request = UpdateNotifyRequest(
            notify = pushNotificationsEnabled
        )

        return sensor.cloudId?.toLongOrNull()?.let { sensorId ->
            nhkApiService.updateSensorNotify(sensorId, request)
        } ?: Single.just(sensor)
    }

    /**
     * Reads the local row by username and local id; if it is absent or the read fails, the write
     * is skipped and the passed sensor is emitted. Unlike updateDB, this write is part of the
     * returned Single and completes before the row is emitted.
     */
    private fun updateNotifyDAO(username: String, sensor: Sensor, pushNotificationsEnabled: Boolean): Single<Any> {
        val localSensor = getSensor(username, sensor.id)
        return localSensor?.let {
            it.notify = pushNotificationsEnabled
            sensorDao.update(it).andThen(Single.just(it))
        } ?: Single.just(sensor)
    }

    /**
     * Sensors to delete are sent by cloudId, dropping any whose cloudId is not an Int; sensors to
     * add are mapped with toCloudSensor. If the call errors, neither local step runs, and on
     * success the raw response is passed through.
     */
    override fun syncDeviceSensorOnCloud(
        username: String,
        homeId: String,
        accessoryMacAddress: String,
        sensorsToAdd: List<Sensor>,
        sensorsToDelete: List<Sensor>
    ): Single<Response<SyncSensorCloudResponse>> {
        val addedSensors = sensorsToAdd.map { it.toCloudSensor() }
        val deletedSensors = sensorsToDelete.mapNotNull { it.cloudId?.toIntOrNull() }
        val request = SyncDeviceSensorsCloudRequest(
            accessoryMacAddress = accessoryMacAddress,
            sensorsToDelete = deletedSensors,
            sensorsToAdd = addedSensors
        )

        return nhkApiService.syncDeviceSensorsCloud(request)
            .handleErrorOrReturn()
            .doOnSuccess {

                // Every entry in sensorsToDelete is removed locally, including those dropped from
                // the request. This runs before the reply's sensors are upserted, on whichever
                // thread delivers the response.
                for (sensorToDelete in sensorsToDelete) {
                    deleteSensorOnLocalDB(sensorToDelete)
                }

                it.body()?.sensors?.forEach { cloudSensor ->
                    upsert(cloudSensor.toSensorEntity(username))
                }
            }
    }
}
