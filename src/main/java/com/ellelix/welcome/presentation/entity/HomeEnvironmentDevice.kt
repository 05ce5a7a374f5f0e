package com.ellelix.welcome.presentation.entity

import android.content.Context
import androidx.annotation.DrawableRes
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.utils.buildEmptyString
import java.io.Serializable

/**
 * Interface that defines the fields and methods required for an object to be included as
 * a device of an [Environment].
 */
interface HomeEnvironmentDevice : Serializable {

    var isSelected: Boolean

    val environmentId: String

    val deviceId: String

    val deviceName: String

    val accessoryMacAddr: String?

    val deviceType: Type?

    val communicationType: CommunicationType?

    companion object{
        // These accept a null receiver, so a null device or a device with no type answers false
        // instead of throwing.
        fun HomeEnvironmentDevice?.isAutomation(): Boolean = this?.deviceType?.isAutomation() ?: false
        fun HomeEnvironmentDevice?.isSensor(): Boolean = this?.deviceType?.isSensor() ?: false
        fun HomeEnvironmentDevice?.isRemoteControl(): Boolean = this?.deviceType?.isRemoteControl() ?: false
        fun HomeEnvironmentDevice?.isCamera(): Boolean = this?.deviceType?.isCamera() ?: false
    }

    /**
     * Simple enum class that defines all the possible [Type] of connected device to App.
     */
    enum class Type {
        AUTOMATION,
        SENSOR,
        REMOTE_CONTROLLER,
        CAMERA;

        fun isAutomation() = this == AUTOMATION
        fun isSensor() = this == SENSOR
        fun isRemoteControl() = this == REMOTE_CONTROLLER
        fun isCamera() = this == CAMERA

        @get:DrawableRes
        val drawable: Int
            get() = when (this) {
                AUTOMATION -> R.drawable.ic_automation_place_holder
                SENSOR -> R.drawable.ic_sensor_placeholder
                REMOTE_CONTROLLER -> R.drawable.ic_remote_control_placeholder
                CAMERA -> R.drawable.ic_camera_placeholder
            }

        /**
         * A null context gives buildEmptyString(). CAMERA has no branch of its own, so it falls
         * through to the generic device label.
         */
        fun getTextStringFromType(context: Context?): String =
            context?.let {
                when {
                    isAutomation() -> context.getString(R.string.automation)
                    isSensor() -> context.getString(R.string.sensor)
                    isRemoteControl() -> context.getString(R.string.remote_control)
                    else -> context.getString(R.string.device)
                }
            } ?: buildEmptyString()
    }

    /**
     * Simple enum class that defines all the possible [CommunicationType] of a connected device to App.
     */
    enum class CommunicationType {
        MONO_DIRECTIONAL, BIDIRECTIONAL;

        fun isBidirectional(): Boolean = this == BIDIRECTIONAL
        fun isMonodirectional(): Boolean = this == MONO_DIRECTIONAL
    }
}
