/*
 * Holds the fields shared by configuration errors and formats them into a message, fetching
 * localized labels from a ResourceProvider injected through Koin.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.common

import com.ellelix.welcome.R
import com.ellelix.welcome.domain.repositories.ResourceProvider

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

sealed class ConfigurationErrorDetailsModel(
    open val isFromAccessory: Boolean,
    open val errorCode: Int? = null,
    open val errorDescription: String? = null,
    open val flag: Boolean = false
) {
    companion object {
        private val resourceProvider = object : KoinComponent {
            val rp: ResourceProvider by inject()
        }.rp
    }

    /**
     * isFromAccessory picks the accessory or app label. With prefix Failed, code 5 and description
     * Timeout, the result is Failed (label 5 || Timeout). A null code prints as null, and a null
     * description drops the suffix.
     */
    fun buildErrorCodeMessage(prefixString: String): String = if (isFromAccessory)
        "$prefixString (${resourceProvider.getString(R.string.accessory_error_code)} $errorCode${errorDescription?.let { " || $it" } ?: ""})"
    else
        "$prefixString (${resourceProvider.getString(R.string.app_error_code)} $errorCode${errorDescription?.let { " || $it" } ?: ""})"
}
