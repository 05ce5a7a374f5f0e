/*
 * Error callback for a name change; it only logs the throwable and passes the failure no further.
 */
package com.ellelix.welcome.presentation.view.control.automationdetail.bidirectional.simple

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

/**
 * Handles WiFi change response error
 */
private object WiFiNameErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.w("Error on changing name: $throwable")
    }
}
