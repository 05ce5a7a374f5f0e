/*
 * Checks the core's reply to a device table write and turns it into either an emitted value or a
 * failure of the Rx chain.
 */
package com.ellelix.welcome.presentation.database.accessory

import com.ellelix.nhk_core.communication.request.table.TableDeviceWriteRequest
import com.ellelix.nhk_core.communication.response.table.TableDeviceWriteResponse
import com.ellelix.welcome.domain.toSingle
import com.ellelix.welcome.domain.exceptions.EnableDevicePushNotificationsException

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * Emits the device list when the core accepted the write, fails otherwise.
 *
 * @property deviceList
 */
internal class DisableDevicesResultMapper(
    private val deviceList: List<TableDeviceWriteRequest.Device>
) : Function<TableDeviceWriteResponse, Single<Any>> {
    override fun apply(
        tableDeviceWriteResponse: TableDeviceWriteResponse
    ): Single<Any> = tableDeviceWriteResponse
        .let {
            // Only the error field decides the outcome: any non-null error throws
            // EnableDevicePushNotificationsException, which reaches the chain as an error.
            when (it.error) {
                // On success the reply itself is dropped and the list given to the constructor is
                // emitted instead.
                null -> deviceList.toSingle()
                else -> throw EnableDevicePushNotificationsException()
            }
        }
}
