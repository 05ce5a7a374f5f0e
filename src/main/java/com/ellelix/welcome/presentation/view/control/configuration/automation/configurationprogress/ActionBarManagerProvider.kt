/*
 * Resolves the ActionBarManager from Koin's root scope only when invoked, so a caller can pass it
 * around as a plain no-argument factory.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress

import android.content.ComponentCallbacks
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class ActionBarManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Any?> {
    /**
     * Each call queries the root scope again, so its definition decides whether the instance is
     * shared; qualifier and parameters pass through unchanged.
     */
    override fun invoke() =
        callbacks.getKoin().scopeRegistry.rootScope.get<ActionBarManager>(qualifier, parameters)
}
