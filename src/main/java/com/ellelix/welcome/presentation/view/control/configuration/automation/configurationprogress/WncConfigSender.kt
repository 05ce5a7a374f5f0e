/*
 * Sends the Wi-Fi configuration request to the accessory once its socket reports connected. The
 * request carries the view model's controller id, security type and country code, the model's mac,
 * the target SSID and password, and the fixed values "NHK" and "2_4GHZ". Results are observed on
 * the main thread and go to WifiConfigResponseConsumer, while errors go to
 * ConnectTargetNetworkErrorConsumer.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress

import com.ellelix.nhk_wifi_accessory.model.BaseWifiServiceModel
import com.ellelix.nhk_wifi_accessory.protocols.it4wifi.IT4WifiProtocol
import com.ellelix.welcome.domain.timeoutOneMinute

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

class WncConfigSender(
    private val protocol: IT4WifiProtocol,
    private val viewModel: AutomationWiFiConfiguringViewModel,
    private val model: BaseWifiServiceModel,
) : Consumer<Boolean> {

    override fun accept(isSocketConnected: Boolean) {
        // On false nothing is sent and no event is posted from here.
        if (isSocketConnected) {
            Timber.w("IT4WIFI_CONF_PROCESS - Sending WNC_CONFIG")
            // Missing configuration info yields empty SSID and password strings. On subscribe,
            // ConnectionCompositeDisposableAdder collects the disposable.
            protocol.wncConfig(
                "NHK",
                viewModel.accessoryControllerId,
                model.mac,
                viewModel.wifiConfigurationInfo?.targetWiFiSSID ?: "",
                null,
                viewModel.networkSecurityType,
                viewModel.wifiConfigurationInfo?.targetWiFiPassword ?: "",
                "2_4GHZ",
                viewModel.countryCodeISO,
                null
            )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ConnectionCompositeDisposableAdder(viewModel))
                .timeoutOneMinute()
                .subscribe(
                    WifiConfigResponseConsumer(viewModel),
                    ConnectTargetNetworkErrorConsumer(viewModel)
                )
        }

    }
}
