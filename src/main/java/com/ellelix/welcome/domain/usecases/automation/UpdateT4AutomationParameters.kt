/*
 * Carries values passed in declared order to updateT4AutomationOnCloud; only automationId and
 * automationType are non-nullable.
 */
package com.ellelix.welcome.domain.usecases.automation

data class UpdateT4AutomationParameters(
    val automationId: Int,
    val automationModel: String?,
    val automationType: String,
    val iconId: String?,
    val deviceId: String?,
    val prod: String?,
    val info: String?,
    val manuf: String?,
    val description: String?
)
