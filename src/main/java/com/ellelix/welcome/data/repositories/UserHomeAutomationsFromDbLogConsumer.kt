/*
 * Logs a loaded list of automations at debug level under the DB loading tag, each element printed
 * by its toString.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.welcome.presentation.entity.Automation
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

internal object UserHomeAutomationsFromDbLogConsumer : Consumer<List<Automation>> {

    override fun accept(automationList: List<Automation>) {
        Timber.d("\n\r[Loading from DB]\n\r${automationList}")
    }
}
