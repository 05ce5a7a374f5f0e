package com.ellelix.welcome.data.mappers

import com.quaronia.sdk.web.api.element.Remote
import com.quaronia.sdk.web.api.enumeration.Status
import com.quaronia.sdk.web.api.request.AddNewRemoteControlRequest
import com.quaronia.sdk.web.api.request.UpdateRemoteControlRequest
import com.ellelix.nhk_core.communication.response.table.TableDeviceReadResponse
import com.ellelix.welcome.R
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.presentation.entity.RemoteControl
import com.ellelix.welcome.presentation.utils.buildEmptyString
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A homeId that is null, blank or not an integer becomes a null cloud homeId. Prod, protocol,
 * icon and ACTIVE status are fixed whatever the entity holds.
 */
fun RemoteControl.toCloudRemoteEntity(): Remote {
    return Remote(
        accessoryMacAddress = accessoryMacAddress,
        controllerId = nhkDeviceId,
        createTimestamp = null,
        description = description,
        family = family,
        homeId = this.homeId?.toIntOrNull(),
        iconId = "REMOTE_CONTROL",
        id = null,
        info = numberOfButtons,
        inputs = null,
        manuf = manuf,
        model = model,
        modifiedTimestamp = null,
        name = name,
        notify = notify?.toString(),
        prod = "0000",
        protocol = "NHK",
        status = Status.ACTIVE.name,
        type = type,
        version = null
    )
}

fun RemoteControl.toCloudRemoteControl(): AddNewRemoteControlRequest {
    return AddNewRemoteControlRequest(
        accessoryMacAddress = this.accessoryMacAddress,
        controllerId = this.nhkDeviceId,
        description = this.description,
        family = this.family,
        homeId = this.homeId?.toIntOrNull(),
        iconId = "REMOTE_CONTROL",
        info = this.numberOfButtons,
        manuf = this.manuf,
        model = this.model,
        name = this.name,
        notify = this.notify?.toString(),
        prod = "0000",
        protocol = "NHK",
        status = Status.ACTIVE.name,
        type = this.type,
        version = null
    )
}

/**
 * As in the add request, the cloud homeId here comes from homeId rather than cloudId.
 */
fun RemoteControl.toCloudRemoteControlUpdate(): UpdateRemoteControlRequest {
    return UpdateRemoteControlRequest(
        accessoryMacAddress = accessoryMacAddress,
        controllerId = nhkDeviceId,
        description = description,
        family = family,
        homeId = homeId?.toIntOrNull(),
        iconId = "REMOTE_CONTROL",
        info = numberOfButtons,
        manuf = manuf,
        model = model,
        name = name,
        notify = notify?.toString(),
        prod = "0000",
        protocol = "NHK",
        status = Status.ACTIVE.name,
        type = type,
        version = null
    )
}

/**
 * Model, manufacturer, commands and icon are fixed, so values read from the cloud for them are not
 * kept.
 */
fun Remote.toDaoRemoteControl(username: String?): RemoteControl {
    return RemoteControl(
        accessoryMacAddress = accessoryMacAddress,
        family = "General",
        type = "0008",
        description = description,
        numberOfButtons = info,
        manuf = "Nice",
        notify = notify.toBoolean(),
        createTimestamp = createTimestamp,
        modifiedTimestamp = modifiedTimestamp,
        homeId = homeId?.toString(),
        model = "General",
        name = name,
        icon = RemoteControl.Icon.REMOTE_CONTROL,
        version = null,
        image = null,
        nhkDeviceId = controllerId,
        cloudId = id?.toString(),
        username = username
    )
}

/**
 * With no description, name and description both become the remote_control string, a space and the
 * device id, e.g. id 3 gives "<remote_control> 3"; a null id gives 0. numberOfButtons carries the button
 * count as text, e.g. 4 becomes "4".
 */
fun TableDeviceReadResponse.Device.toRemoteControlEntity(accessoryMacAddress: String, homeId: String, numberOfButtons: Int): RemoteControl {
    return RemoteControl(
        accessoryMacAddress = accessoryMacAddress,
        family = "General",
        type = "0008",
        description = description ?: buildDefaultRemoteControlName(this.id ?: 0),
        numberOfButtons = numberOfButtons.toString(),
        manuf = "Nice",
        notify = this.notify,
        homeId = homeId,
        model = "General",
        name = description ?: buildDefaultRemoteControlName(this.id ?: 0),
        icon = RemoteControl.Icon.REMOTE_CONTROL,
        image = null,
        nhkDeviceId = this.id?.toString(),
        cloudId = buildEmptyString()
    )
}

// "0008" is the device type of a remote control
fun List<TableDeviceReadResponse.Device>.filterRemoteControllers(): MutableList<TableDeviceReadResponse.Device> {
    // Returns a new list and leaves the receiver unchanged.
    return this.filter{ it.type == "0008" }.toMutableList()
}

fun MutableList<TableDeviceReadResponse.Device>.removeRemoteControllers() {
    // Mutates the receiver in place, the complement of filterRemoteControllers.
    this.removeAll{ it.type == "0008" }
}

/**
 * Resolves ResourceProvider through Koin on every call, so Koin must be started before any default
 * name is built.
 */
fun buildDefaultRemoteControlName(index: Int): String {
    return object : KoinComponent{
        val resourceProvider: ResourceProvider by inject()
    }.resourceProvider.getString(R.string.remote_control) + " " + index
}
