package com.ellelix.welcome.presentation.view.control.configuration.core.coreconfiguring

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Collects the received disposable into the view model's composite disposable.
 */
internal class CoreConfiguringViewModelSubscribeDisposableCollector(
    private val viewModel: CoreConfiguringViewModel
) : Consumer<Disposable> {
    /**
     * Adds the WNC_CONFIG subscription to the composite disposable, so disposing the composite
     * cancels the pending request.
     */
    override fun accept(disposable: Disposable) {
        viewModel.compositeDisposable.add(disposable)
    }
}
