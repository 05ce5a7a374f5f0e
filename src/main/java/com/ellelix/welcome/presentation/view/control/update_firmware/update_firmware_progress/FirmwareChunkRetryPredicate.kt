/*
 * Decides, as an RxJava retry predicate, whether a failed firmware upload is resubscribed, from
 * the attempt count and the error.
 */
package com.ellelix.welcome.presentation.view.control.update_firmware.update_firmware_progress

import io.reactivex.rxjava3.functions.BiPredicate

import timber.log.Timber

// Retries the firmware upload for the first three failed attempts.
internal object FirmwareChunkRetryPredicate: BiPredicate<Int, Throwable> {
    override fun test(attemptNumber: Int, exception: Throwable): Boolean {
        // Counting starts at 1, so failures 1 to 3 resubscribe and the fourth ends the chain.
        return if(attemptNumber <= 3){
            Timber.w("Error when connecting to accessory on $attemptNumber attempt of 3: $exception")
            true
        } else{
            false
        }
    }
}
