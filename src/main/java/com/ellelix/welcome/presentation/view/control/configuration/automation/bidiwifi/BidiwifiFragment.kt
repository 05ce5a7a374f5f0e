/*
 * Shows the phone's current Wi-Fi network, collects its password and decides whether setup may
 * move on to the configuring screen. On view creation it sets up the action bar, the step
 * navigator, the view-model observers and the listeners, then asks for Wi-Fi and location
 * permissions and pushes the current SSID into the view model. The SSID is pushed again in
 * onResume and after the permission result, so the message and warnings follow network changes.
 * The view model sends the SSID and any password error back through the observers. The ahead
 * button runs a chain of checks and either navigates on with the SSID and password, or shows an
 * error whose action opens the matching settings screen.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.NetworkSecurityType
import com.ellelix.welcome.data.utils.areGPSPermissionsGranted
import com.ellelix.welcome.data.utils.getCurrentWiFiSSID
import com.ellelix.welcome.data.utils.getNetworkSecurityType
import com.ellelix.welcome.data.utils.has2400HertzFrequency
import com.ellelix.welcome.data.utils.isSystemReady
import com.ellelix.welcome.data.utils.isUnknownSSID
import com.ellelix.welcome.data.utils.isWiFiEnabled
import com.ellelix.welcome.data.utils.isWiFiSSIDValid
import com.ellelix.welcome.data.utils.isWifiPlusAvailableOnCurrentSmartphone
import com.ellelix.welcome.data.utils.navigateToApplicationDetailsSettings
import com.ellelix.welcome.data.utils.navigateToSmartphoneLocationSettings
import com.ellelix.welcome.data.utils.navigateToSmartphoneWifiSettings
import com.ellelix.welcome.data.utils.WIFI_PERMISSIONS_REQUEST_CODE
import com.ellelix.welcome.databinding.BidiWifiFragmentBinding
import com.ellelix.welcome.domain.exceptions.GPSIsNotEnabledException
import com.ellelix.welcome.domain.exceptions.GPSPermissionsAreNotGrantedException
import com.ellelix.welcome.domain.exceptions.ShowWifiPlusMessage
import com.ellelix.welcome.domain.exceptions.WiFiNotEnabledException
import com.ellelix.welcome.domain.exceptions.WiFiRequirePasswordException
import com.ellelix.welcome.domain.exceptions.WiFiScanException
import com.ellelix.welcome.presentation.entity.NiceWiFiConfigurationParams
import com.ellelix.welcome.presentation.utils.buildBoldStringInsideMessage
import com.ellelix.welcome.presentation.utils.handleErrorFromObservable
import com.ellelix.welcome.presentation.utils.orUnknown
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.utils.showActionError
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class BidiwifiFragment : NavigationFragment<MainActivity>() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through safe calls, so work
     * that runs after the view is gone does nothing.
     */
    private var layout: BidiWifiFragmentBinding? = null
    private val viewModel: BidiwifiViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()
    private val args: BidiwifiFragmentArgs by navArgs()

    /**
     * The navigator is built with seven steps (stepNumberSeven), and this screen marks step three
     * as selected.
     */
    private val stepNumberThree = 3
    private val stepNumberSeven = 7

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = BidiWifiFragmentBinding.inflate(inflater, container, false)

        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initActionBar()
        initNavigator()
        setObservers()
        setListeners()
        loadWifiInformation()
    }

    override fun onResume() {
        super.onResume()

        // Re-reading the SSID here means that coming back from the Wi-Fi or location settings
        // updates the message and warnings without reopening the screen.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
        viewModel.populateSSID(getCurrentWifiSSID())
        handleWarningsVisibility()
    }

    private fun initActionBar() {
        layout?.bidiWifiActionBar?.root?.let {
            actionBarManager
                .init(it)
                .apply {
                    leftIconRes = R.string.icon_nav_close
                    titleRes = R.string.automation
                }
        }
    }

    /**
     * Always returns a String: when no activity is attached or the lookup gives null, orUnknown
     * supplies the fallback that isUnknownSSID is later tested against.
     */
    private fun getCurrentWifiSSID(): String {
        val application = activity?.application

        var currentNetworkSSID: String? = null

        if (application != null) {
            currentNetworkSSID = getCurrentWiFiSSID(application)
        }

        return currentNetworkSSID.orUnknown()
    }

    private fun loadWifiInformation() {
        // Permissions are requested before the SSID is read, because the SSID lookup is done
        // together with the location permission check elsewhere in this class.
        requestSomePermissions()
        viewModel.populateSSID(getCurrentWifiSSID())
        handleWarningsVisibility()
    }

    private fun handleWarningsVisibility() {
        // The frequency warning is hidden when the SSID is unknown or has2400HertzFrequency holds.
        // For example, a known SSID with has2400HertzFrequency false makes it VISIBLE.
        layout?.bidiWifiFrequencyWarningMessage?.visibility = if (isUnknownSSID(getCurrentWifiSSID()) || has2400HertzFrequency(context)) GONE else VISIBLE
        layout?.bidiWifiPlusWarningMessage?.visibility = if (isWifiPlusAvailableOnCurrentSmartphone()) VISIBLE else GONE
    }

    private fun initNavigator() {
        layout?.bidiWifiNavigator?.root?.let {
            navigatorBarManager
                .init(it, stepNumberSeven)
                .apply {
                    showBackIcon = true
                    backButtonRes = R.string.navigation_back
                    selectedStep = stepNumberThree
                    enableAheadButton = true
                    enableBackButton = true
                }
        }
    }

    private fun setObservers() {
        layout?.let {
            // Each new SSID rebuilds the message with the name in bold and shows the SSID warning
            // only for an unknown network. The warning text is the no_wifi_networks_found string
            // cut at its first period; if the string has no period, substringBefore keeps all of
            // it.
            addObserver(viewModel.wifiSSID) { wifiSSID ->
                it.bidiWifiMessage.text = buildBoldStringInsideMessage(R.string.access_wifi_message, wifiSSID)

                it.bidiWifiSsidWarningMessage.visibility =
                    if (isUnknownSSID(wifiSSID)) VISIBLE
                    else GONE

                it.bidiWifiSsidWarningMessage.text = getString(R.string.no_wifi_networks_found).substringBefore(".")
            }

            // A null value clears the error shown under the password field.
            addNullableObserver(viewModel.passwordError) { errorString ->
                it.bidiWifiPasswordInputLayout.error = errorString
            }

            // Errors reported by the view model are handled by the activity-level handler, not by
            // this fragment.
            viewModel.errorLiveData.observe(viewLifecycleOwner, requireActivity().handleErrorFromObservable())
        }
    }

    private fun setListeners() {
        layout?.let {
            it.bidiWifiActionBar.actionBarLeftIcon.setOnClickListener { navigateBack() }

            it.bidiWifiNavigator.navigationBack.setOnClickListener { navigateBack() }

            it.bidiWifiNavigator.navigationAhead.setOnClickListener { navigateAheadBidiwifi() }

            it.bidiWifiPlusWarningMessage.setOnClickListener {
                activity?.showActionError(ShowWifiPlusMessage())
            }

            // After each edit the full text is forwarded; viewModel.password is what
            // navigateAheadBidiwifi later reads.
            it.bidiWifiPasswordInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    viewModel.passwordTextChanged(editable.toString())
                }

                override fun beforeTextChanged(char: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(char: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            // The system back action is routed to the same close path as the close icon and the
            // navigator's back button.
            navigationActivity?.backAction = { navigateBack() }
        }
    }

    private fun navigateBack() {
        navigationActivity?.closeCurrentNavigation(R.id.bidiWifiFragment)
    }

    /**
     * The checks run in this order: activity present, Wi-Fi enabled, the system-ready check,
     * location permission granted, valid SSID, security type, and then the password. The first
     * failed check picks the error and the settings screen that its action opens.
     */
    private fun navigateAheadBidiwifi() {
        val ssid: String
        val context = navigationActivity

        when {
            // Without an activity the checks cannot run, so the screen just closes.
            context == null -> navigateBack()

            isWiFiEnabled(context.application) -> {
                when {
                    isSystemReady(this.context) -> {
                        when {
                            areGPSPermissionsGranted(context.application) -> {
                                ssid = getCurrentWifiSSID()
                                when {
                                    // An invalid SSID shows the scan error, and its action opens
                                    // the phone's Wi-Fi settings.
                                    isWiFiSSIDValid(ssid) -> {
                                        val application = context.application
                                        val networkSecurityType = getNetworkSecurityType(application, ssid)
                                        when {
                                            // Open networks need no password
                                            NetworkSecurityType.isNetworkSecurityOpen(networkSecurityType) -> {
                                                navigateToBidiwifiConfiguration(ssid)
                                            }

                                            // Only secured networks get this far, because the
                                            // branch above already handled open ones. A null or
                                            // empty password blocks navigation and shows the
                                            // password-required error.
                                            NetworkSecurityType.isNetworkSecurityOpen(networkSecurityType) ||
                                                viewModel.password.isNullOrEmpty() -> {
                                                activity?.showActionError(WiFiRequirePasswordException())
                                            }

                                            else -> {
                                                // A secured network with a non-empty password
                                                // carries that password into the configuration
                                                // parameters.
                                                navigateToBidiwifiConfiguration(ssid, viewModel.password)
                                            }
                                        }
                                    }

                                    else -> activity?.showActionError(WiFiScanException()) {
                                        navigateToSmartphoneWifiSettings()
                                    }
                                }
                            }

                            else -> activity?.showActionError(GPSPermissionsAreNotGrantedException()) {
                                navigateToApplicationDetailsSettings()
                            }
                        }
                    }

                    // When the system-ready check fails, the permission state picks the message:
                    // with permission granted, the location-not-enabled error points to the
                    // location settings; otherwise the permission error points to the app details
                    // settings.
                    areGPSPermissionsGranted(context.application) -> {
                        activity?.showActionError(GPSIsNotEnabledException()) {
                            navigateToSmartphoneLocationSettings()
                        }
                    }

                    else -> activity?.showActionError(GPSPermissionsAreNotGrantedException()) {
                        navigateToApplicationDetailsSettings()
                    }
                }
            }

            else -> activity?.showActionError(WiFiNotEnabledException()) {
                navigateToSmartphoneWifiSettings()
            }
        }
    }

    /**
     * The password defaults to null, which is what open networks pass. The username, home id and
     * accessory parameters are forwarded unchanged from this screen's arguments, and the target is
     * flagged as a first configuration.
     */
    private fun navigateToBidiwifiConfiguration(currentNetworkSSID: String, password: String? = null) {
        navigationActivity?.navigate(
            BidiwifiFragmentDirections.actionBidiWifiFragmentToBidiwifiConfiguringFragment(
                args.username,
                args.homeId,
                args.accessoryConfigurationParams,
                NiceWiFiConfigurationParams(currentNetworkSSID, password)
            ).apply { setIsFirstConfiguration(true) }
        )
    }

    private fun requestSomePermissions() {
        val activity = navigationActivity
        // The request is asynchronous, so the check just below reads the permission state as it
        // was before the user answers the dialog.
        requestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_MULTICAST_STATE,
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            WIFI_PERMISSIONS_REQUEST_CODE
        )

        // If location permission is already granted, the SSID can be read at once.
        if (activity?.application?.let { areGPSPermissionsGranted(it) } == true) {
            viewModel.populateSSID(getCurrentWifiSSID())
        } else if (activity != null) {
            when {
                // When Android says a rationale should be shown for fine location, an error is
                // shown whose action opens the app details settings.
                ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION) -> {
                    this.activity?.showActionError(GPSPermissionsAreNotGrantedException()) {
                        navigateToApplicationDetailsSettings()
                    }
                }

                // The request made above is still pending, so nothing more is asked here.
                else -> Unit
            }
        }
    }

    /**
     * The request code and grant results are not inspected here; the SSID is re-read after any
     * permission answer, so a newly granted permission updates the screen.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        viewModel.populateSSID(getCurrentWifiSSID())
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding here keeps the fragment from holding the destroyed view hierarchy
        // while it stays on the back stack.
        layout = null
    }
}
