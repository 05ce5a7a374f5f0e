/*
 * Lets Room store the alarm's SecurityStatus and SetOffCause values as Gson JSON text and read
 * them back, with one writer and one reader per type; each call builds a new Gson instance.
 */
package com.ellelix.welcome.presentation.database.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ellelix.welcome.presentation.entity.control.safetyandprotection.AlarmStatus

class AlarmConverter {

    @TypeConverter
    fun setAlarmStatusSecurityStatus(securityStatus: AlarmStatus.SecurityStatus):String{
        return Gson().toJson(securityStatus)
    }

    @TypeConverter
    fun getAlarmStatusSecurityStatus(value: String):AlarmStatus.SecurityStatus{
        // The anonymous TypeToken gives Gson the full target type, and stored text that is not
        // valid JSON for it makes fromJson throw.
        return Gson().fromJson(value, object : TypeToken<AlarmStatus.SecurityStatus>() {}.type)
    }

    @TypeConverter
    fun setAlarmStatusSetOffCause(setOffCause: AlarmStatus.SetOffCause):String{
        return Gson().toJson(setOffCause)
    }

    @TypeConverter
    fun getAlarmStatusSetOffCause(value: String):AlarmStatus.SetOffCause{
        return Gson().fromJson(value, object : TypeToken<AlarmStatus.SetOffCause>() {}.type)
    }

}
