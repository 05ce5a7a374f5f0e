/*
 * Second step of the bidirectional delete chain: once the device delete answers, it deletes the
 * automation's outputs on the core.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.communication.response.table.TableDeviceWriteResponse
import com.ellelix.nhk_core.communication.response.table.TableOutputWriteResponse
import com.ellelix.welcome.presentation.entity.Output
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class DeleteMonoAutomationOutputs(
    private val coreProtocol: CoreProtocol,
    private val automationOutputs: List<Output>,
) : Function<TableDeviceWriteResponse, SingleSource<TableOutputWriteResponse>> {
    /**
     * The device write response is ignored, and output ids that are null or don't parse as
     * integers are left out of the request.
     */
    override fun apply(it: TableDeviceWriteResponse): SingleSource<TableOutputWriteResponse> {
        return coreProtocol.tableDeleteMonoAutomation(automationOutputs.mapNotNull { it.outputId?.toIntOrNull() })
    }
}
