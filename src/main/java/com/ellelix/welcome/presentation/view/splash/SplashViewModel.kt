/*
 * Drives the splash delay. On creation it publishes loading as true and schedules a switch to
 * false after a delay, which the observing fragment takes as its cue to leave. goToNextScreen then
 * picks the home or sign-up graph from isLogged and asks the activity to navigate.
 */
package com.ellelix.welcome.presentation.view.splash

import android.os.Handler

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections

import com.ellelix.welcome.AppNavigationDirections
import com.ellelix.welcome.presentation.view.MainActivity

class SplashViewModel : ViewModel() {

    /* LiveData */
    private val isLoading = MutableLiveData<Boolean>()

    /* Variables */
    private var isLogged = false
    /**
     * Delay in milliseconds before loading is reported finished, so 2000 gives a two-second
     * splash.
     */
    private val postDelay: Long = 2000
    private val handler = Handler()

    init {
        isLoading.postValue(true)
        loadData()
    }

    fun isLoading() = isLoading

    private fun loadData() {
        handler.postDelayed({ isLoading.postValue(false) }, postDelay)
    }

    fun goToNextScreen(activity: MainActivity?) {
        // With a null activity no navigation happens.
        activity?.let {
            if (isLogged) goToHomeScreen(it) else goToSignUpScreen(it)
        }
    }

    private fun goToSignUpScreen(activity: MainActivity) {
        val navigation: NavDirections = AppNavigationDirections.actionGlobalSignupNavigation()
        activity.navigate(navigation)
    }

    private fun goToHomeScreen(activity: MainActivity) {
        val navigation = AppNavigationDirections.actionGlobalHomeNavigation()
        navigation.isFromLogin = true
        activity.navigate(navigation)
    }


}
