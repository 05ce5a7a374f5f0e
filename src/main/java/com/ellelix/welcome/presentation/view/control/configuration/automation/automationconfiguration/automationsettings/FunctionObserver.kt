/*
 * Adapts a Kotlin function to a LiveData Observer, passing each value to it and discarding the
 * result.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Any): Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate

    /**
     * The hash is the wrapped function's hash, consistent with equals, so two wrappers of one
     * function also hash alike.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
