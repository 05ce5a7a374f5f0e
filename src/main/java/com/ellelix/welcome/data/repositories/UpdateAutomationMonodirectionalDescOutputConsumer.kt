/*
 * Runs after each output description write. It rejects a response that carries an error; otherwise
 * it stores the new description on the output and saves it through the output repository.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.nhk_core.communication.response.table.TableOutputWriteResponse
import com.ellelix.welcome.domain.exceptions.UpdateAutomationException
import com.ellelix.welcome.presentation.entity.Output

import io.reactivex.rxjava3.functions.Consumer

class UpdateAutomationMonodirectionalDescOutputConsumer(
    private val output: Output,
    private val newAutomationDesc: String,
    private val repository: AutomationRepositoryImpl
) : Consumer<TableOutputWriteResponse> {

    override fun accept(tableOutputWriteResponse: TableOutputWriteResponse) {
        // Throwing inside doOnSuccess turns the success into an error, which the caller's
        // blockingSubscribe captures.
        tableOutputWriteResponse.error?.also { throw UpdateAutomationException() }
        output.desc = newAutomationDesc
        repository.outputRepository.updateDB(output)
    }

}
