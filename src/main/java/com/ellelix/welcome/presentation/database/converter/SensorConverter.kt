/*
 * Maps Sensor enums to text for Room. A Sensor.Type is stored by its constant name, while a
 * Sensor.Icon is stored as its Gson output and found again by matching against each constant.
 */
package com.ellelix.welcome.presentation.database.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.ellelix.welcome.presentation.entity.Sensor

class SensorConverter {

    @TypeConverter
    fun sensorTypeToString(value: Sensor.Type): String {
        return value.name
    }

    @TypeConverter
    fun genderToString(value: String): Sensor.Type {
        // enumValueOf throws IllegalArgumentException when the stored text names no Sensor.Type
        // constant, and this converter has no fallback for that case.
        return enumValueOf(value)
    }

    @TypeConverter
    fun setAutomationIcon(sensorIcon: Sensor.Icon): String {
        return Gson().toJson(sensorIcon)
    }

    // Unknown names fall back to the placeholder icon
    @TypeConverter
    fun getAutomationIcon(value: String): Sensor.Icon {
        for (item : Sensor.Icon in Sensor.Icon.values()) {
            // This matches either the bare name or the Gson form, so icons stored in either format
            // resolve to the same constant.
            if (item.name == value || Gson().toJson(item) == value) return item
        }
        return Sensor.Icon.SENSOR_PLACEHOLDER
    }

}
