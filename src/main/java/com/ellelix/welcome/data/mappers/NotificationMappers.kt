/*
 * Turns accessory log responses into user notification entities for the notification list. The two
 * public mappers each read interface events and device events from a response, filter them, and
 * pass each event to getUserNotification. getUserNotification looks up names in the repositories
 * to build a readable title, picks a device movement type, and chooses the notification class from
 * the event's category. getConcatTitle joins a device name and an event text, and falls back to
 * whichever is non-empty. The list helpers keep the newest event of a type and drop unwanted core
 * events.
 */
package com.ellelix.welcome.data.mappers

import com.ellelix.nhk.communication.element.Option
import com.ellelix.nhk_wifi_accessory.communication.response.LogsResponse
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.getLocalLanguageAutomationInputDescription
import com.ellelix.welcome.data.utils.getLocalLanguageRemoteInputDescription
import com.ellelix.welcome.data.utils.getLocalLanguageSensorInputDescription
import com.ellelix.welcome.data.utils.orEmptyMutableList
import com.ellelix.welcome.data.utils.toDateTimeMilliseconds
import com.ellelix.welcome.domain.models.LogEventType
import com.ellelix.welcome.domain.models.LogsEventsSource
import com.ellelix.welcome.domain.models.LogsEventsType
import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.repositories.InputRepository
import com.ellelix.welcome.domain.repositories.OutputRepository
import com.ellelix.welcome.domain.repositories.RemoteControlRepository
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.domain.repositories.SceneRepository
import com.ellelix.welcome.domain.repositories.SensorRepository
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.Accessory.ProductType.Companion.isCORE
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.entity.notifications.NotificationAnomaly
import com.ellelix.welcome.presentation.entity.notifications.NotificationDeviceMovementType
import com.ellelix.welcome.presentation.entity.notifications.NotificationGeneric
import com.ellelix.welcome.presentation.entity.notifications.NotificationInformation
import com.ellelix.welcome.presentation.entity.notifications.NotificationMovement
import com.ellelix.welcome.presentation.entity.notifications.UserNotifications
import com.ellelix.welcome.presentation.utils.toCapitalize
import com.ellelix.nhk_core.communication.response.LogsResponse as CoreLogsResponse

import java.util.Date

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Builds notifications for a Wi-Fi accessory. It mutates the response's interface event list in
 * place, so calling it twice on the same response sees the list as already deduplicated. Interface
 * events come first in the result, then the first device's automation events.
 */
fun LogsResponse.mapLogsResponseToAccessoryWiFiUserNotifications(
    home: Home,
    accessoryMacAddress: String,
    username: String
): List<UserNotifications> {
    // Filled in two passes, interface events and then automation events, so their relative order
    // is kept in the output.
    val userNotifications: MutableList<UserNotifications> = mutableListOf()
    // This is the response's own list, not a copy, because removeAll and addAll below need a
    // mutable list. Those edits therefore change the response object itself.
    val accessoryEvents = anInterface?.events
    // Only the first device's events are read. toMutableList makes a copy, so the removeAll below
    // leaves the response's device events unchanged.
    val automationWiFiEvents = anDevices?.firstOrNull()?.events?.toMutableList()

    //Filter Logs to have only the most recent event
    val t4FoundEvent = accessoryEvents?.getElementByLastDate(LogsEventsType.T4_FOUND.value)
    // The latest events are captured before the removeAll below wipes every event of these types.
    // For example, T4_FOUND entries at 10:00, 11:00 and 12:00 reduce to the 12:00 one.
    val t4NotFoundEvent = accessoryEvents?.getElementByLastDate(LogsEventsType.T4_NOT_FOUND.value)
    val newUserEvent = accessoryEvents?.getElementByLastDate(LogsEventsType.NEW_USER.value)
    val pairEvent = accessoryEvents?.getElementByLastDate(LogsEventsType.PAIR.value)
    val changeSettingsEvent = accessoryEvents?.getElementByLastDate(LogsEventsType.CHANGE_SETTINGS.value)
    val userEditEvent = accessoryEvents?.getElementByLastDate(LogsEventsType.USER_EDIT.value)
    // CONNECT is removed below but has no latest value saved here, so connect events never produce
    // a notification.
    val wifiLossEvent = accessoryEvents?.getElementByLastDate(LogsEventsType.WIFI_LOSS.value)

    //First remove all the unused and useless logs
    accessoryEvents?.removeAll { logResponse ->
        (logResponse.type == LogsEventsType.T4_FOUND.value ||
                logResponse.type == LogsEventsType.T4_NOT_FOUND.value ||
                logResponse.type == LogsEventsType.PAIR.value ||
                logResponse.type == LogsEventsType.NEW_USER.value ||
                logResponse.type == LogsEventsType.CHANGE_SETTINGS.value ||
                logResponse.type == LogsEventsType.USER_EDIT.value ||
                logResponse.type == LogsEventsType.CONNECT.value ||
                logResponse.type == LogsEventsType.WIFI_LOSS.value)
    }

    // listOfNotNull skips the types that had no event. The surviving latest events are appended
    // after all other interface events, not at their original time position.
    accessoryEvents?.addAll(
        listOfNotNull(
            t4FoundEvent,
            t4NotFoundEvent,
            pairEvent,
            newUserEvent,
            changeSettingsEvent,
            userEditEvent,
            wifiLossEvent
        )
    )

    //Then remove all not IT4Wifi type of automations
    automationWiFiEvents?.removeAll { event ->
        (event.T4ActionCode != null &&
                (AutomationAction.Type.values().filter { type -> type.isIT4Wifi }
                    .none { type -> type.funct == event.T4ActionCode }))
    }

    // Each event goes through getUserNotification separately. A null list, when there is no
    // interface, falls back through orEmptyMutableList.
    userNotifications.addAll(
        accessoryEvents?.map { getUserNotification(it, home, accessoryMacAddress, username) }
            .orEmptyMutableList()
    )
    // The automation events are those left after the IT4Wifi filter above. Events with a null
    // T4ActionCode were kept there, because the filter only drops events whose code matches no
    // IT4Wifi action type.
    userNotifications.addAll(
        automationWiFiEvents?.map { getUserNotification(it, home, accessoryMacAddress, username) }
            .orEmptyMutableList()
    )

    // Returned unsorted: interface events, with the deduplicated types at their end, followed by
    // automation events.
    return userNotifications
}

