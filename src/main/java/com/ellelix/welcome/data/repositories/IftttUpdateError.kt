/*
 * Logs at debug level why updating an automation's IFTTT setting in the cloud database failed.
 */
package com.ellelix.welcome.data.repositories

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

class IftttUpdateError : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.d("\n\r Automation IFTTT Update Error CloudDB \n\r ${error.localizedMessage}")
    }
}
