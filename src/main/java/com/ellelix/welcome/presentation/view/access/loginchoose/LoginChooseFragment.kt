/*
 * Shows the screen where the user chooses how to log in, and on view creation decides whether to
 * move on by itself. If the preferences report a crash, it logs the stored exception, clears the
 * preferences and opens the crash-log screen. After a logout it has the view model wipe local data
 * instead. Otherwise, remembered credentials send the user straight to the in-app login screen.
 * The binding lives only from onCreateView to onDestroyView, so every use of it goes through a
 * safe call.
 */
package com.ellelix.welcome.presentation.view.access.loginchoose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.buildAppVersion
import com.ellelix.welcome.data.utils.cleanMySharedPreferences
import com.ellelix.welcome.data.utils.getExceptionString
import com.ellelix.welcome.data.utils.getMySharedPreferences
import com.ellelix.welcome.data.utils.isAppCrashed
import com.ellelix.welcome.data.utils.startLogcatHelper
import com.ellelix.welcome.databinding.LoginChooseFragmentBinding
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

class LoginChooseFragment : NavigationFragment<MainActivity>() {

    private val viewModel: LoginChooseViewModel by viewModel()
    private val args: LoginChooseFragmentArgs by navArgs()
    /**
     * Null outside the view's lifetime; set in onCreateView and released in onDestroyView.
     */
    private var layout: LoginChooseFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = LoginChooseFragmentBinding.inflate(inflater, container, false)

        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are attached before any redirect below, so the buttons work whenever the user
        // stays on this screen.
        setListeners()
        loadVersionName()
        val preferences = getMySharedPreferences(context)
        // Only one branch runs, in this order. So after a logout the stored-credentials check is
        // skipped, and the user stays here even if credentials had been remembered.
        if (preferences.isAppCrashed()) {
            Timber.w("App was reopened after a crash")
            Timber.e(preferences.getExceptionString())
            // Preferences are cleared after the exception is logged, because the log line reads
            // from them.
            preferences.cleanMySharedPreferences()
            navigateToSendCrashLogsFragment()

        } else if (args.isFromLogout) {
            viewModel.removeAllDataFromLocalDatabase()

        } else if (viewModel.areThereStoredCredentials()) {
            navigateToLoginFragment()
        }
    }

    override fun onResume() {
        super.onResume()

        // Reapplied on every resume, so the status bar matches this screen again after returning
        // from another one.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun loadVersionName() {
        layout?.loginChooseBody?.text = buildAppVersion(true, context)
    }

    private fun setListeners() {
        layout?.let {
            it.loginChooseFacebookButton.setOnClickListener { facebookLoginClick() }
            it.loginChooseGoogleButton.setOnClickListener { googleLoginClick() }

            // Both in-app buttons start the logcat helper before navigating, so the next screen
            // begins with it running.
            it.loginChooseInAppButton.setOnClickListener {
                startLogcatHelper(requireContext())
                navigateToLoginFragment()
            }
            it.inAppLoginSignInButton.setOnClickListener {
                startLogcatHelper(requireContext())
                navigateToRegistrationFragment()
            }
        }
    }

    private fun navigateToLoginFragment() {
        navigationActivity?.navigate(LoginChooseFragmentDirections.actionLoginFragmentToInAppLoginFragment())
    }

    private fun navigateToRegistrationFragment() {
        navigationActivity?.navigate(LoginChooseFragmentDirections.actionLoginFragmentToSignInFragment())
    }

    private fun navigateToSendCrashLogsFragment() {
        navigationActivity?.navigate(LoginChooseFragmentDirections.actionLoginFragmentToSendCrashLogsFragment())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        layout = null
    }

    private fun facebookLoginClick() {
        //TODO: Change this button when login via Facebook is set
    }

    private fun googleLoginClick() {
        //TODO: Change this button when login via Google is set
    }
}
