/*
 * Resolves an ActionBarManager from the Koin root scope whenever it is invoked, passing on the
 * optional qualifier and parameter factory, so it can stand in for any () -> ActionBarManager.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi

import android.content.ComponentCallbacks
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ActionBarManagerInjector(
    private val androidComponent: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> ActionBarManager {
    /**
     * The lookup runs again on every call, and this class caches nothing.
     */
    override fun invoke(): ActionBarManager = androidComponent.getKoin().scopeRegistry.rootScope
        .get(ActionBarManager::class, qualifier, parameters)
}
