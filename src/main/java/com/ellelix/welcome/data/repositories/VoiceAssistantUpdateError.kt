/*
 * Logs at debug level why updating an automation's voice assistant setting in the cloud database
 * failed.
 */
package com.ellelix.welcome.data.repositories

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

class VoiceAssistantUpdateError : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.d("\n\r Automation VA Update Error CloudDB \n\r ${error.localizedMessage}")
    }
}
