package com.ellelix.welcome.presentation.entity

import com.ellelix.welcome.R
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

        override fun getDrawable(): Int = when (this) {
            CAMERA -> R.drawable.ic_camera_placeholder
        }
    }

    /**
     * Selection lives in cameraSelected, which data-class equality also compares.
     */
    override fun setSelected(isSelected: Boolean) {
        cameraSelected = isSelected
    }

    override fun getIsSelected(): Boolean {
        return cameraSelected
    }

    override val communicationType: CommunicationType
        get() = type

    override val deviceType: Type
        get() = Type.CAMERA
    override val deviceName: String
        get() = name
    override val deviceId: String
        get() = id
    /**
     * Cameras have no accessory MAC or environment id; both always return an empty string.
     */
    override val accessoryMacAddr: String
        get() = ""
    override val environmentId: String
        get() = ""
}
