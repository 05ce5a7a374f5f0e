/*
 * Shows the live progress of moving a core device onto a new Wi-Fi network, turning each reported
 * step or failure into screen text, an icon, a progress bar state and a three-step navigator bar
 * state. After the view is created, the fragment's own view model gets the navigation arguments.
 * Once it exposes the core, that core's id and the new SSID and password from the nav args go to a
 * second view model, which then starts the configuration. Every success or error event from that
 * second view model calls one load method, and each method rewrites the same title, icon, message
 * and navigator fields. The binding exists only between onCreateView and onDestroyView, so the
 * load methods reach it through a null check.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.changewifinetwork.wificonnectionchangeprogress

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.HomeCoreWifinetworkChangeProgressFragmentBinding
import com.ellelix.welcome.presentation.entity.NiceAccessoryConfigurationParams
import com.ellelix.welcome.presentation.entity.NiceWiFiConfigurationParams
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.configuration.core.coreconfiguring.CoreConfigurationErrorEvent
import com.ellelix.welcome.presentation.view.control.configuration.core.coreconfiguring.CoreConfigurationSuccessEvent.*
import com.ellelix.welcome.presentation.view.control.configuration.core.coreconfiguring.CoreConfiguringViewModel

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Extends NavigationFragment typed to MainActivity. The base class supplies navigationActivity,
 * which is used for the status bar colour and passed to every view-model navigation call below.
 */
class HomeCoreWIFINetworkChangeProgressFragment : NavigationFragment<MainActivity>() {

    /**
     * Holds the view binding only while the view exists. It is set in onCreateView and cleared in
     * onDestroyView, so every use goes through a null check and does nothing once the view is
     * gone.
     */
    private var layout: HomeCoreWifinetworkChangeProgressFragmentBinding? = null
    /**
     * Koin's viewModel delegate scopes this to the fragment, so its state, including the
     * configurationStarted flag, lives longer than a single view and is only cleared when the
     * fragment itself is destroyed.
     */
    private val viewModel: HomeCoreWifinetworkChangeProgressViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    /**
     * After initNavigator binds it to the navigator layout, every load method writes its
     * properties directly. Its state is therefore whatever the most recent event set, and no
     * method resets it first.
     */
    private val navigatorBarManager: NavigatorBarManager by inject()
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment. It is internal rather than private, so code in the same module that
     * holds this fragment can post to it; onPause clears whatever is queued.
     */
    internal val handler = Handler()

    /**
     * Runs the configuration itself and emits the success and error events that drive the screen.
     * It is a separate fragment-scoped view model, not the one that owns core and wifiIsConnected.
     */
    private val coreConfiguringViewModel: CoreConfiguringViewModel by viewModel()

    /**
     * Parsed from the same arguments bundle that onViewCreated passes raw to viewModel.getArgs;
     * only the core observer reads it, for the SSID, password, username and home id.
     */
    private val args: HomeCoreWIFINetworkChangeProgressFragmentArgs by navArgs()

    /**
     * Inflates with attachToRoot false, as the fragment contract requires, because the framework
     * attaches the returned root view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = HomeCoreWifinetworkChangeProgressFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    /**
     * Order matters here: the arguments reach the view model before the observers attach, so
     * whatever getArgs puts into its LiveData is already waiting and gets delivered on the first
     * active lifecycle state. The bars are set up before the listeners so that the views the
     * listeners reference exist in their first state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getArgs(arguments)
        initActionBar()
        initNavigator()
        setObservers()
        setListeners()
    }

    /**
     * Reapplies the status bar colour on every resume, so it is restored after another screen has
     * changed it. Nothing happens if navigationActivity is null at that moment.
     */
    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    /**
     * Passing null removes every queued callback and message on the handler, not just one token,
     * so nothing posted earlier runs while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Sets up the action bar with a close icon and the connect title. The left icon's click is
     * wired later in setListeners to close the whole navigation.
     */
    private fun initActionBar() {
        layout?.coreConnectWifiActionBar?.root?.let {
            val actionBarBinding = actionBarManager.init(it)
            actionBarBinding.leftIconRes = R.string.icon_nav_close
            actionBarBinding.titleRes = R.string.core_wifi_network_connect
        }
    }

    /**
     * The second argument to init is 3, the same step count that loadConfigurationStarted sets
     * again. The initial state shows an enabled back button and a disabled continue button at step
     * 2, until an event replaces it.
     */
    private fun initNavigator() {
        layout?.coreConnectWifiNavigator?.root?.let {
            val navigationBinding = navigatorBarManager.init(it, 3)
            navigationBinding.showBackIcon = true
            navigationBinding.enableBackButton = true
            navigationBinding.backButtonRes = R.string.navigation_back
            navigationBinding.showAheadIcon = true
            navigationBinding.enableAheadButton = false
            navigationBinding.aheadButtonRes = R.string.navigation_continue
            navigationBinding.selectedStep = 2
        }
    }

