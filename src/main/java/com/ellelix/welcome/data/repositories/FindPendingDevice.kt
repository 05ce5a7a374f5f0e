/*
 * Looks in the device table for the device named after the automation and deletes it on the core
 * as a bidirectional automation.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.nhk.communication.NHKBaseResponse
import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.communication.response.table.TableDeviceReadResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class FindPendingDevice(
    private val automationName: String,
    private val coreProtocol: CoreProtocol,
) : Function<TableDeviceReadResponse, SingleSource<out NHKBaseResponse>> {
    override fun apply(deviceTable: TableDeviceReadResponse): SingleSource<out NHKBaseResponse> {
        // Only the first device whose description equals automationName counts, and if it has no
        // id, nothing is deleted and the table is passed on.
        deviceTable.table?.devices?.let { devices ->
            devices.find { it.description == automationName }?.let { pendingDevice ->
                pendingDevice.id?.let { id ->
                    return coreProtocol.tableDeleteBIDIAutomation(id.toInt())
                }
            }
        }
        // No matching device: pass the device table on unchanged
        return Single.just(deviceTable)
    }
}
