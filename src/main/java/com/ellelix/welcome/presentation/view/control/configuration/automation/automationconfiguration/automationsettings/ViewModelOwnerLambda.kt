/*
 * Builds a ViewModelOwner from the given fragment, so view models resolved with it are kept in
 * that fragment's store and share its lifetime.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import org.koin.android.viewmodel.ViewModelOwner

internal class ViewModelOwnerLambda(private val fragment: Fragment) : Lambda<ViewModelOwner>(0), () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment)
}
