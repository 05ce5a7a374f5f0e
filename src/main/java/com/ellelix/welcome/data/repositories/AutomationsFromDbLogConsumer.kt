/*
 * Logs a whole list of automations loaded from the database at debug level; an empty list prints
 * as just a pair of brackets.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.welcome.presentation.entity.Automation
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

internal object AutomationsFromDbLogConsumer : Consumer<List<Automation>> {

    override fun accept(automationList: List<Automation>) {
        Timber.d("\n\r[Loading from DB]\n\r${automationList}")
    }
}
