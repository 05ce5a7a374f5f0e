/*
 * Converts automation records between the cloud SDK model, the local device table response, the
 * mono output entity and the presentation-layer Automation, and also deletes a linked favourite,
 * fetches a home's automations and builds default names. No dependencies are passed in; each
 * function builds a short-lived anonymous KoinComponent and reads an injected property at once, so
 * Koin must already be started before any of these functions runs. The cloud mapping resolves the
 * automation's environment from local storage and falls back to the home's default environment.
 * The device-table and mono mappings always use a default environment and start with UNKNOWN
 * physical and network status.
 */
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

    // The `by inject()` delegate is lazy, but reading the property straight away resolves it, so a
    // missing Koin binding fails here at call time rather than at startup.
    val resourceProvider = object : KoinComponent {
        val resourceProvider: ResourceProvider by inject()
    }.resourceProvider
    val environmentRepository = object : KoinComponent {
        val environmentRepository: EnvironmentRepository by inject()
    }.environmentRepository
    val getDefaultEnvironmentUseCase = object : KoinComponent {
        val getDefaultEnvironmentUseCase: GetDefaultEnvironmentUseCase by inject()
    }.getDefaultEnvironmentUseCase

    // Falls back to the home's default environment when the ambient is not stored locally
    val homeEnvironment = environmentRepository.getAllEnvironmentsFromDB().find { environment ->
        environment.id == ambientId?.toString() && environment.homeID == homeIdOnCloud
    }.run {
        // A stored environment matches only when its id equals the cloud ambientId as a string,
        // such as ambientId 12 against id "12", and its homeID equals homeIdOnCloud. With no
        // match, the home's default environment supplies both environmentName and environmentID.
        this ?: getDefaultEnvironmentUseCase.invoke(homeIdOnCloud)
    }

    // The name falls back from automationName to desc, then to an empty string. A null protocol
    // becomes "NHK_MONO" in two places: for the communication type, and for the stored protocol.
    // Protocol.valueOf throws on any protocol string that is not an exact enum constant name.
    return Automation(
        cloudId = this.id?.toString(),
        name = this.automationName ?: this.desc ?: buildEmptyString(),

        environmentName = homeEnvironment.name,

        accessoryMacAddress = this.accessoryMacAddress ?: buildEmptyString(),
        statusDescription = (this.statusAutomationPhysical?.let {
            // PhysicalStatus.valueOf throws IllegalArgumentException unless the cloud string
            // exactly matches a constant name. Only OPEN, CLOSED, OPENING and CLOSING get
            // localized text; every other constant gives an empty description. The result is then
            // uppercased.
            when (PhysicalStatus.valueOf(it)) {
                PhysicalStatus.OPEN -> resourceProvider.getString(R.string.automation_bidi_opened)
                PhysicalStatus.CLOSED -> resourceProvider.getString(R.string.automation_bidi_closed)
                PhysicalStatus.OPENING -> resourceProvider.getString(R.string.automation_bidi_opening)
                PhysicalStatus.CLOSING -> resourceProvider.getString(R.string.automation_bidi_closing)
                else -> buildEmptyString()
            }
        } ?: buildEmptyString()).toUppercase(),
        automationIcon = Automation.Icon.getAutomationIconFromIconId(iconId),

        communicationDirectionType = Automation.Protocol.getCommunicationTypeFromProtocol(
            Automation.Protocol.valueOf(this.protocol ?: "NHK_MONO")
        ),

        specificDeviceType = this.automationType ?: buildEmptyString(),
        physicalStatus = PhysicalStatus.getPhysicalStatusFromNhkValue(
            this.statusAutomationPhysical
        ),
        networkStatus = NetworkStatus.getNetworkStatusFromValue(this.statusAutomationNetwork),
        false,
        null,
        actions = emptyList(),
        environmentID = homeEnvironment.id,

        createTimestamp = this.createTimestamp,
        nhkDeviceId = this.deviceId,
        modifiedTimestamp = this.modifiedTimestamp,

        username = username,
        homeID = homeIdOnCloud,
        protocol = protocol ?: "NHK_MONO",
        pinCode = this.pinCode,
        voiceAssistantEnable = Automation.VoiceAssistantStatus.getVoiceAssistantStatusFromNhkWeb(
            this.voiceAssistantEnable
        ),
        iftttEnabled = Automation.IFTTTStatus.getIFTTTStatusFromNhkWeb(this.iftttEnabled),

        automationType = Automation.MainType.getAutomationTypeFromCloudTypeAndIconName(
            automationType, iconId
        ),

        notify = this.notify?.toBoolean().orFalse()
    )
}

