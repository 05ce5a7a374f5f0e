/*
 * Pairs a configuration error event with the shared error fields and hands them to
 * ConfigurationErrorDetailsModel, so buildErrorCodeMessage can format them.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.common

import com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress.AccessoryConfigurationErrorEvent

/**
 * flag is not passed on, so it keeps its default false.
 */
data class AccessoryConfigurationErrorDetails(
    val event: AccessoryConfigurationErrorEvent,
    override val isFromAccessory: Boolean,
    override val errorCode: Int? = null,
    override val errorDescription: String? = null
) : ConfigurationErrorDetailsModel(isFromAccessory, errorCode, errorDescription)
