/*
 * Logs a failed cloud PIN update at debug level, not error, with the throwable's localized
 * message.
 */
package com.ellelix.welcome.data.repositories

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

internal object PinCodeUpdateErrorConsumer : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        Timber.d("\n\r Automation PIN Code Update Error CloudDB \n\r ${error.localizedMessage}")
    }
}
