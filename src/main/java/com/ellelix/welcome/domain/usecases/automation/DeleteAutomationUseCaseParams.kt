/*
 * Carries the user, the home ID as a numeric string, the automation to delete, and the rules
 * removed for CORE accessories.
 */
package com.ellelix.welcome.domain.usecases.automation

import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.presentation.entity.Automation

data class DeleteAutomationUseCaseParams(
    val username: String,
    val homeId: String,
    val automationToDelete: Automation,
    val rulesToDelete: List<Rule>
)
