/*
 * Turns a failed connect to the target Wi-Fi network into an error event on the view model's
 * errorEvent. It logs the message, then posts one AccessoryConfigurationErrorDetails with
 * CONNECTING_TO_TARGET_NETWORK_ERROR and false. Only the error code and the detail text change
 * with the exception type. postValue lets it run from any RxJava thread.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi

import com.ellelix.welcome.data.utils.MyNiceErrorCodes
import com.ellelix.welcome.presentation.view.control.configuration.automation.common.AccessoryConfigurationErrorDetails
import com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress.AccessoryConfigurationErrorEvent

import io.reactivex.rxjava3.functions.Consumer

import java.util.concurrent.TimeoutException

import timber.log.Timber

internal class ConnectTargetErrorHandler(private val viewModel: BidiwifiConfiguringViewModel) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        Timber.w("""BIDIWIFI_CONF_PROCESS - Failed when connecting to target network: ${throwable.localizedMessage}""")
        // A TimeoutException gets the TIMEOUT code and its cause as text, for example "null" when
        // no cause is set. Any other throwable gets FAILED_TO_CONNECT_TARGET_NETWORK and no
        // detail.
        if (throwable is TimeoutException) {
            viewModel.errorEvent.postValue(AccessoryConfigurationErrorDetails(
                AccessoryConfigurationErrorEvent.CONNECTING_TO_TARGET_NETWORK_ERROR,
                false,
                MyNiceErrorCodes.TIMEOUT.code,
                "${throwable.cause}"))
        } else {
            viewModel.errorEvent.postValue(AccessoryConfigurationErrorDetails(
                AccessoryConfigurationErrorEvent.CONNECTING_TO_TARGET_NETWORK_ERROR,
                false,
                MyNiceErrorCodes.FAILED_TO_CONNECT_TARGET_NETWORK.code,
                null))
        }
    }

}
