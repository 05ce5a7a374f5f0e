/*
 * Accepts a Boolean Result as a function value and ignores it, since invoke has an empty body.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings

import com.ellelix.welcome.domain.Result

internal object BooleanResultObserver : (Result<Boolean>) -> Unit {

    override fun invoke(result: Result<Boolean>) {
    }

}
