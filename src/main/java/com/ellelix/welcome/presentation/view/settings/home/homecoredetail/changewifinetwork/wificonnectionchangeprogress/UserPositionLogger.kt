/*
 * Logs a fixed debug line through Timber for each received UserPosition, ignoring the position's
 * content.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.changewifinetwork.wificonnectionchangeprogress

import com.ellelix.welcome.domain.models.UserPosition
import timber.log.Timber

internal object UserPositionLogger : Function1<UserPosition, Unit> {
    override operator fun invoke(position : UserPosition) {
        Timber.d("Position received")
    }
}
