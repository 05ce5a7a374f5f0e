/*
 * Rx error consumer that logs a failed accessory delete at debug level.
 */
package com.ellelix.welcome.presentation.database.accessory

import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

/**
 * Delete Error Logger
 */
internal object DeleteErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // Only the message is logged; the stack trace is not passed to Timber.
        Timber.d("\n\r Accessory Delete Error DB \n\r${error.localizedMessage}")
    }
}
