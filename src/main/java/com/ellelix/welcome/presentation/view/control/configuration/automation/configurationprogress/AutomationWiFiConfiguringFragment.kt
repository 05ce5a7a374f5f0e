/*
 * Runs a fourteen-step progress screen that configures an accessory's Wi-Fi. Once the location
 * permission is granted, it posts a started event and, one second later, asks the view model to
 * run the configuration. The view model reports progress through successEvent and failures through
 * errorEvent. The observers map each event to a load method that rewrites the title, icon,
 * message, progress bar and selected step. The navigator's ahead button is the only way forward:
 * the label set by the last load method decides whether a click goes home, moves on or retries.
 * Every exit, stop and view destruction goes through cancelSetup, and onStop and onResume together
 * restart an interrupted run from step one.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import com.ellelix.welcome.AppNavigationDirections
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.navigateToSmartphoneWifiSettings
import com.ellelix.welcome.databinding.AutomationWifiConfiguringFragmentBinding
import com.ellelix.welcome.domain.exceptions.WiFiScanException
import com.ellelix.welcome.presentation.entity.NiceAccessoryConfigurationParams
import com.ellelix.welcome.presentation.utils.RuntimePermissions
import com.ellelix.welcome.presentation.utils.buildEmptyString
import com.ellelix.welcome.presentation.utils.showActionError
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * The flags below are plain fields with false as their start value, and this class writes none of
 * them to saved state, so every new instance of the fragment begins with all of them false.
 */
class AutomationWiFiConfiguringFragment : NavigationFragment<MainActivity>() {
    /**
     * Set in onCreateView and set to null in onDestroyView. Every load method reaches its views
     * through layout?. (loadUserNotPairedError through layout?.apply), so an event that arrives
     * with no view present only updates the navigator bar.
     */
    private var layout: AutomationWifiConfiguringFragmentBinding? = null
    /**
     * Set only in the action of the Wi-Fi scan error dialog, and cleared in onResume. onResume
     * treats it as a request to cancel and restart the whole setup.
     */
    private var hasNavigatedToWifiSettings = false

    /**
     * The view model owns the configuration work and its disposables. cancelSetup reaches into
     * both directly instead of going through a single stop call.
     */
    private val viewModel by viewModel<AutomationWiFiConfiguringViewModel>()
    private val actionBarManager by inject<ActionBarManager>()
    private val navigatorBarManager by inject<NavigatorBarManager>()
    /**
     * Navigation arguments. Both exits pass on username and homeId. wifiConfigurationParams
     * supplies the targetWiFiSSID that several messages format in. isConfiguredFromOldApp decides
     * where navigateAhead goes.
     */
    private val args by navArgs<AutomationWiFiConfiguringFragmentArgs>()

    /**
     * Read from the view model on every access, so navigateAhead sees the value held at click
     * time. When it is null, the forward navigation is skipped.
     */
    private val accessoryConfigurationInfo: NiceAccessoryConfigurationParams?
        get() = viewModel.accessoryConfigurationInfo

    /**
     * Step indices for the navigator bar, which is created with stepNumberFourteen steps. Each
     * progress event selects one step, from CONFIGURATION_STARTED on one to CONFIGURATION_COMPLETE
     * on fourteen. CONFIGURED_REQUEST_SUCCEED and SWITCHED_TO_NHK_PROTOCOL both select nine, so
     * fifteen success events fill fourteen steps. Every error handler selects step one.
     */
    private val stepNumberOne = 1
    private val stepNumberTwo = 2
    private val stepNumberThree = 3
    private val stepNumberFour = 4
    private val stepNumberFive = 5
    private val stepNumberSix = 6
    private val stepNumberSeven = 7
    private val stepNumberEight = 8
    private val stepNumberNine = 9
    private val stepNumberTen = 10
    private val stepNumberEleven = 11
    private val stepNumberTwelve = 12
    private val stepNumberThirteen = 13
    private val stepNumberFourteen = 14

    /**
     * Gap between posting CONFIGURATION_STARTED and calling startConfiguration, so the first step
     * is shown before any work begins.
     */
    private val oneSecondDelay = 1000L
    /**
     * Bound to the main looper, so the delayed startConfiguration call always runs on the main
     * thread.
     */
    private val startHandler = Handler(Looper.getMainLooper())
    /**
     * One Runnable instance is kept for the fragment's lifetime, so removeCallbacks in cancelSetup
     * can find and drop a start still waiting out its one-second delay. A fresh lambda on each
     * start could not be removed that way.
     */
    private val startRunnable = Runnable { viewModel.startConfiguration() }
    /**
     * Set by startConfigurationProcess and never cleared in this class. After the first start,
     * onStop's interruption test therefore rests on the progress bar's visibility alone.
     */
    private var hasConfigurationStarted = false
    /**
     * Set by onStop when a started run still shows its progress bar, meaning no completion or
     * error had hidden it. onResume reads it and clears it.
     */
    private var isSetupInterrupted = false
    /**
     * Set when the location permission is denied. Read only by loadGettingGPSError, which then
     * labels the ahead button navigation_empty instead of navigation_retry.
     */
    private var isLocalizationPermissionDenied: Boolean = false


