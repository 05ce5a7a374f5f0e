/*
 * Drives the alarm-unit connection step of a configuration flow: it inflates the view binding,
 * sets up the action bar and a five-step navigator, then reacts to the view model's two LiveData
 * flags. When isConnecting emits true the screen shows a progress state and, after 3000 ms, a
 * simulated choice dialog. Picking the first option makes the view model post isConnected, which
 * switches the screen to its connected state and moves the navigator to the final step. Any other
 * option skips ahead to automation configuration. Pending delayed work is cancelled in onPause,
 * and the binding lives only between onCreateView and onDestroyView.
 */
package com.ellelix.welcome.presentation.view.control.configuration.alarmunit.connection

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.AlarmUnitConnectionFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.dummyflows.DummyFlowsManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.utils.observe
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class AlarmUnitConnectionFragment : NavigationFragment<MainActivity>() {

    /**
     * Non-null only from onCreateView until onDestroyView clears it, so the fragment does not keep
     * the old view tree. The safe calls elsewhere skip work when it is null.
     */
    private var layout: AlarmUnitConnectionFragmentBinding? = null

    private val viewModel: AlarmUnitConnectionViewModel by viewModel()

    private val actionBarManager by inject<ActionBarManager>()

    private val navigatorBarManager by inject<NavigatorBarManager>()

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment. It
     * holds the 3000 ms delayed dialog so that onPause can cancel it.
     */
    private val handler = Handler()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = AlarmUnitConnectionFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initActionBar()
        initNavigationBar()
        setObservers()
        setListeners()
    }

    override fun onPause() {
        super.onPause()
        // A null token removes every pending callback, so a dialog scheduled by the connecting
        // observer cannot open after the screen leaves the foreground.
        handler.removeCallbacksAndMessages(null)
    }

    private fun initActionBar() {
        // The !! relies on onViewCreated running after onCreateView has set the binding.
        actionBarManager.init(layout?.alarmUnitConnectionActionBar!!.root).let {
            it.leftIconRes = R.string.icon_nav_close
            it.titleRes = R.string.alarm_central
        }
    }

    private fun initNavigationBar() {
        // 5 is the total step count. This screen starts on step 2, with the ahead button disabled
        // until updateNavigator enables it after connection.
        navigatorBarManager.init(layout?.alarmUnitConnectionNavigator!!.root, 5).let {
            it.selectedStep = 2
            it.showBackIcon = true
            it.backButtonRes = R.string.navigation_back
            it.aheadButtonRes = R.string.navigation_continue
            it.enableAheadButton = false
        }
    }

    private fun setObservers() {
        observe(viewModel.isConnecting()) {
            // Only true matters here; the false posted by alarmUnitConnected changes nothing on
            // this screen.
            if (it) {
                setConnectingLayout()
                handler.postDelayed({
                    showDummyConnectionDialog()
                }, 3000)
            }
        }

        // The emitted value is ignored, so any emission switches to the connected layout. In the
        // view model only alarmUnitConnected posts here, and it posts true.
        observe(viewModel.isConnected()) {
            setConnectedLayout()
        }
    }

    private fun setListeners() {
        layout?.alarmUnitConnectionActionBar?.actionBarLeftIcon?.setOnClickListener {
            viewModel.closeNavigationClick(navigationActivity)
        }
        layout?.alarmUnitConnectionNavigator?.navigationBack?.setOnClickListener {
            viewModel.backButtonClick(navigationActivity)
        }
        layout?.alarmUnitConnectionNavigator?.navigationAhead?.setOnClickListener {
            // The ahead button is enabled only after updateNavigator has relabelled it as the end
            // button.
            viewModel.endConfiguration(navigationActivity)
        }
    }

    private fun setConnectingLayout() {
        layout?.alarmUnitConnectionTitle?.text = getString(R.string.alarm_unit_connecting)
        layout?.alarmUnitConnectionMessage?.text = getString(R.string.alarm_unit_connecting_message)
        layout?.alarmUnitConnectingProgressBar?.visibility = View.VISIBLE
    }

    private fun showDummyConnectionDialog() {
        DummyFlowsManager.showDummyChooseDialog(
            activity = navigationActivity,
            options = arrayOf("Centrale connessa", "Automazioni da configurare"),
            action = { dialog, optionPosition ->
                dialog.dismiss()
                when (optionPosition) {
                    // Position 0 routes through the view model's LiveData, so the layout change
                    // happens in the isConnected observer rather than here.
                    0 -> {
                        viewModel.alarmUnitConnected()
                    }
                    else -> {
                        viewModel.goAheadClick(navigationActivity)
                    }
                }
            },
        )
    }

    private fun setConnectedLayout() {
        layout?.alarmUnitConnectionTitle?.apply {
            text = getString(R.string.connected)
            setTextAppearance(R.style.BaseAppTheme_TitleGreen)
        }
        layout?.alarmUnitConnectionMessage?.text = getString(R.string.alarm_unit_connected_message)
        layout?.alarmUnitConnectingProgressBar?.visibility = View.GONE
        layout?.alarmUnitConnectedIcon?.visibility = View.VISIBLE
        updateNavigator()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        layout = null
    }

    private fun updateNavigator() {
        // This jumps from step 2 straight to step 5 of 5 and turns the ahead button into a finish
        // action. The back button is disabled, so the user cannot return once the unit shows as
        // connected.
        navigatorBarManager.selectedStep = 5
        navigatorBarManager.aheadButtonRes = R.string.end
        navigatorBarManager.enableAheadButton = true
        navigatorBarManager.showAheadIcon = false
        navigatorBarManager.enableBackButton = false
    }

}
