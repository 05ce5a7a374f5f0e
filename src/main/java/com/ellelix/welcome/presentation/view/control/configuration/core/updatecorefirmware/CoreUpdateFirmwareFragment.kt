/*
 * Shows the core firmware-update screen. onCreateView inflates a view binding. onViewCreated then
 * configures the action bar and the step navigator, shows the view model's firmware version in a
 * text view, wires the click handlers and sets the warning message. Both the action bar's left
 * icon and the navigator's back button call the view model's back handler. The binding lives only
 * from onCreateView to onDestroyView.
 */
package com.ellelix.welcome.presentation.view.control.configuration.core.updatecorefirmware

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.CoreUpdateFirmwareFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.buildBoldWarningString
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class CoreUpdateFirmwareFragment : NavigationFragment<MainActivity>() {

    /**
     * Kept nullable so onDestroyView can drop the view hierarchy; callers that run after that use
     * safe calls and do nothing.
     */
    private var layout: CoreUpdateFirmwareFragmentBinding? = null
    private val viewModel: CoreUpdateFirmwareViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layout = CoreUpdateFirmwareFragmentBinding.inflate(inflater, container, false)
        return layout!!.root
    }

    /**
     * initActionBar and initNavigator dereference the binding with !!, so this setup depends on
     * onCreateView having already inflated it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initActionBar()
        initNavigator()
        setObservers()
        setListeners()
        initLayout()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, and the safe call skips it when there is no host activity.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        actionBarManager.init(layout!!.coreUpdateFirmwareActionBar.root).apply {
            leftIconRes = R.string.icon_nav_close
            titleRes = R.string.core
        }
    }

    private fun initNavigator() {
        navigatorBarManager.init(layout!!.coreUpdateFirmwareNavigator.root, 7).apply {
            showBackIcon = true
            showAheadIcon = true
            selectedStep = 5
            backButtonRes = R.string.navigation_back
            aheadButtonRes = R.string.navigation_continue
            enableBackButton = true
            // The ahead button is disabled and has no listener here, so back is the only navigator
            // action this screen offers.
            enableAheadButton = false
        }
    }

    private fun setObservers() {
        // Each new firmwareVersion value replaces the version text; nothing is shown until the
        // view model sets one.
        addObserver(viewModel.firmwareVersion) {
            layout?.coreUpdateVersionNumber?.text = it
        }
    }

    private fun setListeners() {
        // The activity is passed even when null; the view model's handlers accept a nullable
        // activity.
        layout?.coreConfiguringUpdateFirmware?.setOnClickListener { viewModel.downloadFirmwareClick(navigationActivity) }
        layout?.coreUpdateFirmwareActionBar?.actionBarLeftIcon?.setOnClickListener {
            viewModel.backButtonClick(
                navigationActivity
            )
        }
        layout?.coreUpdateFirmwareNavigator?.navigationBack?.setOnClickListener {
            viewModel.backButtonClick(
                navigationActivity
            )
        }
    }

    private fun initLayout() {
        layout?.coreConfiguringUpdateFirmwareMessage?.text = buildBoldWarningString(
            getString(R.string.core_update_firmware_available_message_regular),
            getString(R.string.warning)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        layout = null
    }
}
