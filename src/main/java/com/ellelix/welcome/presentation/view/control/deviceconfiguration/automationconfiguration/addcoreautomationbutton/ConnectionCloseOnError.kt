/*
 * Consumes a Throwable by closing the socket of the core protocol's connection.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomationbutton

import com.ellelix.nhk_core.CoreProtocol
import io.reactivex.rxjava3.functions.Consumer

/**
 * Closes the connection with the [CoreProtocol] on error
 */
internal class ConnectionCloseOnError(
    private val coreProtocol: CoreProtocol
) : Consumer<Throwable> {

    /**
     * The error is not logged or rethrown here.
     */
    override fun accept(it: Throwable) {
        coreProtocol.nhkConnection.closeSocket()
    }
}
