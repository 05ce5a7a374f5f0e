/*
 * Success consumer for the core's date and timezone update response that logs its raw XML at debug
 * level.
 */
package com.ellelix.welcome.presentation.view.control

import com.ellelix.nhk_core.communication.response.UpdateDateAndTimezoneResponse

import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

internal object CoreDateTimezoneUpdateLogger : Consumer<UpdateDateAndTimezoneResponse> {
    override fun accept(response: UpdateDateAndTimezoneResponse) {
        response.let {
            when {
                // A response that carries an error is ignored without logging.
                it.error == null -> Timber.d(it.xmlResponse)
            }
        }
    }
}
