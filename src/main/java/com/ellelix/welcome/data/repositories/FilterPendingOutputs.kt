/*
 * First step of the pending delete chain: it collects the ids of outputs named after the
 * automation, then requests the device table.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.communication.element.Output
import com.ellelix.nhk_core.communication.response.table.TableDeviceReadResponse
import com.ellelix.nhk_core.communication.response.table.TableOutputReadResponse
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class FilterPendingOutputs(
    private val coreProtocol: CoreProtocol,
    private val automationName: String,
    private val outputIDListToDelete: MutableList<Int>,
) : Function<TableOutputReadResponse, SingleSource<TableDeviceReadResponse>> {
    override fun apply(outputTable: TableOutputReadResponse): SingleSource<TableDeviceReadResponse> {
        // Outputs whose description equals automationName exactly have their non-null ids appended
        // to the shared list, and a null table or outputs list adds nothing.
        outputTable.table?.outputs?.let { automationOutputs ->
            outputIDListToDelete.addAll(
                automationOutputs.filter { output: Output ->
                    output.description == automationName
                }.mapNotNull { it.id }
            )
        }
        // The device read happens whether or not any output matched.
        return coreProtocol.tableDeviceRead()
    }

}
