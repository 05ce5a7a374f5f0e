/*
 * Makes the fragment itself the Koin ViewModelOwner, so view models obtained through it live in
 * the fragment's store.
 */
package com.ellelix.welcome.presentation.view.control.configuration.core.coreconfiguring

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

class ViewModelOwnerFactory(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment)
    }
}
