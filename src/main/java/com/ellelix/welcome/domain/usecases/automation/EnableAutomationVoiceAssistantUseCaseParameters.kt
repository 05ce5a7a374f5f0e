/*
 * Bundles the username, the target automation and the requested on/off state for
 * EnableAutomationVoiceAssistantUseCase.
 */
package com.ellelix.welcome.domain.usecases.automation

import com.ellelix.welcome.presentation.entity.Automation

data class EnableAutomationVoiceAssistantUseCaseParameters(
    val username: String,
    val automation: Automation,
    val enable: Boolean
)
