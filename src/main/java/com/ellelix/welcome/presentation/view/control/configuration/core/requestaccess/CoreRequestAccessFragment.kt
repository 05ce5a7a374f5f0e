/*
 * Lets the user send an access request to a core device and, once admin access is granted,
 * continue to core configuration. On view creation the fragment passes its navigation arguments to
 * the view model, then sets up the action bar, the step navigator, the observers and the click
 * listeners. Request status from the view model drives the request button and whether the
 * navigator's continue button is usable. Continuing builds accessory and Wi-Fi parameters from the
 * arguments and the current SSID, then navigates on.
 */
package com.ellelix.welcome.presentation.view.control.configuration.core.requestaccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.getCurrentWiFiSSID
import com.ellelix.welcome.data.utils.setTextColor
import com.ellelix.welcome.databinding.CoreRequestAccessFragmentBinding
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
import com.ellelix.welcome.presentation.view.control.configuration.core.scanqrcode.ScanQrCodeViewModel
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class CoreRequestAccessFragment : NavigationFragment<MainActivity>() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every helper reaches it through a safe
     * call, so they do nothing outside that window.
     */
    private var layout: CoreRequestAccessFragmentBinding? = null
    private val viewModel: CoreRequestAccessViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()
    private val args: CoreRequestAccessFragmentArgs by navArgs()
    /**
     * The navigator is set up with seven steps in total, and this screen is shown as step five.
     */
    private val stepNumberFive = 5
    private val stepNumberSeven = 7

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = CoreRequestAccessFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs before the listeners are attached, so the view model already has the arguments
        // by the time the request button can call sendPairingRequest.
        viewModel.getArgs(args)
        initActionBar()
        initNavigator()
        setObservers()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        // This is applied on every resume rather than once, so the color is set again whenever the
        // fragment returns to the foreground.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() = layout?.apply {
        actionBarManager.init(coreRequestAccessActionBar.root).run {
            leftIconRes = R.string.icon_nav_back
            titleRes = R.string.core
        }
    }

    private fun initNavigator() = layout?.apply {
        // The continue button starts shown and enabled here, but the status observer overwrites
        // these values as soon as a status is delivered.
        navigatorBarManager.init(coreRequestAccessNavigator.root, stepNumberSeven).run {
            showBackIcon = true
            showAheadIcon = true
            backButtonRes = R.string.navigation_back
            aheadButtonRes = R.string.navigation_continue
            enableBackButton = true
            enableAheadButton = true
            selectedStep = stepNumberFive
        }
    }

    private fun setListeners() = layout?.run {
        // The navigator's back button and the action bar's left icon share one handler, which
        // delegates to the activity's back handling.
        coreRequestAccessNavigator.navigationBack.setOnClickListener { backButtonClick() }
        coreRequestAccessNavigator.navigationAhead.setOnClickListener { navigateToCoreConfiguration() }
        coreRequestAccessActionBar.actionBarLeftIcon.setOnClickListener { backButtonClick() }
        coreRequestAccessButton.setOnClickListener { viewModel.sendPairingRequest() }
    }

    private fun setObservers() = layout?.run {
        // For example, STANDARD enables the request button, while any other status disables it.
        // Only ACCEPTED_ADMIN shows and enables continue; every other status gets the empty label
        // and a disabled button.
        addObserver(viewModel.requestAccessStatus) { requestAccessStatus ->
            coreRequestAccessButton.isEnabled = (requestAccessStatus == RequestAccessStatus.STANDARD)
            coreRequestAccessButton.text = getString(RequestAccessStatus.getDescFromRequestStatus(requestAccessStatus))
            coreRequestAccessButton.setTextColor(context, RequestAccessStatus.getColorFromRequestStatus(requestAccessStatus))
            navigatorBarManager.showAheadIcon = requestAccessStatus == RequestAccessStatus.ACCEPTED_ADMIN
            navigatorBarManager.aheadButtonRes = if (requestAccessStatus == RequestAccessStatus.ACCEPTED_ADMIN) R.string.navigation_continue else R.string.navigation_empty
            navigatorBarManager.enableAheadButton = requestAccessStatus == RequestAccessStatus.ACCEPTED_ADMIN
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            actionBarManager.showIndeterminateProgress = isLoading
        }
        // The callback given to the error handler resends only when the latest error is a
        // SendAccessRequestException, so other errors do not repeat the request.
        viewModel.errorLiveData.observe(viewLifecycleOwner,
            requireActivity().handleErrorFromObservable() {
                // Retry the pairing request only when sending it failed
                if (viewModel.errorLiveData.value is SendAccessRequestException) {
                    viewModel.sendPairingRequest()
                }
            })
    }

    private fun backButtonClick() {
        navigationActivity?.onBackPressed()
    }

    private fun navigateToCoreConfiguration() {
        // The activity reference is named navController here and navigation only happens while the
        // fragment is attached. The accessory parameters carry the MAC address from the arguments,
        // the fixed SETUP_CODE_UNKNOWN, two nulls and the QR product type. The Wi-Fi parameters
        // pair the current SSID with an empty string.
        navigationActivity?.let { navController ->
            navController.navigate(
                CoreRequestAccessFragmentDirections.actionCoreRequestAccessFragmentToCoreConfiguringFragment(
                    args.username,
                    args.homeId,
                    NiceAccessoryConfigurationParams(
                        args.accessoryMacAddress,
                        SETUP_CODE_UNKNOWN,
                        null,
                        null,
                        ScanQrCodeViewModel.QrCodeDetails.PRODUCT_TYPE.value
                    ),
                    NiceWiFiConfigurationParams(
                        getCurrentWiFiSSID(requireActivity().application),
                        buildEmptyString()
                    )
                ).apply {
                    // Both flags are set on the directions object before it is passed to navigate,
                    // so the destination receives them with its other arguments.
                    setIsNetworkConfigured(true)
                    setIsConfiguredFromOldApp(true)
                }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the view hierarchy be released while the fragment
        // instance lives on.
        layout = null
    }

    private companion object {
        @Deprecated("Setup code is unknown")
        private const val SETUP_CODE_UNKNOWN = "UNKNOWN"
    }
}
