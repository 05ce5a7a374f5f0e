/*
 * Stores a RemoteControl.Icon in a text column as the string Gson produces for it. It reads the
 * value back by comparing the stored text against each enum constant rather than parsing it.
 */
package com.ellelix.welcome.presentation.database.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.ellelix.welcome.presentation.entity.RemoteControl

class RemoteControllerConverter {

    @TypeConverter
    fun setRemoteControlIcon(remoteControlIcon: RemoteControl.Icon): String {
        return Gson().toJson(remoteControlIcon)
    }

    // Unknown names fall back to the default remote control icon
    @TypeConverter
    fun getRemoteControlIcon(value: String): RemoteControl.Icon {
        for (item : RemoteControl.Icon in RemoteControl.Icon.values()) {
            // Both the plain constant name and the Gson output of a constant match. The first
            // constant that matches, in declaration order, is returned.
            if (item.name == value || Gson().toJson(item) == value) return item
        }
        return RemoteControl.Icon.REMOTE_CONTROL
    }

}
