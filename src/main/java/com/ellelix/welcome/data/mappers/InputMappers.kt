/*
 * Converts input records between the cloud SDK Input, the presentation Input entity and the
 * device-side nhk_core Input, and turns SaveTlc input addresses from hex into decimal IDs.
 * Conversions to the cloud leave several constructor slots null. Each conversion that carries a
 * status uppercases it, or uses ACTIVE's name when it is null. Converting a device record looks up
 * the cloud IDs of the matching sensor, remote control and automation through repositories
 * resolved from Koin, keyed by accessory MAC address and device.
 */
package com.ellelix.welcome.data.mappers

import com.quaronia.sdk.web.api.enumeration.Status
import com.ellelix.nhk_core.communication.response.binding.SaveTlcResponse
import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.repositories.RemoteControlRepository
import com.ellelix.welcome.domain.repositories.SensorRepository
import com.ellelix.welcome.presentation.entity.Input
import com.ellelix.welcome.presentation.utils.hexToDecLong
import com.ellelix.welcome.presentation.utils.hexToDecString
import com.ellelix.welcome.presentation.utils.toUppercase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A null list gives an empty list; otherwise every cloud input becomes an entity stamped with the
 * same username.
 */
fun List<com.quaronia.sdk.web.api.element.Input>?.mapInputsFromCloud(username: String): List<Input> {
    return this?.map {
        it.toInputEntity(username)
    } ?: listOf()
}

/**
 * Null entries and entries with a null address are dropped, so the result can be shorter than the
 * input; a null list gives a new empty mutable list.
 */
fun List<SaveTlcResponse.Interface.InputAddress?>?.mapSensorInputIdsFromSaveTlcToLong(): MutableList<Long> {
    return this?.mapNotNull { inputAddress ->
        inputAddress?.address?.let {
            it.hexToDecLong()
        }
    }?.toMutableList() ?: mutableListOf()
}

/**
 * Same filtering as the Long variant, but each remaining address is converted with hexToDecString.
 */
fun List<SaveTlcResponse.Interface.InputAddress?>?.mapSensorInputIdsFromSaveTlcToString(): MutableList<String> {
    return this?.mapNotNull { inputAddress ->
        inputAddress?.address?.let {
            it.hexToDecString()
        }
    }?.toMutableList() ?: mutableListOf()
}

/**
 * Copies the entity's own remote controller, sensor and automation IDs; the second, fifth and
 * eighth constructor slots are always null.
 */
fun Input.toCloudInput(): com.quaronia.sdk.web.api.element.Input {
    return com.quaronia.sdk.web.api.element.Input(
        accessoryMacAddress,
        null,
        desc,
        device,
        null,
        inputId,
        mask,
        null,
        param,
        remoteControllerId,
        sensorId,
        automationId,
        status?.toUppercase()
            ?: Status.ACTIVE.name,
        value
    )
}

/**
 * Links the input only to a remote control: the given cloud ID replaces the entity's
 * remoteControllerId, while the sensor and automation slots are null.
 */
fun Input.toCloudRemoteInput(remoteControlIdOnCloud: Int?): com.quaronia.sdk.web.api.element.Input {
    return com.quaronia.sdk.web.api.element.Input(
        accessoryMacAddress,
        null,
        desc,
        device,
        null,
        inputId,
        mask,
        null,
        param,
        remoteControlIdOnCloud,
        null,
        null,
        status?.toUppercase()
            ?: Status.ACTIVE.name,
        value
    )
}
/**
 * Sensor counterpart of toCloudRemoteInput: only sensorIdOnCloud is set, while the remote control
 * and automation slots are null.
 */
fun Input.toCloudSensorInput(sensorIdOnCloud: Int?): com.quaronia.sdk.web.api.element.Input {
    return com.quaronia.sdk.web.api.element.Input(
        accessoryMacAddress,
        null,
        desc,
        device,
        null,
        inputId,
        mask,
        null,
        param,
        null,
        sensorIdOnCloud,
        null,
        status?.toUppercase()
            ?: Status.ACTIVE.name,
        value
    )
}

/**
 * The cloud record's id goes into the fifth slot as a string, and its timestamps are carried over.
 */
fun com.quaronia.sdk.web.api.element.Input.toInputEntity(username: String): Input {
    return Input(
        accessoryMacAddress,
        username,
        desc,
        device,
        id?.toString(),
        inputId,
        mask,
        param,
        remoteControllerId,
        sensorId,
        automationId,
        status?.toUppercase()
            ?: Status.ACTIVE.name,
        value,
        createTimestamp,
        modifiedTimestamp
    )
}

/**
 * Every call reads all sensors and remote controls for the accessory, and all automations, so
 * converting many inputs repeats these repository reads.
 */
fun com.ellelix.nhk_core.communication.element.Input.toInputEntity(username: String, accessoryMacAddress: String): Input {

    // Repositories are resolved from Koin
    val sensorRepository = object : KoinComponent {
        val sensorRepository: SensorRepository by inject()
    }.sensorRepository
    val remoteControlRepository = object : KoinComponent {
        val remoteControlRepository: RemoteControlRepository by inject()
    }.remoteControlRepository
    val automationRepository = object : KoinComponent {
        val automationRepository: AutomationRepository by inject()
    }.automationRepository

    val sensorsListFromDb = sensorRepository.getSensorsByAccessoryMacAddress(accessoryMacAddress)
    val remoteControlsListFromDb = remoteControlRepository.getRemoteControlsByAccessoryMacAddressOnDAO(accessoryMacAddress)
    // Automations are fetched unfiltered, so the MAC match is done here in memory.
    val automationListFromDb = automationRepository.getAllAutomationsFromDb().filter {
        it.accessoryMacAddress == accessoryMacAddress
    }
    // The first sensor whose sensorId equals device wins; a cloudId of "42" gives 42, while a
    // missing or non-numeric one gives null.
    val sensor=sensorsListFromDb.firstOrNull { it.sensorId==this.device }
    val sensorId = sensor?.cloudId?.toIntOrNull()

    // The same device value is matched against nhkDeviceId, so one input can get sensor, remote
    // control and automation IDs at once.
    val remoteControl=remoteControlsListFromDb.firstOrNull { it.nhkDeviceId==this.device }
    val rcId=remoteControl?.cloudId?.toIntOrNull()

    val automation=automationListFromDb.firstOrNull { it.nhkDeviceId==this.device }
    val automationId=automation?.cloudId?.toIntOrNull()

    // The device record's id becomes inputId.
    return Input(
        accessoryMacAddress,
        username,
        description,
        device,
        inputId = id?.toString(),
        mask = mask,
        param = param,
        remoteControllerId = rcId,
        sensorId = sensorId,
        automationId = automationId,
        status = status?.toUppercase()
            ?: Status.ACTIVE.name,
        value = value
    )
}
