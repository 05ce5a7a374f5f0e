/*
 * Scope block that registers AlarmUnitConfigAutomationDetailViewModel as scoped, so each scope
 * instance builds it once and reuses it.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.presentation.view.control.configuration.alarmunit.configurealarmautomationdetail.AlarmUnitConfigAutomationDetailViewModel

import org.koin.dsl.ScopeDSL

val AlarmUnitConfigAutomationDetailScope: ScopeDSL.() -> Unit = {
    scoped<AlarmUnitConfigAutomationDetailViewModel> {
        // this is the scope receiver and it is the definition parameters, matching the definition
        // object's two arguments.
        AlarmUnitConfigAutomationDetailDefinition.invoke(
            this, it
        )
    }
}
