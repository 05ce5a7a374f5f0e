/*
 * Runs once the cloud rename response arrives: it copies the new description into the automation's
 * name, saves the automation through the repository's updateDB, and emits Unit so the Rx chain can
 * complete.
 */
package com.ellelix.welcome.data.repositories

import com.quaronia.sdk.web.api.response.UpdateAutomationNameResponse
import com.ellelix.welcome.presentation.entity.Automation

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

import kotlin.Unit

import retrofit2.Response

class UpdateAutomationDescResultFunction(
    private val automation: Automation,
    private val repository: AutomationRepositoryImpl,
    private val newAutomationDesc: String
) : Function<Response<UpdateAutomationNameResponse>, SingleSource<out Any>> {

    override fun apply(it: Response<UpdateAutomationNameResponse>): SingleSource<out Any> {
        automation.name = newAutomationDesc
        repository.updateDB(automation)
        // The value is only a completion signal; the response content is not read.
        return Single.just(Unit)
    }
}
