/*
 * Error consumer for the verify step that closes the core's NHK connection socket on any error,
 * ignoring the throwable.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomationbutton

import com.ellelix.nhk_core.CoreProtocol

import io.reactivex.rxjava3.functions.Consumer

class VerifyErrorCloseSocketConsumer(private val coreProtocol: CoreProtocol) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        coreProtocol.nhkConnection.closeSocket()
    }
}
