/*
 * Logs a cloud automation load failure at error level, printing the throwable itself, so its class
 * name and message both appear.
 */
package com.ellelix.welcome.data.repositories

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

internal object CloudAutomationErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e("\n\r[Loading from Error]\n\r ${error} ")
    }
}
