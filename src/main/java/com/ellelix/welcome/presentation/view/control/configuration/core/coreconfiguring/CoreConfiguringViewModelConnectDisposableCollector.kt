package com.ellelix.welcome.presentation.view.control.configuration.core.coreconfiguring

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Collects the received disposable into the view model's composite disposable.
 */
internal class CoreConfiguringViewModelConnectDisposableCollector(
    private val viewModel: CoreConfiguringViewModel
) : Consumer<Disposable> {
    /**
     * Runs at subscribe time, before the delay elapses, so disposing the composite also cancels a
     * reconnection still waiting.
     */
    override fun accept(disposable: Disposable) {
        viewModel.compositeDisposable.add(disposable)
    }
}
