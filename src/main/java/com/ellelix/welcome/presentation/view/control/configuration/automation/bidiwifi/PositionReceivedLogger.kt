/*
 * Logs one debug line for each position it receives and never reads the position's contents.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi

import com.ellelix.welcome.domain.models.UserPosition
import timber.log.Timber

internal object PositionReceivedLogger : (UserPosition) -> Unit {
    override fun invoke(position: UserPosition) {
        Timber.d("Position received")
    }
}
