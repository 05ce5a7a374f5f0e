/*
 * Observer for UserPosition updates that accepts each position and does nothing with it.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress

import com.ellelix.welcome.domain.models.UserPosition

private object IgnoreUserPositionObserver : (UserPosition) -> Unit {
    override fun invoke(position: UserPosition) {

    }
}
