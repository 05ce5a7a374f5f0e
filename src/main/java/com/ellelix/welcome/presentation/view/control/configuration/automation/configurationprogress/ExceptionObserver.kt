/*
 * Exception handler that discards every exception it receives.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress

private object ExceptionObserver : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
    }
}