/**
 * Core variant of the Wi-Fi mapper. It does no per-type deduplication and does not touch the
 * response's lists. Its device events are narrowed by filterCoreLegitEvents instead.
 */
fun CoreLogsResponse.mapLogsResponseToCoreUserNotifications(
    home: Home,
    accessoryMacAddress: String,
    username: String
): List<UserNotifications> {
    val userNotifications: MutableList<UserNotifications> = mutableListOf()
    val accessoryEvents = anInterface?.events
    // The filtered result is a new list. It is null when devices or its events are null, and then
    // no automation notification is added.
    val automationEvents = devices?.events.filterCoreLegitEvents()

    // Interface events are mapped unfiltered, so every logged interface entry becomes a
    // notification.
    userNotifications.addAll(
        accessoryEvents?.map { getUserNotification(it, home, accessoryMacAddress, username) }
            .orEmptyMutableList()
    )
    userNotifications.addAll(
        automationEvents?.map { getUserNotification(it, home, accessoryMacAddress, username) }
            .orEmptyMutableList()
    )

    return userNotifications
}

/**
 * Maps one log option to a notification. The title is built by a branch chosen by the event type,
 * which also sets deviceMovementType. When a branch yields no title, the raw type string is used.
 * The notification class comes from the type's category.
 */
