/*
 * Runs the screen that moves an accessory onto a new Wi-Fi network and shows each stage of that
 * run. The first accessory emitted by the screen's view model picks a configuring view model from
 * its product type. That view model is handed the new SSID and password from the navigation
 * arguments and is then started. Success and error events from three configuring view models go to
 * one shared set of load* methods. Each load* method rewrites the title, icon, message and
 * progress bar and reconfigures the 14-step navigator bar. All view writes go through the nullable
 * binding, which is cleared when the view is destroyed.
 */
package com.ellelix.welcome.presentation.view.control.change_wifi_network.wifi_connection.wifi_connection_change_progress

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.ChangeWifiNetworkChangeProgressFragmentBinding
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.NiceAccessoryConfigurationParams
import com.ellelix.welcome.presentation.entity.NiceWiFiConfigurationParams
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi.BidiwifiConfiguringViewModel
import com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress.AccessoryConfigurationErrorEvent
import com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress.AccessoryConfigurationSuccessEvent
import com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress.AutomationWiFiConfiguringViewModel
import com.ellelix.welcome.presentation.view.control.configuration.core.coreconfiguring.CoreConfigurationErrorEvent
import com.ellelix.welcome.presentation.view.control.configuration.core.coreconfiguring.CoreConfigurationSuccessEvent
import com.ellelix.welcome.presentation.view.control.configuration.core.coreconfiguring.CoreConfiguringViewModel
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * The screen's host activity comes from NavigationFragment as navigationActivity. The code here
 * treats it as nullable and passes it to the view model on every click.
 */
