/*
 * Handles the accessory's reply to the Wi-Fi configuration request. An error reply becomes one
 * error event, and a clean reply becomes a success event followed by a reconnect of the phone to
 * the target network. Errors are sorted by comparing the reply's code with AccessoryErrorCodes,
 * and each error event carries true and that code. On success the view model's flags change before
 * the delayed reconnect is started. The reconnect's subscription joins compositeDisposable, and
 * its result goes to WifiNetworkBoundConsumer or ConnectTargetErrorHandler.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi

import com.ellelix.nhk.communication.response.WNCConfigResponse
import com.ellelix.welcome.data.utils.AccessoryErrorCodes
import com.ellelix.welcome.presentation.view.control.configuration.automation.common.AccessoryConfigurationErrorDetails
import com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress.AccessoryConfigurationErrorEvent
import com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress.AccessoryConfigurationSuccessEvent

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import timber.log.Timber

internal class WifiConfigResponseConsumer(private val viewModel: BidiwifiConfiguringViewModel) : Consumer<WNCConfigResponse> {

    override fun accept(wncConfigResponse: WNCConfigResponse) {
        if (wncConfigResponse.error != null) {
            val targetWiFiSSID: String? = viewModel.bidiwifiConfigurationInformation.targetWiFiSSID
            // A null SSID and an SSID of length zero both set emptySSID to true.
            val emptySSID: Boolean = targetWiFiSSID == null || targetWiFiSSID.isEmpty()
            val missingMandatorySettings: Boolean =
                wncConfigResponse.error?.code == AccessoryErrorCodes.MISSING_MANDATORY_SETTINGS.code
            // Missing settings with no target SSID are reported as bad credentials
            if ((missingMandatorySettings && emptySSID) ||
                wncConfigResponse.error?.code == AccessoryErrorCodes.WIFI_BAD_CREDENTIALS.code) {
                viewModel.errorEvent.postValue(AccessoryConfigurationErrorDetails(
                    AccessoryConfigurationErrorEvent.CONFIGURING_WIFI_NETWORK_ON_ACCESSORY_BAD_CREDENTIALS_ERROR,
                    true,
                    wncConfigResponse.error?.code,
                    "WIFI_BAD_CREDENTIALS")
                )
            } else if (wncConfigResponse.error?.code == AccessoryErrorCodes.MISSING_MANDATORY_SETTINGS.code) {
                viewModel.errorEvent.postValue(AccessoryConfigurationErrorDetails(
                    AccessoryConfigurationErrorEvent.CONFIGURING_WIFI_NETWORK_ON_ACCESSORY_BAD_CREDENTIALS_ERROR,
                    true,
                    wncConfigResponse.error?.code,
                    "MISSING_MANDATORY_SETTINGS")
                )
            } else if (wncConfigResponse.error?.code == AccessoryErrorCodes.ACCESSORY_UNREACHABLE.code) {
                viewModel.errorEvent.postValue(AccessoryConfigurationErrorDetails(
                    AccessoryConfigurationErrorEvent.CONFIGURING_WIFI_NETWORK_ON_ACCESSORY_UNREACHABLE_ERROR,
                    true,
                    wncConfigResponse.error?.code,
                    "ACCESSORY_UNREACHABLE")
                )
            } else {
                viewModel.errorEvent.postValue(AccessoryConfigurationErrorDetails(
                    AccessoryConfigurationErrorEvent.CONFIGURING_WIFI_NETWORK_ON_ACCESSORY_BAD_CREDENTIALS_ERROR,
                    true,
                    wncConfigResponse.error?.code,
                    null))
            }
        } else {
            // The raw XML reply is logged at debug level only on success.
            Timber.d(wncConfigResponse.xmlResponse)
            Timber.w("BIDIWIFI_CONF_PROCESS - Configured Wi-Fi network on accessory")
            viewModel.successEvent.postValue(AccessoryConfigurationSuccessEvent.CONFIGURED_WIFI_NETWORK_ON_ACCESSORY)
            // These flags are set before the reconnect is built, so during the delays they already
            // read as configured and not connecting.
            viewModel.isWifiNetworkConfigured = true
            viewModel.connecting = false
            // The reconnect below is delayed by postDelayTwo milliseconds without blocking this thread.
            Timber.w("BIDIWIFI_CONF_PROCESS - Returning back to '" +
                    "${viewModel.bidiwifiConfigurationInformation.targetWiFiSSID}" +
                    "'")
            // A null SSID or password is passed as an empty string rather than failing here.
            viewModel.connectToWifi(
                viewModel.bidiwifiConfigurationInformation.targetWiFiSSID ?: "",
                viewModel.bidiwifiConfigurationInformation.targetWiFiPassword ?: ""
            )
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .delaySubscription(viewModel.sleepTimeTwo, TimeUnit.SECONDS)
                .delaySubscription(viewModel.postDelayTwo, TimeUnit.MILLISECONDS)
                .doOnSubscribe(WifiConnectDisposableCollector(viewModel))
                .subscribe(WifiNetworkBoundConsumer(viewModel), ConnectTargetErrorHandler(viewModel))
        }
    }

}
