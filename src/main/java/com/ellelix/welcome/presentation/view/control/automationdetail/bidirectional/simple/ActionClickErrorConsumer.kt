/*
 * Handles a failed attempt to send an automation action's command. It logs the action, puts the
 * view model into its automation error state and then asks it to reconnect the WiFi accessory.
 */
package com.ellelix.welcome.presentation.view.control.automationdetail.bidirectional.simple

import com.ellelix.welcome.presentation.entity.AutomationAction
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

/**
 * Handles errors received when a command is attempted to be sent.
 */
internal class ActionClickErrorConsumer constructor(
    private val automationAction: AutomationAction,
    private val viewModel: AutomationBidirectionalSimpleDetailsViewModel
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.w("Error when sending command $automationAction")

        viewModel.setAutomationError()

        // Reconnection comes after the error state is set, so the screen shows the failure before
        // the new connection attempt starts.
        viewModel.connectWiFiAccessory()
    }
}
