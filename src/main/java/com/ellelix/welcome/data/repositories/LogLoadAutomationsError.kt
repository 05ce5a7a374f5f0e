/*
 * Logs at error level the message of a failure while loading automations from the database.
 */
package com.ellelix.welcome.data.repositories

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

class LogLoadAutomationsError : Consumer<Throwable> {
    override fun accept(error: Throwable) =
        Timber.e("\n\r[Loading from DB ERROR]\n\r${error.localizedMessage}")
}
