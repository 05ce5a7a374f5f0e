package com.ellelix.welcome.data.mappers

import com.quaronia.sdk.web.api.element.Output
import com.ellelix.nhk_core.communication.response.table.TableDeviceReadResponse
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.orFalse
import com.ellelix.welcome.data.utils.orZero
import com.ellelix.welcome.data.utils.orZeroString
import com.ellelix.welcome.domain.repositories.EnvironmentRepository
import com.ellelix.welcome.domain.repositories.FavouriteRepository
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.domain.usecases.automation.GetAllUserAutomationsHomeUseCase
import com.ellelix.welcome.domain.usecases.environment.GetDefaultEnvironmentUseCase
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.Automation.MainType
import com.ellelix.welcome.presentation.entity.Automation.NetworkStatus
import com.ellelix.welcome.presentation.entity.Automation.PhysicalStatus
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice
import com.ellelix.welcome.presentation.utils.buildEmptyString
import com.ellelix.welcome.presentation.utils.toUppercase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

// User Automation mapping section
fun com.quaronia.sdk.web.api.element.Automation.toDaoAutomation(
    username: String,
    homeIdOnCloud: String
): Automation {

    // Each anonymous KoinComponent resolves its dependency from Koin on every call, because this
    // top-level extension has no constructor to inject into.
    val rs = object : KoinComponent {
        val rs: ResourceProvider by inject()
    }.rs
    val ar = object : KoinComponent {
        val ar: EnvironmentRepository by inject()
    }.ar
    val gde = object : KoinComponent {
        val gde: GetDefaultEnvironmentUseCase by inject()
    }.gde

    // Falls back to the home's default environment when the ambient is not stored locally
    val homeEnvironment = ar.getAllEnvironmentsFromDB().find { environment ->
        environment.id == ambientId?.toString() && environment.homeID == homeIdOnCloud
    }.run {
        // When no stored environment has this ambient id within this home, the home's default
        // environment is used, so name and id are taken from one environment.
        this ?: gde.invoke(homeIdOnCloud)
    }

    // The Protocol lookup and the stored protocol both default to "NHK_MONO", so a missing
    // protocol maps consistently to mono communication.
    return Automation(
        id = this.id?.toString(),
        name = this.automationName ?: this.desc ?: buildEmptyString(),

        environment = homeEnvironment.name,

        macAddress = this.accessoryMacAddress ?: buildEmptyString(),
        statusDescription = (this.statusAutomationPhysical?.let {
            // valueOf throws IllegalArgumentException for a name that is not a PhysicalStatus
            // constant. A null status skips the lookup and yields an empty, uppercased
            // description.
            when (PhysicalStatus.valueOf(it)) {
                PhysicalStatus.OPEN -> rs.getString(R.string.automation_bidi_opened)
                PhysicalStatus.CLOSED -> rs.getString(R.string.automation_bidi_closed)
                PhysicalStatus.OPENING -> rs.getString(R.string.automation_bidi_opening)
                PhysicalStatus.CLOSING -> rs.getString(R.string.automation_bidi_closing)
                else -> buildEmptyString()
            }
        } ?: buildEmptyString()).toUppercase(),
        icon = Automation.Icon.getAutomationIconFromIconId(iconId),

        communicationType = Automation.Protocol.getCommunicationTypeFromProtocol(
            Automation.Protocol.valueOf(this.protocol ?: "NHK_MONO")
        ),

        type = this.automationType ?: buildEmptyString(),
        physicalStatus = PhysicalStatus.getPhysicalStatusFromNhkValue(
            this.statusAutomationPhysical
        ),
        networkStatus = NetworkStatus.getNetworkStatusFromValue(this.statusAutomationNetwork),
        false,
        null,
        actions = emptyList(),
        environmentIdOnHome = homeEnvironment.id,

        createdAt = this.createTimestamp,
        deviceIdOnNHKHome = this.deviceId,
        lastUpdatedDateOnCloud = this.modifiedTimestamp,

        userNameOnCloud = username,
        homeIdOnCloud = homeIdOnCloud,
        protocol = protocol ?: "NHK_MONO",
        pinCode = this.pinCode,
        voiceAssistantEnabled = Automation.VoiceAssistantStatus.getVoiceAssistantStatusFromNhkWeb(
            this.voiceAssistantEnable
        ),
        iftttAvailability = Automation.IFTTTStatus.getIFTTTStatusFromNhkWeb(this.iftttEnabled),

        specificDeviceType = Automation.MainType.getAutomationTypeFromCloudTypeAndIconName(
            automationType, iconId
        ),

        notify = this.notify?.toBoolean().orFalse()
    )
}

/**
 * A non-numeric or null environmentID becomes a null nameAmbient. Status, network type and broker
 * fields are sent as fixed placeholders.
 */
fun Automation.toCloudAutomation(
    automationProtocol: String
): com.quaronia.sdk.web.api.element.Automation {

    // statusDescription is uppercased here too, so cloud and local copies use the same casing.
    return com.quaronia.sdk.web.api.element.Automation(
        accessoryMacAddress = this.accessoryMacAddress,
        nameAmbient = this.environmentID?.toIntOrNull(),
        networkType = "UNKNOWN",
        description = this.name,
        deviceType = MainType.getAutomationTypeFromCloudTypeValue(this.specificDeviceType).cloudType.value,
        image = null,
        name = this.name,
        id = this.nhkDeviceId,
        status = 0,
        nhkCategory = MainType.getAutomationTypeFromIconName(this.automationIcon.toString())?.name,
        linkedOid = null,
        lastTopicStatus = null,
        brokerMacAddress = buildEmptyString(),
        null,
        notify = this.notify.orFalse().toString(),
        actionOutput = emptyList<Output>(),
        bidiTopic = null,
        buildEmptyString(),
        prot = automationProtocol,
        statusDescription = this.statusDescription?.toUppercase(),
        networkStatus = this.networkStatus?.name,
        physicalStatus = this.physicalStatus?.name,
        lastPortPushed = buildEmptyString(),
        nameGatewayDevice = buildEmptyString(),
        pinCode = this.pinCode,
        voiceAssistantEnable = voiceAssistantEnable.nhkWebValue,
        iftttEnabled = iftttEnabled.nhkWebValue
    )
}

