/*
 * Converts output records between three models: the cloud API output, the device-side output read
 * from an accessory, and the app's Output entity. Device outputs reach the entity by matching a
 * stored automation on accessory MAC and name, and entities go back to the cloud or to the device
 * as write lists. Two of the paths read automations through an AutomationRepository resolved from
 * Koin. Status is uppercased when read from the device and lowercased when written to it.
 */
package com.ellelix.welcome.data.mappers

import com.ellelix.welcome.data.utils.orEmptyMutableList
import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.entity.Output
import com.ellelix.welcome.presentation.utils.buildEmptyString
import com.ellelix.welcome.presentation.utils.equalsIgnoreCase
import com.ellelix.welcome.presentation.utils.toLowercase
import com.ellelix.welcome.presentation.utils.toUppercase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.quaronia.sdk.web.api.element.Output as CloudOutput
import com.ellelix.nhk_core.communication.element.Output as W1PckOutput

/**
 * The cloud's numeric id is kept on the entity as the string cloudId, and toCloudOutput parses it
 * back.
 */
fun CloudOutput.toOutputEntity(): Output {
    return Output(
        accessoryMacAddress = accessoryMacAddress,
        autom = autom,
        automationId = automationId,
        commandType = commandType,
        createTimestamp = createTimestamp,
        desc = desc,
        flagDeleted = flagDeleted,
        funct = funct,
        info = info,
        modifiedTimestamp = modifiedTimestamp,
        outputId = outputId,
        cloudId = id?.toString(),
        param = param,
        status = status,
        value = value,
    )
}

/**
 * automationId is parsed to Int, so a non-numeric value such as "abc" is sent as null. Timestamps
 * are empty and id is null, so the record carries no cloud identity yet.
 */
fun W1PckOutput.toCloudOutput(
    accessoryMacAddress: String,
    automationId: String,
    automationName: String
): CloudOutput {
    return CloudOutput(
        accessoryMacAddress = accessoryMacAddress,
        autom = automation,
        automationId = automationId.toIntOrNull(),
        commandType = AutomationAction.Type.getActionTypeFromFunct(function)?.name,
        createTimestamp = buildEmptyString(),
        desc = automationName,
        flagDeleted = false,
        funct = function,
        id = null,
        info = info,
        modifiedTimestamp = buildEmptyString(),
        outputId = id?.toString(),
        param = param,
        status = status,
        value = value,
        null
    )
}

/**
 * Returns null when automationId is missing, through the early return in its argument, so
 * mapOutputsToUpdate drops that output. A cloudId of "42" becomes id 42, and a non-numeric one
 * becomes null.
 */
fun Output.toCloudOutput(): CloudOutput? {
    return CloudOutput(
        accessoryMacAddress = accessoryMacAddress,
        autom = autom,
        automationId = automationId ?: return null,
        commandType = commandType,
        createTimestamp = createTimestamp,
        desc = desc,
        flagDeleted = flagDeleted,
        funct = funct,
        id = cloudId?.toIntOrNull(),
        info = info,
        modifiedTimestamp = modifiedTimestamp,
        outputId = outputId,
        param = param,
        status = status,
        value = value,
        null
    )
}

fun W1PckOutput.toOutputEntity(
    accessoryMacAddress: String,
): Output {
    // Top-level function, so the repository is injected through a throwaway Koin component
    val automationRepository = object : KoinComponent {
        val ar: AutomationRepository by inject()
    }.ar
    // The first automation on the same accessory whose name equals the device description gives
    // the cloud id. If none matches, automationId stays null.
    val automation =
        automationRepository.getAllAutomationsFromDb()
            .filter { it.accessoryMacAddress == accessoryMacAddress }
            .firstOrNull { it.name == description }

    // autom comes from the receiver's own automation property, not from the local automation found
    // above.
    return Output(
        accessoryMacAddress = accessoryMacAddress,
        autom = this.automation,
        automationId = automation?.cloudId?.toIntOrNull(),
        commandType = AutomationAction.Type.getActionTypeFromFunct(function)?.name,
        desc = description,
        funct = function,
        info = info,
        outputId = id?.toString(),
        param = param,
        status = status?.toUppercase(),
        value = value,
        indexDevice = indexDevice
    )
}

/**
 * Mutates the receiver's automationId and returns the same instance.
 */
fun Output.updateAutomationCloudId(): Output {
    // Top-level function, so the repository is injected through a throwaway Koin component
    val automationRepository = object : KoinComponent {
        val ar: AutomationRepository by inject()
    }.ar
    val allAutomation =
        automationRepository.getAllAutomationsFromDb()
            .filter { it.accessoryMacAddress == accessoryMacAddress }
    val automation = allAutomation.firstOrNull {
        // For the NHK bidirectional protocol the device index is matched against nhkDeviceId, and
        // otherwise desc against the name, both ignoring case. The first match wins.
        if (Automation.Protocol.isNhkBidi(it.protocol)) it.nhkDeviceId.equalsIgnoreCase(indexDevice) else it.name.equalsIgnoreCase(desc)
    }
    // With no match, any existing automationId is overwritten with null.
    automationId = automation?.cloudId?.toIntOrNull()
    return this
}

fun List<W1PckOutput>?.mapOutputsFromAccessory(
    accessoryMacAddress: String,
    automationId: String,
    automationName: String
): List<CloudOutput> {
    return this?.map { it.toCloudOutput(accessoryMacAddress, automationId, automationName) }
        ?: listOf()
}

fun List<CloudOutput>?.mapOutputsFromCloud(): List<Output> {
    return this?.map { it.toOutputEntity() } ?: listOf()
}

fun List<Output>?.mapOutputsToUpdate(): List<CloudOutput> {
    return this?.mapNotNull { it.toCloudOutput() } ?: listOf()
}

/**
 * Builds the device write list from each numeric outputId and its status, and clears the
 * description.
 */
fun List<Output>?.toTableOutputWriteList(): List<W1PckOutput> {
    return this?.mapNotNull {
        W1PckOutput().apply {
            // An output whose outputId is missing or not numeric, such as "x1", is skipped.
            id = it.outputId?.toIntOrNull() ?: return@mapNotNull null
            description = null
            // Reverses the uppercasing done on read, so "ON" is written as "on".
            status = it.status?.toLowercase()
        }
    }.orEmptyMutableList()
}

/**
 * The result holds the same, now modified, Output instances.
 */
fun List<Output>.mapOutputsWithAutomationCloudId(): MutableList<Output> {
    return map { it.updateAutomationCloudId() }.orEmptyMutableList()
}
