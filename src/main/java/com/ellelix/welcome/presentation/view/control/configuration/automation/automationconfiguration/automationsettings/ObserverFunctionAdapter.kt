/*
 * Adapts a plain Kotlin function to a lifecycle Observer, passing each onChanged value to it
 * unchanged.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings

import androidx.lifecycle.Observer

internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(result: Any?) {
        function(result)
    }

    // Adapters wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean =
        other is ObserverFunctionAdapter && function == other.function

    /**
     * Hashes by the wrapped function, so adapters that are equal under equals also hash alike.
     */
    override fun hashCode(): Int = function.hashCode()
}