    /**
     * Registers every observer for this view. A maintainer adding a new success or error event
     * must add a branch to one of the when blocks below, because unlisted values fall into the
     * empty else and leave the screen unchanged.
     */
    private fun setObservers() {

        // The binding is captured once here. Because of that, the progress bar, title and message
        // updates below touch the views that existed when the observers were registered.
        layout?.let { binding ->
            addObserver(viewModel.isConnecting, action = CoreConnectProgressVisibilityObserver(binding, this))
        }

        // This observer is registered with viewLifecycleOwner directly, not through addObserver.
        // LiveData hands its current value to every new observer, so the configuration is
        // started only once for this screen, even when the view is rebuilt.
        viewModel.core.observe(viewLifecycleOwner, {core ->
            if (viewModel.configurationStarted) return@observe
            // The core's id is passed on as the MAC address of the accessory to configure.
            val coreConfigurationParams = NiceAccessoryConfigurationParams(
                macAddress = core.id
            )
            // The target network comes from the nav args, not from viewModel.newNetworkSSID. The
            // messages later format that view model value, so the two should stay in agreement.
            val wifiConfigurationParams = NiceWiFiConfigurationParams(
                targetWiFiSSID = args.newNetworkSSID,
                targetWiFiPassword = args.newNetworkPassword
            )
            // setArgs must come before startConfiguration, because the run reads these parameters.
            // isFirstConfig is false, which separates this network change from the first-time
            // setup path that shares the same view model.
            coreConfiguringViewModel.setArgs(
                username = args.username,
                homeId = args.homeId,
                accessoryConfigurationParams = coreConfigurationParams,
                wifiConfigurationParams = wifiConfigurationParams,
                isFirstConfig = false
            )
            // The flag is raised before the start call, so a core value delivered again while the
            // start is under way is already ignored.
            viewModel.configurationStarted = true
            coreConfiguringViewModel.startConfiguration()
        })

        // Only a true value changes the screen; false is ignored, so the connected layout is never
        // undone by this observer.
        addObserver(viewModel.wifiIsConnected) {
            if(it) setWifiConnectedLayout()
        }

        // Maps each success step to the method that redraws the screen for it. For example,
        // CONNECTED_TO_TARGET_NETWORK leads to loadConnectedToTargetWiFiNetwork, which shows the
        // wifi glyph, a green title and the new SSID in the message, with the navigator still on
        // step 2.
        addObserver(coreConfiguringViewModel.successEvent) {
            when (it) {
                CONFIGURATION_STARTED -> loadConfigurationStarted()
                CONNECTING_TO_CORE_NETWORK -> loadConnectingToCore()
                CONNECTED_TO_CORE_NETWORK -> loadConnectedToCore()
                CONFIGURING_WIFI_NETWORK_ON_CORE -> loadConfiguringWiFiNetworkOnCore()
                CONFIGURED_WIFI_NETWORK_ON_CORE -> loadConfiguredWiFiNetworkOnCore()
                CONNECTING_TO_TARGET_NETWORK -> loadConnectingToTargetNetwork()
                CONNECTED_TO_TARGET_NETWORK -> loadConnectedToTargetWiFiNetwork()
                SENDING_CONFIGURED_REQUEST -> loadSendingConfiguredRequest()
                CONFIGURED_REQUEST_SUCCEED -> loadConfiguredRequestSent()
                CREATING_NHK_CREDENTIALS -> loadNHKCredentialsCreating()
                CREATED_NHK_CREDENTIALS -> loadNHKCredentialsCreated()
                SYNCING_WITH_CLOUD -> loadSyncingWithCloud()
                SYNCED_WITH_CLOUD -> loadSyncedWithCloud()
                CONFIGURATION_COMPLETE -> {
                    // Stops the scan and disposes the view model's subscriptions before the final
                    // screen is drawn. An RxJava CompositeDisposable, once disposed, immediately
                    // disposes anything added to it later, so subscriptions cannot be collected on
                    // this view model instance after completion.
                    coreConfiguringViewModel.stopBonjourServiceScan()
                    coreConfiguringViewModel.compositeDisposable.dispose()
                    loadConfigurationComplete()
                }
                else -> {}
            }
        }

        // Branches on the event field of the error object and ignores any other data it carries.
        // Unlisted error values reach the empty else and leave the last progress screen showing.
        addObserver(coreConfiguringViewModel.errorEvent) {
            when(it.event) {
                CoreConfigurationErrorEvent.GETTING_WIFI_SCAN_ERROR -> loadGettingInfoError()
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
                else -> {}
            }
        }

        // Fires only for true. It hides the progress bar and enables continue, but leaves the
        // title, icon and label alone, so the label is whatever the last load method set.
        layout?.let { binding ->
            addObserver(coreConfiguringViewModel.setupComplete) { complete ->
                if (complete) {
                    binding.coreConnectWifiProgressBar.visibility = INVISIBLE
                    navigatorBarManager.enableAheadButton = true
                }
            }
        }

        // The body is empty, so the only effect is that the LiveData has an observer, and is
        // therefore active, for the lifetime of this view.
        addObserver(coreConfiguringViewModel.userLocationLiveData) { }
    }

    /**
     * Wires the three buttons to view-model navigation calls, passing the possibly null
     * navigationActivity along without checking it.
     */
    private fun setListeners() {
        layout?.let {

            it.coreConnectWifiActionBar.actionBarLeftIcon.setOnClickListener {
                viewModel.closeNavigation(navigationActivity)
            }

            // Back is disabled by every load method, so this listener can only fire in the initial
            // navigator state set by initNavigator.
            it.coreConnectWifiNavigator.navigationBack.setOnClickListener {
                viewModel.backButtonClick(navigationActivity)
            }

            // The same call runs whatever label the ahead button shows: continue, end or retry. A
            // retry label from an error method does not start a new configuration from here.
            it.coreConnectWifiNavigator.navigationAhead.setOnClickListener {
                viewModel.closeWifiConnectionNavigation(navigationActivity)
            }
        }
    }

