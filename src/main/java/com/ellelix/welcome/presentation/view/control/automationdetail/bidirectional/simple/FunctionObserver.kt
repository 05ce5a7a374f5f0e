/*
 * Wraps a lambda as a lifecycle Observer whose equality and hash come from the wrapped function.
 * Two wrappers around the same lambda therefore compare equal, so collections that use equals
 * treat them as one observer.
 */
package com.ellelix.welcome.presentation.view.control.automationdetail.bidirectional.simple

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wrapper class for using a lambda as an observer.
 */
private class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter)
            functionDelegate == other.functionDelegate
        else false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