    /**
     * Stores the binding in layout before returning its root. The view is not attached to
     * container here, because inflate receives false and the fragment machinery attaches it.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = AutomationWifiConfiguringFragmentBinding.inflate(inflater, container, false)
            .apply { layout = this }
            .root

    /**
     * The order matters. getArgs hands the navigation arguments to the view model before anything
     * can start. Observers and listeners are registered before checkPermission, because its
     * granted callback starts the run and posts the first event, which needs an observer to show
     * step one.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getArgs(args)
        initActionBar()
        initNavigator()
        setObservers()
        setListeners()
        checkPermission()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
        // This flag is set only by the Wi-Fi scan error dialog, just before the system Wi-Fi
        // settings open. By the time the user comes back, onStop has already cancelled the running
        // setup, so the process starts again from step one. The flag is cleared first so that a
        // later resume does not restart it a second time. A resume after any other kind of stop
        // restarts the process only if onStop interrupted a run still in progress.
        if (hasNavigatedToWifiSettings || isSetupInterrupted) {
            hasNavigatedToWifiSettings = false
            isSetupInterrupted = false
            // cancelSetup runs before the restart to drop any pending start runnable and any
            // leftover subscriptions, so exactly one new start is queued.
            cancelSetup()
            startConfigurationProcess()
        }
    }

    /**
     * Requests RuntimePermissions.LOCALIZATION.second through the Permissions library, passing
     * null for both the rationale and the options. On grant, the run starts. On denial, the flag
     * is recorded, the view model is asked to show its permission error, and no configuration is
     * started.
     */
    private fun checkPermission() {
        Permissions.check(
            this.context,
            RuntimePermissions.LOCALIZATION.second,
            null,
            null,
            object : PermissionHandler() {
                override fun onGranted() {
                    startConfigurationProcess()
                }

                override fun onDenied(context: Context, deniedPermissions: ArrayList<String>) {
                    isLocalizationPermissionDenied = true
                    viewModel.showPermissionDeniedError()
                }
            }
        )
    }

    /**
     * Called on the first grant, on retry and on a restart from onResume. Except for the first
     * grant, every caller runs cancelSetup just before, so an earlier delayed start is never still
     * queued alongside the new one.
     */
    private fun startConfigurationProcess() {
        viewModel.successEvent.postValue(AccessoryConfigurationSuccessEvent.CONFIGURATION_STARTED)
        // Schedules the view model start oneSecondDelay (1000 ms) later on the main thread.
        // postValue queues CONFIGURATION_STARTED for the main thread, so the observer shows that
        // event during the delay.
        hasConfigurationStarted = true
        startHandler.postDelayed(startRunnable, oneSecondDelay)
    }

    /**
     * Sets the left action bar icon to the close icon, which setListeners sends to
     * navigateToHomepage, and sets the title. Does nothing if the binding is absent.
     */
    private fun initActionBar() {
        layout?.automationWiFiConfiguringActionBar?.root?.let {
            actionBarManager.init(it)
                    .apply {
                        leftIconRes = R.string.icon_nav_close
                        titleRes = R.string.wifi_automation
                    }
        }
    }

