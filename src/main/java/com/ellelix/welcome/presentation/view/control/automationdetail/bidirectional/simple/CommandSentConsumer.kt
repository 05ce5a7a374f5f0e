/*
 * Success callback for a run-command response; it writes a debug log and does not read the
 * response.
 */
package com.ellelix.welcome.presentation.view.control.automationdetail.bidirectional.simple

import com.ellelix.nhk_core.communication.response.table.RunCommandResponse
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

/**
 * Handles WiFi run command response
 */
private object CommandSentConsumer : Consumer<RunCommandResponse> {
    override fun accept(response: RunCommandResponse) {
        Timber.d("Command sent successfully")
    }
}
