/*
 * Defers the lookup of an ActionBarManager until invoked: each call reaches Koin through the given
 * component callbacks and resolves the manager, passing on the stored qualifier and parameters as
 * given.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.changewifinetwork.wificonnectionchangeprogress

import android.content.ComponentCallbacks
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the ActionBarManager from Koin's root scope.
class ActionBarManagerProvider(callbacks: ComponentCallbacks, qualifier: Qualifier?, parameters: ParametersDefinition?) : Function0<ActionBarManager> {
    private val callbacks = callbacks
    private val qualifier = qualifier
    private val parameters = parameters

    override operator fun invoke(): ActionBarManager {
        // Uses the root scope, so the result does not depend on any fragment or activity scope.
        val rootScope = callbacks.getKoin().scopeRegistry.rootScope
        return rootScope.get(ActionBarManager::class, this.qualifier, this.parameters)
    }
}
