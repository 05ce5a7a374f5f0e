/*
 * This is the middle step of the bidirectional rename. It checks the result of the device table
 * write and, if the write carried no error, sends the new name to the cloud API under the
 * automation's cloud id.
 */
package com.ellelix.welcome.data.repositories

import com.quaronia.sdk.web.api.request.UpdateAutomationNameRequest
import com.quaronia.sdk.web.api.response.UpdateAutomationNameResponse
import com.ellelix.nhk_core.communication.response.table.TableDeviceWriteResponse
import com.ellelix.welcome.data.utils.handleErrorOrReturn
import com.ellelix.welcome.domain.exceptions.UpdateAutomationException
import com.ellelix.welcome.presentation.entity.Automation

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

import retrofit2.Response

class UpdateAutomationBidirectionalDescNameFunction(
    private val automation: Automation,
    private val repository: AutomationRepositoryImpl,
    private val newAutomationDesc: String
) : Function<TableDeviceWriteResponse, SingleSource<Response<UpdateAutomationNameResponse>>> {

    override fun apply(tableDeviceWriteResponse: TableDeviceWriteResponse): SingleSource<Response<UpdateAutomationNameResponse>> {
        // An error in the device write fails the chain before the cloud is contacted.
        tableDeviceWriteResponse.error?.also { throw UpdateAutomationException() }
        return automation.cloudId?.toLongOrNull()?.let { id ->
            val requestBody: UpdateAutomationNameRequest = UpdateAutomationNameRequest(newAutomationDesc)
            repository.nhkApiService.updateAutomationName(id, requestBody).handleErrorOrReturn()
        } ?: run {
            throw UpdateAutomationException()
        }
    }

}