    /**
     * Switches to the connected screen when wifiIsConnected turns true. It moves the navigator to
     * step 3 with an end label, and disables back.
     */
    private fun setWifiConnectedLayout() {
        layout?.let {
            it.coreConnectWifiTitle.text = getString(R.string.core_wifi_network_connected_title)
            // The one-argument setTextAppearance exists only from API level 23, and the same call
            // is used by every load method.
            it.coreConnectWifiTitle.setTextAppearance(R.style.BaseAppTheme_TitleGreen)
            // Only the visibility is set, so the icon keeps whatever glyph and colour an earlier
            // load method gave it.
            it.confirmCoreConnectWifiIcon.visibility = VISIBLE
            it.coreConnectWifiMessage.text = getString(R.string.core_wifi_network_connected_message)
            navigatorBarManager.enableAheadButton = true
            navigatorBarManager.enableBackButton = false
            navigatorBarManager.aheadButtonRes = R.string.navigation_end
            navigatorBarManager.showAheadIcon = false
            navigatorBarManager.selectedStep = 3
        }
    }

    /**
     * Dropping the binding after the view is destroyed means events that arrive later skip the
     * binding updates in the load methods, instead of touching views that are gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        layout = null
    }

    /**
     * The first progress state. It is the only method that sets steps, fixing the navigator at
     * three steps with step 2 selected, and it blanks and disables both buttons so the user cannot
     * leave mid-run.
     */
    private fun loadConfigurationStarted() {
        layout?.let {

            // The title is resolved through the text view's own context, while the other strings
            // use the fragment's getString. Both read the same app resources.
            it.coreConnectWifiTitle.text = it.coreConnectWifiTitle.context.getString(R.string.core_config_connecting_to_core_title)
            it.coreConnectWifiTitle.setTextAppearance(R.style.BaseAppTheme_Title)
            it.confirmCoreConnectWifiIcon.text = getString(R.string.icon_loading)
            it.confirmCoreConnectWifiIcon.setTextColor(Color.GREEN)
            it.confirmCoreConnectWifiIcon.visibility = VISIBLE
            it.coreConnectWifiProgressBar.visibility = VISIBLE
            it.coreConnectWifiMessage.text = getString(R.string.core_config_connecting_to_core_message)

            navigatorBarManager.enableAheadButton = false
            navigatorBarManager.steps = 3
            navigatorBarManager.selectedStep = 2
            navigatorBarManager.aheadButtonRes = R.string.navigation_empty
            navigatorBarManager.showAheadIcon = false
            navigatorBarManager.showBackIcon = false
            navigatorBarManager.backButtonRes = R.string.navigation_empty
            navigatorBarManager.enableBackButton = false
        }
    }

