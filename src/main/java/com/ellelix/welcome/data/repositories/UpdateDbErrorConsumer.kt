/*
 * Logs a database update error with its localized message, then throws a new
 * UpdateAutomationException in place of the original error.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.welcome.domain.exceptions.UpdateAutomationException

import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

object UpdateDbErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e("\n\r[Update DB ERROR]\n\r${error.localizedMessage}")
        throw UpdateAutomationException()
    }
}
