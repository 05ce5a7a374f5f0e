/*
 * Declares how callers reach automations without knowing the implementation. Local reads and
 * writes are plain calls that return values or Unit. Cloud and accessory work comes back as RxJava
 * Single streams, so results and errors reach the caller through subscription. Two models meet
 * here: the app's presentation Automation and the SDK's cloud Automation element, which only
 * getAutomationFromCloud returns. Several cloud calls emit a raw Retrofit Response, so the caller
 * must read the HTTP status and body itself. Sync methods take an already fetched user macro data
 * response and return a list.
 */
package com.ellelix.welcome.domain.repositories

import com.quaronia.sdk.web.api.response.AddAutomationToAmbientResponse
import com.quaronia.sdk.web.api.response.AddDeviceOutputsResponse
import com.quaronia.sdk.web.api.response.SyncAutomationCloudResponse
import com.quaronia.sdk.web.api.response.UpdateDeviceOutputsResponse
import com.quaronia.sdk.web.api.response.UserMacroDataResponse
import com.ellelix.nhk_core.communication.element.Output
import com.ellelix.nhk_wifi_accessory.communication.response.ChangeResponse
import com.ellelix.nhk_wifi_accessory.protocols.BaseWiFiProtocol
import com.ellelix.welcome.domain.exceptions.DeleteAutomationException
import com.ellelix.welcome.domain.exceptions.EnableDevicePushNotificationsException
import com.ellelix.welcome.domain.exceptions.UpdateAutomationException
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.AutomationAction

import io.reactivex.rxjava3.core.Single

import retrofit2.Response

/**
 * Methods named FromDb or DB work on the local store, and the cloud calls return Rx types.
 */
interface AutomationRepository {
    /**
     * Wraps a local read in a Single, unlike getAllAccessoryAutomations and
     * getAllAutomationsFromDb, which return lists directly, so callers must subscribe to get the
     * result.
     */
    fun getAllUserAutomationsFromDb(username: String): Single<List<Automation>>

    /**
     * Narrows the same read to one home; homeID is a String here, while ambientID in
     * createNewAutomation is an Int.
     */
    fun getAllUserHomeAutomationsFromDb(username: String, homeID: String): Single<List<Automation>>

    /**
     * The MAC address comes before the username here, the reverse of the order in most methods of
     * this interface.
     */
    fun getAllAccessoryAutomations(accessoryMacAddress: String, username: String): List<Automation>

    /**
     * Looks up by the local Int id; the nullable return lets an unknown id yield null instead of
     * throwing.
     */
    fun getAutomation(id: Int): Automation?

    fun getAutomationFromCloud(automationCloudId: Int): Single<com.quaronia.sdk.web.api.element.Automation>

    /**
     * Takes no username, so it cannot filter by user the way getAllUserAutomationsFromDb does.
     */
    fun getAllAutomationsFromDb(): List<Automation>

    @Throws(UpdateAutomationException::class)
    fun updateAutomationDesc(
        username: String,
        homeIdOnCloud: String,
        automation: Automation,
        newAutomationDesc: String
    ): Single<Any>

    /**
     * Emits Single<out Any>, so the value can be read only as Any; unlike updateAutomationDesc it
     * takes no home id.
     */
    fun updateAutomationOutputsDesc(
        username: String,
        automation: Automation,
        newAutomationDesc: String
    ): Single<out Any>

    /**
     * automationId is a String here but an Int in getAutomation. The emitted Response carries the
     * HTTP status and body, which the caller must inspect to tell success from failure.
     */
    fun addAutomationOutputs(
        outputs: List<Output>,
        username: String,
        accessoryMacAddress: String,
        automationId: String,
        automationName: String
    ): Single<Response<AddDeviceOutputsResponse>>

    /**
     * Takes the same parameters as addAutomationOutputs and differs only in the response type it
     * emits.
     */
    fun updateAutomationOutputs(
        outputs: List<Output>,
        username: String,
        accessoryMacAddress: String,
        automationId: String,
        automationName: String
    ): Single<Response<UpdateDeviceOutputsResponse>>


    /**
     * Returns a plain list rather than a Single, so it works on a response the caller has already
     * fetched.
     */
    fun syncAutomation(response: Response<UserMacroDataResponse>, username: String): List<Automation>

    /**
     * Takes the automations to add and the ones to delete in the same call, together with the
     * isBidi flag, and emits the raw Retrofit Response.
     */
    fun syncAutomationOnCloud(
        username: String,
        homeId: String,
        accessoryMacAddress: String,
        isBidi: Boolean,
        automationsToAdd: List<Automation>,
        automationsToDelete: List<Automation>
    ): Single<Response<SyncAutomationCloudResponse>>

