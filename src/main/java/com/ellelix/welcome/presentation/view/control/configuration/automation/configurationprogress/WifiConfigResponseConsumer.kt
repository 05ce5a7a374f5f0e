/*
 * Handles the accessory's reply to the Wi-Fi configuration request. A reply carrying an error
 * becomes an error event chosen by its code. A reply without one posts two success events, marks
 * the network as configured and starts reconnecting the phone to the target network. That
 * reconnect runs on io threads, is retried under RetryPredicate, and hands its outcome to
 * NetworkBindingConnectedHandler or ConnectionFailureHandler. The view model is shared state here:
 * its configuration info is read, and its events, flag and disposables are written.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress

import com.ellelix.nhk.communication.response.WNCConfigResponse
import com.ellelix.welcome.data.utils.AccessoryErrorCodes.ACCESSORY_UNREACHABLE
import com.ellelix.welcome.data.utils.AccessoryErrorCodes.MISSING_MANDATORY_SETTINGS
import com.ellelix.welcome.data.utils.AccessoryErrorCodes.WIFI_BAD_CREDENTIALS
import com.ellelix.welcome.presentation.view.control.configuration.automation.common.AccessoryConfigurationErrorDetails
import com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress.AccessoryConfigurationErrorEvent.CONFIGURING_WIFI_NETWORK_ON_ACCESSORY_BAD_CREDENTIALS_ERROR
import com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress.AccessoryConfigurationErrorEvent.CONFIGURING_WIFI_NETWORK_ON_ACCESSORY_UNREACHABLE_ERROR
import com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress.AccessoryConfigurationSuccessEvent.CONFIGURED_WIFI_NETWORK_ON_ACCESSORY
import com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress.AccessoryConfigurationSuccessEvent.CONNECTING_TO_TARGET_NETWORK

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import timber.log.Timber

class WifiConfigResponseConsumer(
    private val viewModel: AutomationWiFiConfiguringViewModel
) : Consumer<WNCConfigResponse> {

    override fun accept(wncConfigResponse: WNCConfigResponse) {
        if (wncConfigResponse.error != null) {

            // The code is read once here and reported unchanged by every error branch, including
            // the fallback.
            val errorCode: Int? = wncConfigResponse.error!!.code

            // && binds tighter than ||, so this reads as (missing settings and no target SSID) or
            // bad credentials. For example, missing settings with a null or empty SSID lands here
            // labelled WIFI_BAD_CREDENTIALS, while the same code with SSID "Home" falls through to
            // the next branch. A null wifiConfigurationInfo also counts as no SSID.
            if (wncConfigResponse.error!!.code == MISSING_MANDATORY_SETTINGS.code &&
                viewModel.wifiConfigurationInfo?.targetWiFiSSID.isNullOrEmpty() ||
                wncConfigResponse.error!!.code == WIFI_BAD_CREDENTIALS.code
            ) {
                viewModel.errorEvent.postValue(
                    AccessoryConfigurationErrorDetails(
                        CONFIGURING_WIFI_NETWORK_ON_ACCESSORY_BAD_CREDENTIALS_ERROR,
                        isFromAccessory = true,
                        errorCode = errorCode,
                        errorDescription = "WIFI_BAD_CREDENTIALS"
                    )
                )
            } else if (wncConfigResponse.error!!.code == MISSING_MANDATORY_SETTINGS.code) {
                // Reached only for missing settings while an SSID is set. The event stays the
                // bad-credentials one; only the description differs.
                viewModel.errorEvent.postValue(
                    AccessoryConfigurationErrorDetails(
                        CONFIGURING_WIFI_NETWORK_ON_ACCESSORY_BAD_CREDENTIALS_ERROR,
                        isFromAccessory = true,
                        errorCode = errorCode,
                        errorDescription = "MISSING_MANDATORY_SETTINGS"
                    )
                )
            } else if (wncConfigResponse.error!!.code == ACCESSORY_UNREACHABLE.code) {
                viewModel.errorEvent.postValue(
                    AccessoryConfigurationErrorDetails(
                        CONFIGURING_WIFI_NETWORK_ON_ACCESSORY_UNREACHABLE_ERROR,
                        isFromAccessory = true,
                        errorCode = errorCode,
                        errorDescription = "ACCESSORY_UNREACHABLE"
                    )
                )
            } else {
                // Any other code also maps to the bad-credentials event, but with no description.
                viewModel.errorEvent.postValue(
                    AccessoryConfigurationErrorDetails(
                        CONFIGURING_WIFI_NETWORK_ON_ACCESSORY_BAD_CREDENTIALS_ERROR,
                        isFromAccessory = true,
                        errorCode = errorCode
                    )
                )
            }
        } else {
            Timber.w("IT4WIFI_CONF_PROCESS - Configured Wi-Fi network on accessory")
            viewModel.successEvent.postValue(CONFIGURED_WIFI_NETWORK_ON_ACCESSORY)
            // In this consumer the flag is set only on the success path; no error branch touches
            // it.
            viewModel.isWifiNetworkConfigured = true

            // The connect below starts postDelayTwo milliseconds later, without blocking this thread.

            Timber.w("IT4WIFI_CONF_PROCESS - Returning back to '${viewModel.wifiConfigurationInfo?.targetWiFiSSID}'")
            viewModel.successEvent.postValue(CONNECTING_TO_TARGET_NETWORK)
            // A null configuration info or field becomes an empty SSID or password. The inner
            // delaySubscription of sleepTimeTwo seconds sits above retry, so every resubscription
            // allowed by RetryPredicate waits those seconds again and re-runs the inner
            // doOnSubscribe. Both doOnSubscribe steps hand their disposable to
            // RetryCompositeDisposableAdder, and the Disposable returned by subscribe is not kept
            // here.
            viewModel.connectToWifi(
                ssid = viewModel.wifiConfigurationInfo?.targetWiFiSSID ?: "",
                password = viewModel.wifiConfigurationInfo?.targetWiFiPassword ?: ""
            )
                .observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
                .delaySubscription(viewModel.sleepTimeTwo, TimeUnit.SECONDS)
                .doOnSubscribe(RetryCompositeDisposableAdder(viewModel))
                .retry(RetryPredicate(viewModel))
                .delaySubscription(viewModel.postDelayTwo, TimeUnit.MILLISECONDS)
                .doOnSubscribe(RetryCompositeDisposableAdder(viewModel))
                .subscribe(
                    NetworkBindingConnectedHandler(viewModel),
                    ConnectionFailureHandler(viewModel)
                )
        }
    }
}
