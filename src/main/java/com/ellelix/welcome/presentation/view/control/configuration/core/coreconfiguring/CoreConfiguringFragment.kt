/*
 * Shows the progress of a core configuration run by CoreConfiguringViewModel: the view model
 * publishes success and error events through LiveData, and each event becomes a title, icon,
 * message, progress-bar state and navigator position here. onViewCreated passes the arguments on,
 * initialises the bars, attaches observers and listeners, and only then requests the location
 * permission. A granted permission schedules startConfiguration one second later on a Handler.
 * Pausing drops that pending start and resuming posts it again. Two flags remember a trip to the
 * phone's WiFi settings, so the return restarts either the whole run or only the cloud step.
 */
package com.ellelix.welcome.presentation.view.control.configuration.core.coreconfiguring

import android.os.Bundle
import android.os.Handler
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import com.ellelix.welcome.AppNavigationDirections
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.isUserWiFiConnectionAvailable
import com.ellelix.welcome.data.utils.navigateToSmartphoneWifiSettings
import com.ellelix.welcome.databinding.CoreConfiguringFragmentBinding
import com.ellelix.welcome.domain.exceptions.InternetWithLimitedConnectionException
import com.ellelix.welcome.domain.exceptions.WiFiScanException
import com.ellelix.welcome.presentation.utils.RuntimePermissions
import com.ellelix.welcome.presentation.utils.toUppercase
import com.ellelix.welcome.presentation.utils.handleErrorFromObservable
import com.ellelix.welcome.presentation.utils.showActionError
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

import java.util.ArrayList

/**
 * The configuration logic lives in the view model; this class only reacts to its events. The
 * mutable state kept here is the binding, the pending-start flag and the two WiFi-settings flags,
 * and they last only as long as this fragment instance. Before each restart and each navigation
 * away from this screen, the running setup is cancelled through cancelSetup.
 */
class CoreConfiguringFragment : NavigationFragment<MainActivity>() {
    /**
     * All the layout component
     */
    private var layout: CoreConfiguringFragmentBinding? = null

    /**
     * Fragment view model that control configuration
     */
    private val viewModel: CoreConfiguringViewModel by viewModel()

    /**
     * Manager of fragment action bar
     */
    private val actionBarManager: ActionBarManager by inject()

    /**
     * Manager of fragment navigator bar
     */
    val navigatorBarManager: NavigatorBarManager by inject()

    /**
     * Arguments pass from the caller of this fragment
     */
    private val args: CoreConfiguringFragmentArgs by navArgs()

    /**
     * Handler whose pending callbacks are removed on pause
     */
    private val handler = Handler()

    /**
     * It indicates that the delayed configuration start has been posted and has not run yet
     */
    private var isConfigurationStartPending: Boolean = false

    /**
     * Delayed start of the configuration, posted on the handler
     */
    private val startConfigurationRunnable = Runnable {
        // The flag is cleared before the start call. onResume reposts the runnable whenever this
        // flag is true, so leaving it set would start the configuration a second time after a
        // pause and resume.
        isConfigurationStartPending = false
        // This runs one second after startConfigurationProcess or onResume posted the runnable.
        // Handler() without arguments binds to the Looper of the thread that builds the fragment,
        // so the call runs on that thread.
        viewModel.startConfiguration()
    }

    /**
     * It indicates that navigation to wifi settings happens because wifi scan error
     */
    private var hasNavigatedToWifiSettingsDueToScanWifi: Boolean = false

    /**
     * It indicates that navigation to wifi settings happens because cloud sync error
     */
    private var hasNavigatedToWifiSettingsDueToCloudSync: Boolean = false

    /**
     * The step value used to init the navigator
     */
    private val stepNumberSeven = 7

    /**
     * The constant value of total steps of main navigator
     */
    private val stepNumberFourteen = 14

    /**
     * The constant of time 1000 ms
     */
    private val oneSecondDelay = 1000L

