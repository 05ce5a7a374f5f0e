package com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi

/**
 * Shared stateless instance for error callbacks whose exceptions need no handling.
 */
internal object ExceptionIgnorer : (Exception) -> Unit {
    override fun invoke(it: Exception) {
        // Errors are deliberately ignored here.
    }
}
