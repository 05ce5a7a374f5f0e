/*
 * Resolves a KeyboardManager from Koin on demand. It reaches Koin through the given component
 * callbacks and forwards the optional qualifier and definition parameters without changing them.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings

import android.content.ComponentCallbacks
import com.ellelix.welcome.presentation.utils.keyboard.KeyboardManager
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class InjectKeyboardManagerLambda(private val callbacks: ComponentCallbacks,
                                           private val qualifier: Qualifier?,
                                           private val parameters: (() -> DefinitionParameters)?) : Lambda<Any?>(0), () -> Any? {
    /**
     * The lookup goes straight to the root scope. A missing definition makes Koin throw instead of
     * returning null, despite the nullable return type.
     */
    override fun invoke(): Any? = callbacks.getKoin().scopeRegistry.rootScope.get<KeyboardManager>(qualifier, parameters)
}
