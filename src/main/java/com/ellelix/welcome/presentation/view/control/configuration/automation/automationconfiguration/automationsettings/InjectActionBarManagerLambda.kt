/*
 * Resolves an ActionBarManager from Koin only when invoked. The given component callbacks are used
 * to reach the Koin instance, and the optional qualifier and parameter supplier are passed through
 * unchanged.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings

import android.content.ComponentCallbacks
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class InjectActionBarManagerLambda(private val callbacks: ComponentCallbacks,
                                            private val qualifier: Qualifier?,
                                            private val parameters: (() -> DefinitionParameters)?) : Lambda<Any?>(0), () -> Any? {
    /**
     * Only the root scope is searched, so definitions registered in narrower scopes are not found,
     * and Koin throws when nothing matches.
     */
    override fun invoke(): Any? = callbacks.getKoin().scopeRegistry.rootScope.get<ActionBarManager>(qualifier, parameters)
}
