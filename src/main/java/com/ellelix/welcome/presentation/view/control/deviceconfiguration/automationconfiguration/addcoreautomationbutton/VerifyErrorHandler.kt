/*
 * Error consumer for the verify step that accepts any throwable and does nothing with it.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomationbutton

import io.reactivex.rxjava3.functions.Consumer

object VerifyErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {}
}
