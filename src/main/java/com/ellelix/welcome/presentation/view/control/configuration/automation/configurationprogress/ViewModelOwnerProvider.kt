/*
 * Produces a ViewModelOwner bound to the given fragment, suitable as the owner lambda that Koin's
 * getViewModel expects.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

private class ViewModelOwnerProvider(
    private val fragment: Fragment
) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment)
}
