/*
 * Stores Tile.OperatingStatus as its Gson JSON form and parses that text back through Gson, using
 * a TypeToken for the same type.
 */
package com.ellelix.welcome.presentation.database.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ellelix.welcome.presentation.entity.Tile

class TileConverter {

    @TypeConverter
    fun setTileOperatingStatus(operatingStatus: Tile.OperatingStatus): String {
        return Gson().toJson(operatingStatus)
    }

    @TypeConverter
    fun getTileOperatingStatus(value: String): Tile.OperatingStatus {
        val listType = object: TypeToken<Tile.OperatingStatus>() {}.type
        return Gson().fromJson<Any>(value, listType) as Tile.OperatingStatus
    }

}
