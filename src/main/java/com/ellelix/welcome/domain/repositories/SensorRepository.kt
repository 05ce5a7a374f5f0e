/*
 * Declares the sensor data contract. Local DB lookups and writes return plain values or Unit,
 * while calls that reach CORE or the cloud return RxJava Singles, so their results and errors
 * arrive through subscription. Cloud IDs appear both as String and as Long, depending on the
 * method.
 */
package com.ellelix.welcome.domain.repositories

import com.quaronia.sdk.web.api.response.SyncSensorCloudResponse
import com.quaronia.sdk.web.api.response.UserMacroDataResponse
import com.ellelix.nhk_core.communication.element.Input
import com.ellelix.welcome.domain.exceptions.EnableDevicePushNotificationsException
import com.ellelix.welcome.domain.exceptions.UnableToProcessRequestException
import com.ellelix.welcome.presentation.entity.Sensor
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

interface SensorRepository {

    /**
     * Builds the Sensor list from a Retrofit response of the user macro data call; the username is
     * passed separately because the response alone does not supply it.
     */
    fun syncSensors(response: Response<UserMacroDataResponse>, username: String): List<Sensor>

    fun insertDB(sensor: Sensor)

    fun updateDB(sensor: Sensor)

    fun deleteFromDB(sensor: Sensor)

    fun getAllSensorsFromDB() : List<Sensor>

    /**
     * The nullable return means a cloud ID with no stored sensor gives null rather than an error.
     */
    fun getSensorFromCloudId(sensorIdOnCloud: String) : Sensor?

    @Throws(UnableToProcessRequestException::class)
    fun updateSensorOnCORE(username: String, homeIdOnCloud: String, sensor: Sensor): Single<Any>

    /**
     * Takes the cloud ID as a Long, while getSensorFromCloudId takes a String, so callers must
     * convert between the two forms.
     */
    fun updateSensorOnCloud(sensor: Sensor, sensorIdOnCloud: Long): Single<Any>

    fun deleteSensorAnywhere(username: String, homeIdOnCloud: String, sensor: Sensor): Single<Any>

    fun disableSensorPushNotificationOnCloudAndDao(
            username: String,
            device: Sensor,
            pushNotificationsEnabled: Boolean
    ): Single<Any>

    /**
     * Unlike the disable call above, this one needs the homeId and declares
     * EnableDevicePushNotificationsException for Java callers.
     */
    @Throws(EnableDevicePushNotificationsException::class)
    fun enableSensorPushNotification(username: String,
                                     homeId: String,
                                     device: Sensor,
                                     pushNotificationsEnabled: Boolean): Single<Any>

    fun moveSensorToAnotherEnvironment(sensorIdOnCloud: Long, environmentIdOnCloud: Long) : Single<Any>

    /**
     * Returns null when no sensor matches all three keys.
     */
    fun getSensorByUsernameAccessoryMacAddressAndSensorName(username: String, accessoryMacAddress: String, sensorName: String) : Sensor?

    fun createNewSensor(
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
        inputs: List<Input>? = emptyList()): Single<Sensor>

    fun deleteSensorAndItsInputs(sensor: Sensor) : Single<Any>
    fun getSensor(username: String, id: Int) : Sensor?
    fun syncDeviceSensorOnCloud(
        username: String,
        homeId: String,
        accessoryMacAddress: String,
        sensorsToAdd: List<Sensor>,
        sensorsToDelete: List<Sensor>
    ): Single<Response<SyncSensorCloudResponse>>

    fun getSensorsByAccessoryMacAddress(accessoryMacAddress: String): List<Sensor>
    /**
     * Callers use this instead of choosing between insertDB and updateDB themselves.
     */
    fun upsert(sensor: Sensor)
}