/**
 * Builds the cloud SDK object from a presentation Automation. id and createTimestamp are left
 * null, flagDeleted is 0 and automationModel is "UNKNOWN", and both automationName and desc take
 * the local name. An environmentID that is not numeric, such as "abc", yields a null ambientId.
 */
fun Automation.toCloudAutomation(
    automationProtocol: String
): com.quaronia.sdk.web.api.element.Automation {

    // The unnamed null and buildEmptyString() arguments fill constructor slots by position. Moving
    // them or reordering the named arguments around them changes which field they set, or stops
    // the call from compiling.
    return com.quaronia.sdk.web.api.element.Automation(
        accessoryMacAddress = this.accessoryMacAddress,
        ambientId = this.environmentID?.toIntOrNull(),
        automationModel = "UNKNOWN",
        automationName = this.name,
        automationType = MainType.getAutomationTypeFromCloudTypeValue(this.specificDeviceType).cloudType.value,
        createTimestamp = null,
        desc = this.name,
        deviceId = this.nhkDeviceId,
        flagDeleted = 0,
        iconId = MainType.getAutomationTypeFromIconName(this.automationIcon.toString())?.name,
        id = null,
        info = null,
        manuf = buildEmptyString(),
        null,
        notify = this.notify.orFalse().toString(),
        outputs = emptyList<Output>(),
        inputs = null,
        buildEmptyString(),
        protocol = automationProtocol,
        status = this.statusDescription?.toUppercase(),
        statusAutomationNetwork = this.networkStatus?.name,
        statusAutomationPhysical = this.physicalStatus?.name,
        type = buildEmptyString(),
        version = buildEmptyString(),
        pinCode = this.pinCode,
        voiceAssistantEnable = voiceAssistantEnable.nhkWebValue,
        iftttEnabled = iftttEnabled.nhkWebValue
    )
}

/**
 * Maps a device read from the local table into a bidirectional Automation with the default actions
 * and the caller's default environment. The type, icon and specificDeviceType all come from
 * resolving prod through MainType.getAutomationTypeFromNhkValue. With no description, the name is
 * built by buildDefaultAutomationName, and a null id counts as 0.
 */
fun TableDeviceReadResponse.Device.toAutomationEntity(
    username: String,
    accessoryMacAddress: String,
    defaultAmbientId: String,
    defaultAmbientName: String,
    currentHomeIdOnCloud: String
): Automation {

    // cloudId stays null, so the entity has no cloud identity yet. nhkDeviceId uses the string
    // form of id, or the zero string when id is null.
    return Automation(
        cloudId = null,
        name = this.description ?: buildDefaultAutomationName(
            MainType.getAutomationTypeFromNhkValue(
                prod
            ).description, id.orZero()
        ),

        environmentName = defaultAmbientName,
        accessoryMacAddress = accessoryMacAddress,
        statusDescription = status,
        automationIcon = Automation.Icon.getAutomationIconFromIconId(
            MainType.getAutomationTypeFromNhkValue(
                prod
            ).name
        ),
        communicationDirectionType = HomeEnvironmentDevice.CommunicationType.BIDIRECTIONAL,

        specificDeviceType = MainType.getAutomationTypeFromNhkValue(
            prod
        ).cloudType.value,

        physicalStatus = Automation.PhysicalStatus.UNKNOWN,
        networkStatus = Automation.NetworkStatus.UNKNOWN,
        false,
        null,
        actions = AutomationAction.getDefaultActions(),
        createTimestamp = null,
        environmentID = defaultAmbientId,
        nhkDeviceId = id.orZeroString(),
        modifiedTimestamp = null,
        username = username,
        homeID = currentHomeIdOnCloud,
        protocol = protocol,

        automationType = MainType.getAutomationTypeFromNhkValue(
            prod
        ),

        notify = notify
    )
}

