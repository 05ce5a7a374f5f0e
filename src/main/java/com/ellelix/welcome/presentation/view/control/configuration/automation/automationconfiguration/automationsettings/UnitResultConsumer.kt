/*
 * Accepts a Unit value and does nothing, since invoke is empty.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings

internal object UnitResultConsumer : (Unit) -> Unit {
    override fun invoke(unit: Unit) {}
}
