/*
 * Defers the lookup of a NavigatorBarManager until invoked: each call reaches Koin through the
 * given component callbacks and resolves the manager, forwarding the stored qualifier and optional
 * parameters.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.changewifinetwork.wificonnectionchangeprogress

import android.content.ComponentCallbacks
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Resolves the NavigatorBarManager from Koin's root scope.
class NavigatorBarManagerProvider(callbacks: ComponentCallbacks, qualifier: Qualifier?, parameters: ParametersDefinition?) : Function0<NavigatorBarManager> {
    private val callbacks : ComponentCallbacks = callbacks
    private val qualifier : Qualifier? = qualifier
    private val parameters : ParametersDefinition? = parameters

    override operator fun invoke() : NavigatorBarManager {
        // Uses the root scope, so the result is independent of any fragment or activity scope;
        // Koin fails if no matching definition exists.
        val rootScope : Scope = callbacks.getKoin().scopeRegistry.rootScope
        return rootScope.get(NavigatorBarManager::class, qualifier, parameters)
    }
}
