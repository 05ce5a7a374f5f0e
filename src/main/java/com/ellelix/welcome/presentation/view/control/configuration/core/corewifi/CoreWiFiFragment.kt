/*
 * Runs the Wi-Fi step of a core setup flow. It shows the phone's current Wi-Fi SSID, takes a
 * password, and on the ahead button passes both to the configuring screen. When the view is
 * created it sets up the action bar, the step navigator, the observers and the listeners. It then
 * asks for Wi-Fi and location permissions and pushes the SSID into CoreWiFiViewModel. onResume and
 * the permission result push the SSID again, so the screen tracks changes the user makes in system
 * settings. The binding exists only between onCreateView and onDestroyView, so every access to it
 * is null-guarded.
 */
package com.ellelix.welcome.presentation.view.control.configuration.core.corewifi

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.ACCESS_WIFI_STATE
import android.Manifest.permission.CHANGE_WIFI_MULTICAST_STATE
import android.Manifest.permission.CHANGE_WIFI_STATE
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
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
import com.ellelix.welcome.databinding.CoreWifiFragmentBinding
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
import com.ellelix.welcome.presentation.utils.showActionError
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Fragment.requestPermissions and onRequestPermissionsResult, used below, are deprecated in
 * AndroidX, and this suppresses those warnings.
 */
@Suppress("deprecation")
class CoreWiFiFragment : NavigationFragment<MainActivity>() {

    //region Variables
    // Layout
    private var layout: CoreWifiFragmentBinding? = null
    /**
     * The view model comes from Koin. It holds the SSID, the password and the errors, so the view
     * only renders and forwards input.
     */
    private val viewModel: CoreWiFiViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()
    /**
     * The nav arguments are read only in navigateToCoreConfiguration, which forwards username,
     * homeId and accessoryConfigurationParams unchanged to the next screen.
     */
    private val args: CoreWiFiFragmentArgs by navArgs()

    // Constants
    private val stepNumberThree = 3
    /**
     * This is passed to navigatorBarManager.init with the navigator root, while stepNumberThree
     * becomes selectedStep.
     */
    private val stepNumberSeven = 7

    //endregion

