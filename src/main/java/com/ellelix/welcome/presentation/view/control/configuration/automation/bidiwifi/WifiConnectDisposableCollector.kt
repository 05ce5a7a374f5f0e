/*
 * Works as a doOnSubscribe hook that adds the reconnect's Disposable to the view model's
 * compositeDisposable, so clearing the composite cancels the reconnect.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class WifiConnectDisposableCollector(private val viewModel: BidiwifiConfiguringViewModel) : Consumer<Disposable> {

    override fun accept(d: Disposable) {
        viewModel.compositeDisposable.add(d)
    }

}
