/*
 * Supplies an ActionBarManager on demand by resolving it from Koin's root scope, so the lookup
 * runs at each invoke rather than at construction.
 */
package com.ellelix.welcome.presentation.view.control.change_wifi_network.wifi_connection.wifi_connection_change_progress

import android.content.ComponentCallbacks
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ActionBarManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<ActionBarManager> {
    override fun invoke(): ActionBarManager {
        // The root scope is used instead of any fragment scope, and the qualifier and parameters
        // pass through unchanged.
        return callbacks.getKoin().scopeRegistry.rootScope.get(ActionBarManager::class, this.qualifier, this.parameters)
    }
}
