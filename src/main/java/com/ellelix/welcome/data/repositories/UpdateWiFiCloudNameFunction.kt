/*
 * Turns the accessory's ChangeResponse into the cloud rename call. If the device reports no error,
 * it sends the same new name to the cloud api for the automation's numeric cloud id and passes
 * that call through handleErrorOrReturn.
 */
package com.ellelix.welcome.data.repositories

import com.quaronia.sdk.web.api.request.UpdateAutomationNameRequest
import com.quaronia.sdk.web.api.response.UpdateAutomationNameResponse
import com.ellelix.nhk_wifi_accessory.communication.response.ChangeResponse
import com.ellelix.welcome.data.utils.handleErrorOrReturn
import com.ellelix.welcome.domain.exceptions.UpdateAutomationException
import com.ellelix.welcome.presentation.entity.Automation

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

import retrofit2.Response

class UpdateWiFiCloudNameFunction(
    private val automation: Automation,
    private val repository: AutomationRepositoryImpl,
    private val newAutomationDesc: String
) : Function<ChangeResponse, SingleSource<out Response<UpdateAutomationNameResponse>>> {

    override fun apply(changeResponse: ChangeResponse): SingleSource<out Response<UpdateAutomationNameResponse>> {

        // A device-side error stops the chain before any network call, so the cloud name is not
        // changed when the accessory rejected the rename.
        if (changeResponse.error != null) throw UpdateAutomationException()
        // A null or non-numeric cloudId also ends in UpdateAutomationException; both throws happen
        // inside apply and reach the Rx chain as onError.
        val automationCloudId = automation.cloudId?.toLongOrNull()

        return if (automationCloudId != null) {
            repository.nhkApiService.updateAutomationName(
                automationCloudId,
                UpdateAutomationNameRequest(newAutomationDesc)
            )
                .handleErrorOrReturn()
        } else throw UpdateAutomationException()
    }
}
