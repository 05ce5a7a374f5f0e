/*
 * Handles a successful outputs update response by giving every output in the list the new
 * description, marking it active and saving each one through the repository's outputRepository.
 */
package com.ellelix.welcome.data.repositories

import com.quaronia.sdk.web.api.enumeration.Status
import com.quaronia.sdk.web.api.response.UpdateDeviceOutputsResponse
import com.ellelix.welcome.presentation.entity.Output

import io.reactivex.rxjava3.functions.Consumer

import java.util.Locale

import retrofit2.Response

class UpdateOutputsDescConsumer(
    private val automationOutputs: List<Output>,
    private val newAutomationDesc: String,
    private val repository: AutomationRepositoryImpl
) : Consumer<Response<UpdateDeviceOutputsResponse>> {

    override fun accept(it: Response<UpdateDeviceOutputsResponse>) {
        automationOutputs.forEach { output ->
            output.desc = newAutomationDesc
            // Stores the enum name in lower case, so ACTIVE becomes "active"; Locale.ROOT keeps
            // the result the same under any device locale.
            output.status = Status.ACTIVE.name.lowercase(Locale.ROOT)
            repository.outputRepository.updateDB(output)
        }
    }
}
