/*
 * Rx error consumer that logs a failed accessory delete by MAC address.
 */
package com.ellelix.welcome.presentation.database.accessory

import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

internal object DeleteByMacAddressErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // The text is the same as DeleteErrorLogger's.
        Timber.d("\n\r Accessory Delete Error DB \n\r${error.localizedMessage}")
    }
}
