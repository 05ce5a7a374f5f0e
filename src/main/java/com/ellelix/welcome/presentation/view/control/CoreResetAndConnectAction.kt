/*
 * Callback that resets the view model's index, then connects the core at the stored accessory
 * address.
 */
package com.ellelix.welcome.presentation.view.control

internal class CoreResetAndConnectAction(private val viewModel: ControlViewModel, private val accessoryMacAddress: String) : () -> Unit {
    override fun invoke() {
        viewModel.resetIndex()
        viewModel.connectCore(accessoryMacAddress)
    }
}
