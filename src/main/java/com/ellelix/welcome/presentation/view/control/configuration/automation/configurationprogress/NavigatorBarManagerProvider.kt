/*
 * Looks up the NavigatorBarManager in Koin's root scope only when invoked, exposed as a
 * no-argument function returning Any?.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress

import android.content.ComponentCallbacks
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class NavigatorBarManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Any?> {
    /**
     * Each call resolves anew, so the scope's definition decides whether the same manager comes
     * back; qualifier and parameters go through unchanged.
     */
    override fun invoke() =
        callbacks.getKoin().scopeRegistry.rootScope.get<NavigatorBarManager>(qualifier, parameters)
}
