/*
 * Runs the screen that takes an accessory through a multi-step Wi-Fi configuration. It turns
 * view-model events into title, icon, message and navigator-bar states. After the view is created
 * it hands the navigation arguments to the view model, sets up the action bar and a 14-step
 * navigator, registers observers and listeners, and then checks the
 * RuntimePermissions.LOCALIZATION permissions. A grant posts the started event and schedules
 * viewModel.startConfiguration one second later. Each listed success event selects a navigator
 * step, and each listed error event shows a red state at step 1 with the ahead button enabled.
 * cancelSetup is the shared teardown, called before navigation, on retry, on stop, when the view
 * is destroyed and when the user comes back from the phone's Wi-Fi settings.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi

import android.content.Context
import android.graphics.Color.GREEN
import android.graphics.Color.RED
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import com.ellelix.welcome.AppNavigationDirections
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.navigateToSmartphoneWifiSettings
import com.ellelix.welcome.databinding.BidiwifiConfiguringFragmentBinding
import com.ellelix.welcome.domain.exceptions.WiFiScanException
import com.ellelix.welcome.presentation.utils.RuntimePermissions
import com.ellelix.welcome.presentation.utils.buildEmptyString
import com.ellelix.welcome.presentation.utils.showActionError
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress.AccessoryConfigurationErrorEvent.*
import com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress.AccessoryConfigurationSuccessEvent.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosted by MainActivity through NavigationFragment, which supplies navigationActivity and
 * addObserver. The screen reacts only to LiveData from BidiwifiConfiguringViewModel and to taps on
 * the action bar and navigator bar.
 */
class BidiwifiConfiguringFragment : NavigationFragment<MainActivity>() {

    /**
     * Set to true only inside the Wi-Fi scan error dialog's action, just before the phone's Wi-Fi
     * settings open. onResume clears it and restarts the configuration once when the user returns.
     */
    private var hasNavigatedToWifiSettings = false
    /**
     * Set only by the permission-denied callback and never reset in this class, so it stays true
     * for the life of this fragment instance. loadGettingGPSError reads it to choose the ahead
     * button label.
     */
    private var isLocalizationPermissionDenied = false
    /**
     * Non-null only between onCreateView and onDestroyView. Every UI update goes through layout?.,
     * so updates that arrive after the view is gone change no views, although navigator-bar
     * settings are still applied.
     */
    private var layout: BidiwifiConfiguringFragmentBinding? = null
    private val viewModel by viewModel<BidiwifiConfiguringViewModel>()
    private val actionBarManager by inject<ActionBarManager>()
    private val navigatorBarManager by inject<NavigatorBarManager>()

    /**
     * Supplies username, homeId and wifiConfigurationParams for the outgoing navigations. The
     * whole object is also passed to viewModel.getArgs.
     */
    private val args: BidiwifiConfiguringFragmentArgs by navArgs()
    /**
     * Used only as the second argument to navigatorBarManager.init. Nothing else in this class
     * reads it.
     */
    private val stepNumberSeven = 7
    /**
     * Total step count of the navigator. It is also the selected step for the synced-with-cloud
     * and configuration-complete states.
     */
    private val stepNumberFourteen = 14
    private val oneSecondDelay = 1000L
    /**
     * Bound to the main looper, so startRunnable runs on the UI thread. cancelSetup can unschedule
     * it only because the same handler and runnable instances are used in both places.
     */
    private val startHandler = Handler(Looper.getMainLooper())
    /**
     * Kept as a single instance so that removeCallbacks in cancelSetup matches the one posted by
     * startConfigurationProcess.
     */
    private val startRunnable = Runnable { viewModel.startConfiguration() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        layout = BidiwifiConfiguringFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first so the view model holds the navigation arguments before checkPermission, at
        // the end of this method, can schedule a start.
        viewModel.getArgs(args)
        initActionBar()
        initNavigator()
        // Observers are registered before checkPermission. The CONFIGURATION_STARTED event posted
        // from the grant callback therefore has a handler in place.
        setObservers()
        setListeners()
        // Either branch of the permission result leads to visible output. A grant starts the
        // process, and a denial asks the view model to show its permission error.
        checkPermission()
    }

    override fun onResume() {
        super.onResume()
        // Re-applied on every resume, so the status bar matches this screen again after returning
        // from another screen or app.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)

        // True only after leaving through the Wi-Fi settings action. The flag is cleared first so
        // a later resume does not restart again. cancelSetup then drops any leftover scheduled
        // start and subscriptions before a fresh start.
        if (hasNavigatedToWifiSettings) {
            hasNavigatedToWifiSettings = false
            cancelSetup()
            startConfigurationProcess()
        }
    }

