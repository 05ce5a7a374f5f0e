/*
 * For each NHKBindingEvent it receives, closes the socket of the connection held by the core
 * protocol.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomationbutton

import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.communication.event.NHKBindingEvent
import io.reactivex.rxjava3.functions.Consumer

/**
 * Closes the connection after the [NHKBindingEvent]
 */
internal class BindingEventCloser(
    private val activeCoreProtocol: CoreProtocol
) : Consumer<NHKBindingEvent> {
    /**
     * The event itself is never read, so every event closes the socket in the same way.
     */
    override fun accept(it: NHKBindingEvent) {
        activeCoreProtocol.nhkConnection.closeSocket()
    }
}
