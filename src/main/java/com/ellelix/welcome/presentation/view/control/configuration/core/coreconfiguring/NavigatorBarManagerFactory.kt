/*
 * Wraps a Koin lookup in a no-argument function, so the NavigatorBarManager is fetched each time
 * invoke runs rather than when the factory is built.
 */
package com.ellelix.welcome.presentation.view.control.configuration.core.coreconfiguring

import android.content.ComponentCallbacks
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the NavigatorBarManager from the root Koin scope.
class NavigatorBarManagerFactory(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : () -> NavigatorBarManager {

    override fun invoke(): NavigatorBarManager {
        // Throws if Koin has no matching definition; the qualifier selects among named
        // definitions.
        return callbacks.getKoin().get(qualifier, parameters)
    }
}
