/*
 * A stateless function object that accepts a user position result and does nothing, whatever the
 * result holds.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress

import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.models.UserPosition

/**
 * No-op handler for the user position result
 */
internal object UserPositionResultObserver : (Result<UserPosition>) -> Unit {

    override fun invoke(result: Result<UserPosition>) {}
}
