package com.ellelix.welcome.presentation.view.control.configuration.core.coreconfiguring

import com.ellelix.nhk.communication.response.WNCConfigResponse
import com.ellelix.welcome.data.utils.AccessoryErrorCodes
import com.ellelix.welcome.presentation.view.control.configuration.automation.common.CoreConfigurationErrorDetails
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Handles the WNC configuration response, reporting the core configuration failure or
 * reconnecting the device to the target network.
 */
internal class CoreConfiguringViewModelWncConfigResponseHandler(
    private val viewModel: CoreConfiguringViewModel
) : Consumer<WNCConfigResponse> {
    /**
     * Receives the latest WNC configuration request's process responses.
     *
     * @param wncConfigResponse A [WNCConfigResponse].
     */
    override fun accept(wncConfigResponse: WNCConfigResponse) {
        // Check response
        if (wncConfigResponse.error != null) {
            // Check error
            if ((wncConfigResponse.error?.code == AccessoryErrorCodes.MISSING_MANDATORY_SETTINGS.code && viewModel.coreWiFiConfigurationInformation.targetWiFiSSID.isNullOrEmpty()) ||
                wncConfigResponse.error?.code == AccessoryErrorCodes.WIFI_BAD_CREDENTIALS.code // A missing-settings error without a target SSID is reported as bad credentials
            ) {
                // Notify Error: Configuring Wi-Fi Network on Core (Received Error: Bad Credentials)
                // Configuring WiFi Network on Core Error
                viewModel.errorEvent.postValue(
                    CoreConfigurationErrorDetails(
                        event = CoreConfigurationErrorEvent.CONFIGURING_WIFI_NETWORK_ON_CORE_BAD_CREDENTIALS_ERROR,
                        isFromAccessory = true,
                        errorCode = wncConfigResponse.error?.code,
                        errorDescription = "WIFI_BAD_CREDENTIALS"
                    )
                )
            } else if (wncConfigResponse.error?.code == AccessoryErrorCodes.MISSING_MANDATORY_SETTINGS.code) {
                // Notify Error: Configuring Wi-Fi Network on Core (Received Error: Missing mandatory settings)
                // Configuring WiFi Network on Core Error
                viewModel.errorEvent.postValue(
                    CoreConfigurationErrorDetails(
                        event = CoreConfigurationErrorEvent.CONFIGURING_WIFI_NETWORK_ON_CORE_MISSING_MANDATORY_SETTINGS_ERROR,
                        isFromAccessory = true,
                        errorCode = wncConfigResponse.error?.code,
                        errorDescription = "MISSING_MANDATORY_SETTINGS"
                    )
                )
            } else if (wncConfigResponse.error?.code == AccessoryErrorCodes.ACCESSORY_UNREACHABLE.code) {
                // Notify Error: Configuring Wi-Fi Network on Core (Received Error: Unreachable accessory)
                // Configuring WiFi Network on Core Unreachable Error
                viewModel.errorEvent.postValue(
                    CoreConfigurationErrorDetails(
                        event = CoreConfigurationErrorEvent.CONFIGURING_WIFI_NETWORK_ON_CORE_UNREACHABLE_ERROR,
                        isFromAccessory = true,
                        errorCode = wncConfigResponse.error?.code,
                        errorDescription = "ACCESSORY_UNREACHABLE"
                    )
                )
            } else {
                // Notify Error: Configuring Wi-Fi Network on Core (Received Error: Bad Credentials)
                // Configuring WiFi Network on Core Error
                viewModel.errorEvent.postValue(
                    CoreConfigurationErrorDetails(
                        event = CoreConfigurationErrorEvent.CONFIGURING_WIFI_NETWORK_ON_CORE_BAD_CREDENTIALS_ERROR,
                        isFromAccessory = true,
                        errorCode = wncConfigResponse.error?.code,
                        errorDescription = null
                    )
                )
            }
        } else {
            // Log
            Timber.d(wncConfigResponse.xmlResponse)
            // On success, the order matters: the configured flag is set before the reconnection
            // starts, and the configured event is posted before the reconnecting event. The
            // reconnection waits postDelayTwo milliseconds plus sleepTimeTwo seconds through
            // delaySubscription, without blocking the thread delivering this response, so
            // the total pause before connecting is postDelayTwo ms plus sleepTimeTwo s; for
            // example, 2000 ms and 5 s give 7 seconds. A null target SSID is passed as an empty
            // string, while the password is passed as it is. Both subscribeOn and observeOn use
            // the io scheduler, so the connected and error handlers run off the main thread and
            // post their events with postValue. A TimeoutException from the connection reports the
            // timeout code with its cause. Any other failure reports the
            // failed-to-connect-target-network code without a reason.
            Timber.w("CORE_CONF_PROCESS - Configured Wi-Fi network on CORE")

            // Notify Success: Configured Wi-Fi network on Core
            viewModel.successEvent.postValue(CoreConfigurationSuccessEvent.CONFIGURED_WIFI_NETWORK_ON_CORE)

            // Update status
            viewModel.isWifiNetworkConfigured = true

            // The pause of postDelayTwo is applied through delaySubscription below

            // Log
            Timber.w("CORE_CONF_PROCESS - Returning back to '${viewModel.coreWiFiConfigurationInformation.targetWiFiSSID}'")

            // Notify Success: Connecting to Target Network
            viewModel.successEvent.postValue(CoreConfigurationSuccessEvent.CONNECTING_TO_TARGET_NETWORK)

            // Connect to the target
            viewModel.connectToWifi(
                viewModel.coreWiFiConfigurationInformation.targetWiFiSSID ?: "",
                viewModel.coreWiFiConfigurationInformation.targetWiFiPassword
            ).observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .delaySubscription(viewModel.postDelayTwo + TimeUnit.SECONDS.toMillis(viewModel.sleepTimeTwo), TimeUnit.MILLISECONDS)
                .doOnSubscribe(CoreConfiguringViewModelConnectDisposableCollector(viewModel))
                .subscribe(
                    CoreConfiguringViewModelTargetNetworkConnectedHandler(viewModel),
                    CoreConfiguringViewModelTargetNetworkErrorHandler(viewModel)
                )
        }
    }
}