    //region Override fragment methods
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = CoreWifiFragmentBinding.inflate(inflater, container, false)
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
        // Returning from the Wi-Fi, location or app settings screens opened by the error actions
        // goes through onResume. Re-reading the SSID here picks up a network or permission the
        // user changed there.
        viewModel.populateSSID(getCurrentWifiSSID())
        handleWarningsVisibility()
    }
    //endregion

    //region Layout

    private fun initActionBar() {
        with(layout) {
            this?.let {
                actionBarManager.init(this.coreWifiActionBar.root).apply {
                    leftIconRes = R.string.icon_nav_close
                    titleRes = R.string.core
                }
            }
        }
    }

    private fun getCurrentWifiSSID(): String {
        // When the fragment has no activity, or the SSID lookup gives null, orUnknown makes sure a
        // String is still returned.
        return activity?.application?.let { getCurrentWiFiSSID(it) }.orUnknown()
    }

    private fun loadWifiInformation() {
        // Permissions are requested first because reading the SSID depends on location permission
        // being granted.
        requestSomePermissions()
        viewModel.populateSSID(getCurrentWifiSSID())
        handleWarningsVisibility()
    }

    private fun handleWarningsVisibility() {
        with(layout) {
            this?.let {
                // The frequency warning shows only for a known SSID that fails the 2.4 GHz check.
                // With an unknown SSID, the SSID warning set in setObservers is shown instead.
                this.coreWifiFrequencyWarningMessage.visibility = if (!isUnknownSSID(getCurrentWifiSSID()) && !has2400HertzFrequency(context)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                this.coreWifiPlusWarningMessage.visibility = if (!isWifiPlusAvailableOnCurrentSmartphone()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
    }

    private fun initNavigator() {
        this.layout?.let {
            navigatorBarManager.init(it.coreWifiNavigator.root, stepNumberSeven).apply {
                showBackIcon = true
                backButtonRes = R.string.navigation_back
                selectedStep = stepNumberThree
                enableAheadButton = true
                enableBackButton = true
            }
        }
    }

    //endregion

    //region Observers
    private fun setObservers() {
        with(layout) {
            this?.let {
                // Each SSID update rebuilds the message with the SSID in bold and shows the SSID
                // warning only when the SSID is unknown.
                addObserver(viewModel.wifiSSID) { wifiSSID ->
                    it.coreWifiMessage.text = buildBoldStringInsideMessage(R.string.access_wifi_message, wifiSSID)
                    it.coreWifiSsidWarningMessage.visibility = if (isUnknownSSID(wifiSSID)) View.VISIBLE else View.GONE
                    // Only the text before the first period is kept; for example, "A. B" becomes
                    // "A". Text without a period is kept whole.
                    it.coreWifiSsidWarningMessage.text = getString(R.string.no_wifi_networks_found).substringBefore(".")
                }
                // Null values are delivered too, so the input layout's error is set to null when
                // passwordError is null.
                addNullableObserver(viewModel.passwordError) { error ->
                    it.coreWifiPasswordInputLayout.error = error
                }
                // The observer is bound to viewLifecycleOwner, so it is dropped when the view is
                // destroyed even if the fragment lives on.
                viewModel.errorLiveData.observe(viewLifecycleOwner, requireActivity().handleErrorFromObservable())
            }
        }
    }

    //endregion

    //region Listeners
    private fun setListeners() {
        with(layout) {
            this?.let {
                // The action bar close icon, the navigator back button and the system back action
                // all lead to navigateBack.
                it.coreWifiActionBar.actionBarLeftIcon.setOnClickListener { navigateBack() }
                it.coreWifiNavigator.navigationBack.setOnClickListener { navigateBack() }
                it.coreWifiNavigator.navigationAhead.setOnClickListener { navigateAheadCore() }
                it.coreWifiPlusWarningMessage.setOnClickListener { activity?.showActionError(ShowWifiPlusMessage()) }
                it.coreWifiPasswordInput.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // Every edit sends the full text to the view model. navigateAheadCore
                        // reads viewModel.password, not the input field.
                        viewModel.passwordTextChanged(s.toString())
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                })
                // This replaces the activity's back handler with this fragment's close logic while
                // the screen is shown.
                navigationActivity?.backAction = { navigateBack() }
            }
        }
    }
    //endregion

    //region Navigation
    private fun navigateBack() {
        navigationActivity?.closeCurrentNavigation(R.id.coreWiFiFragment)
    }

    /**
     * Checks run in this order: Wi-Fi enabled, isSystemReady, GPS permissions, SSID validity, then
     * security type. The first failing check shows an error whose positive action opens the
     * matching settings screen. For example, with Wi-Fi on, the system ready, permissions granted,
     * a valid SSID, a secured network and an empty password, the user gets
     * WiFiRequirePasswordException. With the same state and any non-empty password, the flow moves
     * on with that password.
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    private fun navigateAheadCore() {
        //todo revisit this logic
        navigationActivity?.apply {
            if (isWiFiEnabled(application)) {
                if (isSystemReady(context)) {
                    if (areGPSPermissionsGranted(application)) {
                        val currentNetworkSSID = getCurrentWifiSSID()
                        if (isWiFiSSIDValid(currentNetworkSSID)) {
                            val networkSecurityType = getNetworkSecurityType(application, currentNetworkSSID)
                            if (NetworkSecurityType.isNetworkSecurityOpen(networkSecurityType)) {
                                // Open networks go ahead with a null password, whatever was typed.
                                navigateToCoreConfiguration(currentNetworkSSID)
                            } else {
                                if (!NetworkSecurityType.isNetworkSecurityOpen(networkSecurityType) && !viewModel.password.isNullOrEmpty()) {
                                    navigateToCoreConfiguration(currentNetworkSSID, viewModel.password)
                                } else {
                                    this@CoreWiFiFragment.activity?.showActionError(WiFiRequirePasswordException())
                                }
                            }
                        } else {
                            activity?.showActionError(WiFiScanException(), positiveAction = { navigateToSmartphoneWifiSettings() })
                        }
                    } else {
                        activity?.showActionError(GPSPermissionsAreNotGrantedException(), positiveAction = { navigateToApplicationDetailsSettings() })
                    }
                } else {
                    // When isSystemReady fails, the granted state of the GPS permissions decides
                    // the error. If they are granted, location settings are offered; if not, the
                    // app's details settings.
                    if (areGPSPermissionsGranted(application)) {
                        activity?.showActionError(GPSIsNotEnabledException(), positiveAction = { navigateToSmartphoneLocationSettings() })
                    } else {
                        activity?.showActionError(GPSPermissionsAreNotGrantedException(), positiveAction = { navigateToApplicationDetailsSettings() })
                    }
                }
            } else {
                activity?.showActionError(WiFiNotEnabledException(), positiveAction = { navigateToSmartphoneWifiSettings() })
            }
        } ?: navigateBack()

    }

    @SuppressLint("HardwareIds")
    private fun navigateToCoreConfiguration(currentNetworkSSID: String, password: String? = null) {
        navigationActivity?.apply {
            // NiceWiFiConfigurationParams carries the SSID and the optional password.
            // isFirstConfiguration is always set to true on this path.
            navigate(
                    CoreWiFiFragmentDirections.actionCoreWiFiFragmentToCoreConfiguringFragment(
                            args.username,
                            args.homeId,
                            args.accessoryConfigurationParams,
                            NiceWiFiConfigurationParams(currentNetworkSSID, password)
                    ).setIsFirstConfiguration(true)
            )
        }
    }

    //endregion

    //region Permissions
    private fun requestSomePermissions() {
        navigationActivity?.apply {
            // requestPermissions returns at once, and the user's answer arrives later in
            // onRequestPermissionsResult. The check below therefore sees the permission state from
            // before this request is answered.
            this@CoreWiFiFragment.requestPermissions(
                    arrayOf(
                            ACCESS_WIFI_STATE,
                            CHANGE_WIFI_MULTICAST_STATE,
                            CHANGE_WIFI_STATE,
                            ACCESS_FINE_LOCATION,
                            ACCESS_COARSE_LOCATION
                    ),
                    WIFI_PERMISSIONS_REQUEST_CODE
            )
            // If permission is already granted, the SSID can be read right away without waiting
            // for the dialog.
            if (areGPSPermissionsGranted(application)) {
                viewModel.populateSSID(getCurrentWifiSSID())
            } else {
                // Si ya se requirió el permiso, llevamos al usuario a la pantalla de settings.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, ACCESS_FINE_LOCATION)) {
                    activity?.showActionError(GPSPermissionsAreNotGrantedException(), positiveAction = { navigateToApplicationDetailsSettings() })
                } else {
                    // Si no, volvemos a requerir los permisos de WiFi y de ubicación.
                    this@CoreWiFiFragment.requestPermissions(
                            arrayOf(
                                    ACCESS_WIFI_STATE,
                                    CHANGE_WIFI_MULTICAST_STATE,
                                    CHANGE_WIFI_STATE,
                                    ACCESS_FINE_LOCATION,
                                    ACCESS_COARSE_LOCATION),
                            WIFI_PERMISSIONS_REQUEST_CODE
                    )
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The SSID is refreshed on every result, whatever requestCode and grantResults are, so a
        // newly granted location permission shows the real SSID.
        viewModel.populateSSID(getCurrentWifiSSID())
    }

    //endregion

    //region Kill
    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released because the fragment can outlive its view. The null-guarded
        // accesses above then do nothing until onCreateView inflates a new binding.
        layout = null
    }

    //endregion
}
