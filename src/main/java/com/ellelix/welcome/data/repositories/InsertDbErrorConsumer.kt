/*
 * Logs a database insert failure at error level with only the throwable's localized message.
 */
package com.ellelix.welcome.data.repositories

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

internal object InsertDbErrorConsumer : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        Timber.e("\n\r[Insert DB ERROR]\n\r${error.localizedMessage}")
    }
}
