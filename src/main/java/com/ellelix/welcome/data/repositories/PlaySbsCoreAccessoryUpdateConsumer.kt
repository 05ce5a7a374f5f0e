/*
 * Finishes a step-by-step run by copying the status chosen by an earlier function out of the
 * shared Ref holder into the automation. It then saves the automation through the repository.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.Automation.PhysicalStatus

import io.reactivex.rxjava3.functions.Consumer

import kotlin.Unit
import kotlin.jvm.internal.Ref

import timber.log.Timber

class PlaySbsCoreAccessoryUpdateConsumer(
    private val outputStatusUsed: Ref.ObjectRef<PhysicalStatus>,
    private val automation: Automation,
    private val repository: AutomationRepositoryImpl
): Consumer<Unit>  {
    override fun accept(it: Unit) {
        Timber.d("SBS launched")
        // While the holder is still null, nothing is changed or saved.
        outputStatusUsed.element?.also { status ->
            automation.latestMovementPhysicalStatus = status
            repository.updateDB(automation)
        }
    }
}
