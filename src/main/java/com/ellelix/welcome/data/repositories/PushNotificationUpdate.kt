/*
 * As a Function over CoreProtocol, it sends a notify update for one device id, turning push
 * notifications on or off, and yields the device write response.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.communication.response.table.TableDeviceWriteResponse
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class PushNotificationUpdate(
    private val deviceId: Int,
    private val pushNotificationsEnabled: Boolean
) : Function<CoreProtocol, SingleSource<TableDeviceWriteResponse>> {
    override fun apply(coreProtocol: CoreProtocol): SingleSource<TableDeviceWriteResponse> {
        return coreProtocol.tableUpdateDeviceNotify(deviceId, pushNotificationsEnabled)
    }
}
