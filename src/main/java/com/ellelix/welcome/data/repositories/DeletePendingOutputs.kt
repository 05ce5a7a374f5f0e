/*
 * Final step of the pending delete chain: it deletes the outputs whose ids were collected earlier
 * in the chain.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.nhk.communication.NHKBaseResponse
import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.communication.response.table.TableOutputWriteResponse
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class DeletePendingOutputs(
    private val coreProtocol: CoreProtocol,
    private val outputIDListToDelete: MutableList<Int>,
) : Function<NHKBaseResponse, SingleSource<TableOutputWriteResponse>> {
    override fun apply(it: NHKBaseResponse): SingleSource<TableOutputWriteResponse> {
        // The previous response is ignored, and the list is read at call time, so it holds
        // whatever FilterPendingOutputs added.
        return coreProtocol.tableDeleteMonoAutomation(outputIDListToDelete)
    }
}
