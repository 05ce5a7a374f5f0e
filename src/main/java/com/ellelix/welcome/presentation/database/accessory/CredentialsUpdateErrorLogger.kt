/*
 * Rx error callback that writes the localized message of a failed accessory credentials update to
 * the debug log.
 */
package com.ellelix.welcome.presentation.database.accessory

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

internal object CredentialsUpdateErrorLogger: Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.d("\n\r Update all Credentials for Accessory Error \n\r${error.localizedMessage}")
    }

}
