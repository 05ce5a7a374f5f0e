package com.ellelix.welcome.presentation.view.control.configuration.core.coreconfiguring

import android.net.Network
import com.ellelix.nhk.extra.connection.NHKConnectionUtils
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

/**
 * Handles the result of connecting to the target network.
 */
internal class CoreConfiguringViewModelTargetNetworkConnectedHandler(
    private val viewModel: CoreConfiguringViewModel
) : Consumer<Network> {
    /**
     * Receives the target network.
     *
     * It binds the process to it, then it looks for the dnsSD.
     * @param network A [Network].
     */
    override fun accept(network: Network) {
        // Log
        Timber.w("CORE_CONF_PROCESS - Connected to '${viewModel.coreWiFiConfigurationInformation.targetWiFiSSID}'")

        // IMPORTANT - Bind the process
        NHKConnectionUtils.bindProcessToNetwork(viewModel.viewModelApplication, network)

        // Both flags change after the process binding and before the success event and the service
        // lookup, so both already see the target network as current.
        viewModel.connectedToAccessoryNetwork = false
        viewModel.connectedToTargetNetwork = true

        // Notify
        viewModel.successEvent.postValue(CoreConfigurationSuccessEvent.CONNECTED_TO_TARGET_NETWORK)

        // Look for the dnsSD
        viewModel.checkBonjourServiceTask()
    }
}
