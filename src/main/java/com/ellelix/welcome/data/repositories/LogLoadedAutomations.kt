/*
 * Logs at debug level the full list of automations loaded from the database, using each
 * automation's string form.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.welcome.presentation.entity.Automation
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

class LogLoadedAutomations : Consumer<List<Automation>> {
    override fun accept(automationList: List<Automation>) =
        Timber.d("\n\r[Loading from DB]\n\r${automationList}")
}
