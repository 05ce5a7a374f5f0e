/*
 * Gives Room text forms for gender data. A String pair is stored as Gson JSON, and a Gender is
 * stored as its toString text and read back by comparing that text against each constant's name.
 */
package com.ellelix.welcome.presentation.database.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quaronia.sdk.web.api.enumeration.Gender

class GenderConverter {

    @TypeConverter
    fun genderPairToJsonString(value: Pair<String, String>): String{
        return Gson().toJson(value)
    }

    @TypeConverter
    fun jsonToPair(value: String): Pair<String, String> {
        return Gson().fromJson(value, object : TypeToken<Pair<String, String>>() {}.type)
    }

    @TypeConverter
    fun genderToString(gender: Gender):String{
        return gender.toString()
    }

    @TypeConverter
    fun stringToGender(value: String):Gender{
        // Any text that is not exactly one of the four names, including the same name in a
        // different letter case, reads back as UNKNOWN instead of throwing.
        return if(value == Gender.MALE.name){
            Gender.MALE
        } else if(value == Gender.FEMALE.name){
            Gender.FEMALE
        } else if(value == Gender.OTHER.name){
            Gender.OTHER
        } else if(value == Gender.UNKNOWN.name){
            Gender.UNKNOWN
        } else {
            Gender.UNKNOWN
        }

    }

}
