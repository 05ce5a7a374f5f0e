/*
 * Serves as a Result<UserPosition?> callback that does nothing, for callers that must pass a
 * handler but need no position.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi

import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.models.UserPosition

internal object BidiwifiUserPositionResultHandler : Function1<Result<UserPosition?>, Unit> {
    override operator fun invoke(result: Result<UserPosition?>) {
        // The result is intentionally ignored.
    }
}
