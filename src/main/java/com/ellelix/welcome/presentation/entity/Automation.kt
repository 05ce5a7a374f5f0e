/*
 * Models one home automation as a mutable data class that serves at once as an environment device,
 * a tile and a control list item. The tile status, colour and icon are all derived from the
 * physical and network statuses. Nested enums translate the values other sources report into
 * types, icons and statuses: NHK codes, IT4WiFi names, cloud types, icon names and cloud integers.
 * Most lookups fall back to UNKNOWN or DISABLED rather than fail. The icon getter picks an image
 * for the current physical status from the States that the file-level states and onOff helpers
 * build. The MainType and PhysicalStatus descriptions read a ResourceProvider that the private
 * companion injects lazily, so Koin must be started before the first description is read.
 */
package com.ellelix.welcome.presentation.entity

import com.ellelix.welcome.R
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.presentation.utils.homeicons.IconsManager
import com.ellelix.welcome.presentation.view.control.models.ControlUIListItem
import com.quaronia.sdk.web.api.enumeration.AutomationType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * An automation of a home, stored in automation_table. The constructor order is the one
 * AutomationDao_Impl reads rows with; id is kept out of it, so equals, hashCode and copy ignore it.
 */
data class Automation(
    var cloudId: String?,
    var name: String,
    var environmentName: String,
    var accessoryMacAddress: String,
    var statusDescription: String?,
    var automationIcon: IconsManager.Icon,
    var communicationDirectionType: HomeEnvironmentDevice.CommunicationType,
    var specificDeviceType: String?,
    var physicalStatus: PhysicalStatus?,
    var networkStatus: NetworkStatus?,
    var automationSelected: Boolean,
    var progress: Int? = null,
    var actions: List<AutomationAction> = emptyList(),
    var createTimestamp: String? = null,
    var nhkDeviceId: String? = null,
    var modifiedTimestamp: String? = null,
    var username: String? = null,
    var homeID: String? = null,
    var environmentID: String? = null,
    var protocol: String? = null,
    var pinCode: String? = null,
    var voiceAssistantEnable: VoiceAssistantStatus = VoiceAssistantStatus.DISABLED,
    var iftttEnabled: IFTTTStatus = IFTTTStatus.DISABLED,
    var automationType: MainType? = MainType.UNKNOWN,
    var notify: Boolean? = null,
    var latestMovementPhysicalStatus: PhysicalStatus = PhysicalStatus.UNKNOWN
) : HomeEnvironmentDevice, Tile, ControlUIListItem {

    /**
     * Defaults to 0 and must be set after construction; a plain copy() leaves the copy at 0, which
     * is why deepCopy assigns it again.
     */
    var id: Int = 0

    val isBidirectional: Boolean
        get() = communicationDirectionType.isBidirectional()

    val isMonodirectional: Boolean
        get() = communicationDirectionType.isMonodirectional()

    /**
     * A copy that shares no action with this automation and keeps its id.
     */
    fun deepCopy(): Automation = copy(actions = actions.map { it.copy() }).also { it.id = id }

    /**
     * Both names read and write the one stored flag, automationSelected, so the constructor value
     * and later selection changes stay in step.
     */
    override var isSelected: Boolean
        get() = automationSelected
        set(isSelected) {
            automationSelected = isSelected
        }

    /**
     * A null environmentID reads as an empty string, so this never returns null even for an
     * automation not placed in an environment.
     */
    override val environmentId: String
        get() = environmentID ?: ""

    override val deviceId: String
        get() = nhkDeviceId ?: ""

    override val deviceName: String
        get() = name

    override val accessoryMacAddr: String
        get() = accessoryMacAddress

    override val deviceType: HomeEnvironmentDevice.Type
        get() = HomeEnvironmentDevice.Type.AUTOMATION

    override val communicationType: HomeEnvironmentDevice.CommunicationType
        get() = communicationDirectionType

    /**
     * A command in progress (LOADING) shows as LOADING; otherwise the network status decides, and
     * an unknown one counts as OFFLINE.
     */
    override val status: Tile.OperatingStatus
        get() = if (physicalStatus == PhysicalStatus.LOADING) Tile.OperatingStatus.LOADING else when (networkStatus) {
            // Example: physicalStatus LOADING with networkStatus ONLINE gives LOADING, while
            // physicalStatus OPEN with networkStatus null or UNKNOWN gives OFFLINE.
            NetworkStatus.ONLINE -> Tile.OperatingStatus.OK
            NetworkStatus.ANOMALY -> Tile.OperatingStatus.ANOMALY
            else -> Tile.OperatingStatus.OFFLINE
        }

    /**
     * The when has no else, so a new OperatingStatus constant will not compile until it is added
     * here and in statusIcon.
     */
    override val statusColor: Int
        get() = when (status) {
            Tile.OperatingStatus.OFFLINE, Tile.OperatingStatus.ERROR -> R.color.red
            Tile.OperatingStatus.ANOMALY -> R.color.orangePeel
            Tile.OperatingStatus.OK, Tile.OperatingStatus.LOADING, Tile.OperatingStatus.NEW -> R.color.black
        }

    override val statusIcon: Int?
        get() = when (status) {
            Tile.OperatingStatus.OFFLINE, Tile.OperatingStatus.ERROR, Tile.OperatingStatus.ANOMALY -> R.string.icon_error
            Tile.OperatingStatus.OK -> R.string.icon_confirmation
            Tile.OperatingStatus.LOADING -> R.string.icon_loading
            // A NEW tile shows no status icon at all, while every other status gets one.
            Tile.OperatingStatus.NEW -> null
        }

    override val title: String
        get() = name

    override val description: String
        get() = statusDescription ?: ""

    /**
     * The image of the automation's icon for its physical status; an icon of another kind shows
     * its own drawable.
     */
    override val icon: Int
        get() = (automationIcon as? Icon)?.let { Icon.getAutomationIconImageFromIconIdAndState(it.name, physicalStatus?.name) }
            ?: automationIcon.drawable

    /**
     * MainType.description and PhysicalStatus.description both read this one provider, since the
     * enums cannot take constructor injection.
     */
    private companion object : KoinComponent {
        // Read when a description is first asked for, so Koin must be started by then.
        val resourceProvider: ResourceProvider by inject()
    }

    /**
     * The kind of automation. code is the NHK automation code of the CORE tables (autom), cloudType
     * the automation type the cloud stores.
     */
    enum class MainType(val code: String, val cloudType: AutomationType, private val descriptionRes: Int) {
        /**
         * Each code is four digits: the first two are the family and the last two index the type
         * within it. For example, SWING is "0102", so its family is "01", shared with the other
         * gates.
         */
        UNKNOWN("0000", AutomationType.DEFAULT, R.string.automation),
        SLIDING("0101", AutomationType.GATE_SLIDING, R.string.automation_type_sliding),
        SECTIONAL("0201", AutomationType.DOOR_SECTIONAL, R.string.automation_type_sectional),
        SWING("0102", AutomationType.GATE_SWING, R.string.automation_type_swing),
        BARRIER("0103", AutomationType.GATE_PARKING, R.string.automation_type_barrier),
        UP_AND_OVER("0202", AutomationType.DOOR_TILT_UP, R.string.automation_type_up_and_over),
        PEDESTRIAN_GATE("0104", AutomationType.GATE_PEDESTRIAN, R.string.automation_type_pedestrian_gate),
        DIMMER("0401", AutomationType.DIMMER_LIGHTS, R.string.automation_type_dimmer),
        ON_OFF("0501", AutomationType.RELAY_DEFAULT, R.string.automation_type_on_off),
        LIGHTS("0502", AutomationType.RELAY_LIGHTS, R.string.automation_type_lights),
        BLINDS("0301", AutomationType.SCREEN_BLIND, R.string.automation_type_blinds),
        ROLLER_SHUTTER("0302", AutomationType.SCREEN_SHUTTER, R.string.automation_type_roller_shutter),
        VENETIAN_BLINDS("0303", AutomationType.SCREEN_VENETIAN, R.string.automation_type_venetian_blinds),
        PATIO("0304", AutomationType.SCREEN_PATIO, R.string.automation_type_patio),
        DOOR_LOCK("0503", AutomationType.RELAY_ELECTRICAL_LOCK, R.string.automation_type_door_lock),
        /**
         * SOUND_ALARM, GARDEN_WATERING and HEATING share RELAY_POWERLOAD. Because declaration
         * order decides getAutomationTypeFromCloudTypeValue, that cloud type alone maps to
         * SOUND_ALARM, so reordering these lines changes that result.
         */
        SOUND_ALARM("0504", AutomationType.RELAY_POWERLOAD, R.string.automation_type_sound_alarm),
        GARDEN_WATERING("0505", AutomationType.RELAY_POWERLOAD, R.string.automation_type_garden_watering),
        HEATING("0506", AutomationType.RELAY_POWERLOAD, R.string.automation_type_heating);

        /**
         * The text is looked up on every read and is not cached, so it follows the provider's
         * current resources.
         */
        val description: String
            get() = resourceProvider.getString(descriptionRes)

        /**
         * The code's first two digits (01 gates, 02 doors, 03 screens, 04 dimmers, 05 relays); a
         * remote's actor types are compared with it when binding.
         */
        val family: String
            get() = code.take(2)

        /**
         * The commands an automation of this type takes, in the order they are shown: the outputs
         * a remote binding saves for the type (patio with its functions swapped), the gate and
         * door commands for gates and doors, and the activation pair for the lock and the alarm.
         */
        val supportedCommands: List<AutomationAction.Type>
            get() = when (this) {
                // UNKNOWN gets the gate commands without PARTIAL_OPEN.
                UNKNOWN -> listOf(AutomationAction.Type.OPEN, AutomationAction.Type.STOP, AutomationAction.Type.CLOSE)
                SLIDING, SECTIONAL, SWING, BARRIER, UP_AND_OVER, PEDESTRIAN_GATE -> listOf(
                    AutomationAction.Type.OPEN, AutomationAction.Type.STOP, AutomationAction.Type.CLOSE, AutomationAction.Type.PARTIAL_OPEN
                )
                // The dimmer takes a single ONOFF toggle instead of separate ON and OFF commands.
                DIMMER -> listOf(AutomationAction.Type.DIMMER_UP, AutomationAction.Type.DIMMER_DOWN, AutomationAction.Type.ONOFF)
                ON_OFF, LIGHTS, GARDEN_WATERING, HEATING -> listOf(AutomationAction.Type.ON, AutomationAction.Type.OFF)
                BLINDS, ROLLER_SHUTTER, VENETIAN_BLINDS -> listOf(
                    AutomationAction.Type.UP, AutomationAction.Type.STOP, AutomationAction.Type.DOWN, AutomationAction.Type.PARTIAL_OPEN
                )
                PATIO -> listOf(
                    AutomationAction.Type.CLOSE, AutomationAction.Type.STOP, AutomationAction.Type.OPEN, AutomationAction.Type.PARTIAL_OPEN
                )
                // The when has no else, so a new MainType constant must be given its command list
                // here before the code compiles.
                DOOR_LOCK, SOUND_ALARM -> listOf(AutomationAction.Type.ACTIVATE, AutomationAction.Type.DEACTIVATE)
            }

        companion object {
            /**
             * Unknown or null codes give UNKNOWN.
             */
            fun getAutomationTypeFromNhkValue(value: String?): MainType =
                values().firstOrNull { it.code == value } ?: UNKNOWN

            /**
             * The IT4WiFi reports the type by name, in any letter case.
             */
            fun getAutomationTypeFromT4Value(value: String?): MainType =
                values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN

            /**
             * Several types share a cloud type; the first declared one is returned.
             */
            fun getAutomationTypeFromCloudTypeValue(value: String?): MainType =
                values().firstOrNull { it.cloudType.value == value } ?: UNKNOWN

            /**
             * This is the only lookup here that returns null for no match. That null lets
             * getAutomationTypeFromCloudTypeAndIconName fall back. For example, the icon name
             * "HEATING" with RELAY_POWERLOAD's value gives HEATING, but "SLIDING" with that value
             * fails takeIf and gives SOUND_ALARM.
             */
            fun getAutomationTypeFromIconName(iconName: String?): MainType? =
                values().firstOrNull { it.name == iconName }

            /**
             * The name must match a constant exactly, letter case included, unlike the IT4WiFi
             * lookup.
             */
            fun getAutomationTypeFromName(name: String?): MainType =
                getAutomationTypeFromIconName(name) ?: UNKNOWN

            /**
             * The icon name tells apart the types that share a cloud type; an icon of another cloud
             * type is ignored.
             */
            fun getAutomationTypeFromCloudTypeAndIconName(cloudType: String?, iconName: String?): MainType =
                getAutomationTypeFromIconName(iconName)?.takeIf { it.cloudType.value == cloudType }
                    ?: getAutomationTypeFromCloudTypeValue(cloudType)

            /**
             * A null type gives false.
             */
            fun isDimmer(type: MainType?): Boolean = type == DIMMER

            /**
             * Gates, garage doors and barriers: the types moved with open, stop and close.
             */
            fun isGateAndDoor(type: MainType?): Boolean =
                type in listOf(SLIDING, SECTIONAL, SWING, BARRIER, UP_AND_OVER, PEDESTRIAN_GATE)
        }
    }

    /**
     * Icon of an automation, one per MainType, with an image for each physical state.
     */
    enum class Icon(val states: IconsManager.States) : IconsManager.Icon {
        /**
         * The single placeholder fills every state, so UNKNOWN looks the same whatever its status.
         */
        UNKNOWN(states(R.drawable.ic_automation_place_holder)),
        /**
         * The states arguments are default, open, opening, closing and stopped, in that order;
         * SLIDING reuses its partial image for stopped.
         */
        SLIDING(states(R.drawable.ic_gate_sliding_default, R.drawable.ic_gate_sliding_partial, R.drawable.ic_gate_sliding_opening, R.drawable.ic_gate_sliding_closing, R.drawable.ic_gate_sliding_partial)),
        SECTIONAL(states(R.drawable.ic_garage_sectional_default, R.drawable.ic_garage_sectional_partial, R.drawable.ic_garage_sectional_opening, R.drawable.ic_garage_sectional_closing, R.drawable.ic_garage_sectional_stop)),
        SWING(states(R.drawable.ic_gate_swing_default, R.drawable.ic_gate_swing_partial, R.drawable.ic_gate_swing_opening, R.drawable.ic_gate_swing_closing, R.drawable.ic_gate_swing_pause)),
        BARRIER(states(R.drawable.ic_barrier_default, R.drawable.ic_barrier_partial, R.drawable.ic_barrier_opening, R.drawable.ic_barrier_closing, R.drawable.ic_barrier_pause)),
        UP_AND_OVER(states(R.drawable.ic_garage_up_and_over_default, R.drawable.ic_garage_up_and_over_partial, R.drawable.ic_garage_up_and_over_opening, R.drawable.ic_garage_up_and_over_closing, R.drawable.ic_garage_up_and_over_stop)),
        PEDESTRIAN_GATE(states(R.drawable.ic_gate_pedestrian_default, R.drawable.ic_gate_pedestrian_partial, R.drawable.ic_gate_pedestrian_opening, R.drawable.ic_gate_pedestrian_closing, R.drawable.ic_gate_pedestrian_stopped)),
        /**
         * The onOff arguments are default, on and off; DIMMER alone has a default image distinct
         * from its off image.
         */
        DIMMER(onOff(R.drawable.ic_dimmer_default, R.drawable.ic_dimmer_on, R.drawable.ic_dimmer_off)),
        ON_OFF(onOff(R.drawable.ic_relay_off, R.drawable.ic_relay_on, R.drawable.ic_relay_off)),
        LIGHTS(onOff(R.drawable.ic_lights_off, R.drawable.ic_lights_on, R.drawable.ic_lights_off)),
        BLINDS(states(R.drawable.ic_blinds_default, R.drawable.ic_blinds_partial, R.drawable.ic_blinds_opening, R.drawable.ic_blinds_closing, R.drawable.ic_blinds_stopped)),
        ROLLER_SHUTTER(states(R.drawable.ic_roller_shutter_default, R.drawable.ic_roller_shutter_partial, R.drawable.ic_roller_shutter_opening, R.drawable.ic_roller_shutter_closing, R.drawable.ic_roller_shutter_stopped)),
        /**
         * VENETIAN_BLINDS passes its default image as the open one, so an open venetian blind
         * looks like an idle one.
         */
        VENETIAN_BLINDS(states(R.drawable.ic_venetian_blinds_default, R.drawable.ic_venetian_blinds_default, R.drawable.ic_venetian_blinds_opening, R.drawable.ic_venetian_blinds_closing, R.drawable.ic_venetian_blinds_stopped)),
        // The patio images are mirrored: its opening shows the closing image and the other way round.
        PATIO(states(R.drawable.ic_patio_default, R.drawable.ic_patio_partial, R.drawable.ic_patio_closing, R.drawable.ic_patio_opening, R.drawable.ic_patio_stopped)),
        /**
         * The lock's on state shows the unsecure image, while off and default show the secure one.
         */
        DOOR_LOCK(onOff(R.drawable.ic_electrical_lock_secure, R.drawable.ic_electrical_lock_unsecure, R.drawable.ic_electrical_lock_secure)),
        SOUND_ALARM(onOff(R.drawable.ic_relay_off, R.drawable.ic_relay_on, R.drawable.ic_relay_off)),
        GARDEN_WATERING(onOff(R.drawable.ic_relay_off, R.drawable.ic_relay_on, R.drawable.ic_relay_off)),
        HEATING(onOff(R.drawable.ic_relay_off, R.drawable.ic_relay_on, R.drawable.ic_relay_off));

        /**
         * The default image, shown when no state is applied, including where Automation.icon
         * receives an icon of another kind.
         */
        override val drawable: Int
            get() = states.default

        companion object {
            /**
             * The match is on the constant name, exact and case-sensitive; a null or unknown id
             * gives the UNKNOWN placeholder icon.
             */
            fun getAutomationIconFromIconId(iconId: String?): Icon =
                values().firstOrNull { it.name == iconId } ?: UNKNOWN

            fun getAutomationIconStateFromIconId(iconId: String?): IconsManager.States =
                getAutomationIconFromIconId(iconId).states

            /**
             * The image of the icon for a PhysicalStatus name; unknown names give the default image.
             */
            fun getAutomationIconImageFromIconIdAndState(iconId: String?, state: String?): Int {
                // Example: iconId "SLIDING" with state "CLOSING" gives ic_gate_sliding_closing,
                // while the same id with state "LOADING" or null falls to the default image.
                val states = getAutomationIconStateFromIconId(iconId)
                return when (PhysicalStatus.values().firstOrNull { it.name == state }) {
                    PhysicalStatus.OPEN -> states.open
                    PhysicalStatus.OPENING -> states.opening
                    PhysicalStatus.CLOSED -> states.closed
                    PhysicalStatus.CLOSING -> states.closing
                    PhysicalStatus.STOPPED -> states.stopped
                    PhysicalStatus.ON -> states.on
                    PhysicalStatus.OFF -> states.off
                    else -> states.default
                }
            }
        }
    }

    /**
     * Neither parser in the companion below returns LOADING; when this status holds LOADING, the
     * tile status shows LOADING whatever the network says.
     */
    enum class PhysicalStatus(private val descriptionRes: Int) {
        OPEN(R.string.automation_bidi_opened),
        OPENING(R.string.automation_bidi_opening),
        CLOSED(R.string.automation_bidi_closed),
        CLOSING(R.string.automation_bidi_closing),
        STOPPED(R.string.automation_bidi_stopped),
        ON(R.string.automation_status_on),
        OFF(R.string.automation_status_off),
        LOADING(R.string.automation_status_loading),
        UNKNOWN(R.string.automation_status_unknown);

        val description: String
            get() = resourceProvider.getString(descriptionRes)

        companion object {
            /**
             * Reads the status an accessory reports ("open", "opening", "closed", "closing",
             * "stopped", "on", "off"), in any letter case.
             */
            fun getPhysicalStatusFromNhkValue(value: String?): PhysicalStatus =
                when (value?.lowercase()) {
                    "open", "opened" -> OPEN
                    "opening" -> OPENING
                    "closed", "close" -> CLOSED
                    "closing" -> CLOSING
                    "stopped", "stop" -> STOPPED
                    "on" -> ON
                    "off" -> OFF
                    else -> UNKNOWN
                }

            /**
             * The status an automation moves to after a command: open, up and partial openings
             * open it, close and down close it, stop stops it, on and off switch it. Other
             * commands and no command give UNKNOWN.
             */
            fun getPhysicalStatusFromAutomationActionSent(action: AutomationAction?): PhysicalStatus =
                when (action?.type) {
                    // Commands that start a movement give the in-motion status OPENING, not OPEN,
                    // so PARTIAL_OPEN and DIMMER_UP both give OPENING.
                    AutomationAction.Type.OPEN, AutomationAction.Type.OPEN_IT4WIFI, AutomationAction.Type.UP,
                    AutomationAction.Type.DIMMER_UP, AutomationAction.Type.PARTIAL_OPEN,
                    AutomationAction.Type.OPEN_AS_REMOTE_IT4WIFI -> OPENING
                    AutomationAction.Type.CLOSE, AutomationAction.Type.CLOSE_IT4WIFI, AutomationAction.Type.DOWN,
                    AutomationAction.Type.DIMMER_DOWN, AutomationAction.Type.CLOSE_AS_REMOTE_IT4WIFI -> CLOSING
                    AutomationAction.Type.STOP, AutomationAction.Type.STOP_IT4WIFI,
                    AutomationAction.Type.STOP_AS_REMOTE_IT4WIFI -> STOPPED
                    // ONOFF, ACTIVATE and DEACTIVATE reach the else branch and give UNKNOWN, as do
                    // the other command types not listed here.
                    AutomationAction.Type.ON -> ON
                    AutomationAction.Type.OFF -> OFF
                    else -> UNKNOWN
                }

            // A movement still under way counts, so OPENING is treated as opened and CLOSING as
            // closed.
            fun isOpened(status: PhysicalStatus?): Boolean = status == OPEN || status == OPENING

            fun isClosed(status: PhysicalStatus?): Boolean = status == CLOSED || status == CLOSING

            fun isStopped(status: PhysicalStatus?): Boolean = status == STOPPED

            // Null counts as unknown and gives false.
            fun isNotUnknown(status: PhysicalStatus?): Boolean = status != null && status != UNKNOWN

            // A stop takes the direction of the last movement. For example, STOPPED with latest
            // OPENING gives true, while STOPPED with latest CLOSED gives false here and true in
            // isCloseOrStoppedClosing.
            fun isOpenOrStoppedOpening(status: PhysicalStatus?, latestMovement: PhysicalStatus?): Boolean =
                isOpened(status) || (isStopped(status) && isOpened(latestMovement))

            fun isCloseOrStoppedClosing(status: PhysicalStatus?, latestMovement: PhysicalStatus?): Boolean =
                isClosed(status) || (isStopped(status) && isClosed(latestMovement))
        }
    }

    enum class NetworkStatus {
        ONLINE, OFFLINE, ANOMALY, UNKNOWN;

        companion object {
            /**
             * "online" in any letter case gives ONLINE; null or any other text gives UNKNOWN,
             * which Automation.status shows as OFFLINE.
             */
            fun getNetworkStatusFromValue(value: String?): NetworkStatus =
                values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
        }
    }

    /**
     * nhkWebValue is the value the cloud keeps: 1 enabled, 0 disabled.
     */
    enum class IFTTTStatus(val nhkWebValue: Int) {
        ENABLED(1), DISABLED(0);

        companion object {
            /**
             * Only the value 1 enables; 0, 2 and null all give DISABLED.
             */
            fun getIFTTTStatusFromNhkWeb(value: Int?): IFTTTStatus = if (value == ENABLED.nhkWebValue) ENABLED else DISABLED

            fun getIFTTTStatusFromValue(enabled: Boolean?): IFTTTStatus = if (enabled == true) ENABLED else DISABLED
        }
    }

    /**
     * This follows IFTTTStatus: 1 means enabled and any other value or null means disabled.
     */
    enum class VoiceAssistantStatus(val nhkWebValue: Int) {
        ENABLED(1), DISABLED(0);

        companion object {
            fun getVoiceAssistantStatusFromNhkWeb(value: Int?): VoiceAssistantStatus =
                if (value == ENABLED.nhkWebValue) ENABLED else DISABLED

            fun getVoiceAssistantStatusFromValue(enabled: Boolean?): VoiceAssistantStatus =
                if (enabled == true) ENABLED else DISABLED
        }
    }

    enum class Protocol {
        NHK_MONO, NHK_BIDI;

        companion object {
            /**
             * The when has no else, so a new Protocol constant must be mapped here before the code
             * compiles.
             */
            fun getCommunicationTypeFromProtocol(protocol: Protocol): HomeEnvironmentDevice.CommunicationType =
                when (protocol) {
                    NHK_MONO -> HomeEnvironmentDevice.CommunicationType.MONO_DIRECTIONAL
                    NHK_BIDI -> HomeEnvironmentDevice.CommunicationType.BIDIRECTIONAL
                }

            /**
             * The string must equal "NHK_BIDI" exactly, letter case included; null gives false.
             */
            fun isNhkBidi(protocol: String?): Boolean = protocol == NHK_BIDI.name
        }
    }
}

/**
 * Builds the eleven States positions from five images: the positions without an image of their own
 * repeat default or open. Any image left out falls back to default, as UNKNOWN's single
 * placeholder shows.
 */
private fun states(default: Int, open: Int = default, opening: Int = default, closing: Int = default, stopped: Int = default) =
    IconsManager.States(default, open, opening, closing, default, stopped, open, default, open, default, default)

/**
 * Spreads the on and off images over the eleven States positions, filling the rest with default;
 * ON_OFF passes the same image as default and off, so only on looks different.
 */
private fun onOff(default: Int, on: Int, off: Int) =
    IconsManager.States(default, on, on, off, off, default, on, off, default, default, default)
