/*
 * Turns this screen's user actions into navigation calls on the activity, and each call does
 * nothing if the activity is null. args is lateinit, so it must be set before
 * endCoreConfigurationClick runs.
 */
package com.ellelix.welcome.presentation.view.control.configuration.core.coreready

import androidx.lifecycle.ViewModel

import com.ellelix.welcome.AppNavigationDirections
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.view.MainActivity

class CoreReadyViewModel : ViewModel() {

    lateinit var args: CoreReadyFragmentArgs

    fun backButtonClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    fun closeCoreConfiguration(activity: MainActivity?) {
        activity?.closeCurrentNavigation(R.id.configurationCoreAddFragment)
    }

    fun endCoreConfigurationClick(activity: MainActivity?) {
        activity?.run {
            navigate(
                AppNavigationDirections.actionGlobalHomeNavigation().apply {
                    // The qualified this is needed because inside apply, this is the directions
                    // object.
                    setUsername(this@CoreReadyViewModel.args.username)
                })
        }
    }
}
