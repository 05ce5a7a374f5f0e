/*
 * Rx error consumer that logs a failed delete of all accessories at debug level.
 */
package com.ellelix.welcome.presentation.database.accessory

import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

/**
 * Delete All Accessories Error Logger
 */
internal object DeleteAllAccessoriesErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // A null localizedMessage is printed as the text null.
        Timber.d("\n\r All Accessories Delete Error DB \n\r${error.localizedMessage}")
    }
}
