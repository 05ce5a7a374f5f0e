/*
 * Runs after the cloud rename response: sets the automation's name to the new description, saves
 * it through updateDB and emits Unit via toSingle to end the chain.
 */
package com.ellelix.welcome.data.repositories

import com.quaronia.sdk.web.api.response.UpdateAutomationNameResponse
import com.ellelix.welcome.domain.toSingle
import com.ellelix.welcome.presentation.entity.Automation

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

import kotlin.Unit

import retrofit2.Response

/**
 * Follows the same steps as UpdateAutomationDescResultFunction, but its constructor takes the
 * description before the repository.
 */
class UpdateWiFiNameResultFunction(
    private val automation: Automation,
    private val newAutomationDesc: String,
    private val repository: AutomationRepositoryImpl
) : Function<Response<UpdateAutomationNameResponse>, SingleSource<out Any>> {

    override fun apply(it: Response<UpdateAutomationNameResponse>): SingleSource<out Any> {
        automation.name = newAutomationDesc

        repository.updateDB(automation)
        return Unit.toSingle()

    }
}
