/*
 * Accepts a Unit value and performs no action in invoke.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings

internal class UnitObserver: Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
    }
}
