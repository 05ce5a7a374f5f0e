/*
 * Models a home-automation sensor as a mutable data class that plugs into the generic
 * HomeEnvironmentDevice interface by mapping its own nullable fields onto the interface
 * properties. Two nested enums hold the fixed catalogue: Type maps product codes to a sensor kind
 * and the triggers it supports, and MonoTrigger maps trigger codes to localized labels. Both enums
 * get their text through the companion's ResourceProvider, so Koin must be running before either
 * enum, or the companion, is first touched.
 */
package com.ellelix.welcome.presentation.entity

import androidx.annotation.StringRes
import com.ellelix.welcome.R
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.presentation.entity.Sensor.MonoTrigger.*
import com.ellelix.welcome.presentation.utils.homeicons.IconsManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

data class Sensor(
    var name: String,
    var icon: Icon,
    val type: HomeEnvironmentDevice.CommunicationType,
    var sensorSelected: Boolean = false,
    var accessoryMacAddress: String? = null,
    var ambientId: String? = null,
    var cloudId: String? = null,
    var sensorId: String? = null,
    var username: String? = null,
    var notify: Boolean? = false,
    var prod: String? = null,
    var protocol: String? = null,
    var manuf: String? = null,
    var status: String? = null,
    var sensorType: Type? = null,
    var version: String? = null,
    var createTimestamp: String? = null,
    var modifiedTimestamp: String? = null
) : HomeEnvironmentDevice {

    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString; two sensors
     * differing only by id compare equal.
     */
    var id: Int = 0

    /**
     * Each description string is resolved once, when the enum class loads, so it keeps the locale
     * active at that moment. The type field holds either DEFAULT_SENSOR_TYPE or MULTISENSOR_TYPE
     * and is separate from prod.
     */
    enum class Type(
        val description: String,
        val prod: String,
        val supportedTriggers: List<MonoTrigger>,
        val type: String
    ) {
        WIND(resourceProvider.getString(R.string.sensor_type_wind), "0000", listOf(
            WIND_UP,
            WIND_DOWN
        ), DEFAULT_SENSOR_TYPE),
        SUN(resourceProvider.getString(R.string.sensor_type_sun), "0002", listOf(
            SUN_UP,
            SUN_DOWN
        ), DEFAULT_SENSOR_TYPE),
        RAIN_AND_SUN(resourceProvider.getString(R.string.sensor_type_rain_and_sun), "000B", listOf(
            RAIN_UP,
            RAIN_DOWN,
            SUN_UP,
            SUN_DOWN
        ), DEFAULT_SENSOR_TYPE),
        WIND_AND_SUN(resourceProvider.getString(R.string.sensor_type_wind_and_sun), "0003", listOf(
            WIND_UP,
            WIND_DOWN,
            SUN_UP,
            SUN_DOWN
        ), DEFAULT_SENSOR_TYPE),
        RAIN_SUN_WIND(resourceProvider.getString(R.string.sensor_type_rain_and_wind), "000A", listOf(
            RAIN_UP,
            RAIN_DOWN,
            SUN_UP,
            SUN_DOWN,
            WIND_UP,
            WIND_DOWN
        ), DEFAULT_SENSOR_TYPE),
        MULTISENSOR(resourceProvider.getString(R.string.sensor_type_multisensor), MULTISENSOR_TYPE, listOf(
            MOVEMENT
        ), MULTISENSOR_TYPE),
        UNKNOWN(resourceProvider.getString(R.string.type_unknown), "FFFF", emptyList(), DEFAULT_SENSOR_TYPE);

        companion object {
            /**
             * Matches the enum constant name exactly and is case-sensitive: "SUN" gives SUN, while
             * "sun", null or any other text gives UNKNOWN.
             */
            fun getSensorTypeFromTypeName(name: String?): Type =
                Type.values().firstOrNull { sensorType -> sensorType.name == name } ?: UNKNOWN

            /**
             * Scans the constants in declaration order for an equal prod. For example, "0003"
             * gives WIND_AND_SUN, while null or an unlisted code gives UNKNOWN.
             */
            fun getSensorTypeFromTypeProd(prod: String?): Type =
                Type.values().firstOrNull { sensorType -> sensorType.prod == prod } ?: UNKNOWN

            fun getSensorDescriptionFromTypeName(name: String): String =
                getSensorTypeFromTypeName(name).description

            /**
             * True only for the prod "000C"; any other code, including null, resolves to a
             * different Type.
             */
            fun isMultisensor(prod: String?): Boolean =
                getSensorTypeFromTypeProd(prod) == MULTISENSOR
        }
    }

    companion object {
        // Resolved once from Koin when the class is first loaded
        private val resourceProvider: ResourceProvider = object : KoinComponent {
            // inject() is lazy, but .rp is read straight away, so Koin resolution happens during
            // companion initialization and throws if no ResourceProvider is registered.
            val rp: ResourceProvider by inject()
        }.rp
        private const val WIND_UP_VALUE = "B3"
        private const val WIND_DOWN_VALUE = "BC"
        private const val SUN_UP_VALUE = "A5"
        private const val SUN_DOWN_VALUE = "AC"
        private const val RAIN_UP_VALUE = "C1"
        private const val RAIN_DOWN_VALUE = "C7"
        private const val MOVEMENT_VALUE = "71"
        const val MULTISENSOR_TYPE = "000C"
        const val DEFAULT_SENSOR_TYPE = "000B"
        const val DEFAULT_SENSOR_INFO = "0000"
    }

    enum class MonoTrigger(val value: String, @StringRes val desc: Int, @StringRes val type: Int) {
        WIND_UP(
            WIND_UP_VALUE,
            R.string.sensor_event_wind_up,
            R.string.sensor_type_wind
        ),
        WIND_DOWN(
            WIND_DOWN_VALUE,
            R.string.sensor_event_wind_down,
            R.string.sensor_type_wind
        ),
        SUN_UP(
            SUN_UP_VALUE,
            R.string.sensor_event_sun_up,
            R.string.sensor_type_sun
        ),
        SUN_DOWN(
            SUN_DOWN_VALUE,
            R.string.sensor_event_sun_down,
            R.string.sensor_type_sun
        ),
        RAIN_UP(
            RAIN_UP_VALUE,
            R.string.sensor_event_rain_up,
            R.string.sensor_type_rain
        ),
        RAIN_DOWN(
            RAIN_DOWN_VALUE,
            R.string.sensor_event_rain_down,
            R.string.sensor_type_rain
        ),
        MOVEMENT(
            MOVEMENT_VALUE,
            R.string.sensor_event_movement,
            R.string.sensor_type_multisensor
        );

        companion object {
            /**
             * Finds the trigger whose code equals the input and returns its event label. "A5"
             * gives the sun-up text; null or an unlisted code gives the type_unknown text.
             */
            fun getDescFromValue(sensorTypeValue: String?): String =
                resourceProvider.getString(values()
                    .firstOrNull { it.value == sensorTypeValue }?.desc
                    ?: R.string.type_unknown)

            /**
             * Same lookup as getDescFromValue, but returns the sensor category label instead. For
             * example, "C7" gives the rain category text.
             */
            fun getTypeFromValue(sensorTypeValue: String?): String =
                resourceProvider.getString(values()
                    .firstOrNull { it.value == sensorTypeValue }?.type
                    ?: R.string.type_unknown)
        }
    }

    /**
     * Backed by sensorSelected, a constructor property, so toggling the selection changes
     * data-class equality and hashCode.
     */
    override var isSelected: Boolean
        get() = sensorSelected
        set(isSelected) {
            this.sensorSelected = isSelected
        }

    override val communicationType get() = type

    /**
     * A null ambientId becomes the literal string "null" here; the same holds for deviceId and
     * accessoryMacAddr below.
     */
    override val environmentId get() = ambientId.toString()

    override val deviceType get() = HomeEnvironmentDevice.Type.SENSOR

    override val deviceName get() = name

    override val deviceId get() = sensorId.toString()

    override val accessoryMacAddr get() = accessoryMacAddress.toString()

    enum class Icon : IconsManager.Icon {
        SENSOR_PLACEHOLDER;

        override val drawable: Int
            get() = when (this) {
            SENSOR_PLACEHOLDER -> R.drawable.ic_sensor_placeholder
        }
    }
}
