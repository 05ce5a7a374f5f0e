/*
 * Renames an automation through its outputs by writing the new description to each output on the
 * core protocol in turn. It blocks until each write finishes. The first failure stops the loop,
 * and Unit is emitted only when every write has succeeded. An empty list emits Unit with no
 * writes.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.welcome.domain.exceptions.UpdateAutomationException
import com.ellelix.welcome.presentation.entity.Output

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

import kotlin.Unit

class UpdateAutomationMonodirectionalDescFunction(
    private val automationOutputs: List<Output>,
    private val newAutomationDesc: String,
    private val repository: AutomationRepositoryImpl
) : Function<CoreProtocol, SingleSource<Unit>> {

    override fun apply(coreProtocol: CoreProtocol): SingleSource<Unit> {
        automationOutputs.forEach { output ->
            var writeError: Throwable? = null
            // An output without an id fails the whole rename with UpdateAutomationException, and
            // writes already done are not undone.
            output.outputId?.let { outputId ->
                coreProtocol.tableUpdateOutputDesc(outputId.toInt(), newAutomationDesc)
                    .doOnSuccess(UpdateAutomationMonodirectionalDescOutputConsumer(output, newAutomationDesc, repository))
                    .blockingSubscribe({}, Consumer<Throwable> { writeError = it })
            } ?: throw UpdateAutomationException()
            // The error captured by blockingSubscribe is rethrown here, so no later output is
            // written.
            writeError?.let { throw it }
        }
        return Single.just(Unit)
    }
}
