/*
 * Describes one batch of automation setting changes; a field left null means that setting stays
 * unchanged, because the use case queues a request only for non-null fields.
 */
package com.ellelix.welcome.domain.usecases.automation

import com.ellelix.welcome.presentation.entity.Automation

data class UpdateAutomationSettingsParameters(
    val username: String,
    val homeId: String,
    val automation: Automation,
    val newAutomationDesc: String? = null,
    val environmentId: String? = null,
    val enableAutomationVoiceAssistant: Boolean? = null,
    val newPinCode: String? = null,
    val enableIFTTT: Boolean? = null,
    val enablePushNotifications: Boolean? = null
)
