/*
 * Lets Room keep a whole list of RemoteControlButton objects in one text column by writing it as a
 * JSON array with Gson and parsing it back.
 */
package com.ellelix.welcome.presentation.database.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ellelix.welcome.presentation.entity.RemoteControlButton

class RemoteControlButtonListConverter {

    @TypeConverter
    fun setRemoteControlButtonList(remoteControlButtonList: List<RemoteControlButton>): String {
        return Gson().toJson(remoteControlButtonList)
    }

    @TypeConverter
    fun getRemoteControlButtonList(value: String): List<RemoteControlButton> {
        // The anonymous TypeToken keeps the generic element type at runtime, so Gson builds
        // RemoteControlButton elements instead of generic maps.
        val listType = object: TypeToken<List<RemoteControlButton>>() {}.type
        return Gson().fromJson<Any>(value, listType) as List<RemoteControlButton>
    }

}
