/*
 * Holds a remote control's details in mutable, mostly nullable fields and presents them through
 * the HomeEnvironmentDevice interface. Missing name, device id and MAC address are read back as
 * empty strings, while device type, communication type and environment id are fixed values. Nested
 * enums map the icon and image choices to drawable resources, and the companion object holds the
 * default values. Selection state lives in remoteSelected and is exposed as isSelected.
 */
package com.ellelix.welcome.presentation.entity

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.utils.homeicons.IconsManager

/**
 * cloudId is the only parameter without a default, so every construction must pass it, even if
 * only as null.
 */
data class RemoteControl(

    var accessoryMacAddress: String? = null,
    var family: String? = null,
    var type: String? = null,
    var description: String? = null,
    var numberOfButtons: String? = null,
    var manuf: String? = null,
    var notify: Boolean? = false,
    var createTimestamp: String? = null,
    var modifiedTimestamp: String? = null,
    var homeId: String? = null,

    var name: String? = null,
    var model: String? = null,
    var icon: Icon = Icon.REMOTE_CONTROL,
    var version: String? = null,
    var image: RemoteControlImage? = null,
    var nhkDeviceId: String? = null,
    var cloudId: String?,
    var username: String?= null

) : HomeEnvironmentDevice {

    companion object {
        const val DEFAULT_REMOTE_CONTROL_TYPE = "0008"
        const val DEFAULT_REMOTE_CONTROL_PROTOCOL = "NHK"
        const val DEFAULT_REMOTE_CONTROL_PROD = "0000"
        const val DEFAULT_FAMILY = "General"
        const val DEFAULT_MODEL = "General"
        const val DEFAULT_MANUFACTURER = "Nice"
        const val DEFAULT_ENVIRONMENT_ID = "0"
        const val DEFAULT_INPUT_MASK = "0F"
    }

    /**
     * value holds the count as a string, the same type as numberOfButtons.
     */
    enum class RemoteControlButtonsNumber(val value: String) {
        REMOTE_ONE_BUTTON("1"),
        REMOTE_TWO_BUTTON("2"),
        REMOTE_THREE_BUTTON("3"),
        REMOTE_FOUR_BUTTON("4")
    }

    enum class Icon : IconsManager.Icon {
        REMOTE_CONTROL;

        override val drawable: Int
            get() {
                // The when has no else branch, so adding an enum constant without a drawable
                // branch fails to compile.
                return when (this) {
                    REMOTE_CONTROL -> R.drawable.ic_remote_control_placeholder
                }
            }
    }

    enum class RemoteControlImage {
        REMOTE_CONTROL_1,
        REMOTE_CONTROL_2;

        val drawable: Int
            get() =
                when (this) {
                    REMOTE_CONTROL_1 -> R.drawable.remote_control_1
                    REMOTE_CONTROL_2 -> R.drawable.remote_control_2
                }
    }

    /**
     * id and remoteSelected sit outside the constructor, so the data-class equals, hashCode, copy
     * and toString ignore them.
     */
    var id: Int = 0

    var remoteSelected: Boolean = false

    /**
     * Both names read and write one flag.
     */
    override var isSelected: Boolean
        get() = remoteSelected
        set(isSelected) {
            this.remoteSelected = isSelected
        }

    override val deviceName: String
        get() = name ?: ""

    override val deviceType: HomeEnvironmentDevice.Type
        get() = HomeEnvironmentDevice.Type.REMOTE_CONTROLLER

    override val deviceId: String
        get() = nhkDeviceId ?: ""

    override val accessoryMacAddr: String
        get() = accessoryMacAddress ?: ""

    override val communicationType: HomeEnvironmentDevice.CommunicationType
        get() = HomeEnvironmentDevice.CommunicationType.BIDIRECTIONAL

    /**
     * Always "0", whatever homeId holds.
     */
    override val environmentId: String
        get() = DEFAULT_ENVIRONMENT_ID
}
