/*
 * Logs a cloud output description update failure at debug level and throws nothing.
 */
package com.ellelix.welcome.data.repositories

import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

object UpdateOutputsDescErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.d("\n\r Output desc Update Error CloudDB \n\r ${error.localizedMessage}")
    }
}
