/*
 * Turns a failure to reach the target Wi-Fi network into an error event on the view model. The
 * error code is chosen by the type of failure.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress

import com.ellelix.welcome.data.utils.MyNiceErrorCodes
import com.ellelix.welcome.presentation.view.control.configuration.automation.common.AccessoryConfigurationErrorDetails

import io.reactivex.rxjava3.functions.Consumer

import java.util.concurrent.TimeoutException

import timber.log.Timber

/**
 * Rx Class implementation for handling the network connection failure
 */
internal class ConnectionFailureHandler(private val model: AutomationWiFiConfiguringViewModel): Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        run {
            Timber.w("IT4WIFI_CONF_PROCESS - Failed when connecting to target network: $throwable")

            // A TimeoutException gets the TIMEOUT code plus its cause as text. Any other failure
            // gets the connect-failure code with no detail.
            if (throwable is TimeoutException) {
                // postValue allows this to run off the main thread. The second argument is false
                // in both branches. If there is no cause, cause.toString() yields the text "null".
                model.errorEvent.postValue(AccessoryConfigurationErrorDetails(
                    AccessoryConfigurationErrorEvent.CONNECTING_TO_TARGET_NETWORK_ERROR,
                    false,
                    MyNiceErrorCodes.TIMEOUT.code,
                    throwable.cause.toString()
                )
                )
            } else {
                model.errorEvent.postValue(AccessoryConfigurationErrorDetails(
                    AccessoryConfigurationErrorEvent.CONNECTING_TO_TARGET_NETWORK_ERROR,
                    false,
                    MyNiceErrorCodes.FAILED_TO_CONNECT_TARGET_NETWORK.code,
                    null
                )
                )
            }
        }
    }
}
