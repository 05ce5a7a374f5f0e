/*
 * Logs a database loading failure at error level with the throwable's localized message, or null
 * when it has none.
 */
package com.ellelix.welcome.data.repositories

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

internal object UserHomeAutomationsFromDbErrorConsumer : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        Timber.e("\n\r[Loading from DB ERROR]\n\r${error.localizedMessage}")
    }
}
