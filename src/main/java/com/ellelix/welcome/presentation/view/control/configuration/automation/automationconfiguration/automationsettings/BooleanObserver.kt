/*
 * Accepts a Boolean and does nothing; invoke has an empty body.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings

internal class BooleanObserver: Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
    }
}
