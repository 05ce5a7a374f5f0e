/*
 * Logs a failed automation load at error level, printing the whole throwable rather than only its
 * message.
 */
package com.ellelix.welcome.data.repositories

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

internal object AutomationLoadErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e("\n\r[Loading from Error]\n\r ${error} ")
    }
}
