/*
 * Wraps a Koin view model lookup in a zero-argument function that returns a
 * BidiwifiConfiguringViewModel. By default the owner is built from the fragment acting as both
 * store owner and state registry owner; the qualifier and parameters are passed through unchanged.
 */
package com.ellelix.welcome.presentation.view.control.change_wifi_network.wifi_connection.wifi_connection_change_progress

import androidx.fragment.app.Fragment

import com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi.BidiwifiConfiguringViewModel

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

// Lazily resolves the BidiwifiConfiguringViewModel used by the progress fragment through Koin
class ChangeWifiNetworkChangeProgressFragmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier? = null,
    private val owner: Function0<ViewModelOwner> = { ViewModelOwner.from(fragment, fragment) },
    private val parameters: Function0<DefinitionParameters>? = null
) : Function0<BidiwifiConfiguringViewModel> {
    // The lookup runs at each call, so the class does no caching of its own.
    override fun invoke(): BidiwifiConfiguringViewModel =
        fragment.getViewModel(qualifier, owner, BidiwifiConfiguringViewModel::class, parameters)
}
