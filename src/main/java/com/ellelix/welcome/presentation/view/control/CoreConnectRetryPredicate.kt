/*
 * Retry predicate for core connections that allows another attempt while the count is below the
 * view model's retry limit. Once the limit is reached, it returns false so the error passes on.
 */
package com.ellelix.welcome.presentation.view.control

import io.reactivex.rxjava3.functions.BiPredicate

import timber.log.Timber

internal object CoreConnectRetryPredicate : BiPredicate<Int, Throwable> {
    override fun test(attempt: Int, exception: Throwable): Boolean =
        when {
            attempt < ControlViewModel.MAX_RETRY_TIMES -> {
                Timber.w("Error when connecting to CORE on $attempt attempt of 3: $exception")
                // The sleep blocks the thread that evaluates the retry, which delays the next
                // attempt.
                Thread.sleep(ControlViewModel.RETRY_CORE_ACCESSORY_CONNECT_MS)
                true
            }
            else -> false
        }
}
