/*
 * Adapts a function into a LiveData Observer that passes each changed value to it. The adapter's
 * identity follows the function it wraps.
 */
package com.ellelix.welcome.presentation.view.control

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Any Observer that is also a FunctionAdapter around the same function counts as equal, so
     * separate wrappers of one function match.
     */
    override fun equals(other: Any?) : Boolean {
        return (other is Observer<*> && other is FunctionAdapter
                && functionDelegate == other.functionDelegate)
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