/**
 * Builds a bidirectional automation from a table read, placing it in the caller-supplied default
 * environment. It has no cloud id yet.
 */
fun TableDeviceReadResponse.Device.toAutomationEntity(
    username: String,
    accessoryMacAddress: String,
    defaultAmbientId: String,
    defaultAmbientName: String,
    currentHomeIdOnCloud: String
): Automation {

    // With no description, the name is the automation label, the type description and the device
    // id, with id 0 when missing. For example, description "Gate" and id 3 give the label followed
    // by " Gate 3". The device id is stored the same way via orZeroString.
    return Automation(
        id = null,
        name = this.description ?: buildDefaultAutomationName(
            MainType.getAutomationTypeFromNhkValue(
                prod
            ).description, id.orZero()
        ),

        environment = defaultAmbientName,
        macAddress = accessoryMacAddress,
        statusDescription = status,
        icon = Automation.Icon.getAutomationIconFromIconId(
            MainType.getAutomationTypeFromNhkValue(
                prod
            ).name
        ),
        communicationType = HomeEnvironmentDevice.CommunicationType.BIDIRECTIONAL,

        type = MainType.getAutomationTypeFromNhkValue(
            prod
        ).cloudType.value,

        physicalStatus = Automation.PhysicalStatus.UNKNOWN,
        networkStatus = Automation.NetworkStatus.UNKNOWN,
        false,
        null,
        actions = AutomationAction.getDefaultActions(),
        createdAt = null,
        environmentIdOnHome = defaultAmbientId,
        deviceIdOnNHKHome = id.orZeroString(),
        lastUpdatedDateOnCloud = null,
        userNameOnCloud = username,
        homeIdOnCloud = currentHomeIdOnCloud,
        protocol = protocol,

        specificDeviceType = MainType.getAutomationTypeFromNhkValue(
            prod
        ),

        notify = notify
    )
}

/**
 * Mono-directional entries always go to the home's default environment. They are tagged
 * "NHK_MONO", have no NHK device id or actions, and have notify off.
 */
fun com.ellelix.welcome.presentation.entity.Output.toMonoAutomationEntity(
    homeIdOnCloud: String
): Automation {

    val environment = object : KoinComponent {
        val de: GetDefaultEnvironmentUseCase by inject()
    }.de.invoke(homeIdOnCloud)

    return Automation(
        id = null,
        name = this.desc ?: buildEmptyString(),
        environment = environment.name,
        macAddress = this.accessoryMacAddress ?: "",
        statusDescription = this.status,

        icon = Automation.Icon.getAutomationIconFromIconId(
            MainType.getAutomationTypeFromNhkValue(
                autom
            ).name
        ),

        communicationType = HomeEnvironmentDevice.CommunicationType.MONO_DIRECTIONAL,

        type = MainType.getAutomationTypeFromNhkValue(
            autom
        ).cloudType.value,

        physicalStatus = Automation.PhysicalStatus.UNKNOWN,
        networkStatus = Automation.NetworkStatus.UNKNOWN,
        false,
        null,
        actions = emptyList<AutomationAction>(),
        createdAt = null,
        deviceIdOnNHKHome = null,
        lastUpdatedDateOnCloud = null,
        environmentIdOnHome = environment.id,
        userNameOnCloud = this@toMonoAutomationEntity.username,
        homeIdOnCloud = homeIdOnCloud,
        protocol = "NHK_MONO",

        specificDeviceType = MainType.getAutomationTypeFromNhkValue(
            autom
        ),

        notify = false
    )
}

/**
 * Only the first favourite whose cloud device id matches is deleted. The result is null when none
 * matches and Unit otherwise.
 */
fun Automation.deleteLinkedFavouriteFromDAO(
    username: String,
    automationCloudId: String
): Unit? {

    val fr = object : KoinComponent {
        val fr: FavouriteRepository by inject()
    }.fr

    return fr.getAllUserFavourites(username)
        .find {
            it.deviceIdOnCloud?.toString() == automationCloudId
        }?.let {
            fr.deleteFromDB(it)
        }
}

/**
 * Returns a mutable copy, so callers can add or remove entries without touching the use case's
 * list.
 */
fun getAllUserHomeAutomationsMapper(
    username: String,
    homeIdOnCloud: String
): MutableList<Automation> {
    return object : KoinComponent {
        val ga: GetAllUserAutomationsHomeUseCase by inject()
    }.ga.invoke(username, homeIdOnCloud).toMutableList()
}

fun buildDefaultAutomationName(
    automationTypeDescription: String,
    index: Int
): String {
    val rs = object : KoinComponent {
        val rs: ResourceProvider by inject()
    }.rs
    // Parts are joined with single spaces. An empty description leaves two adjacent spaces.
    return rs.getString(R.string.automation) +
            " " +
            automationTypeDescription +
            " " +
            index
}
