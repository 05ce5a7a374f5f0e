package com.ellelix.welcome.presentation.view.control.configuration.core.coreconfiguring

import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.model.CoreServiceModel
import com.ellelix.welcome.domain.timeoutOneMinute
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

/**
 * Handles the send of the WNC configuration request.
 */
internal class CoreConfiguringViewModelWncConfigSender(
    private val coreProtocol: CoreProtocol,
    private val viewModel: CoreConfiguringViewModel,
    private val coreServiceModel: CoreServiceModel
) : Consumer<Boolean> {
    /**
     * Receives the status of the network connection.
     *
     * If the send of the credentials is enabled, it sends them.
     *
     * @param sendConfig Denotes if the send of the credentials is enabled.
     */
    override fun accept(sendConfig: Boolean) {
        // Check if we can send the Wi-Fi network configuration
        if (sendConfig) {
            // Log
            Timber.w("CORE_CONF_PROCESS - Sending WNC_CONFIG")

            // Send the Wi-Fi network credentials to the nice core
            coreProtocol.wncConfig(
                mode = "NHK",
                appUdid = viewModel.accessoryControllerId,
                target = coreServiceModel.mac,
                ssid = viewModel.coreWiFiConfigurationInformation.targetWiFiSSID ?: "",
                hostname = null,
                sec = viewModel.networkSecurityType.orEmpty(),
                key = viewModel.coreWiFiConfigurationInformation.targetWiFiPassword ?: "",
                band = "2_4GHZ",
                country = viewModel.countryCodeISO.orEmpty(),
                channel = null
            ).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(
                    CoreConfiguringViewModelSubscribeDisposableCollector(viewModel)
                ).timeoutOneMinute()
                .subscribe(
                    CoreConfiguringViewModelWncConfigResponseHandler(viewModel),
                    CoreConfiguringViewModelWncConfigErrorHandler(viewModel)
                )
        }
    }
}