    /**
     * Creates the navigator with fourteen steps, both buttons hidden, blank and disabled. They
     * stay that way through every progress event. Only loadConfigurationComplete and the error
     * handlers enable the ahead button.
     */
    private fun initNavigator() {
        layout?.automationWiFiConfiguringNavigator?.root?.let {
            navigatorBarManager.init(it, stepNumberFourteen)
                    .apply {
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
     * The whole block runs only when the binding exists, which onCreateView guarantees before
     * onViewCreated. Success events with no branch fall to else and leave the screen unchanged.
     */
    private fun setObservers() {
        layout?.let {
            addObserver(viewModel.successEvent) { event ->
                when (event) {
                    AccessoryConfigurationSuccessEvent.CONFIGURATION_STARTED -> loadConfigurationStarted()
                    AccessoryConfigurationSuccessEvent.CONNECTING_TO_ACCESSORY_NETWORK -> loadConnectingToAccessory()
                    AccessoryConfigurationSuccessEvent.CONNECTED_TO_ACCESSORY_NETWORK -> loadConnectedToWiFiAccessory()
                    AccessoryConfigurationSuccessEvent.CONFIGURING_WIFI_NETWORK_ON_ACCESSORY -> loadConfiguringWiFiNetworkOnAccessory()
                    AccessoryConfigurationSuccessEvent.CONFIGURED_WIFI_NETWORK_ON_ACCESSORY -> loadConfiguredWiFiNetworkOnAccessory()
                    AccessoryConfigurationSuccessEvent.CONNECTING_TO_TARGET_NETWORK -> loadConnectingToTargetNetwork()
                    AccessoryConfigurationSuccessEvent.CONNECTED_TO_TARGET_NETWORK -> loadConnectedToTargetWiFiNetwork()
                    AccessoryConfigurationSuccessEvent.SENDING_CONFIGURED_REQUEST -> loadSendingConfiguredRequest()
                    AccessoryConfigurationSuccessEvent.CONFIGURED_REQUEST_SUCCEED -> loadConfiguredRequestSent()
                    AccessoryConfigurationSuccessEvent.SWITCHED_TO_NHK_PROTOCOL -> loadSwitchedToNhkProtocol()
                    AccessoryConfigurationSuccessEvent.CREATING_NHK_CREDENTIALS -> loadNHKCredentialsCreating()
                    AccessoryConfigurationSuccessEvent.CREATED_NHK_CREDENTIALS -> loadNHKCredentialsCreated()
                    AccessoryConfigurationSuccessEvent.SYNCING_WITH_CLOUD -> loadSyncingWithCloud()
                    AccessoryConfigurationSuccessEvent.SYNCED_WITH_CLOUD -> loadSyncedWithCloud()
                    AccessoryConfigurationSuccessEvent.CONFIGURATION_COMPLETE -> loadConfigurationComplete()
                    else -> Unit
                }
            }

            // Each error handler first writes its own message. buildErrorCodeMessage then rebuilds
            // the message text from that text, so the when must stay before the assignment below.
            // Moving the assignment earlier would build from the previous screen's message.
            // Unmatched events skip the handlers but still rebuild from whatever message is
            // already showing.
            addObserver(viewModel.errorEvent) { errorInfo ->
                when (errorInfo.event) {
                    AccessoryConfigurationErrorEvent.GETTING_WIFI_SCAN_ERROR -> loadGettingInfoError()
                    AccessoryConfigurationErrorEvent.GETTING_GPS_ERROR -> loadGettingGPSError()
                    AccessoryConfigurationErrorEvent.CONNECTING_TO_ACCESSORY_NETWORK_ERROR -> loadConnectingToAccessoryNetworkError()
                    AccessoryConfigurationErrorEvent.CONFIGURING_WIFI_NETWORK_ON_ACCESSORY_BAD_CREDENTIALS_ERROR -> loadConfiguringWiFiNetworkOnAccessoryBadCredentialsError()
                    AccessoryConfigurationErrorEvent.CONFIGURING_WIFI_NETWORK_ON_ACCESSORY_UNREACHABLE_ERROR -> loadConfiguringWiFiNetworkOnAccessoryUnreachableError()
                    AccessoryConfigurationErrorEvent.CONNECTING_TO_TARGET_NETWORK_ERROR -> loadConnectingToTargetNetworkError()
                    AccessoryConfigurationErrorEvent.SENDING_CONFIGURED_REQUEST_ERROR -> loadConfiguredRequestError()
                    AccessoryConfigurationErrorEvent.CURRENT_USER_NOT_PAIRED_ERROR -> loadUserNotPairedError()
                    AccessoryConfigurationErrorEvent.CREATING_NHK_CREDENTIALS_ERROR -> loadCreatingNhkCredentialsError()
                    AccessoryConfigurationErrorEvent.SYNCING_WITH_CLOUD_ERROR -> loadSyncingWithCloudError()
                    AccessoryConfigurationErrorEvent.ACCESSORY_CONNECTION_ERROR -> loadNhkConnectionError()
                    else -> Unit
                }
                it.automationWiFiConfiguringMessage.text =
                        errorInfo.buildErrorCodeMessage(it.automationWiFiConfiguringMessage.text?.toString().orEmpty())
            }

            // These three bodies are empty, so their values never change the screen. Whatever
            // effect they have comes only from being registered.
            addObserver(viewModel.userLocationLiveData) { }
            addObserver(viewModel.syncAccessoryFound) { }
            addObserver(viewModel.errorLiveData) { }

            // Only a true value opens the dialog. false is ignored and closes nothing that is
            // already open.
            addObserver(viewModel.showWifiScanErrorDialog) { show ->
                if (show) showWifiScanErrorDialog()
            }
        }
    }

    /**
     * The dialog's action sets hasNavigatedToWifiSettings before leaving for the system Wi-Fi
     * settings. The flag is therefore already set when onStop and onResume run on the way out and
     * back. Without an attached activity, nothing is shown.
     */
    private fun showWifiScanErrorDialog() {
        activity?.let { activity ->
            activity.showActionError(WiFiScanException()) {
                hasNavigatedToWifiSettings = true
                this@AutomationWiFiConfiguringFragment.navigateToSmartphoneWifiSettings()
            }
        }
    }

    /**
     * Every exit except moving on after completion leads to navigateToHomepage: the close icon,
     * the navigator back button and the activity's back action. Each of them cancels the setup
     * first.
     */
    private fun setListeners() {
        layout?.let { binding ->
            binding.automationWiFiConfiguringActionBar.actionBarLeftIcon.setOnClickListener { navigateToHomepage() }
            // The right action bar icon skips straight to navigateAhead, without waiting for
            // completion. navigateAhead cancels the setup before moving on.
            binding.automationWiFiConfiguringActionBar.actionBarRightIcon.setOnClickListener { navigateAhead() }
            binding.automationWiFiConfiguringNavigator.navigationBack.setOnClickListener { navigateToHomepage() }
            // The ahead button has no separate state; the click handler compares the label set by
            // the last load method. Example: loadConfigurationComplete sets navigation_end, so a
            // click calls navigateAhead. loadGettingInfoError sets navigation_retry, so a click
            // restarts. Most errors set close, so a click goes home. A label matching none of the
            // three does nothing.
            binding.automationWiFiConfiguringNavigator.navigationAhead.setOnClickListener {
                val buttonTitle = binding.automationWiFiConfiguringNavigator.navigationAheadText.text
                when {
                    buttonTitle == getString(R.string.close) -> navigateToHomepage()
                    buttonTitle == getString(R.string.navigation_end) -> navigateAhead()
                    // Tells the view model this is not the first configuration, clears the failed
                    // run, and starts again from step one with the same one-second delay before
                    // startConfiguration.
                    buttonTitle == getString(R.string.navigation_retry) -> {
                        viewModel.setFirstConfiguration(false)
                        cancelSetup()
                        startConfigurationProcess()
                    }
                }
            }

            // The activity's backAction is pointed at navigateToHomepage, so system back also
            // cancels the setup before leaving this screen.
            navigationActivity?.backAction = { navigateToHomepage() }
        }
    }

    /**
     * Stops all work for the current run in three steps. It calls the view model's disposeAll,
     * disposes and clears its compositeDisposable, then removes any pending start runnable. It
     * runs on every exit, on stop, on view destruction and before each restart, so it is often
     * reached when nothing is in progress.
     */
    private fun cancelSetup() {
        viewModel.disposeAll()
        viewModel.compositeDisposable.apply {
            dispose()
            clear()
        }
        startHandler.removeCallbacks(startRunnable)
    }

    /**
     * Routes on isConfiguredFromOldApp: true goes home. Otherwise the setup is cancelled first.
     * Only if the view model holds configuration info does the app move to the bidirectional
     * destination with an empty string, username, homeId, that info and the Wi-Fi parameters. With
     * null info, the setup is cancelled and the screen stays.
     */
    private fun navigateAhead() {
        if (args.isConfiguredFromOldApp) {
            navigateToHomepage()
        } else {
            cancelSetup()
            accessoryConfigurationInfo?.let { config ->
                navigationActivity?.navigate(
                    AutomationWiFiConfiguringFragmentDirections
                        .actionAutomationWiFiConfiguringFragmentToAutomationBidirectionalNavigation(
                            buildEmptyString(),
                            args.username,
                            args.homeId,
                            config,
                            args.wifiConfigurationParams
                        )
                )
            }
        }
    }

    /**
     * Cancels the setup before navigating, so no subscription or delayed start outlives the
     * screen. Then it opens the global home destination, carrying the username across.
     */
    private fun navigateToHomepage() {
        cancelSetup()
        navigationActivity?.navigate(
            AppNavigationDirections.actionGlobalHomeNavigation()
                .setUsername(args.username)
        )
    }

    /**
     * Step one, shown during the one-second delay before startConfiguration runs. It uses the same
     * title, message and loading icon as step two, with all navigator buttons off.
     */
    private fun loadConfigurationStarted() {
        layout?.automationWiFiConfiguringTitle?.run { text = context.getString(R.string.accessory_config_connecting_to_accessory_title); setTextAppearance(R.style.BaseAppTheme_Title) }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_loading)
        layout?.automationConfiguringIcon?.setTextColor(Color.GREEN)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        // Every in-progress method keeps the progress bar VISIBLE. onStop reads this visibility to
        // decide whether a run was interrupted, so hiding it here would stop an interrupted run
        // from restarting.
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
                getString(R.string.accessory_config_connecting_to_accessory_message)

        navigatorBarManager.apply {
            enableAheadButton = false
            selectedStep = stepNumberOne
            aheadButtonRes = R.string.navigation_empty
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    /**
     * Step two. On screen it is the same as step one except for the selected step.
     */
    private fun loadConnectingToAccessory() {
        layout?.automationWiFiConfiguringTitle?.run { text = context.getString(R.string.accessory_config_connecting_to_accessory_title); setTextAppearance(R.style.BaseAppTheme_Title) }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_loading)
        layout?.automationConfiguringIcon?.setTextColor(Color.GREEN)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
                getString(R.string.accessory_config_connecting_to_accessory_message)

        navigatorBarManager.apply {
            enableAheadButton = false
            aheadButtonRes = R.string.navigation_empty
            selectedStep = stepNumberTwo
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    /**
     * Step three. A green title and the Wi-Fi icon mark the connection to the accessory's network
     * as done.
     */
    private fun loadConnectedToWiFiAccessory() {
        layout?.automationWiFiConfiguringTitle?.run { text = context.getString(R.string.accessory_config_connected_to_accessory_title); setTextAppearance(R.style.BaseAppTheme_TitleGreen) }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_wifi)
        layout?.automationConfiguringIcon?.setTextColor(Color.GREEN)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
                getString(R.string.accessory_config_connected_to_accessory_message)

        navigatorBarManager.apply {
            enableAheadButton = false
            aheadButtonRes = R.string.navigation_empty
            selectedStep = stepNumberThree
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    /**
     * Step four, shown while the Wi-Fi network is being set on the accessory. It uses the loading
     * icon and a plain title.
     */
    private fun loadConfiguringWiFiNetworkOnAccessory() {
        layout?.automationWiFiConfiguringTitle?.run { text = context.getString(R.string.accessory_config_configuring_wifi_network_on_accessory_title); setTextAppearance(R.style.BaseAppTheme_Title) }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_loading)
        layout?.automationConfiguringIcon?.setTextColor(Color.GREEN)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
                getString(R.string.accessory_config_configuring_wifi_network_on_accessory_message)

        navigatorBarManager.apply {
            enableAheadButton = false
            aheadButtonRes = R.string.navigation_empty
            selectedStep = stepNumberFour
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    /**
     * Step five. The confirmation icon and green title mark the network as set on the accessory.
     */
    private fun loadConfiguredWiFiNetworkOnAccessory() {
        layout?.automationWiFiConfiguringTitle?.run { text = context.getString(R.string.accessory_config_configured_wifi_network_on_accessory_title); setTextAppearance(R.style.BaseAppTheme_TitleGreen) }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_confirmation)
        layout?.automationConfiguringIcon?.setTextColor(Color.GREEN)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
                getString(R.string.accessory_config_configured_wifi_network_on_accessory_message)

        navigatorBarManager.apply {
            enableAheadButton = false
            aheadButtonRes = R.string.navigation_empty
            selectedStep = stepNumberFive
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    /**
     * Step six. String.format fills the message's placeholder with the target SSID from the
     * navigation arguments, not from the view model.
     */
    private fun loadConnectingToTargetNetwork() {
        layout?.automationWiFiConfiguringTitle?.run { text = context.getString(R.string.accessory_config_connecting_to_target_network_title); setTextAppearance(R.style.BaseAppTheme_Title) }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_loading)
        layout?.automationConfiguringIcon?.setTextColor(Color.GREEN)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
                getString(R.string.accessory_config_connecting_to_target_network_message)
                        .format(
                                args.wifiConfigurationParams.targetWiFiSSID
                        )

        navigatorBarManager.apply {
            enableAheadButton = false
            aheadButtonRes = R.string.navigation_empty
            selectedStep = stepNumberSix
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    /**
     * Step seven. A green title and the Wi-Fi icon, with the same target SSID formatted into the
     * message.
     */
    private fun loadConnectedToTargetWiFiNetwork() {
        layout?.automationWiFiConfiguringTitle?.run { text = context.getString(R.string.accessory_config_connected_to_target_network_title); setTextAppearance(R.style.BaseAppTheme_TitleGreen) }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_wifi)
        layout?.automationConfiguringIcon?.setTextColor(Color.GREEN)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
                getString(R.string.accessory_config_connected_to_target_network_message)
                        .format(
                                args.wifiConfigurationParams.targetWiFiSSID
                        )

        navigatorBarManager.apply {
            enableAheadButton = false
            aheadButtonRes = R.string.navigation_empty
            selectedStep = stepNumberSeven
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    /**
     * Step eight, shown while the configured request is being sent. The target SSID is formatted
     * into the message.
     */
    private fun loadSendingConfiguredRequest() {
        layout?.automationWiFiConfiguringTitle?.run { text = context.getString(R.string.accessory_config_sending_configured_request_title); setTextAppearance(R.style.BaseAppTheme_Title) }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_loading)
        layout?.automationConfiguringIcon?.setTextColor(Color.GREEN)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
                getString(R.string.accessory_config_sending_configured_request_message)
                        .format(args.wifiConfigurationParams.targetWiFiSSID)

        navigatorBarManager.apply {
            enableAheadButton = false
            aheadButtonRes = R.string.navigation_empty
            selectedStep = stepNumberEight
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    /**
     * Step nine, shown once the configured request succeeded. The target SSID is formatted into
     * the message.
     */
    private fun loadConfiguredRequestSent() {
        layout?.automationWiFiConfiguringTitle?.run { text = context.getString(R.string.accessory_config_configure_request_sent_title); setTextAppearance(R.style.BaseAppTheme_TitleGreen) }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_confirmation)
        layout?.automationConfiguringIcon?.setTextColor(Color.GREEN)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
                getString(R.string.accessory_config_configured_request_sent_message)
                        .format(args.wifiConfigurationParams.targetWiFiSSID)
        navigatorBarManager.apply {
            enableAheadButton = false
            aheadButtonRes = R.string.navigation_empty
            selectedStep = stepNumberNine
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    /**
     * Shares step nine with loadConfiguredRequestSent. It reuses step five's title, and its
     * message comes from t4_accessory_reboot_success, so the step indicator does not move on this
     * event.
     */
    private fun loadSwitchedToNhkProtocol() {
        layout?.automationWiFiConfiguringTitle?.run { text = context.getString(R.string.accessory_config_configured_wifi_network_on_accessory_title); setTextAppearance(R.style.BaseAppTheme_TitleGreen) }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_confirmation)
        layout?.automationConfiguringIcon?.setTextColor(Color.GREEN)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
                getString(R.string.t4_accessory_reboot_success)

        navigatorBarManager.apply {
            enableAheadButton = false
            aheadButtonRes = R.string.navigation_empty
            selectedStep = stepNumberNine
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    /**
     * Step ten, shown while credentials are being created, with the loading icon.
     */
    private fun loadNHKCredentialsCreating() {
        layout?.automationWiFiConfiguringTitle?.run { text = context.getString(R.string.accessory_config_creating_nhk_credentials_title); setTextAppearance(R.style.BaseAppTheme_Title) }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_loading)
        layout?.automationConfiguringIcon?.setTextColor(Color.GREEN)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
                getString(R.string.accessory_config_creating_nhk_credentials_message)

        navigatorBarManager.apply {
            enableAheadButton = false
            aheadButtonRes = R.string.navigation_empty
            selectedStep = stepNumberTen
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    /**
     * Step eleven. The confirmation icon marks the credentials as created.
     */
    private fun loadNHKCredentialsCreated() {
        layout?.automationWiFiConfiguringTitle?.run { text = context.getString(R.string.accessory_config_nhk_credentials_created_title); setTextAppearance(R.style.BaseAppTheme_TitleGreen) }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_confirmation)
        layout?.automationConfiguringIcon?.setTextColor(Color.GREEN)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
                getString(R.string.accessory_config_nhk_credentials_created_message)

        navigatorBarManager.apply {
            enableAheadButton = false
            aheadButtonRes = R.string.navigation_empty
            selectedStep = stepNumberEleven
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    /**
     * Step twelve, shown during the cloud sync, with the loading icon.
     */
    private fun loadSyncingWithCloud() {
        layout?.automationWiFiConfiguringTitle?.run { text = context.getString(R.string.accessory_config_syncing_with_cloud_title); setTextAppearance(R.style.BaseAppTheme_Title) }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_loading)
        layout?.automationConfiguringIcon?.setTextColor(Color.GREEN)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
                getString(R.string.accessory_config_syncing_with_cloud_message)

        navigatorBarManager.apply {
            enableAheadButton = false
            aheadButtonRes = R.string.navigation_empty
            selectedStep = stepNumberTwelve
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    /**
     * Step thirteen. The confirmation icon marks the sync as finished, with a plain title.
     */
    private fun loadSyncedWithCloud() {
        layout?.automationWiFiConfiguringTitle?.run { text = context.getString(R.string.accessory_config_synced_with_cloud_title); setTextAppearance(R.style.BaseAppTheme_Title) }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_confirmation)
        layout?.automationConfiguringIcon?.setTextColor(Color.GREEN)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
                getString(R.string.accessory_config_synced_with_cloud_message)

        navigatorBarManager.apply {
            enableAheadButton = false
            aheadButtonRes = R.string.navigation_empty
            selectedStep = stepNumberThirteen
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    /**
     * Final state. The progress bar turns INVISIBLE, so a later onStop no longer counts the run as
     * interrupted. The ahead button is enabled with the navigation_end label, which the click
     * handler sends to navigateAhead. steps is set to fourteen again along with the selected step.
     */
    private fun loadConfigurationComplete() {
        layout?.automationWiFiConfiguringTitle?.run { text = context.getString(R.string.accessory_config_configuration_completed_title); setTextAppearance(R.style.BaseAppTheme_Title) }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_confirmation)
        layout?.automationConfiguringIcon?.setTextColor(Color.GREEN)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.INVISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
                getString(R.string.accessory_config_configuration_completed_message)

        navigatorBarManager.apply {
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

    /**
     * The error handlers share one pattern: a red title and icon, an INVISIBLE progress bar (so
     * onStop will not restart a failed run), step one selected, and the ahead button enabled. This
     * handler, for GETTING_WIFI_SCAN_ERROR, labels the button retry. The observer then appends the
     * error code to its message.
     */
    private fun loadGettingInfoError() {
        layout?.automationWiFiConfiguringTitle?.run { text = context.getString(R.string.accessory_config_error_connecting_to_accessory_title); setTextAppearance(R.style.BaseAppTheme_TitleRed) }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_wifi)
        layout?.automationConfiguringIcon?.setTextColor(Color.RED)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.INVISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
                getString(R.string.getting_info_error_message)

        navigatorBarManager.apply {
            enableAheadButton = true
            aheadButtonRes = R.string.navigation_retry
            selectedStep = stepNumberOne
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    /**
     * GETTING_GPS_ERROR. Retry is offered only while the location permission has not been denied.
     * After a denial, the ahead button stays enabled but carries navigation_empty instead of the
     * retry label.
     */
    private fun loadGettingGPSError() {
        layout?.automationWiFiConfiguringTitle?.run { text = context.getString(R.string.accessory_config_missing_country_code_title); setTextAppearance(R.style.BaseAppTheme_TitleRed) }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_wifi)
        layout?.automationConfiguringIcon?.setTextColor(Color.RED)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.INVISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
                getString(R.string.accessory_config_missing_country_code_message)

        navigatorBarManager.apply {
            enableAheadButton = true
            aheadButtonRes = if (isLocalizationPermissionDenied) R.string.navigation_empty else R.string.navigation_retry
            selectedStep = stepNumberOne
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    /**
     * CONNECTING_TO_ACCESSORY_NETWORK_ERROR. It shares its title with the Wi-Fi scan error but has
     * its own message, and it offers close, which leads home, instead of retry.
     */
    private fun loadConnectingToAccessoryNetworkError() {
        layout?.automationWiFiConfiguringTitle?.run { text = context.getString(R.string.accessory_config_error_connecting_to_accessory_title); setTextAppearance(R.style.BaseAppTheme_TitleRed) }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_wifi)
        layout?.automationConfiguringIcon?.setTextColor(Color.RED)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.INVISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
                getString(R.string.accessory_config_error_connecting_to_accessory_message)

        navigatorBarManager.apply {
            enableAheadButton = true
            aheadButtonRes = R.string.close
            selectedStep = stepNumberOne
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    /**
     * The accessory reports the target network as unreachable. Only close is offered, so the user
     * returns home rather than retrying here.
     */
    private fun loadConfiguringWiFiNetworkOnAccessoryUnreachableError() {
        layout?.automationWiFiConfiguringTitle?.run { text = context.getString(R.string.accessory_config_unreachable_network_error_title); setTextAppearance(R.style.BaseAppTheme_TitleRed) }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_wifi)
        layout?.automationConfiguringIcon?.setTextColor(Color.RED)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.INVISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
                getString(R.string.accessory_config_unreachable_network_error_message)

        navigatorBarManager.apply {
            enableAheadButton = true
            aheadButtonRes = R.string.close
            selectedStep = stepNumberOne
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    /**
     * The accessory rejected the Wi-Fi credentials. The edit icon replaces the Wi-Fi icon, and
     * only close is offered.
     */
    private fun loadConfiguringWiFiNetworkOnAccessoryBadCredentialsError() {
        layout?.automationWiFiConfiguringTitle?.run { text = context.getString(R.string.accessory_configuring_bad_credentials_error_title); setTextAppearance(R.style.BaseAppTheme_TitleRed) }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_edit)
        layout?.automationConfiguringIcon?.setTextColor(Color.RED)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.INVISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
                getString(R.string.accessory_configuring_bad_credentials_error_message)

        navigatorBarManager.apply {
            enableAheadButton = true
            aheadButtonRes = R.string.close
            selectedStep = stepNumberOne
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    /**
     * Connecting to the target network failed. The message names the target SSID, and close leads
     * home.
     */
    private fun loadConnectingToTargetNetworkError() {
        layout?.automationWiFiConfiguringTitle?.run { text = context.getString(R.string.accessory_connecting_to_target_network_error_title); setTextAppearance(R.style.BaseAppTheme_TitleRed) }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_wifi)
        layout?.automationConfiguringIcon?.setTextColor(Color.RED)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.INVISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
                getString(R.string.accessory_connecting_to_target_network_error_message)
                        .format(
                                args.wifiConfigurationParams.targetWiFiSSID
                        )

        navigatorBarManager.apply {
            enableAheadButton = true
            aheadButtonRes = R.string.close
            selectedStep = stepNumberOne
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    /**
     * The user-not-paired error. It null-checks the binding once through apply instead of on each
     * line. The result follows the same pattern, with the error icon and a close label.
     */
    private fun loadUserNotPairedError() {
        layout?.apply {
            automationWiFiConfiguringTitle.run { text = context.getString(R.string.accessory_user_not_found_error_title); setTextAppearance(R.style.BaseAppTheme_TitleRed) }
            automationConfiguringIcon.text = getString(R.string.icon_error)
            automationConfiguringIcon.setTextColor(Color.RED)
            automationConfiguringIcon.visibility = View.VISIBLE
            automationWiFiConfiguringProgressBar.visibility = View.INVISIBLE
            automationWiFiConfiguringMessage.text =
                    getString(R.string.accessory_user_not_found_error_message)
        }

        navigatorBarManager.apply {
            enableAheadButton = true
            aheadButtonRes = R.string.close
            selectedStep = stepNumberOne
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    /**
     * Creating credentials failed. Error icon, close label, and the step indicator back on one.
     */
    private fun loadCreatingNhkCredentialsError() {
        layout?.automationWiFiConfiguringTitle?.run { text = context.getString(R.string.accessory_creating_nhk_credentials_error_title); setTextAppearance(R.style.BaseAppTheme_TitleRed) }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_error)
        layout?.automationConfiguringIcon?.setTextColor(Color.RED)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.INVISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
                getString(R.string.accessory_creating_nhk_credentials_error_message)

        navigatorBarManager.apply {
            enableAheadButton = true
            aheadButtonRes = R.string.close
            selectedStep = stepNumberOne
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    /**
     * The cloud sync failed. The update icon marks it, and close leads home.
     */
    private fun loadSyncingWithCloudError() {
        layout?.automationWiFiConfiguringTitle?.run { text = context.getString(R.string.accessory_syncing_with_cloud_error_title); setTextAppearance(R.style.BaseAppTheme_TitleRed) }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_update)
        layout?.automationConfiguringIcon?.setTextColor(Color.RED)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.INVISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
                getString(R.string.accessory_syncing_with_cloud_error_message)

        navigatorBarManager.apply {
            enableAheadButton = true
            aheadButtonRes = R.string.close
            selectedStep = stepNumberOne
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    /**
     * Sending the configured request failed. Same update icon and close label as the sync error,
     * with its own title and message.
     */
    private fun loadConfiguredRequestError() {
        layout?.automationWiFiConfiguringTitle?.run { text = context.getString(R.string.accessory_config_title_configured_request_error); setTextAppearance(R.style.BaseAppTheme_TitleRed) }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_update)
        layout?.automationConfiguringIcon?.setTextColor(Color.RED)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.INVISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
                getString(R.string.accessory_config_message_configured_request_error)

        navigatorBarManager.apply {
            enableAheadButton = true
            aheadButtonRes = R.string.close
            selectedStep = stepNumberOne
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    /**
     * ACCESSORY_CONNECTION_ERROR. Update icon and close label. The observer appends the error code
     * afterwards, as for every error.
     */
    private fun loadNhkConnectionError() {
        layout?.automationWiFiConfiguringTitle?.run { text = context.getString(R.string.accessory_config_title_nhk_connection_error); setTextAppearance(R.style.BaseAppTheme_TitleRed) }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_update)
        layout?.automationConfiguringIcon?.setTextColor(Color.RED)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.INVISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
                getString(R.string.accessory_config_message_nhk_connection_error)

        navigatorBarManager.apply {
            enableAheadButton = true
            aheadButtonRes = R.string.close
            selectedStep = stepNumberOne
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    /**
     * The binding is dropped before cancelSetup. cancelSetup touches only the view model and the
     * handler, so this order does not affect it, and a start still waiting in the handler is
     * removed here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        layout = null
        cancelSetup()
    }

    /**
     * A stop counts as an interruption only if a run was started and its progress bar is still
     * visible, meaning no completion or error has hidden it. Example: leaving the app at step six
     * sets the flag and cancels the work, and onResume restarts from step one. Leaving after
     * CONFIGURATION_COMPLETE or any error leaves the flag false, so that result stays on screen.
     * With no binding, the visibility test is false. The work is cancelled either way.
     */
    override fun onStop() {
        super.onStop()
        isSetupInterrupted = hasConfigurationStarted &&
                layout?.automationWiFiConfiguringProgressBar?.visibility == View.VISIBLE
        cancelSetup()
    }
}
