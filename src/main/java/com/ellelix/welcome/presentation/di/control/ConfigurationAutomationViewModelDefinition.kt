/*
 * Invoked with a Koin scope builder, this adds the configuration automation view model factory as
 * a scoped definition.
 */
package com.ellelix.welcome.presentation.di.control

import org.koin.dsl.ScopeDSL

/**
 * Registers [ConfigurationAutomationViewModelFactory] as a scoped single definition
 */
internal object ConfigurationAutomationViewModelDefinition : (ScopeDSL) -> Unit {
    override fun invoke(scopeDSL: ScopeDSL) {
        // A scoped definition keeps one instance per scope, so lookups within the same scope share
        // one view model.
        scopeDSL.scoped(definition = ConfigurationAutomationViewModelFactory)
    }
}