class
ChangeWifiNetworkChangeProgressFragment : NavigationFragment<MainActivity>() {

    // Set in onCreateView and cleared in onDestroyView. Every view write below goes through ?. or
    // let, so an event that arrives while no view exists changes nothing on screen. The navigator
    // bar is still updated, because those writes are not guarded by the binding.
    private var layout: ChangeWifiNetworkChangeProgressFragmentBinding? = null

    // Resolved by Koin and scoped to this fragment. It supplies the accessory, the connecting
    // flag, the new SSID shown in messages and the navigation actions. Its configurationStarted
    // flag lives outside the fragment's view, so it outlasts a rebuilt view.
    private val viewModel: ChangeWifiNetworkChangeProgressViewModel by viewModel()

    // Bound to the action bar view in initActionBar. It is only configured once and is not touched
    // again by the state methods.
    private val actionBarManager: ActionBarManager by inject()

    // One shared navigator state. It is initialised once in initNavigator, and then every load*
    // method and two observers write its fields. Whichever writer runs last decides what the bar
    // shows.
    private val navigatorBarManager: NavigatorBarManager by inject()

    // A no-argument Handler binds to the looper of the thread that constructs the fragment.
    // onPause clears everything queued on it.
    val handler = Handler()

    // Only observed here. Its success and error events drive the same load* states as the
    // accessory view models. On CONFIGURATION_COMPLETE its scan is stopped and its disposables are
    // released.
    private val coreConfiguringViewModel: CoreConfiguringViewModel by viewModel()

    // Receives setArgs and startConfiguration when the accessory's product type is IT4WIFI.
    private val automationWifiConfiguringViewModel: AutomationWiFiConfiguringViewModel by
    viewModel()

    // Receives setArgs and startConfiguration when the accessory's product type is BIDIWIFI or
    // CU_WIFI.
    private val automationBidiCuWifiConfiguringViewModel: BidiwifiConfiguringViewModel by
    viewModel()

    // The Navigation component's navArgs builds this lazily from the fragment's arguments Bundle
    // on first access, which happens inside the accessory observer. If the fragment has no
    // arguments at that point, the access throws.
    private val args: ChangeWifiNetworkChangeProgressFragmentArgs by navArgs()

    //  Lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself. Inflating with true would attach it twice.
        layout =
            ChangeWifiNetworkChangeProgressFragmentBinding.inflate(inflater, container, false)
        // The binding was just assigned, so the root is non-null here in practice.
        return layout?.root
    }

    // Order matters here. The view model gets the arguments first, and both bars are initialised
    // before any observer is registered, so the first event that calls a load* method finds the
    // navigator already bound to its view.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes the raw arguments Bundle, which may be null, to the view model. The screen's
        // accessory and SSID state are read later from the view model, not from this Bundle.
        viewModel.getArgs(arguments)
        initActionBar()
        initNavigator()
        setObservers()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so the status bar colour is re-applied after
        // returning from another screen. It is skipped when there is no host activity.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    override fun onPause() {
        super.onPause()
        // A null token means every pending callback and message on this handler is removed, not
        // just those posted with a particular token.
        handler.removeCallbacksAndMessages(null)
    }


    //  Actionbar Manager

    private fun initActionBar() {
        // Configuration happens only when the binding exists. Icons are string resources, so the
        // left "icon" is text drawn by the action bar view.
        layout?.let { layoutNotNull ->
            actionBarManager
                .init(
                    layoutNotNull.automationWiFiConfiguringActionBar.root
                )
                .apply {
                    leftIconRes = R.string.icon_nav_close
                    titleRes = R.string.core_wifi_network_connect
                }
        }
    }

    // Navigator Manager

    /**
     * Navigator manager
     * @see NavigatorBarManager
     */
    private fun initNavigator() {
        // The 14 passed here is the total step count. The success states walk selectedStep from 1
        // to 14, and every error state resets it to 1.
        layout?.let { layoutNotNull ->
            navigatorBarManager
                .init(
                    layoutNotNull.automationWiFiConfiguringNavigator.root,
                    14
                )
                .apply {
                    // This is the bar's state before any configuration event: back is usable and
                    // ahead shows "continue" but is disabled. As soon as any load* state runs,
                    // back is hidden and disabled. Going back is therefore possible only until the
                    // first configuration event arrives.
                    showBackIcon = true
                    enableBackButton = true
                    backButtonRes = R.string.navigation_back
                    showAheadIcon = true
                    enableAheadButton = false
                    aheadButtonRes = R.string.navigation_continue
                    selectedStep = 1
                }
        }
    }

    // The three configuring view models use differently named enum cases, such as
    // CONNECTING_TO_CORE_NETWORK and CONNECTING_TO_ACCESSORY_NETWORK. Both map onto the same load*
    // method, so all three runs share one sequence of screen states and step numbers.
    private fun setObservers() {
        // The accessory and isConnecting observers are registered only when the binding exists.
        // The blocks for the three configuring view models below are registered either way; only
        // the core setupComplete observer is guarded again.
        layout?.let { layoutNotNull ->
            viewModel.accessoryLiveData.observe(viewLifecycleOwner, Observer { accessory ->
                if (viewModel.configurationStarted) return@Observer
                // The flag is set before the product type is matched. An accessory whose type
                // matches no case still blocks every later emission, yet starts nothing. For
                // example, a productType of "bidiwifi" fails the case-sensitive comparison with
                // the name BIDIWIFI, so firstOrNull yields null and the else branch runs.
                viewModel.configurationStarted = true
                // Inside with, this is the accessory, so this.id below is the accessory's id. That
                // id is what is sent as the MAC address.
                with (accessory) {
                    // The accessory reports its product type by enum name
                    val type = Accessory.ProductType.values()
                        .firstOrNull { it.name == accessory.productType }
                    // Only the first accessory emission starts a configuration, so a view rebuilt
                    // while it runs does not start a second one.
                    when (type) {
                        // The IT4WIFI branch leaves productTypeSelected at its default. setArgs
                        // takes the Wi-Fi parameters before the accessory parameters, followed by
                        // a single false flag.
                        Accessory.ProductType.IT4WIFI -> {
                            // Built from the accessory id alone.
                            val accessoryConfigurationParams = NiceAccessoryConfigurationParams(
                                macAddress = this.id
                            )
                            // The SSID and password come from the navigation arguments, not from
                            // the view model.
                            val wifiConfigurationParams = NiceWiFiConfigurationParams(
                                args.newNetworkSSID, args.newNetworkPassword
                            )
                            with(automationWifiConfiguringViewModel) {
                                setArgs(
                                    args.username,args.homeId, wifiConfigurationParams,
                                    accessoryConfigurationParams,
                                    false
                                )
                                // Called right after setArgs on the same view model, so the run
                                // starts with the parameters just passed.
                                startConfiguration()
                            }
                        }
                        // Two product types share one branch. The matched type is passed as
                        // productTypeSelected, so the view model can still tell BIDIWIFI from
                        // CU_WIFI.
                        Accessory.ProductType.BIDIWIFI,
                        Accessory.ProductType.CU_WIFI -> {
                            val accessoryConfigurationParams = NiceAccessoryConfigurationParams(
                                macAddress = this.id,
                                productTypeSelected = type
                            )
                            val wifiConfigurationParams = NiceWiFiConfigurationParams(
                                args.newNetworkSSID, args.newNetworkPassword
                            )
                            with(automationBidiCuWifiConfiguringViewModel) {
                                // The argument order differs from the IT4WIFI branch: the
                                // accessory parameters come before the Wi-Fi parameters, and two
                                // false flags follow. Swapping them to match the other branch
                                // would change what this view model receives.
                                setArgs(
                                    args.username,
                                    args.homeId, accessoryConfigurationParams,
                                    wifiConfigurationParams,
                                    false, false
                                )
                                // Starts the run only after setArgs, mirroring the IT4WIFI branch.
                                startConfiguration()
                            }
                        }
                        else -> {}
                    }
                }
            })
            // A null isConnecting counts as not connecting: the progress bar is hidden and ahead
            // is enabled. While connecting, the in-progress title and message are shown.
            addObserver(
                liveData = viewModel.isConnecting,
                action = { isConnecting ->
                    ProgressVisibilityAction(layoutNotNull, this).invoke(isConnecting == true)
                    navigatorBarManager.enableAheadButton = isConnecting != true
                }
            )
        }
        // Inside apply, unqualified names resolve against the view model first. The labelled
        // this@ChangeWifiNetworkChangeProgressFragment makes every load* call land on the
        // fragment, even if the view model had members with the same names.
        coreConfiguringViewModel.apply {
            addObserver(
                liveData = successEvent,
                action = { event ->
                    when (event) {
                        // Each success event maps to one step. For example,
                        // CONNECTED_TO_TARGET_NETWORK here, or from either accessory view model,
                        // shows step 7 of 14.
                        CoreConfigurationSuccessEvent.CONFIGURATION_STARTED ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadConfigurationStarted()
                        CoreConfigurationSuccessEvent.CONNECTING_TO_CORE_NETWORK ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadConnectingToAccessory()
                        CoreConfigurationSuccessEvent.CONNECTED_TO_CORE_NETWORK ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadConnectedToWiFiAccessory()
                        CoreConfigurationSuccessEvent.CONFIGURING_WIFI_NETWORK_ON_CORE ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadConfiguringWiFiNetworkOnAccessory()
                        CoreConfigurationSuccessEvent.CONFIGURED_WIFI_NETWORK_ON_CORE ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadConfiguredWiFiNetworkOnAccessory()
                        CoreConfigurationSuccessEvent.CONNECTING_TO_TARGET_NETWORK ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadConnectingToTargetNetwork()
                        CoreConfigurationSuccessEvent.CONNECTED_TO_TARGET_NETWORK ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadConnectedToTargetWiFiNetwork()
                        CoreConfigurationSuccessEvent.SENDING_CONFIGURED_REQUEST ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadSendingConfiguredRequest()
                        CoreConfigurationSuccessEvent.CONFIGURED_REQUEST_SUCCEED ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadConfiguredRequestSent()
                        CoreConfigurationSuccessEvent.CREATING_NHK_CREDENTIALS ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadNHKCredentialsCreating()
                        CoreConfigurationSuccessEvent.CREATED_NHK_CREDENTIALS ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadNHKCredentialsCreated()
                        CoreConfigurationSuccessEvent.SYNCING_WITH_CLOUD ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadSyncingWithCloud()
                        CoreConfigurationSuccessEvent.SYNCED_WITH_CLOUD ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadSyncedWithCloud()
                        // Completion is the one success event that does more than update the
                        // screen.
                        CoreConfigurationSuccessEvent.CONFIGURATION_COMPLETE -> {
                            // stopBonjourServiceScan and compositeDisposable resolve against the
                            // core view model because of apply.
                            stopBonjourServiceScan()
                            // Once disposed, an RxJava CompositeDisposable immediately disposes
                            // anything added to it later. Any further work this view model routes
                            // through it is cancelled.
                            compositeDisposable.dispose()
                            // Called after the cleanup, so the final screen is shown last.
                            this@ChangeWifiNetworkChangeProgressFragment.loadConfigurationComplete()
                        }
                        else -> {}
                    }
                }
            )
            // Only the event field of the error details is read. Each error resets the navigator
            // to step 1.
            addObserver(
                liveData = errorEvent,
                action = { details ->
                    when (details.event) {
                        // A Wi-Fi scan failure reuses the title of the accessory-connection error
                        // but shows its own message.
                        CoreConfigurationErrorEvent.GETTING_WIFI_SCAN_ERROR ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadGettingInfoError()
                        // GETTING_GPS_ERROR, WRONG_SETUP_CODE_ERROR and the
                        // missing-mandatory-settings error exist only in the core error enum.
                        // Their three load* methods are reached only from this observer.
                        CoreConfigurationErrorEvent.GETTING_GPS_ERROR ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadGettingGPSError()
                        CoreConfigurationErrorEvent.CONNECTING_TO_CORE_NETWORK_ERROR ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadConnectingToAccessoryNetworkError()
                        CoreConfigurationErrorEvent.WRONG_SETUP_CODE_ERROR ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadWrongSetupCodeError()
                        CoreConfigurationErrorEvent.CONFIGURING_WIFI_NETWORK_ON_CORE_UNREACHABLE_ERROR ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadConfiguringWiFiNetworkOnAccessoryUnreachableError()
                        CoreConfigurationErrorEvent.CONFIGURING_WIFI_NETWORK_ON_CORE_BAD_CREDENTIALS_ERROR ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadConfiguringWiFiNetworkOnAccessoryBadCredentialsError()
                        CoreConfigurationErrorEvent.CONFIGURING_WIFI_NETWORK_ON_CORE_MISSING_MANDATORY_SETTINGS_ERROR ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadConfiguringWiFiNetworkOnCoreMissingMandatorySettingsError()
                        CoreConfigurationErrorEvent.CONNECTING_TO_TARGET_NETWORK_ERROR ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadConnectingToTargetNetworkError()
                        CoreConfigurationErrorEvent.CURRENT_USER_NOT_PAIRED_ERROR ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadUserNotPairedError()
                        CoreConfigurationErrorEvent.SENDING_CONFIGURED_REQUEST_ERROR ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadConfiguredRequestError()
                        CoreConfigurationErrorEvent.CREATING_NHK_CREDENTIALS_ERROR ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadCreatingNhkCredentialsError()
                        CoreConfigurationErrorEvent.SYNCING_WITH_CLOUD_ERROR ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadSyncingWithCloudError()
                        CoreConfigurationErrorEvent.CORE_NHK_CONNECTION_ERROR ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadNhkConnectionError()
                        else -> {}
                    }
                }
            )
            // Only a value of exactly true acts; false and null are ignored. It hides the progress
            // bar and enables ahead without changing the title, icon, message or step.
            layout?.let { layoutNotNull ->
                addObserver(
                    liveData = setupComplete,
                    action = { complete ->
                        if (complete == true) {
                            layoutNotNull.automationWiFiConfiguringProgressBar.visibility =
                                View.INVISIBLE
                            this@ChangeWifiNetworkChangeProgressFragment.navigatorBarManager
                                .enableAheadButton = true
                        }
                    }
                )
            }
        }
        // The same success mapping as the core view model, with accessory-side enum names. Here
        // CONFIGURATION_COMPLETE only updates the screen; the core and bidi observers also stop
        // the scan and dispose.
        automationWifiConfiguringViewModel.apply {
            addObserver(
                liveData = successEvent,
                action = { event ->
                    when (event) {
                        AccessoryConfigurationSuccessEvent.CONFIGURATION_STARTED ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadConfigurationStarted()
                        AccessoryConfigurationSuccessEvent.CONNECTING_TO_ACCESSORY_NETWORK ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadConnectingToAccessory()
                        AccessoryConfigurationSuccessEvent.CONNECTED_TO_ACCESSORY_NETWORK ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadConnectedToWiFiAccessory()
                        AccessoryConfigurationSuccessEvent.CONFIGURING_WIFI_NETWORK_ON_ACCESSORY ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadConfiguringWiFiNetworkOnAccessory()
                        AccessoryConfigurationSuccessEvent.CONFIGURED_WIFI_NETWORK_ON_ACCESSORY ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadConfiguredWiFiNetworkOnAccessory()
                        AccessoryConfigurationSuccessEvent.CONNECTING_TO_TARGET_NETWORK ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadConnectingToTargetNetwork()
                        AccessoryConfigurationSuccessEvent.CONNECTED_TO_TARGET_NETWORK ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadConnectedToTargetWiFiNetwork()
                        AccessoryConfigurationSuccessEvent.SENDING_CONFIGURED_REQUEST ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadSendingConfiguredRequest()
                        AccessoryConfigurationSuccessEvent.CONFIGURED_REQUEST_SUCCEED ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadConfiguredRequestSent()
                        AccessoryConfigurationSuccessEvent.CREATING_NHK_CREDENTIALS ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadNHKCredentialsCreating()
                        AccessoryConfigurationSuccessEvent.CREATED_NHK_CREDENTIALS ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadNHKCredentialsCreated()
                        AccessoryConfigurationSuccessEvent.SYNCING_WITH_CLOUD ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadSyncingWithCloud()
                        AccessoryConfigurationSuccessEvent.SYNCED_WITH_CLOUD ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadSyncedWithCloud()
                        AccessoryConfigurationSuccessEvent.CONFIGURATION_COMPLETE ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadConfigurationComplete()
                        else -> {}
                    }
                }
            )
            // ACCESSORY_CONNECTION_ERROR maps onto loadNhkConnectionError, the same screen that
            // the core view model's CORE_NHK_CONNECTION_ERROR produces.
            addObserver(
                liveData = errorEvent,
                action = { details ->
                    when (details.event) {
                        AccessoryConfigurationErrorEvent.GETTING_WIFI_SCAN_ERROR ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadGettingInfoError()
                        AccessoryConfigurationErrorEvent.CONNECTING_TO_ACCESSORY_NETWORK_ERROR ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadConnectingToAccessoryNetworkError()
                        AccessoryConfigurationErrorEvent.CONFIGURING_WIFI_NETWORK_ON_ACCESSORY_BAD_CREDENTIALS_ERROR ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadConfiguringWiFiNetworkOnAccessoryBadCredentialsError()
                        AccessoryConfigurationErrorEvent.CONFIGURING_WIFI_NETWORK_ON_ACCESSORY_UNREACHABLE_ERROR ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadConfiguringWiFiNetworkOnAccessoryUnreachableError()
                        AccessoryConfigurationErrorEvent.CONNECTING_TO_TARGET_NETWORK_ERROR ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadConnectingToTargetNetworkError()
                        AccessoryConfigurationErrorEvent.SENDING_CONFIGURED_REQUEST_ERROR ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadConfiguredRequestError()
                        AccessoryConfigurationErrorEvent.CURRENT_USER_NOT_PAIRED_ERROR ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadUserNotPairedError()
                        AccessoryConfigurationErrorEvent.CREATING_NHK_CREDENTIALS_ERROR ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadCreatingNhkCredentialsError()
                        AccessoryConfigurationErrorEvent.SYNCING_WITH_CLOUD_ERROR ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadSyncingWithCloudError()
                        AccessoryConfigurationErrorEvent.ACCESSORY_CONNECTION_ERROR ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadNhkConnectionError()
                        else -> {}
                    }
                }
            )
            // The action is empty, so a new location value causes no change on this screen.
            addObserver(
                liveData = userLocationLiveData,
                action = { }
            )
        }
        // Uses the same enums and mapping as the IT4WIFI block, because both accessory view models
        // emit AccessoryConfigurationSuccessEvent and AccessoryConfigurationErrorEvent.
        automationBidiCuWifiConfiguringViewModel.apply {
            addObserver(
                liveData = successEvent,
                action = { event ->
                    when (event) {
                        AccessoryConfigurationSuccessEvent.CONFIGURATION_STARTED ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadConfigurationStarted()
                        AccessoryConfigurationSuccessEvent.CONNECTING_TO_ACCESSORY_NETWORK ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadConnectingToAccessory()
                        AccessoryConfigurationSuccessEvent.CONNECTED_TO_ACCESSORY_NETWORK ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadConnectedToWiFiAccessory()
                        AccessoryConfigurationSuccessEvent.CONFIGURING_WIFI_NETWORK_ON_ACCESSORY ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadConfiguringWiFiNetworkOnAccessory()
                        AccessoryConfigurationSuccessEvent.CONFIGURED_WIFI_NETWORK_ON_ACCESSORY ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadConfiguredWiFiNetworkOnAccessory()
                        AccessoryConfigurationSuccessEvent.CONNECTING_TO_TARGET_NETWORK ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadConnectingToTargetNetwork()
                        AccessoryConfigurationSuccessEvent.CONNECTED_TO_TARGET_NETWORK ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadConnectedToTargetWiFiNetwork()
                        AccessoryConfigurationSuccessEvent.SENDING_CONFIGURED_REQUEST ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadSendingConfiguredRequest()
                        AccessoryConfigurationSuccessEvent.CONFIGURED_REQUEST_SUCCEED ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadConfiguredRequestSent()
                        AccessoryConfigurationSuccessEvent.CREATING_NHK_CREDENTIALS ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadNHKCredentialsCreating()
                        AccessoryConfigurationSuccessEvent.CREATED_NHK_CREDENTIALS ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadNHKCredentialsCreated()
                        AccessoryConfigurationSuccessEvent.SYNCING_WITH_CLOUD ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadSyncingWithCloud()
                        AccessoryConfigurationSuccessEvent.SYNCED_WITH_CLOUD ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadSyncedWithCloud()
                        AccessoryConfigurationSuccessEvent.CONFIGURATION_COMPLETE -> {
                            // The explicit receiver names the same view model that apply already
                            // provides, so this matches the unqualified calls in the core block.
                            automationBidiCuWifiConfiguringViewModel.stopBonjourServiceScan()
                            // After this, later additions to this view model's CompositeDisposable
                            // are disposed at once.
                            automationBidiCuWifiConfiguringViewModel.compositeDisposable.dispose()
                            this@ChangeWifiNetworkChangeProgressFragment.loadConfigurationComplete()
                        }
                        else -> {}
                    }
                }
            )
            // Same error mapping as the IT4WIFI view model. BAD_CREDENTIALS and UNREACHABLE are
            // simply listed in the opposite order, which does not matter in a when on enum values.
            addObserver(
                liveData = errorEvent,
                action = { details ->
                    when (details.event) {
                        AccessoryConfigurationErrorEvent.GETTING_WIFI_SCAN_ERROR ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadGettingInfoError()
                        AccessoryConfigurationErrorEvent.CONNECTING_TO_ACCESSORY_NETWORK_ERROR ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadConnectingToAccessoryNetworkError()
                        AccessoryConfigurationErrorEvent.CONFIGURING_WIFI_NETWORK_ON_ACCESSORY_UNREACHABLE_ERROR ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadConfiguringWiFiNetworkOnAccessoryUnreachableError()
                        AccessoryConfigurationErrorEvent.CONFIGURING_WIFI_NETWORK_ON_ACCESSORY_BAD_CREDENTIALS_ERROR ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadConfiguringWiFiNetworkOnAccessoryBadCredentialsError()
                        AccessoryConfigurationErrorEvent.CONNECTING_TO_TARGET_NETWORK_ERROR ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadConnectingToTargetNetworkError()
                        AccessoryConfigurationErrorEvent.SENDING_CONFIGURED_REQUEST_ERROR ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadConfiguredRequestError()
                        AccessoryConfigurationErrorEvent.CURRENT_USER_NOT_PAIRED_ERROR ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadUserNotPairedError()
                        AccessoryConfigurationErrorEvent.CREATING_NHK_CREDENTIALS_ERROR ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadCreatingNhkCredentialsError()
                        AccessoryConfigurationErrorEvent.SYNCING_WITH_CLOUD_ERROR ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadSyncingWithCloudError()
                        AccessoryConfigurationErrorEvent.ACCESSORY_CONNECTION_ERROR ->
                            this@ChangeWifiNetworkChangeProgressFragment.loadNhkConnectionError()
                        else -> {}
                    }
                }
            )
            // Registers on the IT4WIFI view model's userLocationLiveData, not on this view
            // model's. This view model's own location data is covered by the next call.
            addObserver(
                liveData = automationWifiConfiguringViewModel.userLocationLiveData,
                action = { }
            )
            // The action is empty here too.
            addObserver(
                liveData = userLocationLiveData,
                action = { }
            )
        }
    }

    /**
     * Set listeners
     * <ul>
     *     <li>On close icon click : close the navigation</li>
     *     <li>Click on navigationBack button : go back</li>
     *     <li>Click on navigationAhead button : close the wifi connection navigation</li>
     * </ul>
     */
    private fun setListeners() {
        // Listeners are attached only when the binding exists. Every handler passes the possibly
        // null host activity on to the view model.
        layout?.let { layoutNotNull ->
            layoutNotNull.automationWiFiConfiguringActionBar.actionBarLeftIcon.setOnClickListener {
                // The close icon ends the navigation whatever state the run is in.
                viewModel.closeNavigation(navigationActivity)
            }
            layoutNotNull.automationWiFiConfiguringNavigator.navigationBack.setOnClickListener {
                // The back button is disabled and hidden once any load* state has run, so in
                // practice this click is reachable only before the first configuration event.
                viewModel.backButtonClick(navigationActivity)
            }
            layoutNotNull.automationWiFiConfiguringNavigator.navigationAhead.setOnClickListener {
                // The same call runs whatever label the load* states gave the ahead button.
                // "Retry", "end", "close" and "continue" all close the Wi-Fi connection navigation
                // here.
                viewModel.closeWifiConnectionNavigation(navigationActivity)
            }
        }
    }

    // Releases the binding so the fragment holds no views between onDestroyView and a new
    // onCreateView. Observers bound to the view lifecycle stop with it.
    override fun onDestroyView() {
        super.onDestroyView()
        // After this, every ?.-guarded write in the load* methods becomes a no-op.
        layout = null
    }

    //  state management

    private fun loadConfigurationStarted() {
        // Step 1 of 14, shown when the run reports that it started. It uses the same title and
        // message as step 2. It is the only state that sets steps again, so it restores a total of
        // 14 at the start of each run.
        layout?.let { layoutNotNull ->
            with(layoutNotNull.automationWiFiConfiguringTitle) {
                text = context.getString(R.string.accessory_config_connecting_to_accessory_title)
                setTextAppearance(R.style.BaseAppTheme_Title)
            }
        }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_loading)
        layout?.automationConfiguringIcon?.setTextColor(Color.GREEN)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
            getString(R.string.accessory_config_connecting_to_accessory_message)
        // All success states up to 13 share this bar setup: ahead disabled with an empty label,
        // and back hidden and disabled. Only the step number changes.
        with(navigatorBarManager) {
            enableAheadButton = false
            steps = 14
            selectedStep = 1
            aheadButtonRes = R.string.navigation_empty
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    // Step 2. The loading icon with a plain title marks a stage that is still in progress.
    private fun loadConnectingToAccessory() {
        layout?.let { layoutNotNull ->
            with(layoutNotNull.automationWiFiConfiguringTitle) {
                text = context.getString(R.string.accessory_config_connecting_to_accessory_title)
                setTextAppearance(R.style.BaseAppTheme_Title)
            }
        }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_loading)
        layout?.automationConfiguringIcon?.setTextColor(Color.GREEN)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
            getString(R.string.accessory_config_connecting_to_accessory_message)
        with(navigatorBarManager) {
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

    // Step 3. A wifi icon with the green title style marks the accessory connection as done.
    private fun loadConnectedToWiFiAccessory() {
        layout?.let { layoutNotNull ->
            with(layoutNotNull.automationWiFiConfiguringTitle) {
                text = context.getString(R.string.accessory_config_connected_to_accessory_title)
                setTextAppearance(R.style.BaseAppTheme_TitleGreen)
            }
        }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_wifi)
        layout?.automationConfiguringIcon?.setTextColor(Color.GREEN)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
            getString(R.string.accessory_config_connected_to_accessory_message)
        with(navigatorBarManager) {
            enableAheadButton = false
            aheadButtonRes = R.string.navigation_empty
            selectedStep = 3
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    // Step 4. The loading glyph is shown again while the new network is being configured on the
    // accessory.
    private fun loadConfiguringWiFiNetworkOnAccessory() {
        layout?.let { layoutNotNull ->
            with(layoutNotNull.automationWiFiConfiguringTitle) {
                text = context.getString(R.string.accessory_config_configuring_wifi_network_on_accessory_title)
                setTextAppearance(R.style.BaseAppTheme_Title)
            }
        }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_loading)
        layout?.automationConfiguringIcon?.setTextColor(Color.GREEN)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
            getString(R.string.accessory_config_configuring_wifi_network_on_accessory_message)
        with(navigatorBarManager) {
            enableAheadButton = false
            aheadButtonRes = R.string.navigation_empty
            selectedStep = 4
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    // Step 5. The confirmation icon and green title mark the configuration on the accessory as
    // done.
    private fun loadConfiguredWiFiNetworkOnAccessory() {
        layout?.let { layoutNotNull ->
            with(layoutNotNull.automationWiFiConfiguringTitle) {
                text = context.getString(R.string.accessory_config_configured_wifi_network_on_accessory_title)
                setTextAppearance(R.style.BaseAppTheme_TitleGreen)
            }
        }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_confirmation)
        layout?.automationConfiguringIcon?.setTextColor(Color.GREEN)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
            getString(R.string.accessory_config_configured_wifi_network_on_accessory_message)
        with(navigatorBarManager) {
            enableAheadButton = false
            aheadButtonRes = R.string.navigation_empty
            selectedStep = 5
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    // Step 6. The message inserts the new SSID into the string resource.
    private fun loadConnectingToTargetNetwork() {
        layout?.let { layoutNotNull ->
            with(layoutNotNull.automationWiFiConfiguringTitle) {
                text = context.getString(R.string.accessory_config_connecting_to_target_network_title)
                setTextAppearance(R.style.BaseAppTheme_Title)
            }
        }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_loading)
        layout?.automationConfiguringIcon?.setTextColor(Color.GREEN)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.VISIBLE
        // The SSID is the view model's current value, not args.newNetworkSSID. String.format uses
        // the default locale, and a null value is passed to the format as is.
        layout?.automationWiFiConfiguringMessage?.text = String.format(
            getString(R.string.accessory_config_connecting_to_target_network_message),
            viewModel.newNetworkSSID.value
        )
        with(navigatorBarManager) {
            enableAheadButton = false
            aheadButtonRes = R.string.navigation_empty
            selectedStep = 6
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    // Step 7. The green title style and wifi icon show that the target network has been joined;
    // the message again includes the SSID from the view model.
    private fun loadConnectedToTargetWiFiNetwork() {
        layout?.let { layoutNotNull ->
            with(layoutNotNull.automationWiFiConfiguringTitle) {
                text = context.getString(R.string.accessory_config_connected_to_target_network_title)
                setTextAppearance(R.style.BaseAppTheme_TitleGreen)
            }
        }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_wifi)
        layout?.automationConfiguringIcon?.setTextColor(Color.GREEN)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringMessage?.text = String.format(
            getString(R.string.accessory_config_connected_to_target_network_message),
            viewModel.newNetworkSSID.value
        )
        with(navigatorBarManager) {
            enableAheadButton = false
            aheadButtonRes = R.string.navigation_empty
            selectedStep = 7
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    // Step 8. Loading state while the configured request is being sent; the message includes the
    // SSID.
    private fun loadSendingConfiguredRequest() {
        layout?.let { layoutNotNull ->
            with(layoutNotNull.automationWiFiConfiguringTitle) {
                text = context.getString(R.string.accessory_config_sending_configured_request_title)
                setTextAppearance(R.style.BaseAppTheme_Title)
            }
        }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_loading)
        layout?.automationConfiguringIcon?.setTextColor(Color.GREEN)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringMessage?.text = String.format(
            getString(R.string.accessory_config_sending_configured_request_message),
            viewModel.newNetworkSSID.value
        )
        with(navigatorBarManager) {
            enableAheadButton = false
            aheadButtonRes = R.string.navigation_empty
            selectedStep = 8
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    // Step 9. Confirmation icon and green title once the configured request has been sent.
    private fun loadConfiguredRequestSent() {
        layout?.let { layoutNotNull ->
            with(layoutNotNull.automationWiFiConfiguringTitle) {
                text = context.getString(R.string.accessory_config_configure_request_sent_title)
                setTextAppearance(R.style.BaseAppTheme_TitleGreen)
            }
        }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_confirmation)
        layout?.automationConfiguringIcon?.setTextColor(Color.GREEN)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringMessage?.text = String.format(
            getString(R.string.accessory_config_configured_request_sent_message),
            viewModel.newNetworkSSID.value
        )
        with(navigatorBarManager) {
            enableAheadButton = false
            aheadButtonRes = R.string.navigation_empty
            selectedStep = 9
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    // Step 10. Loading state while the NHK credentials are being created.
    private fun loadNHKCredentialsCreating() {
        layout?.let { layoutNotNull ->
            with(layoutNotNull.automationWiFiConfiguringTitle) {
                text = context.getString(R.string.accessory_config_creating_nhk_credentials_title)
                setTextAppearance(R.style.BaseAppTheme_Title)
            }
        }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_loading)
        layout?.automationConfiguringIcon?.setTextColor(Color.GREEN)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
            getString(R.string.accessory_config_creating_nhk_credentials_message)
        with(navigatorBarManager) {
            enableAheadButton = false
            aheadButtonRes = R.string.navigation_empty
            selectedStep = 10
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    // Step 11. Confirmation state once the NHK credentials exist.
    private fun loadNHKCredentialsCreated() {
        layout?.let { layoutNotNull ->
            with(layoutNotNull.automationWiFiConfiguringTitle) {
                text = context.getString(R.string.accessory_config_nhk_credentials_created_title)
                setTextAppearance(R.style.BaseAppTheme_TitleGreen)
            }
        }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_confirmation)
        layout?.automationConfiguringIcon?.setTextColor(Color.GREEN)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
            getString(R.string.accessory_config_nhk_credentials_created_message)
        with(navigatorBarManager) {
            enableAheadButton = false
            aheadButtonRes = R.string.navigation_empty
            selectedStep = 11
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    // Step 12. Loading state while syncing with the cloud.
    private fun loadSyncingWithCloud() {
        layout?.let { layoutNotNull ->
            with(layoutNotNull.automationWiFiConfiguringTitle) {
                text = context.getString(R.string.accessory_config_syncing_with_cloud_title)
                setTextAppearance(R.style.BaseAppTheme_Title)
            }
        }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_loading)
        layout?.automationConfiguringIcon?.setTextColor(Color.GREEN)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
            getString(R.string.accessory_config_syncing_with_cloud_message)
        with(navigatorBarManager) {
            enableAheadButton = false
            aheadButtonRes = R.string.navigation_empty
            selectedStep = 12
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    // Step 13. The confirmation icon is shown, but the title keeps the plain title style rather
    // than the green one.
    private fun loadSyncedWithCloud() {
        layout?.let { layoutNotNull ->
            with(layoutNotNull.automationWiFiConfiguringTitle) {
                text = context.getString(R.string.accessory_config_synced_with_cloud_title)
                setTextAppearance(R.style.BaseAppTheme_Title)
            }
        }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_confirmation)
        layout?.automationConfiguringIcon?.setTextColor(Color.GREEN)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
            getString(R.string.accessory_config_synced_with_cloud_message)
        with(navigatorBarManager) {
            enableAheadButton = false
            aheadButtonRes = R.string.navigation_empty
            selectedStep = 13
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    // Step 14, the final success state, and the only success state that hides the progress bar and
    // enables ahead, labelled "end". Tapping it runs closeWifiConnectionNavigation.
    private fun loadConfigurationComplete() {
        layout?.let { layoutNotNull ->
            with(layoutNotNull.automationWiFiConfiguringTitle) {
                text = context.getString(R.string.accessory_config_configuration_completed_title)
                setTextAppearance(R.style.BaseAppTheme_Title)
            }
        }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_confirmation)
        layout?.automationConfiguringIcon?.setTextColor(Color.GREEN)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        // INVISIBLE rather than GONE, so the bar keeps its space and the layout does not shift.
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.INVISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
            getString(R.string.accessory_config_configuration_completed_message)
        with(navigatorBarManager) {
            enableAheadButton = true
            aheadButtonRes = R.string.navigation_end
            selectedStep = 14
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    // Each error state turns the icon red, hides the progress bar, resets the step to 1 and
    // enables ahead. The label is "retry" here. It reuses the accessory-connection error title
    // with the getting-info message.
    private fun loadGettingInfoError() {
        layout?.let { layoutNotNull ->
            with(layoutNotNull.automationWiFiConfiguringTitle) {
                text = context.getString(R.string.accessory_config_error_connecting_to_accessory_title)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
        }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_wifi)
        layout?.automationConfiguringIcon?.setTextColor(Color.RED)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.INVISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
            getString(R.string.getting_info_error_message)
        with(navigatorBarManager) {
            enableAheadButton = true
            aheadButtonRes = R.string.navigation_retry
            selectedStep = 1
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    // Reached only from the core view model. It shows the missing country code strings with a
    // retry label.
    private fun loadGettingGPSError() {
        layout?.let { layoutNotNull ->
            with(layoutNotNull.automationWiFiConfiguringTitle) {
                text = context.getString(R.string.accessory_config_missing_country_code_title)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
        }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_wifi)
        layout?.automationConfiguringIcon?.setTextColor(Color.RED)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.INVISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
            getString(R.string.accessory_config_missing_country_code_message)
        with(navigatorBarManager) {
            enableAheadButton = true
            aheadButtonRes = R.string.navigation_retry
            selectedStep = 1
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    // Reached from all three view models whenever connecting to the accessory or core network
    // fails. Ahead is labelled "retry".
    private fun loadConnectingToAccessoryNetworkError() {
        layout?.let { layoutNotNull ->
            with(layoutNotNull.automationWiFiConfiguringTitle) {
                text = context.getString(R.string.accessory_config_error_connecting_to_accessory_title)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
        }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_wifi)
        layout?.automationConfiguringIcon?.setTextColor(Color.RED)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.INVISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
            getString(R.string.accessory_config_error_connecting_to_accessory_message)
        with(navigatorBarManager) {
            enableAheadButton = true
            aheadButtonRes = R.string.navigation_retry
            selectedStep = 1
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    // Reached only from the core view model. The ahead label is "end", not "retry", but the ahead
    // click behaves the same for every label.
    private fun loadWrongSetupCodeError() {
        layout?.let { layoutNotNull ->
            with(layoutNotNull.automationWiFiConfiguringTitle) {
                text = context.getString(R.string.core_wrong_setup_code_error_title)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
        }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_error)
        layout?.automationConfiguringIcon?.setTextColor(Color.RED)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.INVISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
            getString(R.string.core_wrong_setup_code_error_message)
        with(navigatorBarManager) {
            enableAheadButton = true
            aheadButtonRes = R.string.navigation_end
            selectedStep = 1
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    // Unreachable network while configuring Wi-Fi on the device. Ahead is labelled "retry" and the
    // icon is the wifi glyph in red.
    private fun loadConfiguringWiFiNetworkOnAccessoryUnreachableError() {
        layout?.let { layoutNotNull ->
            with(layoutNotNull.automationWiFiConfiguringTitle) {
                text = context.getString(R.string.accessory_config_unreachable_network_error_title)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
        }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_wifi)
        layout?.automationConfiguringIcon?.setTextColor(Color.RED)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.INVISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
            getString(R.string.accessory_config_unreachable_network_error_message)
        with(navigatorBarManager) {
            enableAheadButton = true
            aheadButtonRes = R.string.navigation_retry
            selectedStep = 1
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    // Rejected credentials for the new network. It uses the edit icon and an "end" label; this
    // screen offers no way back to re-enter the password.
    private fun loadConfiguringWiFiNetworkOnAccessoryBadCredentialsError() {
        layout?.let { layoutNotNull ->
            with(layoutNotNull.automationWiFiConfiguringTitle) {
                text = context.getString(R.string.accessory_configuring_bad_credentials_error_title)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
        }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_edit)
        layout?.automationConfiguringIcon?.setTextColor(Color.RED)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.INVISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
            getString(R.string.accessory_configuring_bad_credentials_error_message)
        with(navigatorBarManager) {
            enableAheadButton = true
            aheadButtonRes = R.string.navigation_end
            selectedStep = 1
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    // Reached only from the core view model. Same layout as the bad-credentials error, with the
    // core missing-settings strings.
    private fun loadConfiguringWiFiNetworkOnCoreMissingMandatorySettingsError() {
        layout?.let { layoutNotNull ->
            with(layoutNotNull.automationWiFiConfiguringTitle) {
                text = context.getString(R.string.core_configuring_missing_mandatory_settings_error_title)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
        }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_edit)
        layout?.automationConfiguringIcon?.setTextColor(Color.RED)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.INVISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
            getString(R.string.core_configuring_missing_mandatory_settings_error_message)
        with(navigatorBarManager) {
            enableAheadButton = true
            aheadButtonRes = R.string.navigation_end
            selectedStep = 1
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    // The message includes the new SSID from the view model. Ahead is labelled "end".
    private fun loadConnectingToTargetNetworkError() {
        layout?.let { layoutNotNull ->
            with(layoutNotNull.automationWiFiConfiguringTitle) {
                text = context.getString(R.string.accessory_connecting_to_target_network_error_title)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
        }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_wifi)
        layout?.automationConfiguringIcon?.setTextColor(Color.RED)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.INVISIBLE
        layout?.automationWiFiConfiguringMessage?.text = String.format(
            getString(R.string.accessory_connecting_to_target_network_error_message),
            viewModel.newNetworkSSID.value
        )
        with(navigatorBarManager) {
            enableAheadButton = true
            aheadButtonRes = R.string.navigation_end
            selectedStep = 1
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }


    // run makes the binding the receiver, so one null check covers every view below. The navigator
    // writes after the block run even without a binding. This is the only state that labels ahead
    // "close".
    private fun loadUserNotPairedError() {
        layout?.run {
            with(automationWiFiConfiguringTitle) {
                text = context.getString(R.string.accessory_user_not_found_error_title)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            automationConfiguringIcon.text = getString(R.string.icon_error)
            automationConfiguringIcon.setTextColor(Color.RED)
            automationConfiguringIcon.visibility = View.VISIBLE
            automationWiFiConfiguringProgressBar.visibility = View.INVISIBLE
            automationWiFiConfiguringMessage.text =
                getString(R.string.accessory_user_not_found_error_message)
        }
        with(navigatorBarManager) {
            enableAheadButton = true
            aheadButtonRes = R.string.close
            selectedStep = 1
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    // Failure while creating NHK credentials. Error icon with an "end" label.
    private fun loadCreatingNhkCredentialsError() {
        layout?.let { layoutNotNull ->
            with(layoutNotNull.automationWiFiConfiguringTitle) {
                text = context.getString(R.string.accessory_creating_nhk_credentials_error_title)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
        }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_error)
        layout?.automationConfiguringIcon?.setTextColor(Color.RED)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.INVISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
            getString(R.string.accessory_creating_nhk_credentials_error_message)
        with(navigatorBarManager) {
            enableAheadButton = true
            aheadButtonRes = R.string.navigation_end
            selectedStep = 1
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    // Cloud sync failure, shown with the update icon and a "retry" label.
    private fun loadSyncingWithCloudError() {
        layout?.let { layoutNotNull ->
            with(layoutNotNull.automationWiFiConfiguringTitle) {
                text = context.getString(R.string.accessory_syncing_with_cloud_error_title)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
        }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_update)
        layout?.automationConfiguringIcon?.setTextColor(Color.RED)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.INVISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
            getString(R.string.accessory_syncing_with_cloud_error_message)
        with(navigatorBarManager) {
            enableAheadButton = true
            aheadButtonRes = R.string.navigation_retry
            selectedStep = 1
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    // Failure while sending the configured request. Update icon with a "retry" label.
    private fun loadConfiguredRequestError() {
        layout?.let { layoutNotNull ->
            with(layoutNotNull.automationWiFiConfiguringTitle) {
                text = context.getString(R.string.accessory_config_title_configured_request_error)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
        }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_update)
        layout?.automationConfiguringIcon?.setTextColor(Color.RED)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.INVISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
            getString(R.string.accessory_config_message_configured_request_error)
        with(navigatorBarManager) {
            enableAheadButton = true
            aheadButtonRes = R.string.navigation_retry
            selectedStep = 1
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }

    // Shared by CORE_NHK_CONNECTION_ERROR from the core view model and ACCESSORY_CONNECTION_ERROR
    // from both accessory view models. Update icon with a "retry" label.
    private fun loadNhkConnectionError() {
        layout?.let { layoutNotNull ->
            with(layoutNotNull.automationWiFiConfiguringTitle) {
                text = context.getString(R.string.accessory_config_title_nhk_connection_error)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
        }
        layout?.automationConfiguringIcon?.text = getString(R.string.icon_update)
        layout?.automationConfiguringIcon?.setTextColor(Color.RED)
        layout?.automationConfiguringIcon?.visibility = View.VISIBLE
        layout?.automationWiFiConfiguringProgressBar?.visibility = View.INVISIBLE
        layout?.automationWiFiConfiguringMessage?.text =
            getString(R.string.accessory_config_message_nhk_connection_error)
        with(navigatorBarManager) {
            enableAheadButton = true
            aheadButtonRes = R.string.navigation_retry
            selectedStep = 1
            showAheadIcon = false
            showBackIcon = false
            backButtonRes = R.string.navigation_empty
            enableBackButton = false
        }
    }
}
