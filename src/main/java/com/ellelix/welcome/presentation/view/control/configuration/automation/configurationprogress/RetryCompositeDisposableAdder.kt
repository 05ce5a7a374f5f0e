package com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Rx Consumer class to manage the composite disposable of the retried connection
 */
internal class RetryCompositeDisposableAdder(
    private val model: AutomationWiFiConfiguringViewModel
) : Consumer<Disposable> {

    /**
     * Adds the retried subscription to the same compositeDisposable that
     * ConnectionCompositeDisposableAdder uses.
     */
    override fun accept(t: Disposable) {
        model.compositeDisposable.add(t)
    }
}
