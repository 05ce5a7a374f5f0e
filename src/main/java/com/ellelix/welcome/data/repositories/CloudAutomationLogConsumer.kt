/*
 * Logs one automation at debug level with its toString output, under the same DB loading tag the
 * DB loaded consumer uses.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.welcome.presentation.entity.Automation
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

internal object CloudAutomationLogConsumer : Consumer<Automation> {
    override fun accept(automation: Automation) {
        Timber.d("\n\r[Loading from DB]\n\r ${automation} ")
    }
}
