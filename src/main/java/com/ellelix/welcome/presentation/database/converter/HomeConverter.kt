/*
 * Converts Home fields for Room: the home icon is written as its enum name and parsed back through
 * Gson, and the list of UserHome entries is stored as Gson JSON text.
 */
package com.ellelix.welcome.presentation.database.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ellelix.welcome.domain.models.UserHome
import com.ellelix.welcome.presentation.entity.Home

class HomeConverter {

    @TypeConverter
    fun setIcon(homeIcon: Home.Icon):String{
        return homeIcon.name
    }

    @TypeConverter
    fun getIcon(value: String):Home.Icon{
        return Gson().fromJson(value, object : TypeToken<Home.Icon>() {}.type)
    }

    @TypeConverter
    fun setUserHome(userHomes:List<UserHome>): String {
        return Gson().toJson(userHomes)
    }

    @TypeConverter
    fun getUserHome(value: String): List<UserHome> {
        // The TypeToken keeps the List element type, so Gson builds UserHome objects instead of
        // generic maps.
        return Gson().fromJson(value, object : TypeToken<List<UserHome>>() {}.type)
    }
}
