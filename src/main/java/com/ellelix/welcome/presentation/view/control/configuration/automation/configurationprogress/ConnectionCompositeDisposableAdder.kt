/*
 * Adds each subscription's Disposable to the view model's composite, so disposing that composite
 * cancels the connection chain.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Rx Consumer class to manage the composite disposable
 */
internal class ConnectionCompositeDisposableAdder(
    private val model: AutomationWiFiConfiguringViewModel
) : Consumer<Disposable> {

    override fun accept(t: Disposable) {
        // If the composite is already disposed, this Disposable is disposed at once.
        model.compositeDisposable.add(t)
    }
}
