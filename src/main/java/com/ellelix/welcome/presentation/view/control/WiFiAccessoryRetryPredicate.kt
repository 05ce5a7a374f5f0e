/*
 * Retry predicate for Wi-Fi accessory connections that allows another attempt while the count is
 * below the view model's retry limit. The log line includes the accessory address, and once the
 * limit is reached the predicate returns false.
 */
package com.ellelix.welcome.presentation.view.control

import io.reactivex.rxjava3.functions.BiPredicate

import timber.log.Timber

internal class WiFiAccessoryRetryPredicate(private val accessoryMacAddress: String) : BiPredicate<Int, Throwable> {
    override fun test(attempt: Int, exception: Throwable): Boolean =
        when {
            attempt < ControlViewModel.MAX_RETRY_TIMES -> {
                Timber.w("Error when connecting to $accessoryMacAddress on $attempt attempt of 3: $exception")
                // The sleep blocks the thread that evaluates the retry, which spaces attempts by
                // the Wi-Fi retry delay.
                Thread.sleep(ControlViewModel.RETRY_WIFI_ACCESSORY_CONNECT_MS)
                true
            }
            else -> false
        }
}
