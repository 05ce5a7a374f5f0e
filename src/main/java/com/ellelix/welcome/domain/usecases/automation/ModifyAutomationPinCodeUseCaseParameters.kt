package com.ellelix.welcome.domain.usecases.automation

import com.ellelix.welcome.presentation.entity.Automation

/**
 * Input for ModifyAutomationPinCodeUseCase; newPinCode is also returned as its success value.
 */
data class ModifyAutomationPinCodeUseCaseParameters(
    val username: String,
    val automation: Automation,
    val newPinCode: String
)
