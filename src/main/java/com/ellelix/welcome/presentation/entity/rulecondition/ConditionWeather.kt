package com.ellelix.welcome.presentation.entity.rulecondition

import android.os.Parcel
import android.os.Parcelable
import com.ellelix.welcome.presentation.entity.Home

/**
 * Weather condition; its type is always WEATHER.
 */
data class ConditionWeather(
    var id: String? = null,
    var home: Home? = null,
    var weather: WeatherOptionDeviceEventDeviceParameter? = null
) : RuleCondition(id, Type.WEATHER) {
    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(ConditionWeather::class.java.classLoader) as Home?,
        parcel.readValue(ConditionWeather::class.java.classLoader) as WeatherOptionDeviceEventDeviceParameter?
    )

    /**
     * Only this class's fields are written; on reading, idCondition comes from id and type is
     * always WEATHER.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeValue(home)
        parcel.writeValue(weather)
    }

    companion object CREATOR : Parcelable.Creator<ConditionWeather> {
        override fun createFromParcel(parcel: Parcel): ConditionWeather {
            return ConditionWeather(parcel)
        }

        override fun newArray(size: Int): Array<ConditionWeather?> {
            return arrayOfNulls(size)
        }
    }
}
