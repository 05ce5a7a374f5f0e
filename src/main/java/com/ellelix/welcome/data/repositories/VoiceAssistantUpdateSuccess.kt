/*
 * After the cloud accepts a voice assistant change, it copies the new state onto the local
 * automation and saves it through the repository.
 */
package com.ellelix.welcome.data.repositories

import com.quaronia.sdk.web.api.response.EnableAutomationVoiceAssistantResponse
import com.ellelix.welcome.presentation.entity.Automation
import io.reactivex.rxjava3.functions.Consumer
import retrofit2.Response
import timber.log.Timber

class VoiceAssistantUpdateSuccess(
    private val automation: Automation,
    private val enableAutomationVoiceAssistant: Boolean,
    private val repository: AutomationRepositoryImpl,
) : Consumer<Response<EnableAutomationVoiceAssistantResponse>> {
    override fun accept(it: Response<EnableAutomationVoiceAssistantResponse>) {
        Timber.d("\n\r Automation VA Updated On Cloud \n\r $automation")

        // The flag comes from the constructor, not the response, and is turned into a status value
        // before the upsert below stores it.
        automation.voiceAssistantEnable =
            Automation.VoiceAssistantStatus.getVoiceAssistantStatusFromValue(
                enableAutomationVoiceAssistant
            )

        repository.upsert(automation)
    }
}
