/*
 * Writes the same fixed Timber debug line whenever a UserPosition arrives; the position itself is
 * unused.
 */
package com.ellelix.welcome.presentation.view.control.change_wifi_network.wifi_connection.wifi_connection_change_progress

import com.ellelix.welcome.domain.models.UserPosition
import timber.log.Timber

internal object PositionReceivedLogger2 : Function1<UserPosition, Unit> {
    override fun invoke(position: UserPosition) {
        Timber.d("Position received")
    }
}
