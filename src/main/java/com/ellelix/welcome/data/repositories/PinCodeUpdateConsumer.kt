/*
 * Runs after a successful cloud PIN change: it logs, writes the new PIN into the automation and
 * saves it through the repository.
 */
package com.ellelix.welcome.data.repositories

import com.quaronia.sdk.web.api.response.ModifyAutomationPinCodeResponse
import com.ellelix.welcome.presentation.entity.Automation
import io.reactivex.rxjava3.functions.Consumer
import retrofit2.Response
import timber.log.Timber

internal class PinCodeUpdateConsumer(
    private val automation: Automation,
    private val newPinCode: String,
    private val repository: AutomationRepositoryImpl
) : Consumer<Response<ModifyAutomationPinCodeResponse>> {

    override fun accept(it: Response<ModifyAutomationPinCodeResponse>) {
        Timber.d("\n\r Automation PIN Code Updated On Cloud \n\r ${automation}")
        // The log above still shows the old PIN, and the response body is never read, so any
        // successful emission counts.
        automation.pinCode = newPinCode
        repository.upsert(automation)
    }
}
