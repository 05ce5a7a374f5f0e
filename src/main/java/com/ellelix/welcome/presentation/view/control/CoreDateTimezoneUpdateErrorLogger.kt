/*
 * Error consumer for the core's date and timezone update that logs the localized message as a
 * warning.
 */
package com.ellelix.welcome.presentation.view.control

import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

internal object CoreDateTimezoneUpdateErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.w(throwable.localizedMessage)
    }
}