private fun getUserNotification(
    it: Option,
    home: Home,
    accessoryMacAddress: String,
    username: String
): UserNotifications {
    // Each anonymous KoinComponent resolves its dependency lazily, but reading the property right
    // away forces resolution. All eight lookups therefore run for every event, whether the chosen
    // branch uses them or not.
    val resourceProvider = object : KoinComponent {
        val rp: ResourceProvider by inject()
    }.rp
    val accessoryRepository = object : KoinComponent {
        val accessoryRepository: AccessoryRepository by inject()
    }.accessoryRepository
    val automationRepository = object : KoinComponent {
        val automationRepository: AutomationRepository by inject()
    }.automationRepository
    val sensorRepository = object : KoinComponent {
        val sensorRepository: SensorRepository by inject()
    }.sensorRepository
    val inputRepository = object : KoinComponent {
        val inputRepository: InputRepository by inject()
    }.inputRepository
    val outputRepository = object : KoinComponent {
        val outputRepository: OutputRepository by inject()
    }.outputRepository
    val sceneRepository = object : KoinComponent {
        val sceneRepository: SceneRepository by inject()
    }.sceneRepository
    val remoteControlRepository = object : KoinComponent {
        val remoteControlRepository: RemoteControlRepository by inject()
    }.remoteControlRepository
    // Kept as AUTOMATION_GENERAL when no branch assigns it, for example for an INPUT event with a
    // null idx or an unknown input.
    var deviceMovementType = NotificationDeviceMovementType.AUTOMATION_GENERAL
    // Either lookup can give null for unknown values. A null event type falls to the else branch
    // and then to a NotificationGeneric.
    val logsEventType = LogsEventsType.getLogsEventTypeByValue(it.type)
    val eventSource = LogsEventsSource.getLogsEventsSourceByValue(it.source)

    // Every branch ends in a nullable string. The elvis operator at the end replaces a null title
    // with it.type, so a failed name lookup still shows the raw event type.
    val title =
        when (logsEventType) {
            LogsEventsType.INPUT -> {
                val idx = it.idx
                var concatTitle: String? = null

                // With a null idx nothing is looked up, concatTitle stays null, and the title
                // becomes the raw type.
                if (idx != null) {
                    when (eventSource) {
                        LogsEventsSource.OUTPUT -> {
                            // For an input event whose source is an output, idx is matched against
                            // the automations' nhkDeviceId, not against output ids.
                            val automation =
                                automationRepository.getAllAccessoryAutomations(
                                    accessoryMacAddress,
                                    username
                                )
                                    .firstOrNull { automation -> automation.nhkDeviceId == idx }

                            if (automation != null) {
                                deviceMovementType = NotificationDeviceMovementType.OUTPUT
                                concatTitle = getConcatTitle(automation.name, null)
                            }

                            if (concatTitle == null) {
                                // This fallback uses the raw OUTPUT enum value as the title text,
                                // not a localized string.
                                concatTitle = getConcatTitle(null, LogsEventsType.OUTPUT.value)
                            }
                        }

                        LogsEventsSource.INPUT -> {
                            // The input is resolved through up to four sources in a fixed order:
                            // sensor, remote controller, automation, then the input's own desc.
                            // Each later step runs only while concatTitle is still null. If the
                            // input is not found, no step runs and the title becomes the raw type.
                            val input = inputRepository.getInputById(idx, accessoryMacAddress)

                            input?.let { inputLocal ->
                                inputLocal.sensorId?.let { sensorId ->
                                    val deviceInputName =
                                        getLocalLanguageSensorInputDescription(inputLocal.value)

                                    val deviceName =
                                        sensorRepository.getAllSensorsFromDB()
                                            .firstOrNull { sensor -> sensor.cloudId == sensorId.toString() }?.name

                                    // The movement type is set before knowing if a title was
                                    // built. When both names are empty, the title stays null, and
                                    // a later step can overwrite this value.
                                    deviceMovementType = NotificationDeviceMovementType.SENSOR
                                    concatTitle = getConcatTitle(deviceName, deviceInputName)
                                }

                                // A sensor match that produced a title stops the chain here, even
                                // if the input also has a remote controller or automation id.
                                if (concatTitle == null) {
                                    inputLocal.remoteControllerId?.let { remoteControllerId ->
                                        val deviceInputName =
                                            getLocalLanguageRemoteInputDescription(inputLocal.desc)

                                        val deviceName =
                                            remoteControlRepository.getAllRemoteControllers()
                                                .firstOrNull { remoteControl -> remoteControl.cloudId == remoteControllerId.toString() }?.name

                                        deviceMovementType =
                                            NotificationDeviceMovementType.REMOTE_CONTROL
                                        concatTitle = getConcatTitle(deviceName, deviceInputName)
                                    }
                                }

                                if (concatTitle == null) {
                                    inputLocal.automationId?.let { automationId ->
                                        val automationInputName =
                                            getLocalLanguageAutomationInputDescription(inputLocal.value)

                                        val automationName =
                                            automationRepository.getAllAutomationsFromDb()
                                                .firstOrNull { automation -> automation.cloudId == automationId.toString() }?.name

                                        deviceMovementType =
                                            NotificationDeviceMovementType.AUTOMATION_GENERAL
                                        concatTitle =
                                            getConcatTitle(automationName, automationInputName)
                                    }
                                }

                                if (concatTitle == null) {
                                    deviceMovementType = NotificationDeviceMovementType.INPUT
                                    concatTitle = getConcatTitle(null, inputLocal.desc)
                                }
                            }
                        }

                        else -> {
                            // Any source other than INPUT or OUTPUT gets the fixed not-mapped
                            // string. getConcatTitle returns it as is, because the event part is
                            // null.
                            concatTitle = getConcatTitle(
                                resourceProvider.getString(R.string.logs_event_input_not_mapped),
                                null
                            )
                        }
                    }
                }
                concatTitle
            }

            LogsEventsType.OUTPUT -> {
                val idx = it.idx
                var concatTitle: String? = null

                if (idx != null) {
                    // The movement type is OUTPUT only when the output exists locally. Otherwise
                    // concatTitle stays null and the default type remains.
                    val output = outputRepository.getOutputById(idx, accessoryMacAddress)

                    output?.let { outputLocal ->
                        deviceMovementType = NotificationDeviceMovementType.OUTPUT

                        outputLocal.automationId?.let { outputAutomationId ->
                            val automationName =
                                automationRepository.getAllAutomationsFromDb()
                                    .firstOrNull { automation -> automation.cloudId == outputAutomationId.toString() }?.name

                            // Gives "automation name + action description" when both are known. If
                            // the automation has no name and the action type is unresolved,
                            // getConcatTitle returns null and the fallback below is tried.
                            concatTitle = getConcatTitle(
                                automationName,
                                AutomationAction.Type.getActionTypeFromOutput(outputLocal)?.description
                            )
                        }

                        if (concatTitle == null) {
                            concatTitle = getConcatTitle(
                                null,
                                AutomationAction.Type.getActionTypeFromOutput(outputLocal)?.description
                            )
                        }
                    }
                }
                concatTitle
            }

            LogsEventsType.RULE -> {
                val idx = it.idx
                var concatTitle: String? = null

                if (idx != null) {
                    deviceMovementType = NotificationDeviceMovementType.RULE

                    // Here idx is compared with outputId among this accessory's outputs for the
                    // given user, not looked up by id as in the OUTPUT branch.
                    val output =
                        outputRepository.getAccessoryOutputs(accessoryMacAddress, username)
                            .firstOrNull { output -> output.outputId == idx }

                    if (output != null) {
                        concatTitle =
                            getConcatTitle(
                                output.desc,
                                output.commandType?.toCapitalize()
                            )
                    }

                    // Used when no output matches or both its desc and commandType are empty. The
                    // result is the RULE type's own localized description, if it has one.
                    if (concatTitle == null) {
                        concatTitle = getConcatTitle(
                            null,
                            LogsEventsType.RULE.descriptionRes?.let(resourceProvider::getString)
                        )
                    }
                }

                concatTitle
            }

            LogsEventsType.SCENA_OUT -> {
                val idx = it.idx
                var concatTitle: String? = null

                if (idx != null) {
                    deviceMovementType = NotificationDeviceMovementType.SCENARIO
                    val scenarioName =
                        sceneRepository.getScenarioFromDB(accessoryMacAddress, idx)?.name

                    // Only the scenario name is shown, with no event text, so a missing scenario
                    // leaves the title null and the raw type is shown.
                    concatTitle = getConcatTitle(scenarioName, null)
                }

                concatTitle
            }

            LogsEventsType.T4_ACTION_TYPE -> {
                val t4ActionType = it.T4ActionCode
                var concatTitle: String? = null

                if (t4ActionType != null) {
                    deviceMovementType = NotificationDeviceMovementType.AUTOMATION_IT4WIFI
                    // The name comes from the first automation listed for this accessory and user.
                    // The event's code picks only the action description.
                    val automation =
                        automationRepository.getAllAccessoryAutomations(accessoryMacAddress, username)
                            .firstOrNull()

                    val actionType =
                        AutomationAction.Type.getActionTypeFromFunct(t4ActionType)

                    concatTitle = getConcatTitle(automation?.name, actionType?.description)
                }

                concatTitle
            }

            // Works like the T4 branch but reads DoorActionCode and marks the movement type as
            // AUTOMATION_CORE.
            LogsEventsType.DOOR_ACTION_TYPE -> {
                val coreActionType = it.DoorActionCode
                var concatTitle: String? = null

                if (coreActionType != null) {
                    deviceMovementType = NotificationDeviceMovementType.AUTOMATION_CORE
                    val automation =
                        automationRepository.getAllAccessoryAutomations(accessoryMacAddress, username)
                            .firstOrNull()

                    val actionType =
                        AutomationAction.Type.getActionTypeFromFunct(coreActionType)

                    concatTitle = getConcatTitle(automation?.name, actionType?.description)
                }

                concatTitle
            }

            else -> {
                if (logsEventType != null) {
                    // For a CORE product the enum name itself is the device name. Other products
                    // use the first automation's name for this accessory and user.
                    val productType = accessoryRepository.checkDeviceType(accessoryMacAddress)
                    val deviceName =
                        if (productType.isCORE()) {
                            productType.name
                        } else {
                            automationRepository.getAllAccessoryAutomations(accessoryMacAddress, username)
                                .firstOrNull()?.name
                        }

                    val title = logsEventType.descriptionRes?.let(resourceProvider::getString)

                    deviceMovementType = NotificationDeviceMovementType.AUTOMATION_GENERAL

                    getConcatTitle(
                        deviceName,
                        title
                    )
                } else {
                    null
                }
            }
        }
            ?: it.type

    // The category of the event type picks the class. A null event type or an unmatched category
    // gives NotificationGeneric. Every notification starts unread, and a missing id becomes an
    // empty idEntity.
    return when (logsEventType?.type) {
        LogEventType.INFO -> {
            NotificationInformation(
                notificationTitle = title,
                home = home,
                notificationDate = Date(it.time.toDateTimeMilliseconds()),
                unread = true,
                idEntity = it.id ?: "",
                deviceType = deviceMovementType
            )
        }

        // Only the movement notification carries the event source, as an empty string when the
        // source is unknown.
        LogEventType.MOVEMENT -> {
            NotificationMovement(
                notificationTitle = title,
                home = home,
                notificationDate = Date(it.time.toDateTimeMilliseconds()),
                unread = true,
                idEntity = it.id ?: "",
                source = eventSource?.value ?: "",
                deviceType = deviceMovementType,
                notificationButtons = emptyList(),
                notificationActions = emptyList()
            )
        }

        // Anomalies are built without a device type, so the deviceMovementType found above is not
        // used here.
        LogEventType.ANOMALY -> {
            NotificationAnomaly(
                notificationTitle = title,
                home = home,
                notificationDate = Date(it.time.toDateTimeMilliseconds()),
                unread = true,
                idEntity = it.id ?: "",
                notificationButtons = emptyList(),
                notificationActions = emptyList()
            )
        }

        else -> {
            NotificationGeneric(
                notificationTitle = title,
                home = home,
                notificationDate = Date(it.time.toDateTimeMilliseconds()),
                unread = true,
                idEntity = it.id ?: "",
                deviceType = deviceMovementType
            )
        }
    }
}

