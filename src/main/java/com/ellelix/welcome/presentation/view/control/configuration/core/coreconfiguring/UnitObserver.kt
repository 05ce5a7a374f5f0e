/*
 * Observer that accepts each Unit emission and ignores it.
 */
package com.ellelix.welcome.presentation.view.control.configuration.core.coreconfiguring

internal object UnitObserver: (Unit) -> Unit {
    override fun invoke(unit: Unit) {}
}
