/*
 * Lets a plain lambda be registered as an Observer: each change is forwarded to the lambda.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomationbutton

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * An [Observer] wrapper used to allow lambdas to be used as [Observer]'s
 */
internal class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and the hash both follow the wrapped lambda, so two wrappers around the same lambda
     * compare as equal. Any Observer that is also a FunctionAdapter with that delegate counts as
     * equal too.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return (getFunctionDelegate() == other.getFunctionDelegate())
        }
        return false
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
