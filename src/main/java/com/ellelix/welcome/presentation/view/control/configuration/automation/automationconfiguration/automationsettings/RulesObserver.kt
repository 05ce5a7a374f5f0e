/*
 * Accepts a list of Rule values and changes no view or state.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings

import com.ellelix.welcome.domain.models.Rule

internal class RulesObserver: Function1<List<Rule>, Unit> {
    override fun invoke(rules: List<Rule>) {
        // Intentionally does nothing
    }
}
