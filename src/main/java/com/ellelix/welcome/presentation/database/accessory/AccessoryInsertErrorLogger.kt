/*
 * RxJava error callback that logs a failed accessory database insert at debug level through
 * Timber, using the error's localized message.
 */
package com.ellelix.welcome.presentation.database.accessory

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

internal object AccessoryInsertErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.d("\n\r Accessory Insert Error DB \n\r${error.localizedMessage}")
    }
}