    /**
     * Shows the same texts, icon and navigator state as loadConfigurationStarted, except that it
     * does not touch the step count.
     */
    private fun loadConnectingToCore() {
        layout?.let {
            it.coreConnectWifiTitle.text = it.coreConnectWifiTitle.context.getString(R.string.core_config_connecting_to_core_title)
            it.coreConnectWifiTitle.setTextAppearance(R.style.BaseAppTheme_Title)
            it.confirmCoreConnectWifiIcon.text = getString(R.string.icon_loading)
            it.confirmCoreConnectWifiIcon.setTextColor(Color.GREEN)
            it.confirmCoreConnectWifiIcon.visibility = VISIBLE
            it.coreConnectWifiProgressBar.visibility = VISIBLE
            it.coreConnectWifiMessage.text = getString(R.string.core_config_connecting_to_core_message)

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
    }

    /**
     * The connected state swaps the spinner glyph for the wifi glyph and the title for the green
     * style, while the progress bar keeps running because more steps follow.
     */
    private fun loadConnectedToCore() {
        layout?.let {
            it.coreConnectWifiTitle.text = it.coreConnectWifiTitle.context.getString(R.string.core_config_connected_to_core_title)
            it.coreConnectWifiTitle.setTextAppearance(R.style.BaseAppTheme_TitleGreen)
            it.confirmCoreConnectWifiIcon.text = getString(R.string.icon_wifi)
            it.confirmCoreConnectWifiIcon.setTextColor(Color.GREEN)
            it.confirmCoreConnectWifiIcon.visibility = VISIBLE
            it.coreConnectWifiProgressBar.visibility = VISIBLE
            it.coreConnectWifiMessage.text = getString(R.string.core_config_connected_to_core_message)

            navigatorBarManager.enableAheadButton = false
            navigatorBarManager.aheadButtonRes = R.string.navigation_empty
            navigatorBarManager.selectedStep = 2
            navigatorBarManager.showAheadIcon = false
            navigatorBarManager.showBackIcon = false
            navigatorBarManager.backButtonRes = R.string.navigation_empty
            navigatorBarManager.enableBackButton = false
        }
    }

    /**
     * A pending state: the loading glyph with the plain title style, and the navigator locked on
     * step 2 with both buttons blank and disabled.
     */
    private fun loadConfiguringWiFiNetworkOnCore() {
        layout?.let {
            it.coreConnectWifiTitle.text = it.coreConnectWifiTitle.context.getString(R.string.core_config_configuring_wifi_network_on_core_title)
            it.coreConnectWifiTitle.setTextAppearance(R.style.BaseAppTheme_Title)
            it.confirmCoreConnectWifiIcon.text = getString(R.string.icon_loading)
            it.confirmCoreConnectWifiIcon.setTextColor(Color.GREEN)
            it.confirmCoreConnectWifiIcon.visibility = VISIBLE
            it.coreConnectWifiProgressBar.visibility = VISIBLE
            it.coreConnectWifiMessage.text = getString(R.string.core_config_configuring_wifi_network_on_core_message)

            navigatorBarManager.enableAheadButton = false
            navigatorBarManager.aheadButtonRes = R.string.navigation_empty
            navigatorBarManager.selectedStep = 2
            navigatorBarManager.showAheadIcon = false
            navigatorBarManager.showBackIcon = false
            navigatorBarManager.backButtonRes = R.string.navigation_empty
            navigatorBarManager.enableBackButton = false
        }
    }

    /**
     * A finished sub-step shown with the confirmation glyph and the green title.
     */
    private fun loadConfiguredWiFiNetworkOnCore() {
        layout?.let {
            it.coreConnectWifiTitle.text = it.coreConnectWifiTitle.context.getString(R.string.core_config_configured_wifi_network_on_core_title)
            it.coreConnectWifiTitle.setTextAppearance(R.style.BaseAppTheme_TitleGreen)
            it.confirmCoreConnectWifiIcon.text = getString(R.string.icon_confirmation)
            it.confirmCoreConnectWifiIcon.setTextColor(Color.GREEN)
            it.confirmCoreConnectWifiIcon.visibility = VISIBLE
            it.coreConnectWifiProgressBar.visibility = VISIBLE
            it.coreConnectWifiMessage.text = getString(R.string.core_config_configured_wifi_network_on_core_message)

            navigatorBarManager.enableAheadButton = false
            navigatorBarManager.aheadButtonRes = R.string.navigation_empty
            navigatorBarManager.selectedStep = 2
            // showAheadIcon is not written in this method, so it keeps its previous value, which
            // is false after any earlier progress state.
            navigatorBarManager.showBackIcon = false
            navigatorBarManager.backButtonRes = R.string.navigation_empty
            navigatorBarManager.enableBackButton = false
        }
    }

    /**
     * The first state whose message includes the new network name, read once from
     * viewModel.newNetworkSSID at the moment the event arrives.
     */
    private fun loadConnectingToTargetNetwork() {
        layout?.let {
            it.coreConnectWifiTitle.text = it.coreConnectWifiTitle.context.getString(R.string.core_config_connecting_to_target_network_title)
            it.coreConnectWifiTitle.setTextAppearance(R.style.BaseAppTheme_Title)
            it.confirmCoreConnectWifiIcon.text = getString(R.string.icon_loading)
            it.confirmCoreConnectWifiIcon.setTextColor(Color.GREEN)
            it.confirmCoreConnectWifiIcon.visibility = VISIBLE
            it.coreConnectWifiProgressBar.visibility = VISIBLE
            // String.format fills the resource's placeholder with the SSID value as it is now. A
            // later change to that LiveData does not update the text already shown.
            it.coreConnectWifiMessage.text = String.format(getString(R.string.core_config_connecting_to_target_network_message), viewModel.newNetworkSSID.value)

            navigatorBarManager.enableAheadButton = false
            navigatorBarManager.aheadButtonRes = R.string.navigation_empty
            navigatorBarManager.selectedStep = 2
            navigatorBarManager.showAheadIcon = false
            navigatorBarManager.showBackIcon = false
            navigatorBarManager.backButtonRes = R.string.navigation_empty
            navigatorBarManager.enableBackButton = false
        }
    }

    /**
     * The phone has reached the target network. It shows the wifi glyph, a green title and the
     * SSID in the message.
     */
    private fun loadConnectedToTargetWiFiNetwork() {
        layout?.let {
            it.coreConnectWifiTitle.text = it.coreConnectWifiTitle.context.getString(R.string.core_config_connected_to_target_network_title)
            it.coreConnectWifiTitle.setTextAppearance(R.style.BaseAppTheme_TitleGreen)
            it.confirmCoreConnectWifiIcon.text = getString(R.string.icon_wifi)
            it.confirmCoreConnectWifiIcon.setTextColor(Color.GREEN)
            it.confirmCoreConnectWifiIcon.visibility = VISIBLE
            it.coreConnectWifiProgressBar.visibility = VISIBLE
            it.coreConnectWifiMessage.text = String.format(getString(R.string.core_config_connected_to_target_network_message), viewModel.newNetworkSSID.value)

            navigatorBarManager.enableAheadButton = false
            navigatorBarManager.aheadButtonRes = R.string.navigation_empty
            navigatorBarManager.selectedStep = 2
            navigatorBarManager.showAheadIcon = false
            navigatorBarManager.showBackIcon = false
            navigatorBarManager.backButtonRes = R.string.navigation_empty
            navigatorBarManager.enableBackButton = false
        }
    }

    /**
     * A pending state whose message also carries the new SSID, with the loading glyph and the
     * plain title.
     */
    private fun loadSendingConfiguredRequest() {
        layout?.let {
            it.coreConnectWifiTitle.text = it.coreConnectWifiTitle.context.getString(R.string.core_config_sending_configured_request_title)
            it.coreConnectWifiTitle.setTextAppearance(R.style.BaseAppTheme_Title)
            it.confirmCoreConnectWifiIcon.text = getString(R.string.icon_loading)
            it.confirmCoreConnectWifiIcon.setTextColor(Color.GREEN)
            it.confirmCoreConnectWifiIcon.visibility = VISIBLE
            it.coreConnectWifiProgressBar.visibility = VISIBLE
            it.coreConnectWifiMessage.text = String.format(getString(R.string.core_config_sending_configured_request_message), viewModel.newNetworkSSID.value)

            navigatorBarManager.enableAheadButton = false
            navigatorBarManager.aheadButtonRes = R.string.navigation_empty
            navigatorBarManager.selectedStep = 2
            navigatorBarManager.showAheadIcon = false
            navigatorBarManager.showBackIcon = false
            navigatorBarManager.backButtonRes = R.string.navigation_empty
            navigatorBarManager.enableBackButton = false
        }
    }

    /**
     * The configured request was accepted. It shows the confirmation glyph, a green title and the
     * SSID in the message.
     */
    private fun loadConfiguredRequestSent() {
        layout?.let {
            it.coreConnectWifiTitle.text = it.coreConnectWifiTitle.context.getString(R.string.core_config_configure_request_sent_title)
            it.coreConnectWifiTitle.setTextAppearance(R.style.BaseAppTheme_TitleGreen)
            it.confirmCoreConnectWifiIcon.text = getString(R.string.icon_confirmation)
            it.confirmCoreConnectWifiIcon.setTextColor(Color.GREEN)
            it.confirmCoreConnectWifiIcon.visibility = VISIBLE
            it.coreConnectWifiProgressBar.visibility = VISIBLE
            it.coreConnectWifiMessage.text = String.format(getString(R.string.core_config_configured_request_sent_message), viewModel.newNetworkSSID.value)

            navigatorBarManager.enableAheadButton = false
            navigatorBarManager.aheadButtonRes = R.string.navigation_empty
            navigatorBarManager.selectedStep = 2
            navigatorBarManager.showAheadIcon = false
            navigatorBarManager.showBackIcon = false
            navigatorBarManager.backButtonRes = R.string.navigation_empty
            navigatorBarManager.enableBackButton = false
        }
    }

    /**
     * A pending state for the NHK credential step, with the loading glyph and a message without
     * the SSID.
     */
    private fun loadNHKCredentialsCreating() {
        layout?.let {
            it.coreConnectWifiTitle.text = it.coreConnectWifiTitle.context.getString(R.string.core_config_creating_nhk_credentials_title)
            it.coreConnectWifiTitle.setTextAppearance(R.style.BaseAppTheme_Title)
            it.confirmCoreConnectWifiIcon.text = getString(R.string.icon_loading)
            it.confirmCoreConnectWifiIcon.setTextColor(Color.GREEN)
            it.confirmCoreConnectWifiIcon.visibility = VISIBLE
            it.coreConnectWifiProgressBar.visibility = VISIBLE
            it.coreConnectWifiMessage.text = getString(R.string.core_config_creating_nhk_credentials_message)

            navigatorBarManager.enableAheadButton = false
            navigatorBarManager.aheadButtonRes = R.string.navigation_empty
            navigatorBarManager.selectedStep = 2
            navigatorBarManager.showAheadIcon = false
            navigatorBarManager.showBackIcon = false
            navigatorBarManager.backButtonRes = R.string.navigation_empty
            navigatorBarManager.enableBackButton = false
        }
    }

    /**
     * The NHK credential step finished, shown with the confirmation glyph and a green title.
     */
    private fun loadNHKCredentialsCreated() {
        layout?.let {
            it.coreConnectWifiTitle.text = it.coreConnectWifiTitle.context.getString(R.string.core_config_nhk_credentials_created_title)
            it.coreConnectWifiTitle.setTextAppearance(R.style.BaseAppTheme_TitleGreen)
            it.confirmCoreConnectWifiIcon.text = getString(R.string.icon_confirmation)
            it.confirmCoreConnectWifiIcon.setTextColor(Color.GREEN)
            it.confirmCoreConnectWifiIcon.visibility = VISIBLE
            it.coreConnectWifiProgressBar.visibility = VISIBLE
            it.coreConnectWifiMessage.text = getString(R.string.core_config_nhk_credentials_created_message)

            navigatorBarManager.enableAheadButton = false
            navigatorBarManager.aheadButtonRes = R.string.navigation_empty
            navigatorBarManager.selectedStep = 2
            navigatorBarManager.showAheadIcon = false
            navigatorBarManager.showBackIcon = false
            navigatorBarManager.backButtonRes = R.string.navigation_empty
            navigatorBarManager.enableBackButton = false
        }
    }

    /**
     * A pending cloud-sync state with the loading glyph; the progress bar stays visible and both
     * buttons stay disabled.
     */
    private fun loadSyncingWithCloud() {
        layout?.let {
            it.coreConnectWifiTitle.text = it.coreConnectWifiTitle.context.getString(R.string.core_config_syncing_with_cloud_title)
            it.coreConnectWifiTitle.setTextAppearance(R.style.BaseAppTheme_Title)
            it.confirmCoreConnectWifiIcon.text = getString(R.string.icon_loading)
            it.confirmCoreConnectWifiIcon.setTextColor(Color.GREEN)
            it.confirmCoreConnectWifiIcon.visibility = VISIBLE
            it.coreConnectWifiProgressBar.visibility = VISIBLE
            it.coreConnectWifiMessage.text = getString(R.string.core_config_syncing_with_cloud_message)

            navigatorBarManager.enableAheadButton = false
            navigatorBarManager.aheadButtonRes = R.string.navigation_empty
            navigatorBarManager.selectedStep = 2
            navigatorBarManager.showAheadIcon = false
            navigatorBarManager.showBackIcon = false
            navigatorBarManager.backButtonRes = R.string.navigation_empty
            navigatorBarManager.enableBackButton = false
        }
    }

    /**
     * Cloud sync finished. The glyph is the confirmation mark, and the title uses the plain style.
     */
    private fun loadSyncedWithCloud() {
        layout?.let {
            it.coreConnectWifiTitle.text = it.coreConnectWifiTitle.context.getString(R.string.core_config_synced_with_cloud_title)
            // This finished state uses the plain title style rather than the green one used by the
            // other finished sub-steps.
            it.coreConnectWifiTitle.setTextAppearance(R.style.BaseAppTheme_Title)
            it.confirmCoreConnectWifiIcon.text = getString(R.string.icon_confirmation)
            it.confirmCoreConnectWifiIcon.setTextColor(Color.GREEN)
            it.confirmCoreConnectWifiIcon.visibility = VISIBLE
            it.coreConnectWifiProgressBar.visibility = VISIBLE
            it.coreConnectWifiMessage.text = getString(R.string.core_config_synced_with_cloud_message)

            navigatorBarManager.enableAheadButton = false
            navigatorBarManager.aheadButtonRes = R.string.navigation_empty
            navigatorBarManager.selectedStep = 2
            navigatorBarManager.showAheadIcon = false
            navigatorBarManager.showBackIcon = false
            navigatorBarManager.backButtonRes = R.string.navigation_empty
            navigatorBarManager.enableBackButton = false
        }
    }

    /**
     * The terminal success state and the only success path that hides the progress bar. It enables
     * the ahead button with the end label on step 3, so the continue listener's navigation call
     * becomes reachable.
     */
    private fun loadConfigurationComplete() {
        layout?.let {
            it.coreConnectWifiTitle.text = it.coreConnectWifiTitle.context.getString(R.string.core_config_configuration_completed_title)
            it.coreConnectWifiTitle.setTextAppearance(R.style.BaseAppTheme_Title)
            it.confirmCoreConnectWifiIcon.text = getString(R.string.icon_confirmation)
            it.confirmCoreConnectWifiIcon.setTextColor(Color.GREEN)
            it.confirmCoreConnectWifiIcon.visibility = VISIBLE
            // INVISIBLE rather than GONE keeps the bar's space in the layout, so the title and
            // message do not shift when it hides.
            it.coreConnectWifiProgressBar.visibility = INVISIBLE
            it.coreConnectWifiMessage.text = getString(R.string.core_config_configuration_completed_message)

            navigatorBarManager.enableAheadButton = true
            navigatorBarManager.aheadButtonRes = R.string.navigation_end
            navigatorBarManager.selectedStep = 3
            navigatorBarManager.showAheadIcon = false
            navigatorBarManager.showBackIcon = false
            navigatorBarManager.backButtonRes = R.string.navigation_empty
            navigatorBarManager.enableBackButton = false
        }
    }

    /**
     * The Wi-Fi scan failure. It moves the navigator back to step 1 and offers a retry label, with
     * the title taken from the accessory string set.
     */
    private fun loadGettingInfoError() {
        // This method and two other error methods reach the views through separate null-safe
        // calls, and their navigator writes sit outside the binding check, so those writes run
        // even after the view is gone.
        layout?.coreConnectWifiTitle?.let {
            it.text = it.context.getString(R.string.accessory_config_error_connecting_to_accessory_title)
            it.setTextAppearance(R.style.BaseAppTheme_TitleRed)
        }

        layout?.confirmCoreConnectWifiIcon?.text = getString(R.string.icon_wifi)
        layout?.confirmCoreConnectWifiIcon?.setTextColor(Color.RED)
        layout?.confirmCoreConnectWifiIcon?.visibility = VISIBLE
        layout?.coreConnectWifiProgressBar?.visibility = INVISIBLE
        layout?.coreConnectWifiMessage?.text = getString(R.string.getting_info_error_message)

        // The ahead button is enabled with the retry label, but its click still goes to
        // closeWifiConnectionNavigation, as wired in setListeners.
        navigatorBarManager.enableAheadButton = true
        navigatorBarManager.aheadButtonRes = R.string.navigation_retry
        navigatorBarManager.selectedStep = 1
        navigatorBarManager.showAheadIcon = false
        navigatorBarManager.showBackIcon = false
        navigatorBarManager.backButtonRes = R.string.navigation_empty
        navigatorBarManager.enableBackButton = false
    }

    /**
     * Failing to join the core's own network keeps step 2 selected and offers retry, showing the
     * wifi glyph in red.
     */
    private fun loadConnectingToCoreNetworkError() {
        layout?.let {
            it.coreConnectWifiTitle.text = it.coreConnectWifiTitle.context.getString(R.string.core_config_error_connecting_to_core_title)
            it.coreConnectWifiTitle.setTextAppearance(R.style.BaseAppTheme_TitleRed)
            it.confirmCoreConnectWifiIcon.text = getString(R.string.icon_wifi)
            it.confirmCoreConnectWifiIcon.setTextColor(Color.RED)
            it.confirmCoreConnectWifiIcon.visibility = VISIBLE
            it.coreConnectWifiProgressBar.visibility = INVISIBLE
            it.coreConnectWifiMessage.text = getString(R.string.core_config_error_connecting_to_core_message)

            navigatorBarManager.enableAheadButton = true
            navigatorBarManager.aheadButtonRes = R.string.navigation_retry
            navigatorBarManager.selectedStep = 2
            navigatorBarManager.showAheadIcon = false
            navigatorBarManager.showBackIcon = false
            navigatorBarManager.backButtonRes = R.string.navigation_empty
            navigatorBarManager.enableBackButton = false
        }
    }

    /**
     * A wrong setup code moves the navigator to step 1 with an end label instead of retry, and
     * shows the red error glyph.
     */
    private fun loadWrongSetupCodeError() {
        layout?.coreConnectWifiTitle?.let {
            it.text = it.context.getString(R.string.core_wrong_setup_code_error_title)
            it.setTextAppearance(R.style.BaseAppTheme_TitleRed)
        }

        layout?.confirmCoreConnectWifiIcon?.text = getString(R.string.icon_error)
        layout?.confirmCoreConnectWifiIcon?.setTextColor(Color.RED)
        layout?.confirmCoreConnectWifiIcon?.visibility = VISIBLE
        layout?.coreConnectWifiProgressBar?.visibility = INVISIBLE
        layout?.coreConnectWifiMessage?.text = getString(R.string.core_wrong_setup_code_error_message)

        navigatorBarManager.enableAheadButton = true
        navigatorBarManager.aheadButtonRes = R.string.navigation_end
        navigatorBarManager.selectedStep = 1
        navigatorBarManager.showAheadIcon = false
        navigatorBarManager.showBackIcon = false
        navigatorBarManager.backButtonRes = R.string.navigation_empty
        navigatorBarManager.enableBackButton = false
    }

    /**
     * The core could not reach the new network. It keeps step 2 and offers retry, with the wifi
     * glyph in red.
     */
    private fun loadConfiguringWiFiNetworkOnCoreUnreachableError() {
        layout?.let {
            it.coreConnectWifiTitle.text = it.coreConnectWifiTitle.context.getString(R.string.core_config_unreachable_network_error_title)
            it.coreConnectWifiTitle.setTextAppearance(R.style.BaseAppTheme_TitleRed)
            it.confirmCoreConnectWifiIcon.text = getString(R.string.icon_wifi)
            it.confirmCoreConnectWifiIcon.setTextColor(Color.RED)
            it.confirmCoreConnectWifiIcon.visibility = VISIBLE
            it.coreConnectWifiProgressBar.visibility = INVISIBLE
            it.coreConnectWifiMessage.text = getString(R.string.core_config_unreachable_network_error_message)

            navigatorBarManager.enableAheadButton = true
            navigatorBarManager.aheadButtonRes = R.string.navigation_retry
            navigatorBarManager.selectedStep = 2
            navigatorBarManager.showAheadIcon = false
            navigatorBarManager.showBackIcon = false
            navigatorBarManager.backButtonRes = R.string.navigation_empty
            navigatorBarManager.enableBackButton = false
        }
    }

    /**
     * Rejected credentials on the core. It shows the red edit glyph and an end label on step 2, so
     * this screen offers no retry for this error.
     */
    private fun loadConfiguringWiFiNetworkOnCoreBadCredentialsError() {
        layout?.let {
            it.coreConnectWifiTitle.text = it.coreConnectWifiTitle.context.getString(R.string.core_configuring_bad_credentials_error_title)
            it.coreConnectWifiTitle.setTextAppearance(R.style.BaseAppTheme_TitleRed)
            it.confirmCoreConnectWifiIcon.text = getString(R.string.icon_edit)
            it.confirmCoreConnectWifiIcon.setTextColor(Color.RED)
            it.confirmCoreConnectWifiIcon.visibility = VISIBLE
            it.coreConnectWifiProgressBar.visibility = INVISIBLE
            it.coreConnectWifiMessage.text = getString(R.string.core_configuring_bad_credentials_error_message)

            navigatorBarManager.enableAheadButton = true
            navigatorBarManager.aheadButtonRes = R.string.navigation_end
            navigatorBarManager.selectedStep = 2
            navigatorBarManager.showAheadIcon = false
            navigatorBarManager.showBackIcon = false
            navigatorBarManager.backButtonRes = R.string.navigation_empty
            navigatorBarManager.enableBackButton = false
        }
    }

    /**
     * Missing mandatory settings. It shows the edit glyph like the bad-credentials case, but moves
     * the navigator to step 1.
     */
    private fun loadConfiguringWiFiNetworkOnCoreMissingMandatorySettingsError() {
        layout?.coreConnectWifiTitle?.let {
            it.text = it.context.getString(R.string.core_configuring_missing_mandatory_settings_error_title)
            it.setTextAppearance(R.style.BaseAppTheme_TitleRed)
        }

        layout?.confirmCoreConnectWifiIcon?.text = getString(R.string.icon_edit)
        layout?.confirmCoreConnectWifiIcon?.setTextColor(Color.RED)
        layout?.confirmCoreConnectWifiIcon?.visibility = VISIBLE
        layout?.coreConnectWifiProgressBar?.visibility = INVISIBLE
        layout?.coreConnectWifiMessage?.text = getString(R.string.core_configuring_missing_mandatory_settings_error_message)

        navigatorBarManager.enableAheadButton = true
        navigatorBarManager.aheadButtonRes = R.string.navigation_end
        navigatorBarManager.selectedStep = 1
        navigatorBarManager.showAheadIcon = false
        navigatorBarManager.showBackIcon = false
        navigatorBarManager.backButtonRes = R.string.navigation_empty
        navigatorBarManager.enableBackButton = false
    }

    /**
     * The phone could not join the new network. The message is formatted with the SSID from the
     * view model, and the navigator ends on step 2.
     */
    private fun loadConnectingToTargetNetworkError() {
        layout?.let {
            it.coreConnectWifiTitle.text = it.coreConnectWifiTitle.context.getString(R.string.core_connecting_to_target_network_error_title)
            it.coreConnectWifiTitle.setTextAppearance(R.style.BaseAppTheme_TitleRed)
            it.confirmCoreConnectWifiIcon.text = getString(R.string.icon_wifi)
            it.confirmCoreConnectWifiIcon.setTextColor(Color.RED)
            it.confirmCoreConnectWifiIcon.visibility = VISIBLE
            it.coreConnectWifiProgressBar.visibility = INVISIBLE
            it.coreConnectWifiMessage.text = String.format(getString(R.string.core_connecting_to_target_network_error_message), viewModel.newNetworkSSID.value)

            navigatorBarManager.enableAheadButton = true
            navigatorBarManager.aheadButtonRes = R.string.navigation_end
            navigatorBarManager.selectedStep = 2
            navigatorBarManager.showAheadIcon = false
            navigatorBarManager.showBackIcon = false
            navigatorBarManager.backButtonRes = R.string.navigation_empty
            navigatorBarManager.enableBackButton = false
        }
    }

    /**
     * The user is not paired. The title and message reuse the accessory strings; the navigator
     * writes sit outside the binding check, so they run even without a view.
     */
    private fun loadUserNotPairedError() {
        layout?.let {
            it.coreConnectWifiTitle.text = it.coreConnectWifiTitle.context.getString(R.string.accessory_user_not_found_error_title)
            it.coreConnectWifiTitle.setTextAppearance(R.style.BaseAppTheme_TitleRed)
            it.confirmCoreConnectWifiIcon.text = getString(R.string.icon_error)
            it.confirmCoreConnectWifiIcon.setTextColor(Color.RED)
            it.confirmCoreConnectWifiIcon.visibility = VISIBLE
            it.coreConnectWifiProgressBar.visibility = INVISIBLE
            it.coreConnectWifiMessage.text = getString(R.string.accessory_user_not_found_error_message)
        }

        navigatorBarManager.enableAheadButton = true
        navigatorBarManager.aheadButtonRes = R.string.navigation_end
        navigatorBarManager.selectedStep = 2
        navigatorBarManager.showAheadIcon = false
        navigatorBarManager.showBackIcon = false
        navigatorBarManager.backButtonRes = R.string.navigation_empty
        navigatorBarManager.enableBackButton = false
    }

    /**
     * The NHK credential step failed. It shows the red error glyph and an end label rather than
     * retry.
     */
    private fun loadCreatingNhkCredentialsError() {
        layout?.let {
            it.coreConnectWifiTitle.text = it.coreConnectWifiTitle.context.getString(R.string.core_creating_nhk_credentials_error_title)
            it.coreConnectWifiTitle.setTextAppearance(R.style.BaseAppTheme_TitleRed)
            it.confirmCoreConnectWifiIcon.text = getString(R.string.icon_error)
            it.confirmCoreConnectWifiIcon.setTextColor(Color.RED)
            it.confirmCoreConnectWifiIcon.visibility = VISIBLE
            it.coreConnectWifiProgressBar.visibility = INVISIBLE
            it.coreConnectWifiMessage.text = getString(R.string.core_creating_nhk_credentials_error_message)

            navigatorBarManager.enableAheadButton = true
            navigatorBarManager.aheadButtonRes = R.string.navigation_end
            navigatorBarManager.selectedStep = 2
            navigatorBarManager.showAheadIcon = false
            navigatorBarManager.showBackIcon = false
            navigatorBarManager.backButtonRes = R.string.navigation_empty
            navigatorBarManager.enableBackButton = false
        }
    }

    /**
     * Cloud sync failed. It shows the red update glyph and a retry label on step 2.
     */
    private fun loadSyncingWithCloudError() {
        layout?.let {
            it.coreConnectWifiTitle.text = it.coreConnectWifiTitle.context.getString(R.string.core_syncing_with_cloud_error_title)
            it.coreConnectWifiTitle.setTextAppearance(R.style.BaseAppTheme_TitleRed)
            it.confirmCoreConnectWifiIcon.text = getString(R.string.icon_update)
            it.confirmCoreConnectWifiIcon.setTextColor(Color.RED)
            it.confirmCoreConnectWifiIcon.visibility = VISIBLE
            it.coreConnectWifiProgressBar.visibility = INVISIBLE
            it.coreConnectWifiMessage.text = getString(R.string.core_syncing_with_cloud_error_message)

            navigatorBarManager.enableAheadButton = true
            navigatorBarManager.aheadButtonRes = R.string.navigation_retry
            navigatorBarManager.selectedStep = 2
            navigatorBarManager.showAheadIcon = false
            navigatorBarManager.showBackIcon = false
            navigatorBarManager.backButtonRes = R.string.navigation_empty
            navigatorBarManager.enableBackButton = false
        }
    }

    /**
     * The configured request failed. It shows the red update glyph and a retry label, the same
     * navigator state as the cloud-sync error.
     */
    private fun loadConfiguredRequestError() {
        layout?.let {
            it.coreConnectWifiTitle.text = it.coreConnectWifiTitle.context.getString(R.string.core_config_title_configured_request_error)
            it.coreConnectWifiTitle.setTextAppearance(R.style.BaseAppTheme_TitleRed)
            it.confirmCoreConnectWifiIcon.text = getString(R.string.icon_update)
            it.confirmCoreConnectWifiIcon.setTextColor(Color.RED)
            it.confirmCoreConnectWifiIcon.visibility = VISIBLE
            it.coreConnectWifiProgressBar.visibility = INVISIBLE
            it.coreConnectWifiMessage.text = getString(R.string.core_config_message_configured_request_error)

            navigatorBarManager.enableAheadButton = true
            navigatorBarManager.aheadButtonRes = R.string.navigation_retry
            navigatorBarManager.selectedStep = 2
            navigatorBarManager.showAheadIcon = false
            navigatorBarManager.showBackIcon = false
            navigatorBarManager.backButtonRes = R.string.navigation_empty
            navigatorBarManager.enableBackButton = false
        }
    }

    /**
     * The core's NHK connection failed. It uses the same glyph, progress bar state and retry
     * navigator state as the two methods above, and differs only in its strings.
     */
    private fun loadNhkConnectionError() {
        layout?.let {
            it.coreConnectWifiTitle.text = it.coreConnectWifiTitle.context.getString(R.string.core_config_title_nhk_connection_error)
            it.coreConnectWifiTitle.setTextAppearance(R.style.BaseAppTheme_TitleRed)
            it.confirmCoreConnectWifiIcon.text = getString(R.string.icon_update)
            it.confirmCoreConnectWifiIcon.setTextColor(Color.RED)
            it.confirmCoreConnectWifiIcon.visibility = VISIBLE
            it.coreConnectWifiProgressBar.visibility = INVISIBLE
            it.coreConnectWifiMessage.text = getString(R.string.core_config_message_nhk_connection_error)

            navigatorBarManager.enableAheadButton = true
            navigatorBarManager.aheadButtonRes = R.string.navigation_retry
            navigatorBarManager.selectedStep = 2
            navigatorBarManager.showAheadIcon = false
            navigatorBarManager.showBackIcon = false
            navigatorBarManager.backButtonRes = R.string.navigation_empty
            navigatorBarManager.enableBackButton = false
        }
    }
}
