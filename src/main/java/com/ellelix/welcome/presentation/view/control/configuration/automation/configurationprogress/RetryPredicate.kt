package com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress

import io.reactivex.rxjava3.functions.BiPredicate

import timber.log.Timber

/**
 * Rx F(x) class that retries attempts of connection to target network
 */
internal class RetryPredicate(private val model: AutomationWiFiConfiguringViewModel) : BiPredicate<Int, Throwable> {

    override fun test(numberOfAttempt: Int, exception: Throwable): Boolean {
        Timber.w("IT4WIFI_CONF_PROCESS - Not yet connected to '${model.wifiConfigurationInfo?.targetWiFiSSID}' on attempt $numberOfAttempt of ${model.retryLimit}: $exception")

        // Retries while the attempt number is below retryLimit. If it were 3, attempts 1 and 2
        // retry and attempt 3 passes the error on.
        return if(numberOfAttempt < model.retryLimit){
            //Give it some time...
            Thread.sleep(model.postDelayTwo)
            true
        }else {
            false
        }
    }
}
