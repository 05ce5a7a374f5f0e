/*
 * Converts scene fields for Room columns. A Scene.Icon is written as its constant name and read
 * back through Gson. Repetition-day lists and string lists are written as JSON arrays and parsed
 * back using TypeToken types. Each getter reads the text that its paired setter writes.
 */
package com.ellelix.welcome.presentation.database.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ellelix.welcome.domain.models.Scene
import com.ellelix.welcome.presentation.entity.rulecondition.RepetitionDay

class SceneConverter {

    @TypeConverter
    fun setSceneIcon(sceneIcon: Scene.Icon): String {
        return sceneIcon.name
    }

    @TypeConverter
    fun getSceneIcon(value: String): Scene.Icon {
        val listType = object: TypeToken<Scene.Icon>() {}.type
        // The stored text is read through Gson as a Scene.Icon, while setSceneIcon writes only the
        // plain constant name.
        return Gson().fromJson<Any>(value, listType) as Scene.Icon
    }

    @TypeConverter
    fun setRepetitionDays(repetitionDays: List<RepetitionDay>): String {
        return Gson().toJson(repetitionDays)
    }

    @TypeConverter
    fun getRepetitionDays(value: String): List<RepetitionDay> {
        val type = object: TypeToken<List<RepetitionDay>>() {}.type
        // A stored empty array "[]" comes back as an empty list.
        return Gson().fromJson(value, type)
    }

    @TypeConverter
    fun setOutputList(repetitionDays: List<String>): String {
        // For example, listOf("a", "b") is stored as ["a","b"], and getOutputList turns that back
        // into the same two strings in the same order.
        return Gson().toJson(repetitionDays)
    }

    @TypeConverter
    fun getOutputList(value: String): List<String> {
        val type = object: TypeToken<List<String>>() {}.type
        return Gson().fromJson(value, type)
    }

}
