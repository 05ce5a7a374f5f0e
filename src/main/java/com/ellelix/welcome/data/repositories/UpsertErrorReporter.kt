/*
 * Logs an insert error's localized message at error level, the same as UpsertErrorLogger, and
 * throws nothing.
 */
package com.ellelix.welcome.data.repositories

import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

object UpsertErrorReporter : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e("\n[Insert DB ERROR]\n${error.localizedMessage}")
    }
}
