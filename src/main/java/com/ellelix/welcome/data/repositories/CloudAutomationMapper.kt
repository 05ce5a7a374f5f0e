/*
 * Turns a Retrofit response for an automation lookup into a Single of the SDK automation for a
 * flatMap step; any exception thrown here ends the stream with an error.
 */
package com.ellelix.welcome.data.repositories

import com.quaronia.sdk.web.api.element.Automation
import com.quaronia.sdk.web.api.response.GetAutomationByAutomationIdResponse
import com.ellelix.welcome.domain.toSingle
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

internal object CloudAutomationMapper :
    Function<Response<GetAutomationByAutomationIdResponse>, SingleSource<out Automation>> {

    override fun apply(getAutomationByAutomationIdResponse: Response<GetAutomationByAutomationIdResponse>): SingleSource<out Automation> {
        // A non-null error code fails the lookup even if the body also holds an automation.
        if (getAutomationByAutomationIdResponse.body()?.errorCode != null) {
            throw Exception()
        }
        // A null body or missing automation also fails, with a bare Exception that has no message.
        return getAutomationByAutomationIdResponse.body()?.ambientAutomation?.let {
            it.toSingle()
        } ?: throw Exception()
    }
}
