package com.ellelix.welcome.presentation.view.control.configuration.core.coreconfiguring

import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.models.UserPosition

/**
 * Handles the result of a user position request.
 *
 * This is a singleton handler that observes user position results without applying any state
 * change.
 */
internal object CoreConfiguringViewModelUserPositionHandler : (Result<UserPosition>) -> Unit {
    /**
     * Receives the result of a user position request.
     *
     * @param userPositionResult The user position result.
     */
    override fun invoke(userPositionResult: Result<UserPosition>) {
        // The result is intentionally ignored
    }
}
