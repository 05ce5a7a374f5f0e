/*
 * The device list is fixed when the mapper is built, so every protocol passed to apply gets the
 * same entries, and DisableDevicesResultMapper, built with that list, checks the reply.
 */
package com.ellelix.welcome.presentation.database.accessory

import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.communication.request.table.TableDeviceWriteRequest
import com.ellelix.nhk_core.communication.response.table.TableDeviceWriteResponse

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * Sends the notification settings of the given devices to the core.
 *
 * @property deviceList
 */
internal class DisableDevicesNotifyMapper(
    private val deviceList: List<TableDeviceWriteRequest.Device>
) : Function<CoreProtocol, Single<TableDeviceWriteResponse>> {
    /**
     * The write response is returned unchecked, and its error field is left for the next step.
     */
    override fun apply(
        coreProtocol: CoreProtocol
    ): Single<TableDeviceWriteResponse> =
        coreProtocol.multipleTableDeviceNotify(deviceList)
}
