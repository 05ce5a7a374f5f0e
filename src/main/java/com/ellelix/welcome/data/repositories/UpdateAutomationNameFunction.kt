/*
 * Maps a Unit signal into the cloud rename call for an automation through the repository's
 * nhkApiService. The resulting Single passes through handleErrorOrReturn before it goes
 * downstream.
 */
package com.ellelix.welcome.data.repositories

import com.quaronia.sdk.web.api.request.UpdateAutomationNameRequest
import com.quaronia.sdk.web.api.response.UpdateAutomationNameResponse
import com.ellelix.welcome.data.utils.handleErrorOrReturn
import com.ellelix.welcome.domain.exceptions.UpdateAutomationException
import com.ellelix.welcome.presentation.entity.Automation

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

import retrofit2.Response

/**
 * Sends the new automation name to the cloud api.
 *
 * Fails with [UpdateAutomationException] when the automation has no numeric cloud id.
 */
class UpdateAutomationNameFunction (
    private val automation: Automation,
    private val repository: AutomationRepositoryImpl,
    private val newAutomationDesc: String
): Function<Unit, SingleSource<out Response<UpdateAutomationNameResponse>>> {
    override fun apply(it: Unit): SingleSource<out Response<UpdateAutomationNameResponse>> {
        // toLongOrNull gives null for a null or non-numeric cloudId, so "42" becomes 42L while
        // "abc" becomes null and leads to the exception.
        val automationCloudId = automation.cloudId?.toLongOrNull()
        // The exception is thrown inside apply, so inside an Rx flatMap it arrives as an onError
        // event rather than a crash.
        return if (automationCloudId != null) {
            repository.nhkApiService.updateAutomationName(
                automationCloudId,
                UpdateAutomationNameRequest(newAutomationDesc)
            ).handleErrorOrReturn()
        } else throw UpdateAutomationException()
    }
}
