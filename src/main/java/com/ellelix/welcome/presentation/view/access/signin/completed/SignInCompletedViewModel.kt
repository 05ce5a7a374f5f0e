/*
 * Navigates the given activity, if it is non-null, to the global signup navigation.
 */
package com.ellelix.welcome.presentation.view.access.signin.completed

import androidx.lifecycle.ViewModel

import com.ellelix.welcome.AppNavigationDirections
import com.ellelix.welcome.presentation.view.MainActivity

class SignInCompletedViewModel : ViewModel() {

    fun endClick(activity: MainActivity?) {
        activity?.navigate(AppNavigationDirections.actionGlobalSignupNavigation())
    }
}