    private fun checkPermission() {
        // The second element of the LOCALIZATION pair is passed as the permission list, with no
        // rationale and no options. onGranted runs when every permission is granted, including
        // when they were already granted before this call.
        Permissions.check(
            this.context, RuntimePermissions.LOCALIZATION.second, null, null,
            object : PermissionHandler() {
                override fun onGranted() {
                    startConfigurationProcess()
                }

                override fun onDenied(context: Context?, deniedPermissions: ArrayList<String>) {
                    // Recorded so the GPS error state can leave the ahead button without the retry
                    // label.
                    isLocalizationPermissionDenied = true
                    viewModel.showPermissionDeniedError()
                }
            }
        )
    }

    /**
     * Posts the started event first so the screen switches to step 1, then schedules the start
     * oneSecondDelay (1000 ms) later on the main looper. The event is posted, not set, so observers
     * receive it on a later main-thread pass and not during this call.
     */
    private fun startConfigurationProcess() {
        viewModel.successEvent.postValue(CONFIGURATION_STARTED)
        startHandler.postDelayed(startRunnable, oneSecondDelay)
    }

    private fun initActionBar() {
        layout?.bidiwifiConfiguringActionBar?.root?.let { actionBar ->
            actionBarManager.init(actionBar).apply {
                leftIconRes = R.string.icon_nav_close
                titleRes = R.string.automation
            }
        }
    }

    private fun initNavigator() {
        layout?.bidiwifiConfiguringNavigator?.root?.let {
            // The manager is initialised on the navigator root and configured on the returned
            // object. The load functions further down set properties directly on
            // navigatorBarManager instead.
            navigatorBarManager.init(it, stepNumberSeven).apply {
                showBackIcon = false
                showAheadIcon = false
                // Fourteen steps in total. loadConfigurationStarted and loadConfigurationComplete
                // set the same count again.
                steps = stepNumberFourteen
                backButtonRes = R.string.navigation_empty
                aheadButtonRes = R.string.navigation_empty
                enableBackButton = false
                enableAheadButton = false
            }
        }
    }

    private fun setObservers() {
        layout?.run {
            // Both observers write the same views that the load functions also set. Whichever
            // update runs last is what the screen shows.
            addObserver(viewModel.progressLongText) { bidiwifiConfiguringMessage.setText(it) }
            addObserver(viewModel.progressTitleText) { bidiwifiConfiguringTitle.setText(it) }

            // Success events map to selected steps 1 through 12, then to 14 for synced and
            // complete. Events not listed fall into the empty else and leave the screen unchanged.
            addObserver(viewModel.successEvent) { event ->
                when (event) {
                    CONFIGURATION_STARTED -> loadConfigurationStarted()
                    CONNECTING_TO_ACCESSORY_NETWORK -> loadConnectingToBidiwifi()
                    CONNECTED_TO_ACCESSORY_NETWORK -> loadConnectedToBidiwifi()
                    CONFIGURING_WIFI_NETWORK_ON_ACCESSORY -> loadConfiguringWiFiNetworkOnBidiwifi()
                    CONFIGURED_WIFI_NETWORK_ON_ACCESSORY -> loadConfiguredWiFiNetworkOnBidiwifi()
                    CONNECTING_TO_TARGET_NETWORK -> loadConnectingToTargetNetwork()
                    CONNECTED_TO_TARGET_NETWORK -> loadConnectedToTargetWiFiNetwork()
                    SENDING_CONFIGURED_REQUEST -> loadSendingConfiguredRequest()
                    CONFIGURED_REQUEST_SUCCEED -> loadConfiguredRequestSent()
                    CREATING_NHK_CREDENTIALS -> loadNHKCredentialsCreating()
                    CREATED_NHK_CREDENTIALS -> loadNHKCredentialsCreated()
                    SYNCING_WITH_CLOUD -> loadSyncingWithCloud()
                    SYNCED_WITH_CLOUD -> loadSyncedWithCloud()
                    CONFIGURATION_COMPLETE -> loadConfigurationComplete()
                    else -> {}
                }
            }

            // Each listed error shows its own title, icon and message. It hides the progress bar,
            // goes back to step 1 and enables the ahead button, whose label decides what a tap
            // does.
            addObserver(viewModel.errorEvent) { errorDetails ->
                when (errorDetails.event) {
                    GETTING_WIFI_SCAN_ERROR -> loadGettingInfoError()
                    GETTING_GPS_ERROR -> loadGettingGPSError()
                    CONNECTING_TO_ACCESSORY_NETWORK_ERROR -> loadConnectingToBidiwifiNetworkError()
                    CONFIGURING_WIFI_NETWORK_ON_ACCESSORY_UNREACHABLE_ERROR -> loadConfiguringWiFiNetworkOnBidiwifiUnreachableError()
                    CONFIGURING_WIFI_NETWORK_ON_ACCESSORY_BAD_CREDENTIALS_ERROR -> loadConfiguringWiFiNetworkOnBidiwifiBadCredentialsError()
                    CONNECTING_TO_TARGET_NETWORK_ERROR -> loadConnectingToTargetNetworkError()
                    SENDING_CONFIGURED_REQUEST_ERROR -> loadConfiguredRequestError()
                    CURRENT_USER_NOT_PAIRED_ERROR -> loadUserNotPairedError()
                    CREATING_NHK_CREDENTIALS_ERROR -> loadCreatingNhkCredentialsError()
                    SYNCING_WITH_CLOUD_ERROR -> loadSyncingWithCloudError()
                    ACCESSORY_UNREACHABLE -> loadNhkConnectionError()
                    else -> {}
                }
                // Must run after the when above, so the error code is added to the error-specific
                // message that was just set. For an unlisted event it is added to whatever message
                // was on screen. A null text is passed on as empty.
                bidiwifiConfiguringMessage.text = errorDetails.buildErrorCodeMessage(
                    bidiwifiConfiguringMessage.text?.toString().orEmpty()
                )
            }

            addObserver(viewModel.userLocationLiveData) { }
            // The dialog opens only on a true value. A false value is ignored, so hiding is not
            // driven from here.
            addObserver(viewModel.showWifiScanErrorDialog) { showDialog ->
                if (showDialog) {
                    showWifiScanErrorDialog()
                }
            }
            addObserver(viewModel.errorLiveData) { }
        }
    }

