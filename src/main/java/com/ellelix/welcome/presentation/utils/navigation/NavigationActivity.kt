/*
 * Serves as the base activity for screens driven by one navigation host, whose view id each
 * subclass supplies through getFragmentHostId. onStart looks up the controller and installs a
 * process-wide crash handler, so the navigation helpers need onStart to have run first; before
 * then they only log an error. Every helper catches and logs exceptions rather than throwing. The
 * two result-returning pops attach a one-shot back stack listener to the host's child fragment
 * manager, which hands the Bundle to the first fragment implementing NavigationResult once the pop
 * lands.
 */
package com.ellelix.welcome.presentation.utils.navigation

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ellelix.welcome.data.utils.buildCrashSharedPreferences
import com.ellelix.welcome.presentation.view.MainActivity
import kotlin.properties.Delegates
import kotlin.system.exitProcess
import timber.log.Timber

abstract class NavigationActivity : AppCompatActivity() {

    private lateinit var navController: NavController
    /**
     * One-shot override for the back press, cleared right after it runs.
     */
    var backAction: (() -> Unit)? = null

    override fun onStart() {
        super.onStart()
        navController = Navigation.findNavController(this, getFragmentHostId())
        // Runs on every onStart and replaces whatever default handler was set before.
        setDefaultUncaughtExceptionHandler()
    }

    private fun setDefaultUncaughtExceptionHandler() {
        // On any uncaught error, passes it to buildCrashSharedPreferences, sends its message and
        // stack trace to Crashlytics, relaunches MainActivity, then ends the process with status
        // 1.
        Thread.setDefaultUncaughtExceptionHandler { _, error ->
            buildCrashSharedPreferences(applicationContext, error)
            FirebaseCrashlytics.getInstance()
                .log("${error.localizedMessage}\n\r ${error.stackTraceToString()}")
            FirebaseCrashlytics.getInstance().recordException(error)
            startActivity(Intent(applicationContext, MainActivity::class.java))
            exitProcess(1)
        }
    }

    abstract fun getFragmentHostId(): Int

    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // With backAction set, one press runs it and clears it, so the next press falls through to
        // the default behaviour.
        backAction?.let {
            it()
            backAction = null
        } ?: super.onBackPressed()
    }

    fun navigate(direction: NavDirections) {
        try {
            navController.navigate(direction)
        } catch (e: Exception) {
            Timber.e("An exception occurs when trying to navigate to fragment: ${e.localizedMessage}")
        }
    }

    fun closeCurrentNavigation(fragmentId: Int) {
        try {
            // Inclusive pop: fragmentId itself is removed along with everything above it.
            navController.popBackStack(fragmentId, true)
        } catch (e: Exception) {
            Timber.e("An exception occurs when trying to close current navigation: ${e.localizedMessage}")
        }
    }

    fun closeCurrentNavigationExclusive(fragmentId: Int) {
        try {
            // Exclusive pop: fragmentId stays and becomes the top entry.
            navController.popBackStack(fragmentId, false)
        } catch (e: Exception) {
            Timber.e("An exception occurs when trying to close current navigation exclusive: ${e.localizedMessage}")
        }
    }

    fun navigateBackWithResult(result: Bundle) {
        try {
            val previousFragmentManager =
                supportFragmentManager.findFragmentById(getFragmentHostId())?.childFragmentManager
            // Delegates.notNull lets the listener lambda refer to its own variable so it can
            // unregister itself.
            var backStackListener by Delegates.notNull<FragmentManager.OnBackStackChangedListener>()
            backStackListener = FragmentManager.OnBackStackChangedListener {
                val fragmentToReceiveResults =
                    previousFragmentManager?.fragments?.firstOrNull { fragment ->
                        fragment is NavigationResult
                    } as NavigationResult?
                fragmentToReceiveResults?.onNavigationResult(result)

                // Removing itself makes delivery happen once, on the first back stack change only.
                previousFragmentManager?.removeOnBackStackChangedListener(backStackListener)
            }

            // Registered before the pop so that the change the pop causes is observed.
            previousFragmentManager?.addOnBackStackChangedListener(backStackListener)
            navController.popBackStack()
        } catch (e: Exception) {
            Timber.e("An exception occurs when trying to navigate back with result: ${e.localizedMessage}")
        }
    }

    fun closeNavigationWithResult(fragmentId: Int, result: Bundle) {
        try {
            val previousFragmentManager =
                supportFragmentManager.findFragmentById(getFragmentHostId())?.childFragmentManager
            var backStackListener by Delegates.notNull<FragmentManager.OnBackStackChangedListener>()
            backStackListener = FragmentManager.OnBackStackChangedListener {
                val fragmentToReceiveResults =
                    previousFragmentManager?.fragments?.firstOrNull { fragment ->
                        fragment is NavigationResult
                    } as NavigationResult?
                fragmentToReceiveResults?.onNavigationResult(result)

                previousFragmentManager?.removeOnBackStackChangedListener(backStackListener)
            }

            previousFragmentManager?.addOnBackStackChangedListener(backStackListener)

            // Pops through fragmentId inclusively; the result goes to whichever NavigationResult
            // fragment is found once the pop lands.
            navController.popBackStack(fragmentId, true)
        } catch (e: Exception) {
            Timber.e("An exception occurs when trying to close navigation with result: ${e.localizedMessage}")
        }
    }
}
