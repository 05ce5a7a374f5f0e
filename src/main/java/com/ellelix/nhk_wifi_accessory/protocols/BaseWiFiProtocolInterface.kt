/*
 * Declares the requests a Wi-Fi accessory protocol offers, from reading info, status and logs to
 * sending changes, editing groups and rule tables and running first setup. Every call returns an
 * RxJava Single that carries one typed response or event, so callers subscribe instead of
 * blocking. Most methods also declare IOException and InterruptedException, which Java callers
 * must handle at call time, separately from errors that arrive through the Single.
 */
package com.ellelix.nhk_wifi_accessory.protocols

import com.ellelix.nhk.communication.element.Interface
import com.ellelix.nhk_wifi_accessory.communication.element.DeviceChange
import com.ellelix.nhk_wifi_accessory.communication.element.Group
import com.ellelix.nhk_wifi_accessory.communication.event.NHKChangeEvent
import com.ellelix.nhk_wifi_accessory.communication.event.NHKDiagnosticEvent
import com.ellelix.nhk_wifi_accessory.communication.response.ChangeResponse
import com.ellelix.nhk_wifi_accessory.communication.response.FirstSetupAccessoryResponse
import com.ellelix.nhk_wifi_accessory.communication.response.GroupEditResponse
import com.ellelix.nhk_wifi_accessory.communication.response.GroupResponse
import com.ellelix.nhk_wifi_accessory.communication.response.InfoResponse
import com.ellelix.nhk_wifi_accessory.communication.response.LogsResponse
import com.ellelix.nhk_wifi_accessory.communication.response.RuleWriteResponse
import com.ellelix.nhk_wifi_accessory.communication.response.StatusResponse
import com.ellelix.nhk_wifi_accessory.communication.response.UpdateDateAndTimezoneResponse
import com.ellelix.nhk_wifi_accessory.util.BaseWifiConstants

import io.reactivex.rxjava3.core.Single

import java.io.IOException
import java.util.ArrayList

interface BaseWiFiProtocolInterface {

    @Throws(IOException::class, InterruptedException::class)
    fun info(): Single<InfoResponse>
    /**
     * Unlike the diagnostic listener below, this declares no checked exceptions, so Java callers
     * are not forced to catch them here.
     */
    fun listenForChangeEvent(): Single<NHKChangeEvent>
    @Throws(IOException::class, InterruptedException::class)
    fun listenForDiagnosticEvent(): Single<NHKDiagnosticEvent>
    @Throws(IOException::class, InterruptedException::class)
    fun status(): Single<StatusResponse>
    fun change(
        niceInterface: Interface?,
        niceDevices: ArrayList<DeviceChange>
    ): Single<ChangeResponse>
    /**
     * Both filters default to null when called through this interface, and an override inherits
     * those defaults because it cannot redeclare them.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun logs(
        idDevice: Int? = null,
        numEvents: Int? = null
    ): Single<LogsResponse>
    @Throws(IOException::class, InterruptedException::class)
    fun updateName(nameDevice: String): Single<ChangeResponse>
    @Throws(IOException::class, InterruptedException::class)
    fun updateDate(): Single<UpdateDateAndTimezoneResponse>
    /**
     * This returns the same response type as updateDate and takes no arguments, so the values it
     * sends come from the implementation.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun updateDateAndTimezone(): Single<UpdateDateAndTimezoneResponse>
    @Throws(IOException::class, InterruptedException::class)
    fun switchToRebootMode(): Single<ChangeResponse>
    @Throws(IOException::class, InterruptedException::class)
    fun switchToFirmwareUpdateMode(): Single<ChangeResponse>
    @Throws(IOException::class, InterruptedException::class)
    fun groups(): Single<GroupResponse>
    @Throws(IOException::class, InterruptedException::class)
    fun groupsEdit(groups: ArrayList<Group>): Single<GroupEditResponse>
    /**
     * Only time and repeat are optional, and both default to null.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun tableAddRule(
        deviceId: String,
        statusRule: BaseWifiConstants.StatusType,
        type: String,
        action: String,
        time: String? = null,
        repeat: String? = null
    ): Single<RuleWriteResponse>
    /**
     * This takes the same arguments as tableAddRule plus ruleId, which identifies the rule to
     * update.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun tableUpdateRule(
        deviceId: String,
        ruleId: String,
        statusRule: BaseWifiConstants.StatusType,
        type: String,
        action: String,
        time: String? = null,
        repeat: String? = null
    ): Single<RuleWriteResponse>
    @Throws(IOException::class, InterruptedException::class)
    fun tableDeleteRule(
        deviceId: String,
        ruleId: String,
    ): Single<RuleWriteResponse>
    /**
     * The coordinates are plain Doubles with no range check at this level.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun firstSetupAccessory(
        latitude: Double,
        longitude: Double
    ): Single<FirstSetupAccessoryResponse>
}
