/*
 * Shows a screen where the user types the password for a Wi-Fi network and then moves on to the
 * network-change progress screen. When the view is created, the view model first reads the
 * navigation arguments, and then the action bar, navigator bar, observers and listeners are set up
 * on the inflated binding. Each setup step returns early if the binding is null. Every edit of the
 * password field is saved in the view model, and the ahead button passes that password on together
 * with the arguments the view model holds.
 */
package com.ellelix.welcome.presentation.view.control.change_wifi_network.wifi_connection.changewifinetwork

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.HomeCoreWifiConnectionFragmentBinding
import com.ellelix.welcome.presentation.utils.buildBoldStringInsideMessage
import com.ellelix.welcome.presentation.utils.hideKeyboardIfNotFocussedOnTextBoxes
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.keyboard.KeyboardManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class ChangeWifiConnectionFragment : NavigationFragment<MainActivity>() {

    private val viewModel: ChangeWifiConnectionViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()
    private val keyboardManager: KeyboardManager by inject()
    /**
     * Set in onCreateView and read by each init method through a null check, so nothing is set up
     * when inflation has not happened.
     */
    private var layout: HomeCoreWifiConnectionFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = HomeCoreWifiConnectionFragmentBinding.inflate(inflater, container, false)

        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the listeners are attached, so username, home id and cloud id are already in
        // the view model when the ahead button sends them on.
        viewModel.getArgs(arguments)
        initActionBar()
        initNavigator()
        setObservers()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
        navigationActivity?.startDiscovery()
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the fragment pauses, including after navigating ahead or
        // back from this screen.
        keyboardManager.hideKeyBoard(navigationActivity)
    }

    private fun initActionBar() {
        val binding = layout ?: return

        val actionBar = binding.homeCoreWifiActionBar.root
        val actionBarBinding = actionBarManager.init(actionBar)

        actionBarBinding.leftIconRes = R.string.icon_nav_close
        actionBarBinding.titleRes = R.string.core_wifi_network_connect
    }

    private fun initNavigator() {
        val binding = layout ?: return

        val navigator = binding.homeCoreWifiNavigator.root
        val navigatorBinding = navigatorBarManager.init(
            navigator,
            14
        )

        with(navigatorBinding){
            showBackIcon = false
            backButtonRes = R.string.cancel
            selectedStep = 1
            enableAheadButton = true
            enableBackButton = true
        }

    }

    private fun setObservers() {
        val binding = layout ?: return

        // Rebuilds the message each time the network name is emitted, placing the name in bold
        // inside the string resource.
        addObserver(viewModel.network) {
            binding.homeCoreWifiMessage.text =
                buildBoldStringInsideMessage(R.string.core_wifi_connection_message_android, it)
        }
    }

    private fun setListeners() {
        val binding = layout ?: return

        view.hideKeyboardIfNotFocussedOnTextBoxes()

        // The close icon and the cancel button both lead to goBack, so they behave the same way.
        binding.homeCoreWifiActionBar.actionBarLeftIcon.setOnClickListener {
            goBack()
        }

        binding.homeCoreWifiNavigator.navigationBack.setOnClickListener {
            goBack()
        }

        binding.homeCoreWifiNavigator.navigationAhead.setOnClickListener {
            val navActivity = navigationActivity ?: return@setOnClickListener
            // If no network name has been set, the click does nothing and no navigation happens.
            viewModel.network.value?.let {
                val navDir =
                    ChangeWifiConnectionFragmentDirections.actionChangeWifiConnectionFragmentToChangeWiFiNetworkChangeProgressFragment(
                        viewModel.username,
                        viewModel.homeId,
                        it,
                        viewModel.newNetworkPassword,
                        viewModel.accessoryCloudId
                    )
                navActivity.navigate(navDir)
            }
        }

        binding.homeCoreWifiPasswordInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Trimmed on every change, so " secret " is stored as "secret". The password stays
                // an empty string until the user types.
                viewModel.newNetworkPassword = s.toString().trim()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun goBack() {
        navigationActivity?.onBackPressed()
    }

}
