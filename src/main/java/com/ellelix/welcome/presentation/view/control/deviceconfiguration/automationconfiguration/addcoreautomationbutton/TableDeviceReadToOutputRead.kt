/*
 * Chains an output-table read after a device-table read, so the requests go to the core protocol
 * one after another rather than at the same time.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomationbutton

import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.communication.response.table.TableDeviceReadResponse
import com.ellelix.nhk_core.communication.response.table.TableOutputReadResponse
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import java.io.IOException

/**
 * Maps the [TableDeviceReadResponse] to a [TableOutputReadResponse]
 */
internal class TableDeviceReadToOutputRead(
    private val coreProtocol: CoreProtocol
) : Function<TableDeviceReadResponse, SingleSource<out TableOutputReadResponse>> {

    /**
     * The device-table reply is ignored here; its data is gathered by DeviceListCollector, not by
     * this step.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun apply(it: TableDeviceReadResponse) = coreProtocol.tableOutputRead()
}