/**
 * Maps an output into a mono-directional Automation. It always uses the home's default
 * environment, the "NHK_MONO" protocol, no actions, a null nhkDeviceId and notify false. The type
 * comes from autom.
 */
fun com.ellelix.welcome.presentation.entity.Output.toMonoAutomationEntity(
    homeIdOnCloud: String
): Automation {

    // The default environment is looked up once, and its name and id are both reused below.
    val environment = object : KoinComponent {
        val getDefaultEnvironmentUseCase: GetDefaultEnvironmentUseCase by inject()
    }.getDefaultEnvironmentUseCase.invoke(homeIdOnCloud)

    return Automation(
        cloudId = null,
        name = this.desc ?: buildEmptyString(),
        environmentName = environment.name,
        accessoryMacAddress = this.accessoryMacAddress ?: "",
        statusDescription = this.status,

        automationIcon = Automation.Icon.getAutomationIconFromIconId(
            MainType.getAutomationTypeFromNhkValue(
                autom
            ).name
        ),

        communicationDirectionType = HomeEnvironmentDevice.CommunicationType.MONO_DIRECTIONAL,

        specificDeviceType = MainType.getAutomationTypeFromNhkValue(
            autom
        ).cloudType.value,

        physicalStatus = Automation.PhysicalStatus.UNKNOWN,
        networkStatus = Automation.NetworkStatus.UNKNOWN,
        false,
        null,
        actions = emptyList<AutomationAction>(),
        createTimestamp = null,
        nhkDeviceId = null,
        modifiedTimestamp = null,
        environmentID = environment.id,
        username = this@toMonoAutomationEntity.username,
        homeID = homeIdOnCloud,
        protocol = "NHK_MONO",

        automationType = MainType.getAutomationTypeFromNhkValue(
            autom
        ),

        notify = false
    )
}

/**
 * Searches the user's favourites for the first one whose deviceIdOnCloud, as a string, equals
 * automationCloudId. If one is found, it is deleted and Unit is returned; if none matches, the
 * result is null and nothing is deleted.
 */
fun Automation.deleteLinkedFavouriteFromDAO(
    username: String,
    automationCloudId: String
): Unit? {

    val favouriteRepository = object : KoinComponent {
        val favouriteRepository: FavouriteRepository by inject()
    }.favouriteRepository

    return favouriteRepository.getAllUserFavourites(username)
        .find {
            it.deviceIdOnCloud?.toString() == automationCloudId
        }?.let {
            favouriteRepository.deleteFromDB(it)
        }
}

/**
 * Delegates to GetAllUserAutomationsHomeUseCase and copies its result into a new mutable list, so
 * changes to the returned list stay in that copy.
 */
fun getAllUserHomeAutomationsMapper(
    username: String,
    homeIdOnCloud: String
): MutableList<Automation> {
    return object : KoinComponent {
        val getAllUserAutomationsHomeUseCase: GetAllUserAutomationsHomeUseCase by inject()
    }.getAllUserAutomationsHomeUseCase.invoke(username, homeIdOnCloud).toMutableList()
}

/**
 * Concatenates the localized automation string, the type description and the index, separated by
 * single spaces. For example, description "Shutter" with index 3 gives the localized string
 * followed by " Shutter 3".
 */
fun buildDefaultAutomationName(
    automationTypeDescription: String,
    index: Int
): String {
    val resourceProvider = object : KoinComponent {
        val resourceProvider: ResourceProvider by inject()
    }.resourceProvider
    return resourceProvider.getString(R.string.automation) +
            " " +
            automationTypeDescription +
            " " +
            index
}
