/*
 * Represents a camera as a HomeEnvironmentDevice by mapping its own fields onto the interface
 * properties. The device type is always CAMERA. The accessory MAC address and environment id are
 * empty strings. Icon supplies the drawable for IconsManager.
 */
package com.ellelix.welcome.presentation.entity

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice.CommunicationType
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice.Type
import com.ellelix.welcome.presentation.utils.homeicons.IconsManager

data class Camera(
    val id: String,
    val name: String,
    var icon: Icon,
    var type: CommunicationType,
    var cameraSelected: Boolean = false
) : HomeEnvironmentDevice {

    enum class Icon: IconsManager.Icon {
        CAMERA;

        override val drawable: Int
            get() = when (this) {
            CAMERA -> R.drawable.ic_camera_placeholder
        }
    }

    /**
     * Reads and writes go to cameraSelected, so the interface flag and the data class field never
     * diverge.
     */
    override var isSelected: Boolean
        get() = cameraSelected
        set(isSelected) {
            cameraSelected = isSelected
        }

    override val communicationType: CommunicationType
        get() = type

    override val deviceType: Type
        get() = Type.CAMERA
    override val deviceName: String
        get() = name
    override val deviceId: String
        get() = id
    override val accessoryMacAddr: String
        get() = ""
    override val environmentId: String
        get() = ""
}
