/*
 * Shows the screen where the user types the password for the Wi-Fi network the phone is on, then
 * moves ahead to the network-change progress screen. When the view is created, the navigation
 * arguments and the current SSID are loaded into the view model. The view model's network LiveData
 * then drives the message text, and the password field writes into the view model as the user
 * types. The ahead button checks Wi-Fi, then system readiness, and only then navigates with
 * username, home id, network and password. Otherwise it shows a warning dialog.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.changewifinetwork.wificonnection

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.isSystemReady
import com.ellelix.welcome.data.utils.isWiFiEnabled
import com.ellelix.welcome.databinding.HomeCoreWifiConnectionFragmentBinding
import com.ellelix.welcome.presentation.utils.buildBoldStringInsideMessage
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.keyboard.KeyboardManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.utils.warningdialog.WarningDialogManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class HomeCoreWifiConnectionFragment :
        NavigationFragment<MainActivity>()
{
    /**
     * Set in onCreateView; every later use goes through safe calls, so handlers that run without a
     * binding do nothing.
     */
    private var layout: HomeCoreWifiConnectionFragmentBinding? = null
    private val viewModel: HomeCoreWifiConnectionViewModel by viewModel()
    private val actionBarManager by inject<ActionBarManager>()
    private val navigatorBarManager by inject<NavigatorBarManager>()
    private val keyboardManager by inject<KeyboardManager>()

    /**
     * The navigator is built with three steps (stepNumberThree), and this screen marks the first
     * one as selected.
     */
    private val stepNumberOne = 1
    private val stepNumberThree = 3

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            HomeCoreWifiConnectionFragmentBinding.inflate(inflater, container, false).also {
                layout = it
            }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: getArgs sets the argument network at once, while the SSID lookup posts
        // its result, so the current SSID replaces the argument value shortly after.
        viewModel.getArgs(arguments)
        viewModel.getCurrentWiFiSSID()
        initActionBar()
        initNavigator()
        setObservers()
        setListeners()
    }

    override fun onResume()
    {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
        // The SSID is read again on every resume, so the message follows the network the phone is
        // on when the user comes back to the screen.
        viewModel.getCurrentWiFiSSID()
        navigationActivity?.startDiscovery()
    }

    override fun onPause()
    {
        super.onPause()
        // Closes the soft keyboard opened by the password field whenever the screen leaves the
        // foreground.
        keyboardManager.hideKeyBoard(navigationActivity)
    }

    private fun initActionBar()
    {
        layout?.homeCoreWifiActionBar?.root?.also {
            actionBarManager.init(it).apply {
                leftIconRes = R.string.icon_nav_close
                titleRes = R.string.core_wifi_network_connect
            }
        }
    }

    private fun initNavigator()
    {
        layout?.homeCoreWifiNavigator?.root?.also {
            navigatorBarManager.init(it, stepNumberThree).apply {
                showBackIcon = false
                backButtonRes = R.string.cancel
                selectedStep = stepNumberOne
                enableAheadButton = true
                enableBackButton = true
            }
        }
    }

    private fun setObservers()
    {
        layout?.apply {
            // Runs on each network emission and rebuilds the message with the SSID in bold inside
            // the localized text.
            addObserver(viewModel.network) { networkSSID ->
                homeCoreWifiMessage.text = buildBoldStringInsideMessage(R.string.core_wifi_connection_message_android, networkSSID)
            }
        }
    }

    private fun setListeners()
    {
        layout?.apply {
            homeCoreWifiActionBar.actionBarLeftIcon.setOnClickListener { goBack() }

            homeCoreWifiNavigator.navigationBack.setOnClickListener { goBack() }

            // Checks run in order: Wi-Fi enabled first, then isSystemReady, and each failure shows
            // its own warning instead of navigating.
            homeCoreWifiNavigator.navigationAhead.setOnClickListener {
                navigationActivity?.let { navigationActivity ->
                    if (isWiFiEnabled(navigationActivity.application))
                    {
                        if (isSystemReady(context))
                        {
                            // If no network value is set yet, the tap does nothing and shows no
                            // message.
                            viewModel.network.value?.let { network ->
                                navigationActivity.navigate(HomeCoreWifiConnectionFragmentDirections.actionHomeCoreWifiConnectionFragmentToHomeCoreWIFINetworkChangeProgressFragment(
                                        viewModel.username,
                                        viewModel.homeId,
                                        network,
                                        viewModel.newNetworkPassword
                                ))
                            }
                        }
                        else
                        {
                            showErrorDialog(R.string.gps_not_enabled_error_message)
                        }
                    }
                    else
                    {
                        showErrorDialog(R.string.core_wifi_network_wifi_empty)
                    }
                }
            }

            homeCoreWifiPasswordInput.addTextChangedListener(object : TextWatcher
            {
                override fun afterTextChanged(s: Editable?)
                {
                    // Stored trimmed, so " abc " is passed on as "abc"; clearing the field stores
                    // an empty password.
                    viewModel.newNetworkPassword = s.toString().trim()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
                {
                    //Not used
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
                {
                    //Not used
                }
            })
        }
    }

    /**
     * errorMessage is a string resource id, resolved here together with the fixed warning title.
     */
    private fun showErrorDialog(errorMessage: Int)
    {
        val title = getString(R.string.warning)
        val message = getString(errorMessage)
        val alertDialog = WarningDialogManager.getNewInstance(
                title,
                message
        )
        alertDialog.show(requireActivity().supportFragmentManager, "")
    }

    /**
     * Both the close icon and the cancel button end here, so leaving the screen acts the same as
     * the system back action.
     */
    private fun goBack()
    {
        navigationActivity?.onBackPressed()
    }
}
