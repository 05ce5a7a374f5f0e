/*
 * Adapts a Kotlin lambda to a LiveData Observer by forwarding each value to the lambda.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi

internal class FunctionObserver<T>(private val listener: (value: T) -> Unit) : androidx.lifecycle.Observer<T>, kotlin.jvm.internal.FunctionAdapter {

    override fun onChanged(data: T) {
        listener(data)
    }

    override fun getFunctionDelegate(): kotlin.Function<*> {
        return listener
    }

    /**
     * Two wrappers are equal when their delegate lambdas are equal, so wrapping the same lambda
     * twice gives interchangeable observers. hashCode uses the same delegate so it stays
     * consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        when {
            other === this -> return true
            (other !is androidx.lifecycle.Observer<*>) || (other !is kotlin.jvm.internal.FunctionAdapter) -> return false
            else -> return (getFunctionDelegate() == other.getFunctionDelegate())
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
