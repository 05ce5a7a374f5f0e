package com.ellelix.welcome.presentation.view.control

import android.content.ComponentCallbacks

import com.ellelix.welcome.presentation.utils.tabbar.TabBarManager

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * Resolves TabBarManager from Koin's root scope, not from any scope tied to the component.
 */
class TabBarManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> TabBarManager {
    /**
     * Each call asks Koin again. A null qualifier selects the unqualified definition, and parameters
     * is handed over without being called here.
     */
    override fun invoke(): TabBarManager =
        callbacks.getKoin().scopeRegistry.rootScope.get(
            clazz = TabBarManager::class,
            qualifier = qualifier,
            parameters = parameters
        )
}
