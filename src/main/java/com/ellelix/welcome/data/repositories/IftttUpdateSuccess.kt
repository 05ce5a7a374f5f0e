/*
 * After the cloud accepts an IFTTT change, it mirrors the change on the local automation and saves
 * it through the repository.
 */
package com.ellelix.welcome.data.repositories

import com.quaronia.sdk.web.api.response.UpdateIFTTTSettingResponse
import com.ellelix.welcome.presentation.entity.Automation
import io.reactivex.rxjava3.functions.Consumer
import retrofit2.Response
import timber.log.Timber

class IftttUpdateSuccess(
    private val automation: Automation,
    private val enableIFTTT: Boolean,
    private val repository: AutomationRepositoryImpl
) : Consumer<Response<UpdateIFTTTSettingResponse>> {
    override fun accept(it: Response<UpdateIFTTTSettingResponse>) {
        Timber.d("\n\r Automation IFTTT Updated On Cloud \n\r $automation")
        // The response is not read, so the stored status comes from enableIFTTT, and the upsert
        // follows so the change persists.
        automation.iftttEnabled = Automation.IFTTTStatus.getIFTTTStatusFromValue(enableIFTTT)
        repository.upsert(automation)
    }
}
