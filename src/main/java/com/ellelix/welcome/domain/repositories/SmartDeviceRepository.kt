package com.ellelix.welcome.domain.repositories

import com.quaronia.sdk.web.api.response.UpdateNotificationDataResponse
import com.quaronia.sdk.web.api.response.UserMacroDataResponse
import com.ellelix.welcome.presentation.entity.SmartDevice
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

/**
 * Interface for smart device interaction
 */
interface SmartDeviceRepository {

    /**
     * Sync the smart device with the given response
     */
    fun syncSmartDevices(response: Response<UserMacroDataResponse>, username: String): List<SmartDevice>?

    /**
     * Insert a smart device
     */
    fun insert(smartDevice: SmartDevice)

    /**
     * Check and update a smart device if present
     */
    fun upsert(smartDevice: SmartDevice)

    /**
     * Update a smart device
     */
    fun update(smartDevice: SmartDevice)

    /**
     * Delete a smart device
     */
    fun delete(smartDevice: SmartDevice)

    /**
     * Get a smart device by ID
     */
    fun getSmartDeviceFromId(smartDeviceID: String) : SmartDevice?

    /**
     * Get all the smart devices stored locally
     */
    fun getAllSmartDevicesFromDB() : List<SmartDevice>?

    /**
     * Create new smart device through CORE calling the given controller ID
     */
    fun createNewSmartDevice(username: String, controllerID: String) : Single<Any>

    /**
     * Get the list of all user smart devices but no that ones he is shared with
     */
    fun getAllUserSmartDevices(username: String) : List<SmartDevice>?

    /**
     * Delete a smart device
     */
    fun deleteSmartDeviceEverywhere(smartDeviceId: Long): Single<Any>

    /**
     * Update notification token on server for this smart device
     */
    fun updateNotificationToken(
        username: String,
        smartDeviceID: Int,
        pushNotificationToken: String
    ) : Single<Response<UpdateNotificationDataResponse>>
}
