/*
 * Maps sensors between the cloud Sensor, accessory device-table rows and the presentation Sensor,
 * and splits device-table rows into sensors and other devices by type code. Both inbound mappers
 * always use the placeholder icon. They pick the communication type by whether prod is a
 * multisensor, and they name a sensor without a description with a localized default built from
 * its id. buildDefaultSensorName resolves ResourceProvider through Koin on every call, so Koin
 * must already be started.
 */
package com.ellelix.welcome.data.mappers

import com.quaronia.sdk.web.api.element.Sensor as CloudSensor
import com.ellelix.nhk_core.communication.response.table.TableDeviceReadResponse
import com.ellelix.welcome.R
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice
import com.ellelix.welcome.presentation.entity.Sensor
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

// Sensor
fun CloudSensor.toSensorEntity(username: String) = Sensor(
    name = desc ?: buildDefaultSensorName(id ?: 0),
    icon = Sensor.Icon.SENSOR_PLACEHOLDER,
    type = if (Sensor.Type.isMultisensor(prod)) {
        // Multisensor prods can talk both ways, and all others only send. A null id gives the
        // default name with index 0.
        HomeEnvironmentDevice.CommunicationType.BIDIRECTIONAL
    } else {
        HomeEnvironmentDevice.CommunicationType.MONO_DIRECTIONAL
    },
    sensorSelected = false,
    accessoryMacAddress = accessoryMacAddress,
    ambientId = ambientId?.toString(),
    cloudId = id?.toString(),
    sensorId = sensorId?.toString(),
    username = username,
    notify = notify?.toBoolean(),
    prod = prod,
    protocol = protocol,
    status = status,
    sensorType = Sensor.Type.getSensorTypeFromTypeProd(prod),
    createTimestamp = createTimestamp,
    modifiedTimestamp = modifiedTimestamp
)

/**
 * info is always sent as "0000" and the cloud id as null. An ambientId or sensorId that is not an
 * integer is sent as null, and a null sensorType is sent as UNKNOWN's type.
 */
fun Sensor.toCloudSensor() = CloudSensor(
    accessoryMacAddress = accessoryMacAddress,
    ambientId = ambientId?.toIntOrNull(),
    desc = name,
    iconId = icon.name,
    info = "0000",
    notify = this.notify?.toString(),
    prod = this.prod,
    protocol = this.protocol,
    manuf = this.manuf,
    sensorId = this.sensorId?.toIntOrNull(),
    status = this.status,
    type = this.sensorType?.type ?: Sensor.Type.UNKNOWN.type,
    createTimestamp = this.createTimestamp,
    id = null,
    inputs = null,
    modifiedTimestamp = this.modifiedTimestamp,
    version = this.version,
)

/**
 * The row carries no ambient, so every sensor is put in defaultAmbientId. cloudId, username and
 * timestamps are not passed and take Sensor's defaults.
 */
fun TableDeviceReadResponse.Device.toSensorEntity(
    accessoryMacAddress: String,
    defaultAmbientId: String,
) = Sensor(
    name = description ?: buildDefaultSensorName(id ?: 0),
    icon = Sensor.Icon.SENSOR_PLACEHOLDER,
    type = if (Sensor.Type.isMultisensor(prod)) {
        HomeEnvironmentDevice.CommunicationType.BIDIRECTIONAL
    } else {
        HomeEnvironmentDevice.CommunicationType.MONO_DIRECTIONAL
    },
    accessoryMacAddress = accessoryMacAddress,
    ambientId = defaultAmbientId,
    sensorId = id?.toString(),
    notify = notify,
    prod = prod,
    protocol = protocol,
    manuf = manuf,
    status = status,
    sensorType = Sensor.Type.getSensorTypeFromTypeProd(prod),
)

// Device types "000B" and "000C" are sensors
fun List<TableDeviceReadResponse.Device>.filterSensors(): MutableList<TableDeviceReadResponse.Device> {
    // This returns a new mutable list and leaves the receiver unchanged. It uses the same type
    // codes as removeSensors, so a change to the sensor codes must be made in both.
    return filter {
        (it.type == "000B")
                || (it.type == "000C")
    }.toMutableList()
}

fun MutableList<TableDeviceReadResponse.Device>.removeSensors() {
    // This mutates the receiver. To split one list, call filterSensors on it before this call, or
    // the sensors are already gone.
    removeAll {
        (it.type == "000B")
                || (it.type == "000C")
    }
}


fun buildDefaultSensorName(index: Int): String {
    // An anonymous KoinComponent gives injection outside a component. inject is lazy, so
    // resolution happens when rs is read.
    val resourceProvider = object : KoinComponent {
        val rs: ResourceProvider by inject()
    }.rs

    // For index 3, the result is the localized sensor string, a space, then 3.
    return "${resourceProvider.getString(R.string.sensor)} $index"
}