    /**
     * {@inheritDoc}
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept in the nullable layout field. Later UI methods reach views through
        // layout?.let, so when the field is null they skip the view updates but still change the
        // navigator bar.
        layout = CoreConfiguringFragmentBinding.inflate(inflater, container, false)
        // The binding root becomes the fragment's view, and onViewCreated then receives it.
        return layout?.root
    }

    /**
     * {@inheritDoc}
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigation arguments are handed to the view model before anything here can start the
        // configuration, so they are in place when startConfiguration runs.
        viewModel.setArgs(args.username, args.homeId, args.accessoryConfigurationParams,
            args.wifiConfigurationParams, isNetworkConfigured = args.isNetworkConfigured,
            isConfiguredFromOldApp = args.isConfiguredFromOldApp, isFirstConfiguration = args.isFirstConfiguration)
        initActionBar()
        initNavigator()
        setObservers()
        setListeners()
        // The permission check comes last. Its grant callback posts CONFIGURATION_STARTED and
        // schedules the start, so the observers and click listeners set up just above must already
        // exist to show the events that follow.
        checkPermission()
    }

    /**
     * {@inheritDoc}
     */
    override fun onResume() {
        super.onResume()
        // The status bar colour is reapplied on every resume from the Screen_background theme
        // attribute.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
        // A delayed start removed on pause is posted again.
        if (isConfigurationStartPending) {
            // Removing before posting keeps at most one queued start, and the new post gets a
            // fresh full delay. Example: the user pauses 400 ms after the grant and resumes later;
            // the configuration then starts 1000 ms after the resume, not 600 ms.
            handler.removeCallbacks(startConfigurationRunnable)
            handler.postDelayed(startConfigurationRunnable, oneSecondDelay)
        }
        // This flag is set by the WiFi scan error dialog before it opens the phone's WiFi
        // settings. On return the flag is cleared first, so a later resume does not restart again.
        // The current setup is then cancelled and the whole configuration is scheduled from the
        // beginning.
        if (hasNavigatedToWifiSettingsDueToScanWifi) {
            hasNavigatedToWifiSettingsDueToScanWifi = false
            cancelSetup()
            startConfigurationProcess()
        }
        // This flag is set by the limited-connection dialog. On return the flag is cleared and the
        // running setup cancelled. Only the cloud creation step is retried, through
        // createAccessoryOnCloud, instead of the whole configuration.
        if (hasNavigatedToWifiSettingsDueToCloudSync) {
            hasNavigatedToWifiSettingsDueToCloudSync = false
            cancelSetup()
            viewModel.createAccessoryOnCloud()
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun onPause() {
        super.onPause()
        // A null token removes every callback and message on this handler, including a queued
        // startConfigurationRunnable. The pending flag is left as it is so that onResume can
        // decide whether to post the start again.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Check permission to allow core configuration
     */
    private fun checkPermission() {
        // The permission comes from RuntimePermissions.LOCALIZATION.second and is requested with
        // no rationale and no options. A grant calls startConfigurationProcess. A denial does not
        // schedule the start; it asks the view model to show its permission-denied error with the
        // argument true.
        Permissions.check(context, RuntimePermissions.LOCALIZATION.second, null, null,
            object : PermissionHandler() {
                override fun onGranted() {
                    startConfigurationProcess()
                }

                override fun onDenied(context: Context, deniedPermissions: ArrayList<String>) {
                    viewModel.showPermissionDeniedError(true)
                }
            })
    }

    /**
     * Start the configuration process
     */
    private fun startConfigurationProcess() {
        // CONFIGURATION_STARTED is posted rather than set, so the observer draws the first step's
        // UI on a later main-loop pass. The startConfiguration call itself waits one second on the
        // handler.
        viewModel.successEvent.postValue(CoreConfigurationSuccessEvent.CONFIGURATION_STARTED)
        // The start is marked pending before it is posted. If the fragment pauses during the
        // one-second wait, onResume can then post it again.
        isConfigurationStartPending = true
        // Removing the runnable first means repeated calls leave a single queued start. Such calls
        // include a retry tap followed by a return from the WiFi settings.
        handler.removeCallbacks(startConfigurationRunnable)
        handler.postDelayed(startConfigurationRunnable, oneSecondDelay)
    }

    /**
     * Init the action bar manager
     */
    private fun initActionBar() {
        // Nothing is set up when the binding or its included action bar root is missing.
        layout?.coreConfiguringActionBar?.root?.let { root ->
            actionBarManager.init(root).apply {
                // The left icon is the close icon. Its click listener in setListeners cancels the
                // setup and goes to the homepage.
                leftIconRes = R.string.icon_nav_close
                titleRes = R.string.core
            }
        }
    }

    /**
     * Init the navigator manager
     */
    private fun initNavigator() {
        layout?.coreConfiguringNavigator?.root?.let { root ->
            navigatorBarManager.init(root, stepNumberSeven).apply {
                // Both navigator buttons start hidden, empty and disabled. Of the screens drawn by
                // this fragment, only the completion screen and the error screens enable the ahead
                // button afterwards, and none of them enables the back button.
                showBackIcon = false
                showAheadIcon = false
                steps = stepNumberFourteen
                backButtonRes = R.string.navigation_empty
                aheadButtonRes = R.string.navigation_empty
                enableBackButton = false
                enableAheadButton = false
            }
        }
    }

    /**
     * Set the observers for the LiveData objects
     */
    private fun setObservers() {
        // Observers are registered only when the binding exists. Each handler below updates views
        // through the captured binding.
        layout?.let { binding ->
            addObserver(viewModel.progressLongText) {
                // Raw text pushed by the view model replaces whatever the last event handler
                // wrote, so the message shown is whichever of the two was set most recently.
                binding.coreConfiguringMessage.text = it
            }
            addObserver(viewModel.progressTitleText) {
                binding.coreConfiguringTitle.text = it
            }
            // Each success event maps to one screen state. The fifteen listed cases move the
            // navigator from step 1 to step 14, with SYNC_CORE_TABLES and SYNCING_WITH_CLOUD both
            // on step 12. Any event not listed leaves the screen unchanged.
            addObserver(viewModel.successEvent) { event ->
                when (event) {
                    CoreConfigurationSuccessEvent.CONFIGURATION_STARTED -> loadConfigurationStarted()
                    CoreConfigurationSuccessEvent.CONNECTING_TO_CORE_NETWORK -> loadConnectingToCore()
                    CoreConfigurationSuccessEvent.CONNECTED_TO_CORE_NETWORK -> loadConnectedToCore()
                    CoreConfigurationSuccessEvent.CONFIGURING_WIFI_NETWORK_ON_CORE -> loadConfiguringWiFiNetworkOnCore()
                    CoreConfigurationSuccessEvent.CONFIGURED_WIFI_NETWORK_ON_CORE -> loadConfiguredWiFiNetworkOnCore()
                    CoreConfigurationSuccessEvent.CONNECTING_TO_TARGET_NETWORK -> loadConnectingToTargetNetwork()
                    CoreConfigurationSuccessEvent.CONNECTED_TO_TARGET_NETWORK -> loadConnectedToTargetWiFiNetwork()
                    CoreConfigurationSuccessEvent.SENDING_CONFIGURED_REQUEST -> loadSendingConfiguredRequest()
                    CoreConfigurationSuccessEvent.CONFIGURED_REQUEST_SUCCEED -> loadConfiguredRequestSent()
                    CoreConfigurationSuccessEvent.CREATING_NHK_CREDENTIALS -> loadNHKCredentialsCreating()
                    CoreConfigurationSuccessEvent.CREATED_NHK_CREDENTIALS -> loadNHKCredentialsCreated()
                    CoreConfigurationSuccessEvent.SYNC_CORE_TABLES -> loadSyncCoreTables()
                    CoreConfigurationSuccessEvent.SYNCING_WITH_CLOUD -> loadSyncingWithCloud()
                    CoreConfigurationSuccessEvent.SYNCED_WITH_CLOUD -> loadSyncedWithCloud()
                    CoreConfigurationSuccessEvent.CONFIGURATION_COMPLETE -> loadConfigurationComplete()
                    else -> { /* No action required */ }
                }
            }
            // Each listed error event first draws its own screen, including its message. The text
            // just written is then read back and wrapped by buildErrorCodeMessage, so the final
            // message includes what that call adds from the details. For an unlisted event, the
            // message already on screen is wrapped instead.
            addObserver(viewModel.errorEvent) { details ->
                when (details.event) {
                    CoreConfigurationErrorEvent.GETTING_WIFI_SCAN_ERROR -> loadGettingInfoError()
                    // details.flag is passed through. When it is true, the GPS error screen does
                    // not offer the retry label.
                    CoreConfigurationErrorEvent.GETTING_GPS_ERROR -> loadGettingGPSError(details.flag)
                    CoreConfigurationErrorEvent.CONNECTING_TO_CORE_NETWORK_ERROR -> loadConnectingToCoreNetworkError()
                    CoreConfigurationErrorEvent.WRONG_SETUP_CODE_ERROR -> loadWrongSetupCodeError()
                    CoreConfigurationErrorEvent.CONFIGURING_WIFI_NETWORK_ON_CORE_UNREACHABLE_ERROR -> loadConfiguringWiFiNetworkOnCoreUnreachableError()
                    CoreConfigurationErrorEvent.CONFIGURING_WIFI_NETWORK_ON_CORE_BAD_CREDENTIALS_ERROR -> loadConfiguringWiFiNetworkOnCoreBadCredentialsError()
                    CoreConfigurationErrorEvent.CONFIGURING_WIFI_NETWORK_ON_CORE_MISSING_MANDATORY_SETTINGS_ERROR -> loadConfiguringWiFiNetworkOnCoreMissingMandatorySettingsError()
                    CoreConfigurationErrorEvent.CONNECTING_TO_TARGET_NETWORK_ERROR -> loadConnectingToTargetNetworkError()
                    CoreConfigurationErrorEvent.SENDING_CONFIGURED_REQUEST_ERROR -> loadConfiguredRequestError()
                    CoreConfigurationErrorEvent.CURRENT_USER_NOT_PAIRED_ERROR -> loadUserNotPairedError()
                    CoreConfigurationErrorEvent.CREATING_NHK_CREDENTIALS_ERROR -> loadCreatingNhkCredentialsError()
                    CoreConfigurationErrorEvent.SYNCING_WITH_CLOUD_ERROR -> loadSyncingWithCloudError()
                    CoreConfigurationErrorEvent.CORE_NHK_CONNECTION_ERROR -> loadNhkConnectionError()
                    else -> { /* No action required */ }
                }
                // A null text becomes an empty string through orEmpty before it is passed on.
                val errorMessage = binding.coreConfiguringMessage.text?.toString()
                binding.coreConfiguringMessage.text = details.buildErrorCodeMessage(errorMessage.orEmpty())
            }
            // These three observers ignore their values. firmwareUpdateFound's latest value is
            // read later by isFirmwareAvailable when the ahead button shows navigation_end.
            addObserver(viewModel.userLocationLiveData) {}
            addObserver(viewModel.firmwareUpdateFound) {}
            addObserver(viewModel.syncAccessoryFound) {}
            // Each value from checkInternetConnection triggers a check on the phone's WiFi
            // connection. If a connection is available, the view model shows its cloud sync error.
            // Otherwise a dialog offers the WiFi settings, and returning from them makes onResume
            // retry createAccessoryOnCloud.
            addObserver(viewModel.checkInternetConnection) {
                if (isUserWiFiConnectionAvailable(requireContext())) {
                    viewModel.showSyncWithCloudError()
                } else {
                    showInternetWithLimitedConnectionDialog()
                }
            }
            addObserver(viewModel.createCoreLiveData) {
                // Any value from createCoreLiveData asks the view model to show the completed
                // configuration; the value itself is not used.
                viewModel.showCompleteConfiguration()
            }
            addObserver(viewModel.showWifiScanErrorDialog) {
                // Only a true value opens the WiFi scan error dialog; false is ignored.
                if (it) {
                    showWifiScanErrorDialog()
                }
            }
            // Unlike the observers above, errorLiveData is observed directly with
            // viewLifecycleOwner, and its handling is delegated to the activity's
            // handleErrorFromObservable.
            viewModel.errorLiveData.observe(viewLifecycleOwner, requireActivity().handleErrorFromObservable())
        }
    }

    /**
     * Show the wifi scan error, offering to open the smartphone wifi settings
     */
    private fun showWifiScanErrorDialog() {
        // Nothing is shown when no activity is attached. The positive action sets its flag before
        // opening the settings screen, because onResume checks that flag on return to restart the
        // configuration from the beginning.
        activity?.let { activity ->
            activity.showActionError(
                exception = WiFiScanException(),
                positiveAction = {
                    hasNavigatedToWifiSettingsDueToScanWifi = true
                    navigateToSmartphoneWifiSettings()
                })
        }
    }

    /**
     * Show the limited internet connection error, offering to open the smartphone wifi settings
     */
    private fun showInternetWithLimitedConnectionDialog() {
        // Nothing is shown when no activity is attached. The positive action sets the cloud-sync
        // flag before opening the settings screen, so that on return onResume retries only the
        // cloud creation step.
        activity?.let { activity ->
            activity.showActionError(
                exception = InternetWithLimitedConnectionException(),
                positiveAction = {
                    hasNavigatedToWifiSettingsDueToCloudSync = true
                    navigateToSmartphoneWifiSettings()
                })
        }
    }

    /**
     * Set the listeners for all the controls into fragment
     */
    private fun setListeners() {
        // Three controls lead out of this screen: the close icon and the back button go to the
        // homepage, and the ahead button acts on the label shown at the time.
        layout?.let { binding ->
            binding.coreConfiguringActionBar.actionBarLeftIcon.setOnClickListener {
                navigateToHomepage()
            }
            binding.coreConfiguringNavigator.navigationBack.setOnClickListener {
                navigateToHomepage()
            }
            binding.coreConfiguringNavigator.navigationAhead.setOnClickListener {
                // The action follows the label set by the last screen. With navigation_end
                // (completion and most errors), the user goes to the firmware update flow or the
                // homepage. With navigation_retry (the WiFi scan error, and the GPS error when its
                // flag is false), the run restarts. Any other label leads to no action.
                when (binding.coreConfiguringNavigator.navigationAheadText.text) {
                    // Example: after CONFIGURATION_COMPLETE, if firmwareUpdateFound holds true the
                    // user moves to the firmware update flow. If it holds false or has no value
                    // yet, the user moves to the homepage.
                    getString(R.string.navigation_end) -> if (isFirmwareAvailable()) navigateToFirmwareUpdateFragment() else navigateToHomepage()
                    getString(R.string.navigation_retry) -> {
                        // isFirstConfiguration is set to false before the restart, so the new run
                        // sees it as not the first one. The old subscriptions are then cancelled
                        // and a new start is scheduled one second later.
                        viewModel.isFirstConfiguration = false
                        cancelSetup()
                        startConfigurationProcess()
                    }
                }
            }
            // The activity's back action is replaced as well, so system back also cancels the
            // setup and goes to the homepage.
            navigationActivity?.backAction = { navigateToHomepage() }
        }
    }

    /**
     * Check whether a firmware update has been found
     */
    private fun isFirmwareAvailable() = viewModel.firmwareUpdateFound.value ?: false

    /**
     * The view model's value is read at call time. It is passed as the last argument when
     * navigating to the firmware update flow.
     */
    private fun getFirmwareVersionFromAccessory() = viewModel.firmwareVersionFromAccessory

    /**
     * Cancel Subscription of ongoing setup
     */
    private fun cancelSetup() {
        // This runs before each restart (the retry button and both WiFi-settings returns) and
        // before each navigation away (homepage and firmware update). It calls the view model's
        // disposeAll, then disposes and clears its compositeDisposable, in that order.
        viewModel.disposeAll()
        viewModel.compositeDisposable.dispose()
        viewModel.compositeDisposable.clear()
    }

    /**
     * Navigate to the firmware update fragment
     */
    private fun navigateToFirmwareUpdateFragment() {
        (args.accessoryConfigurationParams.macAddress?.toUppercase())?.let { macAddress ->
            args.homeId.toIntOrNull()?.let { homeId ->
                cancelSetup()
                // Both a MAC address and a numeric home id are required. If macAddress is null, or
                // homeId does not parse as an Int, the user goes to the homepage instead; for
                // example "42" gives 42, while "home" gives null. The upper-cased MAC and the
                // accessory's firmware version are passed on, and setIsFromConfiguration(true) is
                // set on the directions.
                navigationActivity?.navigate(CoreConfiguringFragmentDirections.actionCoreConfiguringFragmentToFirmwareUpdateNavigation(
                    args.username, homeId, macAddress, getFirmwareVersionFromAccessory()
                ).apply {
                    setIsFromConfiguration(true)
                })
            } ?: navigateToHomepage()
        } ?: navigateToHomepage()
    }

    /**
     * Navigate to the homepage
     */
    private fun navigateToHomepage() {
        // The setup is cancelled before leaving. The username is the only argument carried to the
        // global home destination.
        cancelSetup()
        navigationActivity?.navigate(AppNavigationDirections.actionGlobalHomeNavigation().apply {
            setUsername(args.username)
        })
    }

    /**
     * Load configuration started ui
     */
    private fun loadConfigurationStarted() {
        // This draws the first progress state: the connecting-to-core title and message, the
        // loading icon in green, and a visible progress bar.
        layout?.let { binding ->
            binding.coreConfiguringTitle.apply {
                text = context.getString(R.string.core_config_connecting_to_core_title)
                setTextAppearance(R.style.BaseAppTheme_Title)
            }
            binding.coreConfirmIcon.apply {
                text = getString(R.string.icon_loading)
                setTextColor(Color.GREEN)
                visibility = View.VISIBLE
            }
            binding.coreConfiguringProgressBar.visibility = View.VISIBLE
            binding.coreConfiguringMessage.text = getString(R.string.core_config_connecting_to_core_message)
        }
        // This screen and the completion screen are the only ones that also set steps.
        // selectedStep 1 puts the navigator at the start of a new run, including after a retry
        // from an error screen.
        navigatorBarManager.enableAheadButton = false
        navigatorBarManager.steps = stepNumberFourteen
        navigatorBarManager.selectedStep = 1
        navigatorBarManager.aheadButtonRes = R.string.navigation_empty
        navigatorBarManager.showAheadIcon = false
        navigatorBarManager.showBackIcon = false
        navigatorBarManager.backButtonRes = R.string.navigation_empty
        navigatorBarManager.enableBackButton = false
    }

    /**
     * Load a progress ui
     */
    private fun loadConnectingToCore() {
        // The texts match loadConfigurationStarted, but the navigator moves to step 2. The steps
        // count already set is kept.
        layout?.let { binding ->
            binding.coreConfiguringTitle.apply {
                text = context.getString(R.string.core_config_connecting_to_core_title)
                setTextAppearance(R.style.BaseAppTheme_Title)
            }
            binding.coreConfirmIcon.apply {
                text = getString(R.string.icon_loading)
                setTextColor(Color.GREEN)
                visibility = View.VISIBLE
            }
            binding.coreConfiguringProgressBar.visibility = View.VISIBLE
            binding.coreConfiguringMessage.text = getString(R.string.core_config_connecting_to_core_message)
        }
        navigatorBarManager.enableAheadButton = false
        navigatorBarManager.aheadButtonRes = R.string.navigation_empty
        navigatorBarManager.selectedStep = 2
        navigatorBarManager.showAheadIcon = false
        navigatorBarManager.showBackIcon = false
        navigatorBarManager.backButtonRes = R.string.navigation_empty
        navigatorBarManager.showBackIcon = false
        navigatorBarManager.backButtonRes = R.string.navigation_empty
        navigatorBarManager.enableBackButton = false
    }

    /**
     * Load a progress ui
     */
    private fun loadConnectedToCore() {
        // The connected states switch the title to the green style and the icon to icon_wifi. The
        // progress bar stays visible because the run goes on; the navigator moves to step 3.
        layout?.let { binding ->
            binding.coreConfiguringTitle.apply {
                text = context.getString(R.string.core_config_connected_to_core_title)
                setTextAppearance(R.style.BaseAppTheme_TitleGreen)
            }
            binding.coreConfirmIcon.apply {
                text = getString(R.string.icon_wifi)
                setTextColor(Color.GREEN)
                visibility = View.VISIBLE
            }
            binding.coreConfiguringProgressBar.visibility = View.VISIBLE
            binding.coreConfiguringMessage.text = getString(R.string.core_config_connected_to_core_message)
        }
        navigatorBarManager.enableAheadButton = false
        navigatorBarManager.aheadButtonRes = R.string.navigation_empty
        navigatorBarManager.selectedStep = 3
        navigatorBarManager.showAheadIcon = false
        navigatorBarManager.showBackIcon = false
        navigatorBarManager.backButtonRes = R.string.navigation_empty
        navigatorBarManager.enableBackButton = false
    }

    /**
     * Load a progress ui
     */
    private fun loadConfiguringWiFiNetworkOnCore() {
        // The progress state for sending the WiFi network to the core returns the title to the
        // plain style with the loading icon, on step 4.
        layout?.let { binding ->
            binding.coreConfiguringTitle.apply {
                text = context.getString(R.string.core_config_configuring_wifi_network_on_core_title)
                setTextAppearance(R.style.BaseAppTheme_Title)
            }
            binding.coreConfirmIcon.apply {
                text = getString(R.string.icon_loading)
                setTextColor(Color.GREEN)
                visibility = View.VISIBLE
            }
            binding.coreConfiguringProgressBar.visibility = View.VISIBLE
            binding.coreConfiguringMessage.text = getString(R.string.core_config_configuring_wifi_network_on_core_message)
        }
        navigatorBarManager.enableAheadButton = false
        navigatorBarManager.aheadButtonRes = R.string.navigation_empty
        navigatorBarManager.selectedStep = 4
        navigatorBarManager.showAheadIcon = false
        navigatorBarManager.showBackIcon = false
        navigatorBarManager.backButtonRes = R.string.navigation_empty
        navigatorBarManager.enableBackButton = false
    }

    /**
     * Load a confirm ui
     */
    private fun loadConfiguredWiFiNetworkOnCore() {
        // The confirmation that the WiFi network is configured on the core uses the green title
        // and icon_confirmation, on step 5.
        layout?.let { binding ->
            binding.coreConfiguringTitle.apply {
                text = context.getString(R.string.core_config_configured_wifi_network_on_core_title)
                setTextAppearance(R.style.BaseAppTheme_TitleGreen)
            }
            binding.coreConfirmIcon.apply {
                text = getString(R.string.icon_confirmation)
                setTextColor(Color.GREEN)
                visibility = View.VISIBLE
            }
            binding.coreConfiguringProgressBar.visibility = View.VISIBLE
            binding.coreConfiguringMessage.text = getString(R.string.core_config_configured_wifi_network_on_core_message)
        }
        navigatorBarManager.enableAheadButton = false
        navigatorBarManager.aheadButtonRes = R.string.navigation_empty
        navigatorBarManager.selectedStep = 5
        navigatorBarManager.showBackIcon = false
        navigatorBarManager.backButtonRes = R.string.navigation_empty
        navigatorBarManager.enableBackButton = false
    }

    /**
     * Load a progress ui
     */
    private fun loadConnectingToTargetNetwork() {
        // The message is a format string filled with the target SSID from
        // coreWiFiConfigurationInformation. For example, a pattern with one %s and the SSID "Home"
        // shows the text with "Home" in its place. String.format uses the default locale. The
        // navigator moves to step 6.
        layout?.let { binding ->
            binding.coreConfiguringTitle.apply {
                text = context.getString(R.string.core_config_connecting_to_target_network_title)
                setTextAppearance(R.style.BaseAppTheme_Title)
            }
            binding.coreConfirmIcon.apply {
                text = getString(R.string.icon_loading)
                setTextColor(Color.GREEN)
                visibility = View.VISIBLE
            }
            binding.coreConfiguringProgressBar.visibility = View.VISIBLE
            binding.coreConfiguringMessage.text = String.format(
                getString(R.string.core_config_connecting_to_target_network_message),
                viewModel.coreWiFiConfigurationInformation.targetWiFiSSID)
        }
        navigatorBarManager.enableAheadButton = false
        navigatorBarManager.aheadButtonRes = R.string.navigation_empty
        navigatorBarManager.selectedStep = 6
        navigatorBarManager.showAheadIcon = false
        navigatorBarManager.showBackIcon = false
        navigatorBarManager.backButtonRes = R.string.navigation_empty
        navigatorBarManager.enableBackButton = false
    }

    /**
     * Load a confirm ui
     */
    private fun loadConnectedToTargetWiFiNetwork() {
        // The confirmation of the target network connection fills in the same SSID, with the green
        // title and icon_wifi, on step 7.
        layout?.let { binding ->
            binding.coreConfiguringTitle.apply {
                text = context.getString(R.string.core_config_connected_to_target_network_title)
                setTextAppearance(R.style.BaseAppTheme_TitleGreen)
            }
            binding.coreConfirmIcon.apply {
                text = getString(R.string.icon_wifi)
                setTextColor(Color.GREEN)
                visibility = View.VISIBLE
            }
            binding.coreConfiguringProgressBar.visibility = View.VISIBLE
            binding.coreConfiguringMessage.text = String.format(
                getString(R.string.core_config_connected_to_target_network_message),
                viewModel.coreWiFiConfigurationInformation.targetWiFiSSID)
        }
        navigatorBarManager.enableAheadButton = false
        navigatorBarManager.aheadButtonRes = R.string.navigation_empty
        navigatorBarManager.selectedStep = 7
        navigatorBarManager.showAheadIcon = false
        navigatorBarManager.showBackIcon = false
        navigatorBarManager.backButtonRes = R.string.navigation_empty
        navigatorBarManager.enableBackButton = false
    }

    /**
     * Load a progress ui
     */
    private fun loadSendingConfiguredRequest() {
        // The progress state for sending the configured request also fills the target SSID into
        // its message, on step 8.
        layout?.let { binding ->
            binding.coreConfiguringTitle.apply {
                text = context.getString(R.string.core_config_sending_configured_request_title)
                setTextAppearance(R.style.BaseAppTheme_Title)
            }
            binding.coreConfirmIcon.apply {
                text = getString(R.string.icon_loading)
                setTextColor(Color.GREEN)
                visibility = View.VISIBLE
            }
            binding.coreConfiguringProgressBar.visibility = View.VISIBLE
            binding.coreConfiguringMessage.text = String.format(
                getString(R.string.core_config_sending_configured_request_message),
                viewModel.coreWiFiConfigurationInformation.targetWiFiSSID)
        }
        navigatorBarManager.enableAheadButton = false
        navigatorBarManager.aheadButtonRes = R.string.navigation_empty
        navigatorBarManager.selectedStep = 8
        navigatorBarManager.showAheadIcon = false
        navigatorBarManager.showBackIcon = false
        navigatorBarManager.backButtonRes = R.string.navigation_empty
        navigatorBarManager.enableBackButton = false
    }

    /**
     * Load a confirm ui
     */
    private fun loadConfiguredRequestSent() {
        // The confirmation that the configured request was sent keeps the SSID in its message and
        // the green title, on step 9.
        layout?.let { binding ->
            binding.coreConfiguringTitle.apply {
                text = context.getString(R.string.core_config_configure_request_sent_title)
                setTextAppearance(R.style.BaseAppTheme_TitleGreen)
            }
            binding.coreConfirmIcon.apply {
                text = getString(R.string.icon_confirmation)
                setTextColor(Color.GREEN)
                visibility = View.VISIBLE
            }
            binding.coreConfiguringProgressBar.visibility = View.VISIBLE
            binding.coreConfiguringMessage.text = String.format(
                getString(R.string.core_config_configured_request_sent_message),
                viewModel.coreWiFiConfigurationInformation.targetWiFiSSID)
        }
        navigatorBarManager.enableAheadButton = false
        navigatorBarManager.aheadButtonRes = R.string.navigation_empty
        navigatorBarManager.selectedStep = 9
        navigatorBarManager.showAheadIcon = false
        navigatorBarManager.showBackIcon = false
        navigatorBarManager.backButtonRes = R.string.navigation_empty
        navigatorBarManager.enableBackButton = false
    }

    /**
     * Load a progress ui
     */
    private fun loadNHKCredentialsCreating() {
        // The progress state for creating the NHK credentials uses a fixed message without the
        // SSID, on step 10.
        layout?.let { binding ->
            binding.coreConfiguringTitle.apply {
                text = context.getString(R.string.core_config_creating_nhk_credentials_title)
                setTextAppearance(R.style.BaseAppTheme_Title)
            }
            binding.coreConfirmIcon.apply {
                text = getString(R.string.icon_loading)
                setTextColor(Color.GREEN)
                visibility = View.VISIBLE
            }
            binding.coreConfiguringProgressBar.visibility = View.VISIBLE
            binding.coreConfiguringMessage.text = getString(R.string.core_config_creating_nhk_credentials_message)
        }
        navigatorBarManager.enableAheadButton = false
        navigatorBarManager.aheadButtonRes = R.string.navigation_empty
        navigatorBarManager.selectedStep = 10
        navigatorBarManager.showAheadIcon = false
        navigatorBarManager.showBackIcon = false
        navigatorBarManager.backButtonRes = R.string.navigation_empty
        navigatorBarManager.enableBackButton = false
    }

    /**
     * Load a confirm ui
     */
    private fun loadNHKCredentialsCreated() {
        // The confirmation of the created NHK credentials uses the green title and
        // icon_confirmation, on step 11.
        layout?.let { binding ->
            binding.coreConfiguringTitle.apply {
                text = context.getString(R.string.core_config_nhk_credentials_created_title)
                setTextAppearance(R.style.BaseAppTheme_TitleGreen)
            }
            binding.coreConfirmIcon.apply {
                text = getString(R.string.icon_confirmation)
                setTextColor(Color.GREEN)
                visibility = View.VISIBLE
            }
            binding.coreConfiguringProgressBar.visibility = View.VISIBLE
            binding.coreConfiguringMessage.text = getString(R.string.core_config_nhk_credentials_created_message)
        }
        navigatorBarManager.enableAheadButton = false
        navigatorBarManager.aheadButtonRes = R.string.navigation_empty
        navigatorBarManager.selectedStep = 11
        navigatorBarManager.showAheadIcon = false
        navigatorBarManager.showBackIcon = false
        navigatorBarManager.backButtonRes = R.string.navigation_empty
        navigatorBarManager.enableBackButton = false
    }

    /**
     * Load a progress ui
     */
    private fun loadSyncCoreTables() {
        // The table sync reuses the accessory_config syncing strings and puts the navigator on
        // step 12.
        layout?.let { binding ->
            binding.coreConfiguringTitle.apply {
                text = context.getString(R.string.accessory_config_syncing_tables_title)
                setTextAppearance(R.style.BaseAppTheme_Title)
            }
            binding.coreConfirmIcon.apply {
                text = getString(R.string.icon_loading)
                setTextColor(Color.GREEN)
                visibility = View.VISIBLE
            }
            binding.coreConfiguringProgressBar.visibility = View.VISIBLE
            binding.coreConfiguringMessage.text = getString(R.string.accessory_config_syncing_tables_message)
        }
        navigatorBarManager.enableAheadButton = false
        navigatorBarManager.aheadButtonRes = R.string.navigation_empty
        navigatorBarManager.selectedStep = 12
        navigatorBarManager.showAheadIcon = false
        navigatorBarManager.showBackIcon = false
        navigatorBarManager.backButtonRes = R.string.navigation_empty
        navigatorBarManager.enableBackButton = false
    }

    /**
     * Load a progress ui
     */
    private fun loadSyncingWithCloud() {
        // The cloud sync progress shares step 12 with the table sync, so the navigator does not
        // advance between these two states.
        layout?.let { binding ->
            binding.coreConfiguringTitle.apply {
                text = context.getString(R.string.core_config_syncing_with_cloud_title)
                setTextAppearance(R.style.BaseAppTheme_Title)
            }
            binding.coreConfirmIcon.apply {
                text = getString(R.string.icon_loading)
                setTextColor(Color.GREEN)
                visibility = View.VISIBLE
            }
            binding.coreConfiguringProgressBar.visibility = View.VISIBLE
            binding.coreConfiguringMessage.text = getString(R.string.core_config_syncing_with_cloud_message)
        }
        navigatorBarManager.enableAheadButton = false
        navigatorBarManager.aheadButtonRes = R.string.navigation_empty
        navigatorBarManager.selectedStep = 12
        navigatorBarManager.showAheadIcon = false
        navigatorBarManager.showBackIcon = false
        navigatorBarManager.backButtonRes = R.string.navigation_empty
        navigatorBarManager.enableBackButton = false
    }

    /**
     * Load a confirm ui
     */
    private fun loadSyncedWithCloud() {
        // The synced-with-cloud confirmation keeps the plain title style rather than the green one
        // and moves the navigator to step 13.
        layout?.let { binding ->
            binding.coreConfiguringTitle.apply {
                text = context.getString(R.string.core_config_synced_with_cloud_title)
                setTextAppearance(R.style.BaseAppTheme_Title)
            }
            binding.coreConfirmIcon.apply {
                text = getString(R.string.icon_confirmation)
                setTextColor(Color.GREEN)
                visibility = View.VISIBLE
            }
            binding.coreConfiguringProgressBar.visibility = View.VISIBLE
            binding.coreConfiguringMessage.text = getString(R.string.core_config_synced_with_cloud_message)
        }
        navigatorBarManager.enableAheadButton = false
        navigatorBarManager.aheadButtonRes = R.string.navigation_empty
        navigatorBarManager.selectedStep = 13
        navigatorBarManager.showAheadIcon = false
        navigatorBarManager.showBackIcon = false
        navigatorBarManager.backButtonRes = R.string.navigation_empty
        navigatorBarManager.enableBackButton = false
    }

    /**
     * Load a confirm ui
     */
    private fun loadConfigurationComplete() {
        // Final state: the progress bar is hidden with INVISIBLE, which keeps its layout space.
        // The ahead button is enabled with the navigation_end label, which the ahead listener uses
        // to choose between the firmware update flow and the homepage.
        layout?.let { binding ->
            binding.coreConfiguringTitle.apply {
                text = context.getString(R.string.core_config_configuration_completed_title)
                setTextAppearance(R.style.BaseAppTheme_Title)
            }
            binding.coreConfirmIcon.apply {
                text = getString(R.string.icon_confirmation)
                setTextColor(Color.GREEN)
                visibility = View.VISIBLE
            }
            binding.coreConfiguringProgressBar.visibility = View.INVISIBLE
            binding.coreConfiguringMessage.text = getString(R.string.core_config_configuration_completed_message)
        }
        navigatorBarManager.enableAheadButton = true
        navigatorBarManager.aheadButtonRes = R.string.navigation_end
        navigatorBarManager.steps = stepNumberFourteen
        // steps and selectedStep are both stepNumberFourteen, so the last step of the navigator is
        // selected.
        navigatorBarManager.selectedStep = stepNumberFourteen
        navigatorBarManager.showAheadIcon = false
        navigatorBarManager.showBackIcon = false
        navigatorBarManager.backButtonRes = R.string.navigation_empty
        navigatorBarManager.enableBackButton = false
    }

    /**
     * Load a error ui
     */
    private fun loadGettingInfoError() {
        // The error screens share a pattern: red title style, red icon, hidden progress bar, ahead
        // button enabled and the navigator back at step 1. This WiFi scan error uses the
        // connecting-to-accessory title with the getting-info message.
        layout?.let { binding ->
            binding.coreConfiguringTitle.apply {
                text = context.getString(R.string.accessory_config_error_connecting_to_accessory_title)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            binding.coreConfirmIcon.apply {
                text = getString(R.string.icon_wifi)
                setTextColor(Color.RED)
                visibility = View.VISIBLE
            }
            binding.coreConfiguringProgressBar.visibility = View.INVISIBLE
            binding.coreConfiguringMessage.text = getString(R.string.getting_info_error_message)
        }
        navigatorBarManager.enableAheadButton = true
        // The navigation_retry label makes the ahead listener restart the configuration with
        // isFirstConfiguration set to false.
        navigatorBarManager.aheadButtonRes = R.string.navigation_retry
        navigatorBarManager.selectedStep = 1
        navigatorBarManager.showAheadIcon = false
        navigatorBarManager.showBackIcon = false
        navigatorBarManager.backButtonRes = R.string.navigation_empty
        navigatorBarManager.enableBackButton = false
    }

    /**
     * Load a error ui
     */
    private fun loadGettingGPSError(isLocalizationPermissionDenied: Boolean) {
        // The GPS error reuses the accessory missing-country-code title and message with a red
        // icon_wifi.
        layout?.let { binding ->
            binding.coreConfiguringTitle.apply {
                text = context.getString(R.string.accessory_config_missing_country_code_title)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            binding.coreConfirmIcon.apply {
                text = getString(R.string.icon_wifi)
                setTextColor(Color.RED)
                visibility = View.VISIBLE
            }
            binding.coreConfiguringProgressBar.visibility = View.INVISIBLE
            binding.coreConfiguringMessage.text = getString(R.string.accessory_config_missing_country_code_message)
        }
        navigatorBarManager.enableAheadButton = true
        // The retry label is offered only when the localization permission was not denied. When it
        // was denied, the label is navigation_empty instead, while the button itself stays
        // enabled.
        navigatorBarManager.aheadButtonRes = if (isLocalizationPermissionDenied)
            R.string.navigation_empty else R.string.navigation_retry
        navigatorBarManager.selectedStep = 1
        navigatorBarManager.showAheadIcon = false
        navigatorBarManager.showBackIcon = false
        navigatorBarManager.backButtonRes = R.string.navigation_empty
        navigatorBarManager.enableBackButton = false
    }

    /**
     * Load error ui
     */
    private fun loadConnectingToCoreNetworkError() {
        // This screen and the error screens after it label the ahead button navigation_end, so it
        // leads to the firmware check or the homepage instead of a retry.
        // loadSyncingWithCloudError is the exception and uses R.string.end.
        layout?.let { binding ->
            binding.coreConfiguringTitle.apply {
                text = context.getString(R.string.core_config_error_connecting_to_core_title)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            binding.coreConfirmIcon.apply {
                text = getString(R.string.icon_wifi)
                setTextColor(Color.RED)
                visibility = View.VISIBLE
            }
            binding.coreConfiguringProgressBar.visibility = View.INVISIBLE
            binding.coreConfiguringMessage.text = getString(R.string.core_config_error_connecting_to_core_message)
        }
        navigatorBarManager.enableAheadButton = true
        navigatorBarManager.aheadButtonRes = R.string.navigation_end
        navigatorBarManager.selectedStep = 1
        navigatorBarManager.showAheadIcon = false
        navigatorBarManager.showBackIcon = false
        navigatorBarManager.backButtonRes = R.string.navigation_empty
        navigatorBarManager.enableBackButton = false
    }

    /**
     * Load error ui
     */
    private fun loadWrongSetupCodeError() {
        // The wrong setup code error shows icon_error instead of icon_wifi, with the same
        // navigator settings as the other navigation_end errors.
        layout?.let { binding ->
            binding.coreConfiguringTitle.apply {
                text = context.getString(R.string.core_wrong_setup_code_error_title)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            binding.coreConfirmIcon.apply {
                text = getString(R.string.icon_error)
                setTextColor(Color.RED)
                visibility = View.VISIBLE
            }
            binding.coreConfiguringProgressBar.visibility = View.INVISIBLE
            binding.coreConfiguringMessage.text = getString(R.string.core_wrong_setup_code_error_message)
        }
        navigatorBarManager.enableAheadButton = true
        navigatorBarManager.aheadButtonRes = R.string.navigation_end
        navigatorBarManager.selectedStep = 1
        navigatorBarManager.showAheadIcon = false
        navigatorBarManager.showBackIcon = false
        navigatorBarManager.backButtonRes = R.string.navigation_empty
        navigatorBarManager.enableBackButton = false
    }

    /**
     * Load error ui
     */
    private fun loadConfiguringWiFiNetworkOnCoreUnreachableError() {
        // The unreachable-network error shows icon_wifi in red and a fixed message.
        layout?.let { binding ->
            binding.coreConfiguringTitle.apply {
                text = context.getString(R.string.core_config_unreachable_network_error_title)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            binding.coreConfirmIcon.apply {
                text = getString(R.string.icon_wifi)
                setTextColor(Color.RED)
                visibility = View.VISIBLE
            }
            binding.coreConfiguringProgressBar.visibility = View.INVISIBLE
            binding.coreConfiguringMessage.text = getString(R.string.core_config_unreachable_network_error_message)
        }
        navigatorBarManager.enableAheadButton = true
        navigatorBarManager.aheadButtonRes = R.string.navigation_end
        navigatorBarManager.selectedStep = 1
        navigatorBarManager.showAheadIcon = false
        navigatorBarManager.showBackIcon = false
        navigatorBarManager.backButtonRes = R.string.navigation_empty
        navigatorBarManager.enableBackButton = false
    }

    /**
     * Load error ui
     */
    private fun loadConfiguringWiFiNetworkOnCoreBadCredentialsError() {
        // The bad-credentials error uses icon_edit, which it shares with the
        // missing-mandatory-settings error below.
        layout?.let { binding ->
            binding.coreConfiguringTitle.apply {
                text = context.getString(R.string.core_configuring_bad_credentials_error_title)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            binding.coreConfirmIcon.apply {
                text = getString(R.string.icon_edit)
                setTextColor(Color.RED)
                visibility = View.VISIBLE
            }
            binding.coreConfiguringProgressBar.visibility = View.INVISIBLE
            binding.coreConfiguringMessage.text = getString(R.string.core_configuring_bad_credentials_error_message)
        }
        navigatorBarManager.enableAheadButton = true
        navigatorBarManager.aheadButtonRes = R.string.navigation_end
        navigatorBarManager.selectedStep = 1
        navigatorBarManager.showAheadIcon = false
        navigatorBarManager.showBackIcon = false
        navigatorBarManager.backButtonRes = R.string.navigation_empty
        navigatorBarManager.enableBackButton = false
    }

    /**
     * Load error ui
     */
    private fun loadConfiguringWiFiNetworkOnCoreMissingMandatorySettingsError() {
        // The missing-mandatory-settings error has the same layout and navigator settings as the
        // bad-credentials error, with its own strings.
        layout?.let { binding ->
            binding.coreConfiguringTitle.apply {
                text = context.getString(R.string.core_configuring_missing_mandatory_settings_error_title)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            binding.coreConfirmIcon.apply {
                text = getString(R.string.icon_edit)
                setTextColor(Color.RED)
                visibility = View.VISIBLE
            }
            binding.coreConfiguringProgressBar.visibility = View.INVISIBLE
            binding.coreConfiguringMessage.text = getString(R.string.core_configuring_missing_mandatory_settings_error_message)
        }
        navigatorBarManager.enableAheadButton = true
        navigatorBarManager.aheadButtonRes = R.string.navigation_end
        navigatorBarManager.selectedStep = 1
        navigatorBarManager.showAheadIcon = false
        navigatorBarManager.showBackIcon = false
        navigatorBarManager.backButtonRes = R.string.navigation_empty
        navigatorBarManager.enableBackButton = false
    }

    /**
     * Load error ui
     */
    private fun loadConnectingToTargetNetworkError() {
        // The message embeds the target SSID, as the progress screens for that network do,
        // formatted with the default locale.
        layout?.let { binding ->
            binding.coreConfiguringTitle.apply {
                text = context.getString(R.string.core_connecting_to_target_network_error_title)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            binding.coreConfirmIcon.apply {
                text = getString(R.string.icon_wifi)
                setTextColor(Color.RED)
                visibility = View.VISIBLE
            }
            binding.coreConfiguringProgressBar.visibility = View.INVISIBLE
            binding.coreConfiguringMessage.text = String.format(
                getString(R.string.core_connecting_to_target_network_error_message),
                viewModel.coreWiFiConfigurationInformation.targetWiFiSSID)
        }
        navigatorBarManager.enableAheadButton = true
        navigatorBarManager.aheadButtonRes = R.string.navigation_end
        navigatorBarManager.selectedStep = 1
        navigatorBarManager.showAheadIcon = false
        navigatorBarManager.showBackIcon = false
        navigatorBarManager.backButtonRes = R.string.navigation_empty
        navigatorBarManager.enableBackButton = false
    }

    /**
     * Load error ui
     */
    private fun loadUserNotPairedError() {
        // The not-paired error reuses the accessory user-not-found strings with icon_error.
        layout?.let { binding ->
            binding.coreConfiguringTitle.apply {
                text = context.getString(R.string.accessory_user_not_found_error_title)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            binding.coreConfirmIcon.apply {
                text = getString(R.string.icon_error)
                setTextColor(Color.RED)
                visibility = View.VISIBLE
            }
            binding.coreConfiguringProgressBar.visibility = View.INVISIBLE
            binding.coreConfiguringMessage.text = getString(R.string.accessory_user_not_found_error_message)
        }
        navigatorBarManager.enableAheadButton = true
        navigatorBarManager.aheadButtonRes = R.string.navigation_end
        navigatorBarManager.selectedStep = 1
        navigatorBarManager.showAheadIcon = false
        navigatorBarManager.showBackIcon = false
        navigatorBarManager.backButtonRes = R.string.navigation_empty
        navigatorBarManager.enableBackButton = false
    }

    /**
     * Load error ui
     */
    private fun loadCreatingNhkCredentialsError() {
        // The NHK credentials error shows icon_error in red and ends on the navigation_end label.
        layout?.let { binding ->
            binding.coreConfiguringTitle.apply {
                text = context.getString(R.string.core_creating_nhk_credentials_error_title)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            binding.coreConfirmIcon.apply {
                text = getString(R.string.icon_error)
                setTextColor(Color.RED)
                visibility = View.VISIBLE
            }
            binding.coreConfiguringProgressBar.visibility = View.INVISIBLE
            binding.coreConfiguringMessage.text = getString(R.string.core_creating_nhk_credentials_error_message)
        }
        navigatorBarManager.enableAheadButton = true
        navigatorBarManager.aheadButtonRes = R.string.navigation_end
        navigatorBarManager.selectedStep = 1
        navigatorBarManager.showAheadIcon = false
        navigatorBarManager.showBackIcon = false
        navigatorBarManager.backButtonRes = R.string.navigation_empty
        navigatorBarManager.enableBackButton = false
    }

    /**
     * Load error ui
     */
    private fun loadSyncingWithCloudError() {
        // The cloud sync error shows icon_update in red.
        layout?.let { binding ->
            binding.coreConfiguringTitle.apply {
                text = context.getString(R.string.core_syncing_with_cloud_error_title)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            binding.coreConfirmIcon.apply {
                text = getString(R.string.icon_update)
                setTextColor(Color.RED)
                visibility = View.VISIBLE
            }
            binding.coreConfiguringProgressBar.visibility = View.INVISIBLE
            binding.coreConfiguringMessage.text = getString(R.string.core_syncing_with_cloud_error_message)
        }
        navigatorBarManager.enableAheadButton = true
        // This ahead label is R.string.end, while the ahead listener compares the label text
        // against navigation_end and navigation_retry.
        navigatorBarManager.aheadButtonRes = R.string.end
        navigatorBarManager.selectedStep = 1
        navigatorBarManager.showAheadIcon = false
        navigatorBarManager.showBackIcon = false
        navigatorBarManager.backButtonRes = R.string.navigation_empty
        navigatorBarManager.enableBackButton = false
    }

    /**
     * Load error ui
     */
    private fun loadConfiguredRequestError() {
        // The configured-request error shows icon_update, as the cloud sync and NHK connection
        // errors do.
        layout?.let { binding ->
            binding.coreConfiguringTitle.apply {
                text = context.getString(R.string.core_config_title_configured_request_error)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            binding.coreConfirmIcon.apply {
                text = getString(R.string.icon_update)
                setTextColor(Color.RED)
                visibility = View.VISIBLE
            }
            binding.coreConfiguringProgressBar.visibility = View.INVISIBLE
            binding.coreConfiguringMessage.text = getString(R.string.core_config_message_configured_request_error)
        }
        navigatorBarManager.enableAheadButton = true
        navigatorBarManager.aheadButtonRes = R.string.navigation_end
        navigatorBarManager.selectedStep = 1
        navigatorBarManager.showAheadIcon = false
        navigatorBarManager.showBackIcon = false
        navigatorBarManager.backButtonRes = R.string.navigation_empty
        navigatorBarManager.enableBackButton = false
    }

    /**
     * Load error ui
     */
    private fun loadNhkConnectionError() {
        // The NHK connection error uses icon_update and the same navigator settings as the other
        // navigation_end errors.
        layout?.let { binding ->
            binding.coreConfiguringTitle.apply {
                text = context.getString(R.string.core_config_title_nhk_connection_error)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            binding.coreConfirmIcon.apply {
                text = getString(R.string.icon_update)
                setTextColor(Color.RED)
                visibility = View.VISIBLE
            }
            binding.coreConfiguringProgressBar.visibility = View.INVISIBLE
            binding.coreConfiguringMessage.text = getString(R.string.core_config_message_nhk_connection_error)
        }
        navigatorBarManager.enableAheadButton = true
        navigatorBarManager.aheadButtonRes = R.string.navigation_end
        navigatorBarManager.selectedStep = 1
        navigatorBarManager.showAheadIcon = false
        navigatorBarManager.showBackIcon = false
        navigatorBarManager.backButtonRes = R.string.navigation_empty
        navigatorBarManager.enableBackButton = false
    }
}
