/*
 * Observer for Unit events that ignores each emission.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress

private object IgnoreUnitObserver : (Unit) -> Unit {
    override fun invoke(unit: Unit) {}
}
