/*
 * Error consumer for the binding chain that closes the core's NHK connection socket on any error,
 * whatever the throwable.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomationbutton

import com.ellelix.nhk_core.CoreProtocol

import io.reactivex.rxjava3.functions.Consumer

class BindingErrorCloseSocketConsumer(
    private val coreProtocol: CoreProtocol
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        coreProtocol.nhkConnection.closeSocket()
    }
}
