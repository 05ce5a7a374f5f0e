/*
 * Supplies a NavigatorBarManager on demand by resolving it from Koin's root scope each time invoke
 * is called.
 */
package com.ellelix.welcome.presentation.view.control.change_wifi_network.wifi_connection.wifi_connection_change_progress

import android.content.ComponentCallbacks
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class NavigatorBarManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<NavigatorBarManager> {
    override fun invoke(): NavigatorBarManager {
        // The lookup targets the root scope, not a fragment scope; the qualifier and parameters
        // are forwarded exactly as given at construction.
        return callbacks.getKoin().scopeRegistry.rootScope.get(NavigatorBarManager::class, this.qualifier, this.parameters)
    }
}
