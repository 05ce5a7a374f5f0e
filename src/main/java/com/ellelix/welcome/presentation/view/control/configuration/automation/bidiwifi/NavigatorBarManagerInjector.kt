/*
 * Resolves a NavigatorBarManager from the Koin root scope whenever it is invoked, passing on the
 * optional qualifier and parameter factory, so it can stand in for any () -> NavigatorBarManager.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi

import android.content.ComponentCallbacks
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class NavigatorBarManagerInjector(
    private val androidComponent: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> NavigatorBarManager {
    /**
     * Always resolves from the root scope, not from any scope tied to the component, and looks up
     * again on every call.
     */
    override fun invoke(): NavigatorBarManager = androidComponent.getKoin().scopeRegistry.rootScope
        .get(NavigatorBarManager::class, qualifier, parameters)
}
