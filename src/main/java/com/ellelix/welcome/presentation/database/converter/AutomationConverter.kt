/*
 * Supplies Room with two-way conversions between Automation-related fields and stored strings.
 * Icons go through Gson with HomeEnvironmentDeviceInterfaceAdapter, which wraps each icon with its
 * class name so the concrete type can be rebuilt. The action list is stored as plain Gson JSON,
 * and the communication type and both status enums are stored by name.
 */
package com.ellelix.welcome.presentation.database.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice
import com.ellelix.welcome.presentation.utils.homeicons.IconsManager

class AutomationConverter {

    @TypeConverter
    fun setAutomationIcon(automationIcon: IconsManager.Icon):String{
        // The adapter turns the icon into an object holding CLASSNAME and DATA, and toJson returns
        // that object as JSON text.
        return GsonBuilder()
            .registerTypeAdapter(IconsManager.Icon::class.java, HomeEnvironmentDeviceInterfaceAdapter())
            .create()
            .toJson(automationIcon, object : TypeToken<IconsManager.Icon>() {}.type)
            .toString()
    }

    @TypeConverter
    fun getAutomationIcon(value: String):IconsManager.Icon{
        return GsonBuilder()
            .registerTypeAdapter(IconsManager.Icon::class.java, HomeEnvironmentDeviceInterfaceAdapter())
            .create()
            .fromJson(value, object : TypeToken<IconsManager.Icon>() {}.type)
    }

    @TypeConverter
    fun setType(type: HomeEnvironmentDevice.CommunicationType):String{
        return type.name
    }

    @TypeConverter
    fun getType(value: String):HomeEnvironmentDevice.CommunicationType{
        // valueOf throws IllegalArgumentException for a name that matches no constant, unlike the
        // status readers below, which fall back to UNKNOWN.
        return HomeEnvironmentDevice.CommunicationType.valueOf(value)
    }

    @TypeConverter
    fun setActions(actions:List<AutomationAction>): String {
        return Gson().toJson(actions)
    }

    @TypeConverter
    fun getActions(value: String): List<AutomationAction> {
        return Gson().fromJson(value, object : TypeToken<List<AutomationAction>>() {}.type)
    }

    @TypeConverter
    fun getPhysicalStatus(value: String):Automation.PhysicalStatus{
        // A stored name that PhysicalStatus does not declare reads back as UNKNOWN instead of
        // throwing, so rows written with an older set of names still load.
        return Automation.PhysicalStatus.values().firstOrNull { it.name == value } ?: Automation.PhysicalStatus.UNKNOWN
    }

    @TypeConverter
    fun setPhysicalStatus(physicalStatus: Automation.PhysicalStatus):String{
        return physicalStatus.name
    }

    @TypeConverter
    fun getNetworkStatus(value: String):Automation.NetworkStatus{
        // This uses the same fallback as getPhysicalStatus, so any unknown name maps to
        // NetworkStatus.UNKNOWN.
        return Automation.NetworkStatus.values().firstOrNull { it.name == value } ?: Automation.NetworkStatus.UNKNOWN
    }

    @TypeConverter
    fun setNetworkStatus(networkStatus: Automation.NetworkStatus):String{
        return networkStatus.name
    }

}