    /**
     * Does nothing when the fragment has no activity. The action lambda sets
     * hasNavigatedToWifiSettings before opening the settings, so that onResume finds it set on
     * return.
     */
    private fun showWifiScanErrorDialog() {
        activity?.let {
            // A WiFiScanException instance is given to showActionError together with the lambda
            // that runs as the dialog's action.
            it.showActionError(WiFiScanException()) {
                hasNavigatedToWifiSettings = true
                this.navigateToSmartphoneWifiSettings()
            }
        }
    }

    private fun setListeners() {
        layout?.run {
            // navigate back to the homepage
            bidiwifiConfiguringActionBar.actionBarLeftIcon.setOnClickListener { navigateToHomepage() }
            // Every state here disables the back button and gives it the empty label. The listener
            // still routes to the homepage if the button is ever enabled.
            bidiwifiConfiguringNavigator.navigationBack.setOnClickListener { navigateToHomepage() }
            bidiwifiConfiguringNavigator.navigationAhead.setOnClickListener {
                // The action is chosen by comparing the current label text with the resolved
                // strings. Whatever aheadButtonRes was last set to therefore controls the tap: the
                // end label leads to saving, the retry label restarts, and any other label does
                // nothing.
                when (bidiwifiConfiguringNavigator.navigationAheadText.text) {
                    getString(R.string.navigation_end) -> navigateToSaveAutomation()
                    getString(R.string.navigation_retry) -> {
                        // Marks every run after this one as a repeat attempt for the view model.
                        viewModel.isFirstConfiguration = false
                        // Cancelling first means no earlier scheduled start or live subscription
                        // survives into the new attempt.
                        cancelSetup()
                        startConfigurationProcess()
                    }
                }
            }
            // Routes the activity's back action to the same homepage path as the close icon,
            // including its cancelSetup.
            navigationActivity?.backAction = { navigateToHomepage() }
        }
    }

    private fun cancelSetup() {
        // Unschedules a start that has not run yet. If startConfiguration already ran, this call
        // has no effect.
        startHandler.removeCallbacks(startRunnable)
        // Teardown happens inside the view model first. Its compositeDisposable is then disposed
        // and cleared directly.
        viewModel.disposeAll()
        viewModel.compositeDisposable.apply {
            dispose()
            clear()
        }
    }

    private fun navigateToSaveAutomation() {
        // Stops any scheduled start and the view model's subscriptions before leaving the screen.
        cancelSetup()
        // The destination receives an empty string first, then username and homeId from args. Next
        // comes accessoryConfigurationParams taken from the view model after configuration, and
        // finally the wifiConfigurationParams passed through from args.
        navigationActivity?.navigate(
            BidiwifiConfiguringFragmentDirections.actionBidiwifiConfiguringFragmentToAutomationBidirectionalNavigation(
                buildEmptyString(),
                args.username,
                args.homeId,
                viewModel.accessoryConfigurationParams,
                args.wifiConfigurationParams
            )
        )
    }

    private fun navigateToHomepage() {
        // Same teardown as the save path, so nothing keeps running once the home graph is shown.
        cancelSetup()
        navigationActivity?.navigate(
            AppNavigationDirections.actionGlobalHomeNavigation().apply {
                setUsername(args.username)
            }
        )
    }

