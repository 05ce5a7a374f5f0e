/*
 * Last step of the bidirectional delete chain, run after the outputs are deleted: it removes the
 * automation's inputs on the core.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.communication.response.table.TableOutputWriteResponse
import com.ellelix.welcome.presentation.entity.Input
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class DeleteBidiAutomationInputs(
    private val automationInputs: List<Input>,
    private val username: String,
    private val coreProtocol: CoreProtocol,
) : Function<TableOutputWriteResponse, SingleSource<out Any>> {
    /**
     * The output-delete response is ignored, and inputs with a null inputId are dropped before the
     * call.
     */
    override fun apply(it: TableOutputWriteResponse): SingleSource<out Any> {
        // Without inputs there is nothing to delete, so the username is passed along
        return if (automationInputs.isEmpty()) Single.just(username)
        else coreProtocol.tableDeleteInputList(automationInputs.mapNotNull { it.inputId })
    }

}
