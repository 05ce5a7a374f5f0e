/*
 * Logs the localized message of any error it receives through Timber at error level.
 */
package com.ellelix.welcome.data.repositories

import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

class PlaySbsCoreAccessoryErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable.localizedMessage)
    }
}
