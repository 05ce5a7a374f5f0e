/*
 * Logs a failure in the target-network step as a warning, then posts it to the view model's
 * errorEvent. It is the error handler for the configuration request chain in WncConfigSender, so
 * errors from that request also end up here. Both branches mark the error as not coming from the
 * accessory.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress

import com.ellelix.welcome.data.utils.MyNiceErrorCodes.FAILED_TO_CONNECT_TARGET_NETWORK
import com.ellelix.welcome.data.utils.MyNiceErrorCodes.TIMEOUT
import com.ellelix.welcome.presentation.view.control.configuration.automation.common.AccessoryConfigurationErrorDetails
import com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress.AccessoryConfigurationErrorEvent.CONNECTING_TO_TARGET_NETWORK_ERROR

import io.reactivex.rxjava3.functions.Consumer

import java.util.concurrent.TimeoutException

import timber.log.Timber

class ConnectTargetNetworkErrorConsumer(
    private val viewModel: AutomationWiFiConfiguringViewModel
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        Timber.w("IT4WIFI_CONF_PROCESS - Failed when connecting to target network: $throwable")
        // A TimeoutException maps to the TIMEOUT code, with its cause as the description; that
        // text reads "null" when there is no cause. Any other throwable gets
        // FAILED_TO_CONNECT_TARGET_NETWORK and no description.
        if (throwable is TimeoutException)
            viewModel.errorEvent.postValue(
                AccessoryConfigurationErrorDetails(
                    event = CONNECTING_TO_TARGET_NETWORK_ERROR,
                    isFromAccessory = false,
                    errorCode = TIMEOUT.code,
                    errorDescription = "${throwable.cause}"
                )
            )
        else viewModel.errorEvent.postValue(
            AccessoryConfigurationErrorDetails(
                event = CONNECTING_TO_TARGET_NETWORK_ERROR,
                isFromAccessory = false,
                errorCode = FAILED_TO_CONNECT_TARGET_NETWORK.code
            )

        )
    }
}
