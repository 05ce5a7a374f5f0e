/*
 * When the flag it receives is true, it sends a WNC_CONFIG command over the Wi-Fi protocol, built
 * from the view model's controller id, target SSID and password, security type and country code
 * plus the service's MAC address. The reply is observed on the main thread under a one-minute
 * timeout, and the response and any error go to consumers bound to the same view model. A false
 * flag sends nothing.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi

import com.ellelix.nhk_wifi_accessory.model.BaseWifiServiceModel
import com.ellelix.nhk_wifi_accessory.protocols.BaseWiFiProtocol
import com.ellelix.welcome.domain.timeoutOneMinute
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

class WncConfigSendConsumer<T>(
    private val wifiProtocol: BaseWiFiProtocol,
    private val viewModel: BidiwifiConfiguringViewModel,
    private val baseWifiServiceModel: BaseWifiServiceModel
) : Consumer<Boolean> {
    override fun accept(flag: Boolean) {
        if (flag) {
            Timber.w("BIDIWIFI_CONF_PROCESS - Sending WNC_CONFIG")
            // A null SSID or password is sent as an empty string, and the band is always "2_4GHZ".
            wifiProtocol.wncConfig(
                "NHK",
                viewModel.accessoryControllerId,
                baseWifiServiceModel.mac,
                viewModel.bidiwifiConfigurationInformation.targetWiFiSSID ?: "",
                null,
                viewModel.networkSecurityType.orEmpty(),
                viewModel.bidiwifiConfigurationInformation.targetWiFiPassword ?: "",
                "2_4GHZ",
                viewModel.countryCodeISO.orEmpty(),
                null
            )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(WifiConfigDisposableCollector(viewModel))
                .timeoutOneMinute()
                .subscribe(
                    WifiConfigResponseConsumer(viewModel), ConnectTargetErrorHandler(viewModel)
                )
        }
    }
}
