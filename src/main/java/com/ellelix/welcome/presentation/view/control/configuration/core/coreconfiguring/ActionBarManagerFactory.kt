/*
 * Wraps a Koin lookup in a no-argument function, so the ActionBarManager is resolved only when
 * invoke is called, not when this object is built.
 */
package com.ellelix.welcome.presentation.view.control.configuration.core.coreconfiguring

import android.content.ComponentCallbacks
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the ActionBarManager from the root Koin scope.
class ActionBarManagerFactory(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : () -> ActionBarManager {

    override fun invoke(): ActionBarManager {
        // Fails if Koin has no matching definition; the parameters lambda is evaluated on each
        // lookup.
        return callbacks.getKoin().get(qualifier, parameters)
    }
}
