/*
 * This is the last step of the bidirectional rename. Once the cloud rename response arrives, it
 * sets the new name on the automation, saves it through the repository and emits Unit. The
 * response itself is not inspected.
 */
package com.ellelix.welcome.data.repositories

import com.quaronia.sdk.web.api.response.UpdateAutomationNameResponse
import com.ellelix.welcome.presentation.entity.Automation

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

import kotlin.Unit

import retrofit2.Response

class UpdateAutomationBidirectionalDescDbFunction(
    private val automation: Automation,
    private val newAutomationDesc: String,
    private val repository: AutomationRepositoryImpl
) : Function<Response<UpdateAutomationNameResponse>, SingleSource<Unit>> {

    override fun apply(it: Response<UpdateAutomationNameResponse>): SingleSource<Unit> {
        automation.name = newAutomationDesc
        repository.updateDB(automation)
        return Single.just(Unit)
    }

}
