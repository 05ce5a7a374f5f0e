/*
 * This fragment is step 5 of a 7-step automation setup screen. It sends a pairing request through
 * its view model and, once an admin accepts it, moves on to Wi-Fi configuration. When the view is
 * created it passes the nav args to the view model, sets up the action bar and the step navigator,
 * and then attaches observers and click listeners. The request status stream decides whether the
 * request button is enabled and what it shows, and whether Continue is visible and enabled. Views
 * are reached only through the nullable binding.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.requestaccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.getCurrentWiFiSSID
import com.ellelix.welcome.data.utils.setTextColor
import com.ellelix.welcome.databinding.RequestAccessFragmentBinding
import com.ellelix.welcome.domain.exceptions.SendAccessRequestException
import com.ellelix.welcome.presentation.entity.NiceAccessoryConfigurationParams
import com.ellelix.welcome.presentation.entity.NiceWiFiConfigurationParams
import com.ellelix.welcome.presentation.utils.buildEmptyString
import com.ellelix.welcome.presentation.utils.handleErrorFromObservable
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.configuration.RequestAccessStatus
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class RequestAccessFragment : NavigationFragment<MainActivity>() {

    companion object {
        /**
         * Passed as the accessory setup code in navigateToAccessoryConfiguration, because this
         * screen collects no code of its own.
         */
        @Deprecated("Placeholder setup code")
        private const val SETUP_CODE_UNKNOWN = "UNKNOWN"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; every helper goes through safe calls, so
     * nothing runs once the view is gone.
     */
    private var layout: RequestAccessFragmentBinding? = null

    private val viewModel: RequestAccessViewModel by viewModel()

    private val actionBarManager: ActionBarManager by inject()
    internal val navigatorBarManager: NavigatorBarManager by inject()

    private val args: RequestAccessFragmentArgs by navArgs()

    /**
     * The navigator shows this screen as step stepNumberFive out of stepNumberSeven steps.
     */
    private val stepNumberFive = 5

    private val stepNumberSeven = 7

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = RequestAccessFragmentBinding.inflate(inflater, container, false)?.let {
        layout = it
        layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model gets the args before any listener exists, so sendPairingRequest cannot
        // run without them.
        viewModel.getArgs(args)
        initActionBar()
        initNavigator()
        setObservers()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so the status bar colour is restored after returning from
        // another screen.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        layout?.let {
            val actionBarBinding = it.requestAccessActionBar
            actionBarManager.init(actionBarBinding.root).apply {
                leftIconRes = R.string.icon_nav_back
                titleRes = R.string.automation
            }
        }
    }

    private fun initNavigator() {
        layout?.let {
            val stepBinding = it.requestAccessNavigator
            // These ahead-button settings are only a starting state; the requestAccessStatus
            // observer overwrites them whenever a status is emitted.
            navigatorBarManager.init(stepBinding.root, stepNumberSeven).apply {
                showBackIcon = true
                showAheadIcon = true
                backButtonRes = R.string.navigation_back
                aheadButtonRes = R.string.navigation_continue
                enableBackButton = true
                enableAheadButton = true
                selectedStep = stepNumberFive
            }
        }
    }

    private fun setListeners() {
        layout?.apply {
            requestAccessNavigator.navigationBack.setOnClickListener {
                backButtonClick()
            }
            requestAccessNavigator.navigationAhead.setOnClickListener {
                navigateToAccessoryConfiguration()
            }
            requestAccessActionBar.actionBarLeftIcon.setOnClickListener {
                backButtonClick()
            }
            // After the first tap, the observer keeps this button disabled for any status other
            // than STANDARD, which blocks repeated requests while one is pending or decided.
            requestAccessButton.setOnClickListener {
                viewModel.sendPairingRequest()
            }
        }
    }

    private fun setObservers() {
        layout?.let {
            // Example: ACCEPTED_ADMIN disables the request button, shows the ahead icon with the
            // navigation_continue label and enables it. Any other non-STANDARD status disables
            // both the request button and Continue, and uses the navigation_empty label.
            addObserver(viewModel.requestAccessStatus) { status ->
                it.requestAccessButton.apply {
                    isEnabled = status == RequestAccessStatus.STANDARD
                    text = getString(RequestAccessStatus.getDescFromRequestStatus(status))
                    setTextColor(this@RequestAccessFragment.context, RequestAccessStatus.getColorFromRequestStatus(status))
                }
                navigatorBarManager.apply {
                    showAheadIcon = status == RequestAccessStatus.ACCEPTED_ADMIN
                    aheadButtonRes = if (status == RequestAccessStatus.ACCEPTED_ADMIN) R.string.navigation_continue
                        else R.string.navigation_empty
                    enableAheadButton = status == RequestAccessStatus.ACCEPTED_ADMIN
                }
            }
            // While loading is true, the action bar shows an indeterminate progress indicator.
            viewModel.loadingLiveData.observe(viewLifecycleOwner) { status ->
                actionBarManager.showIndeterminateProgress = status
            }
            viewModel.errorLiveData.observe(
                viewLifecycleOwner,
                requireActivity().handleErrorFromObservable() {
                    // The error handler's callback reads the current error and sends the pairing
                    // request again only when it is a SendAccessRequestException; other errors
                    // trigger no resend.
                    if (viewModel.errorLiveData.value is SendAccessRequestException) {
                        viewModel.sendPairingRequest()
                    }
                }
            )
        }
    }

    private fun backButtonClick() {
        // Both the navigator's back button and the action bar's left icon land here and defer to
        // the activity's back handling.
        navigationActivity?.onBackPressed()
    }

    private fun navigateToAccessoryConfiguration() {
        navigationActivity?.let {
            // The destination receives the username and home id from the args, the accessory MAC
            // with the placeholder setup code, the device's current Wi-Fi SSID and an empty
            // password.
            val action = RequestAccessFragmentDirections
                .actionRequestAccessFragmentToAutomationWiFiConfiguringFragment(
                    args.username,
                    args.homeId,
                    NiceAccessoryConfigurationParams(
                        macAddress = args.accessoryMacAddress,
                        setupCode = SETUP_CODE_UNKNOWN
                    ),
                    NiceWiFiConfigurationParams(
                        targetWiFiSSID = getCurrentWiFiSSID(requireActivity().application),
                        targetWiFiPassword = buildEmptyString()
                    )
                ).apply {
                    // On this path both flags are always set to true.
                    setIsNetworkConfigured(true)
                    setIsConfiguredFromOldApp(true)
                }
            it.navigate(action)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment holds no views after they are destroyed.
        layout = null
    }
}
