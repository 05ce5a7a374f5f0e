/*
 * Wraps a core configuration error event with whether it came from the accessory, plus an optional
 * error code and description, as a ConfigurationErrorDetailsModel.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.common

import com.ellelix.welcome.presentation.view.control.configuration.core.coreconfiguring.CoreConfigurationErrorEvent

/**
 * Only three fields reach the parent constructor; flag is overridden here alone and defaults to
 * false.
 */
data class CoreConfigurationErrorDetails(
    val event: CoreConfigurationErrorEvent,
    override val isFromAccessory: Boolean,
    override val errorCode: Int? = null,
    override val errorDescription: String? = null,
    override val flag: Boolean = false
) : ConfigurationErrorDetailsModel(isFromAccessory, errorCode, errorDescription)
