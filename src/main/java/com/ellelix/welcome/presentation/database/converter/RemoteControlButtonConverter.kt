/*
 * Stores a RemoteControlButton in a Room column as Gson JSON text and rebuilds it from that text,
 * creating a new Gson for each call.
 */
package com.ellelix.welcome.presentation.database.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ellelix.welcome.presentation.entity.RemoteControlButton

class RemoteControlButtonConverter {

    @TypeConverter
    fun setRemoteControlButton(remoteControlButton: RemoteControlButton):String{
        return Gson().toJson(remoteControlButton)
    }

    @TypeConverter
    fun getRemoteControlButton(value: String): RemoteControlButton {
        // Gson fills fields by reflection, so renaming a field breaks reading rows saved earlier.
        return Gson().fromJson(value, object : TypeToken<RemoteControlButton>() {}.type)
    }

}