/**
 * Empty strings count as missing. For example, ("Gate", "Open") goes through the localized concat
 * pattern, (null, "Open") returns "Open", ("Gate", "") returns "Gate", and (null, "") returns
 * null. The null lets callers try their next fallback.
 */
private fun getConcatTitle(deviceName: String?, deviceEvent: String?): String? {
    val resourceProvider = object : KoinComponent {
        val rp: ResourceProvider by inject()
    }.rp

    return when {
        !deviceName.isNullOrEmpty() && !deviceEvent.isNullOrEmpty() ->
            String.format(
                resourceProvider.getString(R.string.logs_event_concat_title),
                deviceName,
                deviceEvent
            )

        // Only the event text is known, so it is returned without the pattern.
        deviceName.isNullOrEmpty() && !deviceEvent.isNullOrEmpty() -> deviceEvent
        !deviceName.isNullOrEmpty() && deviceEvent.isNullOrEmpty() -> deviceName
        else -> null
    }
}

/**
 * Gives null for a null list or when no event has the type. On equal times, maxByOrNull keeps the
 * first of the tied events in list order.
 */
private fun List<Option>?.getElementByLastDate(type: String): Option? {
    // Times are compared after conversion to epoch milliseconds, not as raw strings.
    return this?.filter { it.type == type }
        ?.maxByOrNull { Date(it.time.toDateTimeMilliseconds()) }
}

/**
 * Returns a new mutable list, or null for a null input. The events passed in are never modified.
 */
private fun List<Option>?.filterCoreLegitEvents(): MutableList<Option>? {
    return this?.filter {
        // Drops events whose idx is the string "0", and input events whose source is an output. An
        // event with a null idx passes this check.
        it.idx != "0" &&
                !(LogsEventsType.getLogsEventTypeByValue(it.type) == LogsEventsType.INPUT &&
                        LogsEventsSource.getLogsEventsSourceByValue(it.source) == LogsEventsSource.OUTPUT)
    }?.toMutableList()
}
