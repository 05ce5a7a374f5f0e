/*
 * Makes the fragment itself the view model owner, so view models are scoped to that fragment.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

class FragmentViewModelOwnerProvider(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment)
}