    /**
     *  Functions for the UI management
     **/
    private fun loadConfigurationStarted() {
        // Same title and message as the connecting state. This is also the state every retry
        // passes through first.
        layout?.run {
            bidiwifiConfiguringTitle.apply {
                text = context.getString(R.string.accessory_config_connecting_to_accessory_title)
                setTextAppearance(R.style.BaseAppTheme_Title)
            }
            // A green loading icon and a visible progress bar mark an in-progress step. Finished
            // steps switch to wifi or confirmation icons.
            bidiwifiConfirmIcon.text = getString(R.string.icon_loading)
            bidiwifiConfirmIcon.setTextColor(GREEN)
            bidiwifiConfirmIcon.visibility = VISIBLE
            bidiwifiConfiguringProgressBar.visibility = VISIBLE
            bidiwifiConfiguringMessage.text =
                getString(R.string.accessory_config_connecting_to_accessory_message)
        }
        // Sets steps back to 14 and disables and blanks both buttons. After an error left the
        // retry label enabled, the navigator returns to its in-progress look at step 1.
        navigatorBarManager.apply {
            enableAheadButton = false
            steps = stepNumberFourteen
            selectedStep = 1
            aheadButtonRes = R.string.navigation_empty
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    private fun loadConnectingToBidiwifi() {
        layout?.run {
            bidiwifiConfiguringTitle.apply {
                text = context.getString(R.string.accessory_config_connecting_to_accessory_title)
                setTextAppearance(R.style.BaseAppTheme_Title)
            }
            bidiwifiConfirmIcon.text = getString(R.string.icon_loading)
            bidiwifiConfirmIcon.setTextColor(GREEN)
            bidiwifiConfirmIcon.visibility = VISIBLE
            bidiwifiConfiguringProgressBar.visibility = VISIBLE
            bidiwifiConfiguringMessage.text =
                getString(R.string.accessory_config_connecting_to_accessory_message)
        }
        // Step 2. The ahead button stays disabled with the empty label, so taps are ignored while
        // the configuration runs.
        navigatorBarManager.apply {
            enableAheadButton = false
            aheadButtonRes = R.string.navigation_empty
            selectedStep = 2
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    private fun loadConnectedToBidiwifi() {
        layout?.run {
            // The green title style and wifi icon mark the connection to the accessory network as
            // done, at step 3.
            bidiwifiConfiguringTitle.apply {
                text = context.getString(R.string.accessory_config_connected_to_accessory_title)
                setTextAppearance(R.style.BaseAppTheme_TitleGreen)
            }
            bidiwifiConfirmIcon.text = getString(R.string.icon_wifi)
            bidiwifiConfirmIcon.setTextColor(GREEN)
            bidiwifiConfirmIcon.visibility = VISIBLE
            bidiwifiConfiguringProgressBar.visibility = VISIBLE
            bidiwifiConfiguringMessage.text =
                getString(R.string.accessory_config_connected_to_accessory_message)
        }
        navigatorBarManager.apply {
            enableAheadButton = false
            aheadButtonRes = R.string.navigation_empty
            selectedStep = 3
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    private fun loadConfiguringWiFiNetworkOnBidiwifi() {
        layout?.run {
            bidiwifiConfiguringTitle.apply {
                text = context.getString(R.string.accessory_config_configuring_wifi_network_on_accessory_title)
                setTextAppearance(R.style.BaseAppTheme_Title)
            }
            // Step 4 goes back to the loading icon and the plain title style while the accessory
            // network is being configured.
            bidiwifiConfirmIcon.text = getString(R.string.icon_loading)
            bidiwifiConfirmIcon.setTextColor(GREEN)
            bidiwifiConfirmIcon.visibility = VISIBLE
            bidiwifiConfiguringProgressBar.visibility = VISIBLE
            bidiwifiConfiguringMessage.text = getString(R.string.accessory_config_configuring_wifi_network_on_accessory_message)
        }
        navigatorBarManager.apply {
            enableAheadButton = false
            aheadButtonRes = R.string.navigation_empty
            selectedStep = 4
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    private fun loadConfiguredWiFiNetworkOnBidiwifi() {
        layout?.run {
            bidiwifiConfiguringTitle.apply {
                text = context.getString(R.string.accessory_config_configured_wifi_network_on_accessory_title)
                setTextAppearance(R.style.BaseAppTheme_TitleGreen)
            }
            // The confirmation icon marks step 5.
            bidiwifiConfirmIcon.text = getString(R.string.icon_confirmation)
            bidiwifiConfirmIcon.setTextColor(GREEN)
            bidiwifiConfirmIcon.visibility = VISIBLE
            bidiwifiConfiguringProgressBar.visibility = VISIBLE
            bidiwifiConfiguringMessage.text = getString(R.string.accessory_config_configured_wifi_network_on_accessory_message)
        }
        // showAheadIcon is not assigned in this state, so it keeps the value from the previous
        // state, which every earlier state sets to false.
        navigatorBarManager.apply {
            enableAheadButton = false
            aheadButtonRes = R.string.navigation_empty
            selectedStep = 5
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    private fun loadConnectingToTargetNetwork() {
        layout?.run {
            bidiwifiConfiguringTitle.apply {
                text = context.getString(R.string.accessory_config_connecting_to_target_network_title)
                setTextAppearance(R.style.BaseAppTheme_Title)
            }
            bidiwifiConfirmIcon.text = getString(R.string.icon_loading)
            bidiwifiConfirmIcon.setTextColor(GREEN)
            bidiwifiConfirmIcon.visibility = VISIBLE
            bidiwifiConfiguringProgressBar.visibility = VISIBLE
            bidiwifiConfiguringMessage.apply {
                // The SSID fills the format placeholder of the message. For example, a message
                // "Connecting to %s" with targetWiFiSSID "Home" shows "Connecting to Home".
                // String.format uses the default locale.
                text = String.format(
                    getString(R.string.accessory_config_connecting_to_target_network_message),
                    viewModel.bidiwifiConfigurationInformation.targetWiFiSSID
                )
            }
        }
        navigatorBarManager.apply {
            enableAheadButton = false
            aheadButtonRes = R.string.navigation_empty
            // Step 6. Steps 6 to 9 all include the target SSID in their message.
            selectedStep = 6
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    private fun loadConnectedToTargetWiFiNetwork() {
        layout?.run {
            bidiwifiConfiguringTitle.apply {
                text = context.getString(R.string.accessory_config_connected_to_target_network_title)
                setTextAppearance(R.style.BaseAppTheme_TitleGreen)
            }
            bidiwifiConfirmIcon.text = getString(R.string.icon_wifi)
            bidiwifiConfirmIcon.setTextColor(GREEN)
            bidiwifiConfirmIcon.visibility = VISIBLE
            bidiwifiConfiguringProgressBar.visibility = VISIBLE
            bidiwifiConfiguringMessage.apply {
                // Same SSID substitution as the connecting message, now for the connected state at
                // step 7.
                text = String.format(
                    getString(R.string.accessory_config_connected_to_target_network_message),
                    viewModel.bidiwifiConfigurationInformation.targetWiFiSSID
                )
            }
        }
        navigatorBarManager.apply {
            enableAheadButton = false
            aheadButtonRes = R.string.navigation_empty
            selectedStep = 7
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    private fun loadSendingConfiguredRequest() {
        layout?.run {
            bidiwifiConfiguringTitle.apply {
                text = context.getString(R.string.accessory_config_sending_configured_request_title)
                setTextAppearance(R.style.BaseAppTheme_Title)
            }
            bidiwifiConfirmIcon.text = getString(R.string.icon_loading)
            bidiwifiConfirmIcon.setTextColor(GREEN)
            bidiwifiConfirmIcon.visibility = VISIBLE
            bidiwifiConfiguringProgressBar.visibility = VISIBLE
            bidiwifiConfiguringMessage.apply {
                // Step 8 sends the configured request. The message still names the target SSID.
                text = String.format(
                    getString(R.string.accessory_config_sending_configured_request_message),
                    viewModel.bidiwifiConfigurationInformation.targetWiFiSSID
                )
            }
        }
        navigatorBarManager.apply {
            enableAheadButton = false
            aheadButtonRes = R.string.navigation_empty
            selectedStep = 8
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    private fun loadConfiguredRequestSent() {
        layout?.run {
            bidiwifiConfiguringTitle.apply {
                text = context.getString(R.string.accessory_config_configure_request_sent_title)
                setTextAppearance(R.style.BaseAppTheme_TitleGreen)
            }
            bidiwifiConfirmIcon.text = getString(R.string.icon_confirmation)
            bidiwifiConfirmIcon.setTextColor(GREEN)
            bidiwifiConfirmIcon.visibility = VISIBLE
            bidiwifiConfiguringProgressBar.visibility = VISIBLE
            bidiwifiConfiguringMessage.apply {
                // Step 9 confirms that the request was sent.
                text = String.format(
                    getString(R.string.accessory_config_configured_request_sent_message),
                    viewModel.bidiwifiConfigurationInformation.targetWiFiSSID
                )
            }
        }
        navigatorBarManager.apply {
            enableAheadButton = false
            aheadButtonRes = R.string.navigation_empty
            selectedStep = 9
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    private fun loadNHKCredentialsCreating() {
        layout?.run {
            bidiwifiConfiguringTitle.apply {
                text = context.getString(R.string.accessory_config_creating_nhk_credentials_title)
                setTextAppearance(R.style.BaseAppTheme_Title)
            }
            bidiwifiConfirmIcon.text = getString(R.string.icon_loading)
            bidiwifiConfirmIcon.setTextColor(GREEN)
            bidiwifiConfirmIcon.visibility = VISIBLE
            bidiwifiConfiguringProgressBar.visibility = VISIBLE
            bidiwifiConfiguringMessage.text =
                getString(R.string.accessory_config_creating_nhk_credentials_message)
        }
        navigatorBarManager.apply {
            enableAheadButton = false
            aheadButtonRes = R.string.navigation_empty
            // Step 10 creates the credentials, using the loading icon.
            selectedStep = 10
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    private fun loadNHKCredentialsCreated() {
        layout?.run {
            bidiwifiConfiguringTitle.apply {
                text = context.getString(R.string.core_config_nhk_credentials_created_title)
                setTextAppearance(R.style.BaseAppTheme_TitleGreen)
            }
            bidiwifiConfirmIcon.text = getString(R.string.icon_confirmation)
            bidiwifiConfirmIcon.setTextColor(GREEN)
            bidiwifiConfirmIcon.visibility = VISIBLE
            bidiwifiConfiguringProgressBar.visibility = VISIBLE
            bidiwifiConfiguringMessage.text =
                getString(R.string.core_config_nhk_credentials_created_message)
        }
        navigatorBarManager.apply {
            enableAheadButton = false
            aheadButtonRes = R.string.navigation_empty
            // Step 11. The title and message come from the core_config strings.
            selectedStep = 11
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    private fun loadSyncingWithCloud() {
        layout?.run {
            bidiwifiConfiguringTitle.apply {
                text = context.getString(R.string.core_config_syncing_with_cloud_title)
                setTextAppearance(R.style.BaseAppTheme_Title)
            }
            bidiwifiConfirmIcon.text = getString(R.string.icon_loading)
            bidiwifiConfirmIcon.setTextColor(GREEN)
            bidiwifiConfirmIcon.visibility = VISIBLE
            bidiwifiConfiguringProgressBar.visibility = VISIBLE
            bidiwifiConfiguringMessage.text =
                getString(R.string.core_config_syncing_with_cloud_message)
        }
        navigatorBarManager.apply {
            enableAheadButton = false
            aheadButtonRes = R.string.navigation_empty
            // Step 12 is the last step before the final one.
            selectedStep = 12
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    private fun loadSyncedWithCloud() {
        layout?.run {
            bidiwifiConfiguringTitle.apply {
                text = context.getString(R.string.core_config_synced_with_cloud_title)
                setTextAppearance(R.style.BaseAppTheme_Title)
            }
            bidiwifiConfirmIcon.text = getString(R.string.icon_confirmation)
            bidiwifiConfirmIcon.setTextColor(GREEN)
            bidiwifiConfirmIcon.visibility = VISIBLE
            bidiwifiConfiguringProgressBar.visibility = VISIBLE
            bidiwifiConfiguringMessage.text =
                getString(R.string.core_config_synced_with_cloud_message)
        }
        navigatorBarManager.apply {
            enableAheadButton = false
            aheadButtonRes = R.string.navigation_empty
            // The selection goes from step 12 straight to the last step, 14, even though the title
            // keeps the plain style.
            selectedStep = stepNumberFourteen
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    private fun loadConfigurationComplete() {
        layout?.run {
            bidiwifiConfiguringTitle.apply {
                text =
                    context.getString(R.string.accessory_config_configuration_completed_title)
                setTextAppearance(R.style.BaseAppTheme_Title)
            }
            bidiwifiConfirmIcon.text = getString(R.string.icon_confirmation)
            bidiwifiConfirmIcon.setTextColor(GREEN)
            bidiwifiConfirmIcon.visibility = VISIBLE
            // INVISIBLE, not GONE, so the progress bar keeps its space and the layout does not
            // shift when the flow finishes.
            bidiwifiConfiguringProgressBar.visibility = INVISIBLE
            bidiwifiConfiguringMessage.text =
                getString(R.string.accessory_config_configuration_completed_message)
        }
        navigatorBarManager.apply {
            // This is the only state that enables the ahead button with the end label. Tapping it
            // reaches navigateToSaveAutomation through the label comparison in setListeners.
            enableAheadButton = true
            aheadButtonRes = R.string.navigation_end
            selectedStep = stepNumberFourteen
            steps = stepNumberFourteen
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    private fun loadGettingInfoError() {
        layout?.run {
            bidiwifiConfiguringTitle.apply {
                // Every error state hides the progress bar and colours the icon red. The ahead
                // button is the user's only way forward.
                text = context.getString(R.string.accessory_config_error_connecting_to_accessory_title)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            bidiwifiConfirmIcon.text = getString(R.string.icon_wifi)
            bidiwifiConfirmIcon.setTextColor(RED)
            bidiwifiConfirmIcon.visibility = VISIBLE
            bidiwifiConfiguringProgressBar.visibility = INVISIBLE
            bidiwifiConfiguringMessage.text = getString(R.string.getting_info_error_message)
        }

        navigatorBarManager.apply {
            enableAheadButton = true
            // The retry label makes the ahead tap mark a repeat attempt, cancel and start again.
            // The restart then shows step 1 through loadConfigurationStarted.
            aheadButtonRes = R.string.navigation_retry
            selectedStep = 1
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    private fun loadGettingGPSError() {
        layout?.run {
            bidiwifiConfiguringTitle.apply {
                text =
                    context.getString(R.string.accessory_config_missing_country_code_title)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            bidiwifiConfirmIcon.text = getString(R.string.icon_wifi)
            bidiwifiConfirmIcon.setTextColor(RED)
            bidiwifiConfirmIcon.visibility = VISIBLE
            bidiwifiConfiguringProgressBar.visibility = INVISIBLE
            bidiwifiConfiguringMessage.text =
                getString(R.string.accessory_config_missing_country_code_message)
        }

        // Set property by property instead of in an apply block, and with the label depending on
        // the permission flag.
        navigatorBarManager.enableAheadButton = true
        // After a permission denial the label is the empty string. The ahead tap then matches
        // neither the end nor the retry text, as long as that string differs from both. Without a
        // denial the label is retry, which restarts the flow.
        navigatorBarManager.aheadButtonRes = if (isLocalizationPermissionDenied)
                R.string.navigation_empty
            else
                R.string.navigation_retry
        navigatorBarManager.selectedStep = 1
        navigatorBarManager.showAheadIcon = false
        navigatorBarManager.showBackIcon = false
        navigatorBarManager.backButtonRes = R.string.navigation_empty
        navigatorBarManager.enableBackButton = false
    }

    private fun loadConnectingToBidiwifiNetworkError() {
        layout?.run {
            bidiwifiConfiguringTitle.apply {
                text = context.getString(R.string.core_config_error_connecting_to_core_title)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            // The accessory-network error uses core_config strings and the wifi icon.
            bidiwifiConfirmIcon.text = getString(R.string.icon_wifi)
            bidiwifiConfirmIcon.setTextColor(RED)
            bidiwifiConfirmIcon.visibility = VISIBLE
            bidiwifiConfiguringProgressBar.visibility = INVISIBLE
            bidiwifiConfiguringMessage.text =
                getString(R.string.core_config_error_connecting_to_core_message)
        }
        navigatorBarManager.apply {
            enableAheadButton = true
            aheadButtonRes = R.string.navigation_retry
            selectedStep = 1
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    private fun loadConfiguringWiFiNetworkOnBidiwifiUnreachableError() {
        layout?.run {
            bidiwifiConfiguringTitle.apply {
                text =
                    context.getString(R.string.core_config_unreachable_network_error_title)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            // Shown when the accessory reports the network as unreachable during Wi-Fi
            // configuration.
            bidiwifiConfirmIcon.text = getString(R.string.icon_wifi)
            bidiwifiConfirmIcon.setTextColor(RED)
            bidiwifiConfirmIcon.visibility = VISIBLE
            bidiwifiConfiguringProgressBar.visibility = INVISIBLE
            bidiwifiConfiguringMessage.text =
                getString(R.string.core_config_unreachable_network_error_message)
        }
        navigatorBarManager.apply {
            enableAheadButton = true
            aheadButtonRes = R.string.navigation_retry
            selectedStep = 1
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    private fun loadConfiguringWiFiNetworkOnBidiwifiBadCredentialsError() {
        layout?.run {
            bidiwifiConfiguringTitle.apply {
                text =
                    context.getString(R.string.core_configuring_bad_credentials_error_title)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            // The edit icon is used only for the bad-credentials error.
            bidiwifiConfirmIcon.text = getString(R.string.icon_edit)
            bidiwifiConfirmIcon.setTextColor(RED)
            bidiwifiConfirmIcon.visibility = VISIBLE
            bidiwifiConfiguringProgressBar.visibility = INVISIBLE
            bidiwifiConfiguringMessage.text =
                getString(R.string.core_configuring_bad_credentials_error_message)
        }
        navigatorBarManager.apply {
            enableAheadButton = true
            aheadButtonRes = R.string.navigation_retry
            selectedStep = 1
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    private fun loadConnectingToTargetNetworkError() {
        layout?.run {
            bidiwifiConfiguringTitle.apply {
                text =
                    context.getString(R.string.core_connecting_to_target_network_error_title)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            bidiwifiConfirmIcon.text = getString(R.string.icon_wifi)
            bidiwifiConfirmIcon.setTextColor(RED)
            bidiwifiConfirmIcon.visibility = VISIBLE
            bidiwifiConfiguringProgressBar.visibility = INVISIBLE
            // The target SSID is included in the error message, as in the target-network progress
            // states.
            bidiwifiConfiguringMessage.apply {
                text = String.format(
                    getString(R.string.core_connecting_to_target_network_error_message),
                    viewModel.bidiwifiConfigurationInformation.targetWiFiSSID
                )
            }
        }
        navigatorBarManager.apply {
            enableAheadButton = true
            aheadButtonRes = R.string.navigation_retry
            selectedStep = 1
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    private fun loadUserNotPairedError() {
        layout?.run {
            bidiwifiConfiguringTitle.apply {
                text = context.getString(R.string.accessory_user_not_found_error_title)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            // The error icon is used for the not-paired and credential-creation errors.
            bidiwifiConfirmIcon.text = getString(R.string.icon_error)
            bidiwifiConfirmIcon.setTextColor(RED)
            bidiwifiConfirmIcon.visibility = VISIBLE
            bidiwifiConfiguringProgressBar.visibility = INVISIBLE
            bidiwifiConfiguringMessage.text =
                getString(R.string.accessory_user_not_found_error_message)
        }
        navigatorBarManager.apply {
            enableAheadButton = true
            aheadButtonRes = R.string.navigation_retry
            selectedStep = 1
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    private fun loadCreatingNhkCredentialsError() {
        layout?.run {
            bidiwifiConfiguringTitle.apply {
                text =
                    context.getString(R.string.core_creating_nhk_credentials_error_title)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            bidiwifiConfirmIcon.text = getString(R.string.icon_error)
            bidiwifiConfirmIcon.setTextColor(RED)
            bidiwifiConfirmIcon.visibility = VISIBLE
            bidiwifiConfiguringProgressBar.visibility = INVISIBLE
            bidiwifiConfiguringMessage.text =
                getString(R.string.core_creating_nhk_credentials_error_message)
        }
        navigatorBarManager.apply {
            enableAheadButton = true
            aheadButtonRes = R.string.navigation_retry
            selectedStep = 1
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    private fun loadSyncingWithCloudError() {
        layout?.run {
            bidiwifiConfiguringTitle.apply {
                text = context.getString(R.string.core_syncing_with_cloud_error_title)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            // The update icon is used for the cloud sync, configured request and
            // accessory-unreachable errors.
            bidiwifiConfirmIcon.text = getString(R.string.icon_update)
            bidiwifiConfirmIcon.setTextColor(RED)
            bidiwifiConfirmIcon.visibility = VISIBLE
            bidiwifiConfiguringProgressBar.visibility = INVISIBLE
            bidiwifiConfiguringMessage.text =
                getString(R.string.core_syncing_with_cloud_error_message)
        }
        navigatorBarManager.apply {
            enableAheadButton = true
            aheadButtonRes = R.string.navigation_retry
            selectedStep = 1
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    private fun loadConfiguredRequestError() {
        layout?.run {
            bidiwifiConfiguringTitle.apply {
                text =
                    context.getString(R.string.accessory_config_title_configured_request_error)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            // Shown for SENDING_CONFIGURED_REQUEST_ERROR, with the retry label like the other
            // error states.
            bidiwifiConfirmIcon.text = getString(R.string.icon_update)
            bidiwifiConfirmIcon.setTextColor(RED)
            bidiwifiConfirmIcon.visibility = VISIBLE
            bidiwifiConfiguringProgressBar.visibility = INVISIBLE
            bidiwifiConfiguringMessage.text =
                getString(R.string.accessory_config_message_configured_request_error)
        }
        navigatorBarManager.apply {
            enableAheadButton = true
            aheadButtonRes = R.string.navigation_retry
            selectedStep = 1
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    private fun loadNhkConnectionError() {
        layout?.run {
            bidiwifiConfiguringTitle.apply {
                text = context.getString(R.string.core_config_title_nhk_connection_error)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            // Shown for the ACCESSORY_UNREACHABLE event.
            bidiwifiConfirmIcon.text = getString(R.string.icon_update)
            bidiwifiConfirmIcon.setTextColor(RED)
            bidiwifiConfirmIcon.visibility = VISIBLE
            bidiwifiConfiguringProgressBar.visibility = INVISIBLE
            bidiwifiConfiguringMessage.text =
                getString(R.string.core_config_message_nhk_connection_error)
        }
        navigatorBarManager.apply {
            enableAheadButton = true
            aheadButtonRes = R.string.navigation_retry
            selectedStep = 1
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released first. cancelSetup touches no views, so it still works once the
        // binding is null.
        layout = null
        cancelSetup()
    }

    override fun onStop() {
        super.onStop()
        // Runs whenever the fragment stops, including when the Wi-Fi settings screen covers it.
        // onResume restarts the flow only when hasNavigatedToWifiSettings was set.
        cancelSetup()
    }
}
