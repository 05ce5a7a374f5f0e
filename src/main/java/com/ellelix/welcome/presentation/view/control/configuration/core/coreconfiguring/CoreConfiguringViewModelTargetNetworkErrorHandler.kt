package com.ellelix.welcome.presentation.view.control.configuration.core.coreconfiguring

import com.ellelix.welcome.data.utils.MyNiceErrorCodes
import com.ellelix.welcome.presentation.view.control.configuration.automation.common.CoreConfigurationErrorDetails
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeoutException
import timber.log.Timber

/**
 * Handles the error of connecting to the target network.
 */
internal class CoreConfiguringViewModelTargetNetworkErrorHandler(
    private val viewModel: CoreConfiguringViewModel
) : Consumer<Throwable> {
    /**
     * Receives the error of connecting to the target network.
     *
     * @param throwable A [Throwable].
     */
    override fun accept(throwable: Throwable) {
        // Log
        Timber.w("CORE_CONF_PROCESS - Failed when connecting to target network: ${throwable.localizedMessage}")

        // Post failure
        if (throwable is TimeoutException) {
            // Notify Error: Failed when connecting to the target network (Sent Error: Timeout)
            // Connecting to Target Network Error
            viewModel.errorEvent.postValue(
                CoreConfigurationErrorDetails(
                    event = CoreConfigurationErrorEvent.CONNECTING_TO_TARGET_NETWORK_ERROR,
                    isFromAccessory = false,
                    errorCode = MyNiceErrorCodes.TIMEOUT.code,
                    errorDescription = throwable.cause.toString()
                )
            )
        } else {
            // Notify Error: Failed when connecting to the target network (Sent Error: App's failure)
            // Connecting to Target Network Error
            viewModel.errorEvent.postValue(
                CoreConfigurationErrorDetails(
                    event = CoreConfigurationErrorEvent.CONNECTING_TO_TARGET_NETWORK_ERROR,
                    isFromAccessory = false,
                    errorCode = MyNiceErrorCodes.FAILED_TO_CONNECT_TARGET_NETWORK.code,
                    errorDescription = null
                )
            )
        }
    }
}
