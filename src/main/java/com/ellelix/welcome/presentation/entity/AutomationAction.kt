/*
 * Models one automation command as a selectable UI item and lists every known command in the
 * nested Type enum. Each Type entry pairs a command code (funct) with a localized description.
 * Some entries also carry a payload value, an expected button or an iT4WiFi category. Descriptions
 * come from a ResourceProvider taken from Koin when the companion initializes, so Koin must be
 * started before AutomationAction or Type is first used. The lookups in Type's companion map
 * incoming codes back to entries, and buildAutomationActionsFromSupportedCommands turns supported
 * types into display items.
 */
package com.ellelix.welcome.presentation.entity

import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.orEmptyMutableList
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.presentation.utils.hexToDecString
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.Serializable

/**
 * isLoading, isEnabled and isSelected are mutable constructor properties, so they take part in
 * equals and hashCode. Changing one while the item sits in a hash-based collection changes how it
 * compares and hashes.
 */
data class AutomationAction(
    val id: String,
    val description: String,
    val type: Type,
    var isLoading: Boolean = false,
    var isEnabled: Boolean = true,
    var isSelected: Boolean = false,
) : Serializable {
    /**
     * Builds an item keyed by the enum name, so id is "OPEN" for Type.OPEN. The primary
     * constructor's isEnabled default is true, but this one starts the item disabled.
     */
    constructor(type: Type) : this(
        id = type.name,
        description = type.description,
        type = type,
        isLoading = false,
        isEnabled = false
    )

    companion object {
        const val positionOutputAction = "00FF"
        // Resolved once, through a throwaway KoinComponent, when the companion is first touched.
        // If Koin has no ResourceProvider at that moment, initialization fails and so does every
        // later use of the class.
        private val resourceProvider: ResourceProvider = object : KoinComponent {
            val rp: ResourceProvider by inject()
        }.rp

        // Builds a new list on each call, with OPEN, STOP and CLOSE in that order, all disabled by
        // the secondary constructor.
        fun getDefaultActions() = listOf(
            AutomationAction(Type.OPEN),
            AutomationAction(Type.STOP),
            AutomationAction(Type.CLOSE),
        )
    }

    /**
     * Entries are created once when the enum class loads, so each description stays fixed to the
     * string returned at that time. Only funct and description are set by every entry; value,
     * it4Type and expectedButton stay null where not given.
     */
    enum class Type(
        val isIT4Wifi: Boolean = false,
        val funct: String,
        val description: String,
        val value: String? = null,
        val it4Type: String? = null,
        val expectedButton: String? = null
    ) {
        OPEN(funct = "01", description = resourceProvider.getString(R.string.action_open)),
        STOP(funct = "02", description = resourceProvider.getString(R.string.action_stop), value = "02", expectedButton = "02"),
        CLOSE(funct = "03", description = resourceProvider.getString(R.string.action_close)),
        MDAx(funct = "04", description = resourceProvider.getString(R.string.action_step_by_step)),
        PARTIAL_OPEN(funct = "05", description = resourceProvider.getString(R.string.action_partial_open), value = "05", expectedButton = "05"),
        UP(funct = "06", description = resourceProvider.getString(R.string.action_up), value = "01", expectedButton = "01"),
        /**
         * value and expectedButton are separate fields. DOWN sends value "04" but expects button
         * "03", and DIMMER_DOWN does the same, so neither can be derived from the other.
         */
        DOWN(funct = "07", description = resourceProvider.getString(R.string.action_down), value = "04", expectedButton = "03"),
        ON(funct = "08", description = resourceProvider.getString(R.string.action_on), value = "01", expectedButton = "01"),
        OFF(funct = "09", description = resourceProvider.getString(R.string.action_off), value = "02", expectedButton = "02"),
        ACTIVATE(funct = "0B", description = resourceProvider.getString(R.string.action_activate)),
        DEACTIVATE(funct = "0C", description = resourceProvider.getString(R.string.action_deactivate)),
        ARMED(funct = "0D", description = resourceProvider.getString(R.string.action_armed)),
        DISARMED(funct = "0E", description = resourceProvider.getString(R.string.action_disarmed)),
        SOUND_ON(funct = "0F", description = resourceProvider.getString(R.string.action_sound_on)),
        ONOFF(funct = "10", description = resourceProvider.getString(R.string.action_toggle), value = "02", expectedButton = "02"),

        DIMMER_UP(funct = "0A", description = resourceProvider.getString(R.string.automation_bidi_increase), value = "01", expectedButton = "01"),
        DIMMER_DOWN(funct = "11", description = resourceProvider.getString(R.string.automation_bidi_decrease), value = "04", expectedButton = "03"),

        //iT4WiFi Action

        OPEN_IT4WIFI(isIT4Wifi = true, funct = "open", description = resourceProvider.getString(R.string.action_open), it4Type = "DoorAction"),
        STOP_IT4WIFI(isIT4Wifi = true, funct = "stop", description = resourceProvider.getString(R.string.action_stop), it4Type = "DoorAction"),
        CLOSE_IT4WIFI(isIT4Wifi = true, funct = "close", description = resourceProvider.getString(R.string.action_close), it4Type = "DoorAction"),
        /**
         * The T4Action entries set both a funct code and a three-character value. The DoorAction
         * entries above use plain words as funct and leave value null.
         */
        STEP_BY_STEP_IT4WIFI(isIT4Wifi = true, funct = "MDAx", description = resourceProvider.getString(R.string.action_step_by_step), value = "001", it4Type = "T4Action"),
        STOP_AS_REMOTE_IT4WIFI(isIT4Wifi = true, funct = "MDAy", description = resourceProvider.getString(R.string.action_stop_as_remote), value = "002", it4Type = "T4Action"),
        OPEN_AS_REMOTE_IT4WIFI(isIT4Wifi = true, funct = "MDAz", description = resourceProvider.getString(R.string.action_open_as_remote), value = "003", it4Type = "T4Action"),
        CLOSE_AS_REMOTE_IT4WIFI(isIT4Wifi = true, funct = "MDA0", description = resourceProvider.getString(R.string.action_close_as_remote), value = "004", it4Type = "T4Action"),
        PARTIAL_OPENING_1_IT4WIFI(isIT4Wifi = true, funct = "MDA1", description = resourceProvider.getString(R.string.action_partial_open1), value = "005", it4Type = "T4Action"),
        PARTIAL_OPENING_2_IT4WIFI(isIT4Wifi = true, funct = "MDA2", description = resourceProvider.getString(R.string.action_partial_open2), value = "006", it4Type = "T4Action"),
        PARTIAL_OPENING_3_IT4WIFI(isIT4Wifi = true, funct = "MDA3", description = resourceProvider.getString(R.string.action_partial_open3), value = "007", it4Type = "T4Action"),
        APARTMENT_STEP_BY_STEP_IT4WIFI(isIT4Wifi = true, funct = "MDBi", description = resourceProvider.getString(R.string.action_apartment_step_by_step), value = "00b", it4Type = "T4Action"),
        STEP_BY_STEP_HP_IT4WIFI(isIT4Wifi = true, funct = "MDBj", description = resourceProvider.getString(R.string.action_step_by_step_hp), value = "00c", it4Type = "T4Action"),
        OPEN_AND_BLOCK_IT4WIFI(isIT4Wifi = true, funct = "MDBk", description = resourceProvider.getString(R.string.action_open_and_block), value = "00d", it4Type = "T4Action"),
        CLOSE_AND_BLOCK_IT4WIFI(isIT4Wifi = true, funct = "MDBl", description = resourceProvider.getString(R.string.action_close_and_block), value = "00e", it4Type = "T4Action"),
        BLOCK_IT4WIFI(isIT4Wifi = true, funct = "MDBm", description = resourceProvider.getString(R.string.action_block), value = "00f", it4Type = "T4Action"),
        RELEASE_IT4WIFI(isIT4Wifi = true, funct = "MDEw", description = resourceProvider.getString(R.string.action_release), value = "010", it4Type = "T4Action"),
        LIGHT_TIMER_ON_IT4WIFI(isIT4Wifi = true, funct = "MDEx", description = resourceProvider.getString(R.string.action_light_timer_on), value = "011", it4Type = "T4Action"),
        LIGHT_TIMER_TOGGLE_IT4WIFI(isIT4Wifi = true, funct = "MDEy", description = resourceProvider.getString(R.string.action_light_toggle), value = "012", it4Type = "T4Action"),
        STEP_BY_STEP_DOOR_MASTER_IT4WIFI(isIT4Wifi = true, funct = "MDEz", description = resourceProvider.getString(R.string.action_step_by_step_master_door), value = "013", it4Type = "T4Action"),
        OPEN_DOOR_MASTER_IT4WIFI(isIT4Wifi = true, funct = "MDE0", description = resourceProvider.getString(R.string.action_open_master_door), value = "014", it4Type = "T4Action"),
        CLOSE_DOOR_MASTER_IT4WIFI(isIT4Wifi = true, funct = "MDE1", description = resourceProvider.getString(R.string.action_close_master_door), value = "015", it4Type = "T4Action"),
        STEP_BY_STEP_DOOR_SLAVE_IT4WIFI(isIT4Wifi = true, funct = "MDE2", description = resourceProvider.getString(R.string.action_step_by_step_slave_door), value = "016", it4Type = "T4Action"),
        OPEN_DOOR_SLAVE_IT4WIFI(isIT4Wifi = true, funct = "MDE3", description = resourceProvider.getString(R.string.action_open_slave_door), value = "017", it4Type = "T4Action"),
        CLOSE_DOOR_SLAVE_IT4WIFI(isIT4Wifi = true, funct = "MDE4", description = resourceProvider.getString(R.string.action_close_slave_door), value = "018", it4Type = "T4Action"),
        RELEASE_AND_OPEN_IT4WIFI(isIT4Wifi = true, funct = "MDE5", description = resourceProvider.getString(R.string.action_release_and_open), value = "019", it4Type = "T4Action"),
        RELEASE_AND_CLOSE_IT4WIFI(isIT4Wifi = true, funct = "MDFh", description = resourceProvider.getString(R.string.action_release_and_close), value = "01a", it4Type = "T4Action"),
        ENABLE_BLUEBUS_INPUTS_IT4WIFI(isIT4Wifi = true, funct = "MDFi", description = resourceProvider.getString(R.string.action_enable_bluebus_inputs), value = "01b", it4Type = "T4Action"),
        DISABLE_BLUEBUS_INPUTS_IT4WIFI(isIT4Wifi = true, funct = "MDFj", description = resourceProvider.getString(R.string.action_disable_bluebus_inputs), value = "01c", it4Type = "T4Action");

        companion object {

            /**
             * Scans entries in declaration order and returns the first whose funct equals the
             * argument exactly, case included. Every funct is non-null, so a null or unknown
             * argument yields null. For example, "05" gives PARTIAL_OPEN and "0A" gives DIMMER_UP.
             */
            fun getActionTypeFromFunct(funct: String?): Type? = values().firstOrNull {
                it.funct == funct
            }

            /**
             * Uses the funct carried by the Output, so an Output with funct "07" resolves to DOWN.
             */
            fun getActionTypeFromOutput(automationOutput: Output) =
                getActionTypeFromFunct(automationOutput.funct)

            /**
             * Null when the Output's funct matches no entry; otherwise it is the description
             * captured when the enum loaded.
             */
            fun getActionTypeDescFromOutput(automationOutput: Output): String? =
                getActionTypeFromOutput(automationOutput)?.description

            // Binding functs are matched by their decimal value
            fun getActionTypeNameFromBindingFunct(funct: String): String? =
                values().firstOrNull { it.funct.hexToDecString() == funct.hexToDecString() }?.name

            /**
             * Uses the same hexToDecString comparison as the name lookup but returns the entry's
             * value. It is also null when the first matching entry has no value, as with OPEN.
             */
            fun getActionTypeValueFromBindingFunct(funct: String): String? =
                values().firstOrNull { it.funct.hexToDecString() == funct.hexToDecString() }?.value

            /**
             * Returns the stored funct of the first entry whose converted funct equals the
             * converted argument. The returned string can therefore differ from the argument even
             * though both compare equal after conversion.
             */
            fun getActionTypeFunctFromBindingFunct(funct: String): String? =
                values().firstOrNull { it.funct.hexToDecString() == funct.hexToDecString() }?.funct

            /**
             * False for a null receiver and for every entry without it4Type, such as OPEN through
             * DIMMER_DOWN, because the safe call yields null.
             */
            fun Type?.isT4ActionType() = this?.it4Type == "T4Action"

            /**
             * Only OPEN_IT4WIFI, STOP_IT4WIFI and CLOSE_IT4WIFI have it4Type "DoorAction", so only
             * they return true.
             */
            fun Type?.isDoorActionType() = this?.it4Type == "DoorAction"

            /**
             * Uses the primary constructor, so items built here start enabled, unlike those from
             * getDefaultActions. The receiver's order is kept. A null receiver still returns the
             * non-null MutableList the signature promises, through orEmptyMutableList.
             */
            fun List<Type>?.buildAutomationActionsFromSupportedCommands(): MutableList<AutomationAction> =
                this?.map {
                    AutomationAction(
                        id = it.name,
                        description = it.description,
                        type = it
                    )
                }.orEmptyMutableList()
        }

    }
}
