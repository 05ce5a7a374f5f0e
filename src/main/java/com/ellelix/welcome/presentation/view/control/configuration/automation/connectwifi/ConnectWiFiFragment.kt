/*
 * Shows step four of a six-step accessory automation flow, where the user confirms the phone's
 * current Wi-Fi network and types its password before moving on to the Wi-Fi configuring screen.
 * On view creation it sets up the action bar and step navigator, subscribes to the view model's
 * LiveData, wires the click and text listeners, and then requests Wi-Fi and location permissions
 * and reads the SSID. The SSID is read again and pushed into the view model on resume and after
 * each permission result. The ahead button runs an ordered chain of checks and forwards the SSID,
 * the password and the navigation args only when all of them pass.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.connectwifi

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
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
import com.ellelix.welcome.data.utils.NetworkSecurityType
import com.ellelix.welcome.data.utils.WIFI_PERMISSIONS_REQUEST_CODE
import com.ellelix.welcome.databinding.ConnectWiFiFragmentBinding
import com.ellelix.welcome.domain.exceptions.GPSIsNotEnabledException
import com.ellelix.welcome.domain.exceptions.GPSPermissionsAreNotGrantedException
import com.ellelix.welcome.domain.exceptions.ShowWifiPlusMessage
import com.ellelix.welcome.domain.exceptions.WiFiNotEnabledException
import com.ellelix.welcome.domain.exceptions.WiFiRequirePasswordException
import com.ellelix.welcome.domain.exceptions.WiFiScanException
import com.ellelix.welcome.presentation.entity.NiceWiFiConfigurationParams
import com.ellelix.welcome.presentation.utils.buildBoldStringInsideMessage
import com.ellelix.welcome.presentation.utils.orUnknown
import com.ellelix.welcome.presentation.utils.showActionError
import com.ellelix.welcome.presentation.utils.handleErrorFromObservable
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class ConnectWiFiFragment : NavigationFragment<MainActivity>() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every access goes through a safe call, so
     * an observer or listener that fires without a view does nothing.
     */
    private var layout: ConnectWiFiFragmentBinding? = null

    private val viewModel: ConnectWiFiViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()
    private val args: ConnectWiFiFragmentArgs by navArgs()

    /**
     * The navigator shows six steps with the fourth one selected.
     */
    private val stepNumberFour = 4
    private val stepNumberSix = 6

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = ConnectWiFiFragmentBinding.inflate(inflater, container, false)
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
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
        // The user may come back from the Wi-Fi, location or app settings screens opened by
        // showActionError callbacks, so the SSID and warnings are refreshed each time the fragment
        // resumes.
        viewModel.populateSSID(getCurrentWifiSSID())
        handleWarningsVisibility()
    }

    private fun initActionBar() {
        layout?.connectWifiActionBar?.root?.let {
            actionBarManager.init(it).apply {
                leftIconRes = R.string.icon_nav_close
                titleRes = R.string.automation
            }
        }
    }

    private fun getCurrentWifiSSID(): String {
        // A missing activity gives null, which orUnknown turns into a non-null String, so callers
        // never handle null.
        val currentNetworkSSID = activity?.application?.let { getCurrentWiFiSSID(it) }
        return currentNetworkSSID.orUnknown()
    }

    private fun loadWifiInformation() {
        // Permissions are requested first. When they are already granted, requestSomePermissions
        // also populates the SSID, so populateSSID can run twice on the first load.
        requestSomePermissions()
        viewModel.populateSSID(getCurrentWifiSSID())
        handleWarningsVisibility()
    }

    private fun handleWarningsVisibility() {
        layout?.apply {
            // The frequency warning shows only for a known SSID that fails the 2.4 GHz check. With
            // no readable network, only the SSID warning from the observer appears.
            accessoryWifiFrequencyWarningMessage.isVisible =
                !isUnknownSSID(getCurrentWifiSSID()) && !has2400HertzFrequency(context)
            accessoryWifiPlusWarningMessage.isVisible = isWifiPlusAvailableOnCurrentSmartphone()
        }
    }

    private fun initNavigator() {
        layout?.connectWifiNavigator?.root?.let {
            navigatorBarManager.init(it, stepNumberSix).apply {
                showBackIcon = true
                backButtonRes = R.string.navigation_back
                selectedStep = stepNumberFour
                enableAheadButton = true
                enableBackButton = true
            }
        }
    }

    private fun setObservers() {
        layout?.apply {
            // Each SSID update rebuilds the message with the name in bold. It also toggles the
            // unknown-SSID warning, whose text is the no-networks string cut at its first period;
            // substringBefore returns the whole string if it has no period.
            addObserver(viewModel.wifiSSID) { networkSSID ->
                connectWifiMessage.text = buildBoldStringInsideMessage(R.string.access_wifi_message, networkSSID)
                accessoryWifiSsidWarningMessage.isVisible = isUnknownSSID(networkSSID)
                accessoryWifiSsidWarningMessage.text = getString(R.string.no_wifi_networks_found).substringBefore(".")
            }
            // The nullable observer lets a null value clear the input layout's error.
            addNullableObserver(viewModel.passwordError) {
                connectWifiPasswordInputLayout.error = it
            }
            viewModel.errorLiveData.observe(viewLifecycleOwner, requireActivity().handleErrorFromObservable())
        }
    }

    private fun setListeners() {
        layout?.apply {
            connectWifiActionBar.actionBarLeftIcon.setOnClickListener { navigateBack() }
            connectWifiNavigator.navigationBack.setOnClickListener { navigateBack() }
            connectWifiNavigator.navigationAhead.setOnClickListener { navigateAheadAutomation() }
            accessoryWifiPlusWarningMessage.setOnClickListener { activity?.showActionError(ShowWifiPlusMessage()) }
            connectWifiPasswordInput.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                // Every edit sends the full current text to the view model, which is where
                // navigateAheadAutomation later reads the password.
                override fun afterTextChanged(s: Editable?) = viewModel.passwordTextChanged(s.toString())
            })
            // The activity's back action is pointed at the same close logic as the two back
            // buttons.
            navigationActivity?.backAction = { navigateBack() }
        }
    }

    private fun navigateBack() {
        // Closes the navigation identified by this fragment's destination id.
        navigationActivity?.closeCurrentNavigation(R.id.connectWifiFragment)
    }

    /**
     * Without an activity there is nothing to show errors on, so the screen simply closes.
     */
    private fun navigateAheadAutomation() {
        val activity = navigationActivity
        if (activity == null) {
            navigateBack()
            return
        }

        // The checks run in a fixed order and only the first failing one is reported. For example,
        // with Wi-Fi on, location permission granted and location turned off, the user gets
        // GPSIsNotEnabledException and a link to location settings.
        if (!isWiFiEnabled(activity.application)) {
            activity.showActionError(WiFiNotEnabledException()) {
                navigateToSmartphoneWifiSettings()
            }
        } else if (!isSystemReady(context) && areGPSPermissionsGranted(activity.application)) {
            activity.showActionError(GPSIsNotEnabledException()) {
                navigateToSmartphoneLocationSettings()
            }
        } else if (areGPSPermissionsGranted(activity.application)) {
            val currentNetworkSSID = getCurrentWifiSSID()
            // Reached only with permission granted, so the SSID should be readable. An invalid one
            // leads to the Wi-Fi settings.
            if (!isWiFiSSIDValid(currentNetworkSSID)) {
                activity.showActionError(WiFiScanException()) {
                    navigateToSmartphoneWifiSettings()
                }
            } else {
                val networkSecurityType = getNetworkSecurityType(activity.application, currentNetworkSSID)
                // A secured network with an empty or null password stops here with an error. An
                // open network navigates with a null password even if one was typed. A secured
                // network with text passes that text on.
                when {
                    !NetworkSecurityType.isNetworkSecurityOpen(networkSecurityType)
                            && viewModel.password.isNullOrEmpty() -> activity.showActionError(WiFiRequirePasswordException())
                    NetworkSecurityType.isNetworkSecurityOpen(networkSecurityType) -> navigateToAccessoryWifiConfiguration(currentNetworkSSID)
                    else -> navigateToAccessoryWifiConfiguration(currentNetworkSSID, viewModel.password)
                }
            }
        } else {
            activity.showActionError(GPSPermissionsAreNotGrantedException()) {
                navigateToApplicationDetailsSettings()
            }
        }
    }

    /**
     * The password defaults to null, which is what the open-network branch relies on.
     */
    private fun navigateToAccessoryWifiConfiguration(
        currentNetworkSSID: String,
        password: String? = null
    ) {
        // The username, home id and accessory params received by this screen are passed through
        // unchanged, together with the new Wi-Fi params.
        navigationActivity?.navigate(
                ConnectWiFiFragmentDirections.actionConnectWiFiFragmentToAutomationWiFiConfiguringFragment(
                args.username,
                args.homeId,
                args.accessoryConfigurationParams,
                NiceWiFiConfigurationParams(currentNetworkSSID, password)
            ).apply {
                    setIsFirstConfiguration(true)
                }
        )
    }

    /**
     * Does nothing without an activity.
     */
    private fun requestSomePermissions() {
        val activity = navigationActivity ?: return
        // The request is asynchronous, so the grant check below still sees the state from before
        // the user answers. The later result is handled in onRequestPermissionsResult.
        requestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_MULTICAST_STATE,
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ), WIFI_PERMISSIONS_REQUEST_CODE
        )
        // If permission is granted, the SSID is loaded. If the system says a rationale is due, the
        // user is sent to the app details. Otherwise the same permission set is requested again.
        if (areGPSPermissionsGranted(activity.application)) viewModel.populateSSID(getCurrentWifiSSID())
        else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION))
            activity.showActionError(GPSPermissionsAreNotGrantedException()) {
                navigateToApplicationDetailsSettings()
            }
        else requestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_MULTICAST_STATE,
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ), WIFI_PERMISSIONS_REQUEST_CODE
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request code and grant results are ignored, and the SSID is read again for any
        // result.
        viewModel.populateSSID(getCurrentWifiSSID())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views between onDestroyView and a later
        // onCreateView.
        layout = null
    }
}
