package com.ellelix.welcome.presentation.view.control.configuration.core.coreconfiguring

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Live Data's observer that forwards each observed value to the given function.
 *
 * @param function  The handler for this live data's observation's result.
 */
internal class CoreConfiguringViewModelLiveDataObserver(
    private val function: (value: Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function.invoke(value)
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two observers are equal when they wrap the same function, so a fresh wrapper can remove an
     * earlier LiveData registration; hashCode follows the same delegate.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            this.functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