    /**
     * Only actions has a default, so Kotlin callers may omit it. Unlike updateAutomation, notify
     * and protocol must be given here.
     */
    fun createNewAutomation(
        username: String,
        name: String,
        accessoryMacAddress: String,
        ambientID: Int,
        homeID: String,
        ambientName: String,
        automationModel: String?,
        automationType: String?,
        desc: String?,
        deviceID: String?,
        iconID: String?,
        info: String?,
        manuf: String?,
        notify: Boolean,
        prod: String?,
        protocol: Automation.Protocol,
        status: String?,
        type: String?,
        version: String?,
        actions: List<AutomationAction> = emptyList()
    ): Single<Response<AddAutomationToAmbientResponse>>

    /**
     * Unlike createNewAutomation, here notify is nullable and there is no actions parameter.
     */
    fun updateAutomation(
        cloudId: Long,
        username: String,
        name: String,
        accessoryMacAddress: String,
        ambientID: Int,
        homeID: String,
        ambientName: String,
        automationModel: String?,
        automationType: String?,
        desc: String?,
        deviceID: String?,
        iconID: String?,
        info: String?,
        manuf: String?,
        notify: Boolean?,
        prod: String?,
        protocol: Automation.Protocol?,
        status: String?,
        type: String?,
        version: String?
    ): Single<Any>

    /**
     * Keyed by the Int cloud id; automationType is the only descriptive parameter that cannot be
     * null.
     */
    fun updateT4AutomationOnCloud(
        automationId: Int,
        automationModel: String?,
        automationType: String,
        iconId: String?,
        deviceId: String?,
        prod: String?,
        info: String?,
        manuf: String?,
        description: String?
    ): Single<Any>

    /**
     * Java callers must handle EnableDevicePushNotificationsException here, even though the method
     * changes a pin code.
     */
    @Throws(EnableDevicePushNotificationsException::class)
    fun modifyAutomationPinCode(
        username: String,
        automation: Automation,
        newPinCode: String
    ): Single<out Any>

    /**
     * insertDB, upsert, updateDB and deleteFromDB return Unit, so a failure can reach the caller
     * only as a thrown exception.
     */
    fun insertDB(automation: Automation)

    fun upsert(automation: Automation)

    fun updateDB(automation: Automation)

    fun deleteFromDB(automation: Automation)

    fun updateStatusDescription(automation: Automation)


    /**
     * Needs the username and home id, whereas disableAutomatonPushNotificationOnCloudAndDao takes
     * only the device and the flag.
     */
    @Throws(EnableDevicePushNotificationsException::class)
    fun enableAutomatonPushNotification(
        username: String,
        homeId: String,
        device: Automation,
        pushNotificationsEnabled: Boolean
    ): Single<Any>

    @Throws(EnableDevicePushNotificationsException::class)
    fun disableAutomatonPushNotificationOnCloudAndDao(
        device: Automation,
        pushNotificationsEnabled: Boolean
    ): Single<Any>


    /**
     * Returns Unit, so the caller gets no completion or error signal from its type.
     */
    fun runAutomationAction(
        username: String,
        homeId: String,
        actionId: Int
    )

    /**
     * The caller supplies an already built BaseWiFiProtocol, so getting the connection happens
     * before this call.
     */
    fun changeCommand(
        protocol: BaseWiFiProtocol,
        automationAction: AutomationAction
    ): Single<ChangeResponse>

    /**
     * Like runAutomationAction, returns Unit and gives the caller no result to wait on.
     */
    fun playSBSAction(automation: Automation, username: String)

    /**
     * Has the same shape as enableAutomationVoiceAssistant: username, automation and a Boolean,
     * with EnableDevicePushNotificationsException declared.
     */
    @Throws(EnableDevicePushNotificationsException::class)
    fun enableIFTTT(
        username: String,
        automation: Automation,
        enabled: Boolean
    ): Single<out Any>

    /**
     * Emits Single<out Any>, so the result is usable only as Any.
     */
    @Throws(EnableDevicePushNotificationsException::class)
    fun enableAutomationVoiceAssistant(
        username: String,
        automation: Automation,
        enabled: Boolean
    ): Single<out Any>

    /**
     * Identifies the pending automation by its name rather than by an id.
     */
    fun deletePendingCOREAutomation(username: String, homeId: String, automationName: String): Single<Any>

    /**
     * Requires the username, while deleteAutomationAndItsOutputs takes only the automation.
     */
    @Throws(DeleteAutomationException::class)
    fun deleteAutomation(username: String, automation: Automation): Single<Any>

    /**
     * Its name says it also removes the automation's outputs; compare
     * OutputRepository.deleteLocalAutomationOutputs.
     */
    fun deleteAutomationAndItsOutputs(automation: Automation): Single<Any>

    /**
     * Null when no stored automation has this cloudId.
     */
    fun getAutomationFromCloudId(cloudId: String): Automation?

    fun getWifiAccessorySupportedActions(
        username: String,
        accessoryMacAddress: String
    ): Single<List<AutomationAction>>
}
