/*
 * Stores remote controls in the local DB and on the cloud. The DAO lookups are by accessory MAC
 * address with an id or a name. The cloud work (save, update, delete, push-notification changes
 * and batch sync) returns Singles. syncRemoteControls applies an already fetched macro data
 * response and returns nothing.
 */
package com.ellelix.welcome.domain.repositories

import com.quaronia.sdk.web.api.response.SyncRemoteControllerCloudResponse
import com.quaronia.sdk.web.api.response.UserMacroDataResponse
import com.ellelix.welcome.domain.exceptions.EnableDevicePushNotificationsException
import com.ellelix.welcome.presentation.entity.RemoteControl

import io.reactivex.rxjava3.core.Single

import retrofit2.Response

interface RemoteControlRepository {

    /**
     * Emits a RemoteControl, not Any, so the caller gets a remote control back from the cloud
     * save.
     */
    fun saveRemoteControlOnCloud(remoteControl: RemoteControl): Single<RemoteControl>

    @Throws(EnableDevicePushNotificationsException::class)
    fun updateRemoteControl(
        username: String,
        homeIdOnCloud: String,
        remoteControl: RemoteControl
    ): Single<Any>

    /**
     * Looks up by the id the accessory uses and may return null.
     */
    fun getRemoteControlByAccessoryMacAddressAndId(
        accessoryMacAddress: String,
        remoteControlIdOnAccessory: String
    ): RemoteControl?

    fun getRemoteControlsByAccessoryMacAddressOnDAO(accessoryMacAddress: String): List<RemoteControl>
    /**
     * Cloud counterpart of the DAO lookup above; it also needs the username.
     */
    fun getRemoteControlsByAccessoryMacAddressOnCloud(
        accessoryMacAddress: String,
        username: String
    ): Single<List<RemoteControl>>

    /**
     * update, insert and deleteOnDB return Unit.
     */
    fun update(remoteControl: RemoteControl)

    fun insert(remoteControl: RemoteControl)

    fun deleteOnDB(remoteControl: RemoteControl)


    fun getAllRemoteControllers(): List<RemoteControl>

    /**
     * Looks up by name within one accessory and may return null.
     */
    fun getRemoteControlByName(
        accessoryMacAddress: String,
        remoteControlName: String
    ): RemoteControl?

    fun getAllRemoteControllersByUser(
        username: String,
        homeIdOnCloud: String
    ): List<RemoteControl>

    /**
     * Needs the username and home id, unlike deleteRemoteControlAndItsInputs, which takes only the
     * remote control.
     */
    fun deleteRemoteControl(
        username: String,
        homeIdOnCloud: String,
        remoteControl: RemoteControl
    ): Single<Any>

    /**
     * Needs the user and home, while the disable counterpart takes only the device and the flag.
     */
    @Throws(EnableDevicePushNotificationsException::class)
    fun enableRemoteControlPushNotification(
        username: String,
        homeIdOnCloud: String,
        device: RemoteControl,
        pushNotificationsEnabled: Boolean
    ): Single<Any>

    fun disableRemoteControlPushNotificationOnCloudAndDao(
        device: RemoteControl,
        pushNotificationsEnabled: Boolean
    ): Single<Any>

    /**
     * Its name says it also removes the remote control's inputs; compare
     * InputRepository.deleteLocalInputs.
     */
    fun deleteRemoteControlAndItsInputs(remoteControl: RemoteControl): Single<Any>

    /**
     * Sends additions and deletions together and emits the raw Retrofit Response for the caller to
     * check.
     */
    fun syncDeviceRemoteOnCloud(
        username: String,
        homeId: String,
        accessoryMacAddress: String,
        remotesToAdd: List<RemoteControl>,
        remotesToDelete: List<RemoteControl>): Single<Response<SyncRemoteControllerCloudResponse>>

    /**
     * Unlike the sync methods in the other repositories, returns Unit rather than the synced list.
     */
    fun syncRemoteControls(
        response: Response<UserMacroDataResponse>,
        username: String
    )

}
