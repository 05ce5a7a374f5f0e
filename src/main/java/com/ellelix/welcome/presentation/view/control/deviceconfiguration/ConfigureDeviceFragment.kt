/*
 * Shows a menu of device kinds that can be added to a home, and sends each tap to a navigation
 * destination that carries the username and home id from the navigation arguments. After the view
 * is created, it sets up the action bar, the click and scroll listeners and the observer, then
 * asks the view model to look up the home's core. The observer shows the remote, scenario and
 * sensor entries only when a core exists, and otherwise shows the core entry in their place. The
 * view binding exists from onCreateView until onDestroyView, and every access to it uses a
 * null-safe call.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.AppNavigationDirections
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.ConfigureDeviceFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.configuration.ConfigurationViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.addremotecontrol.AddRemoteControlViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.scenarioconfiguration.addscenario.AddScenarioViewModel
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

class ConfigureDeviceFragment : NavigationFragment<MainActivity>() {

    /**
     * Set to null in onDestroyView so the fragment keeps no views after they are destroyed; any
     * listener or observer that runs later sees null and does nothing.
     */
    private var layout: ConfigureDeviceFragmentBinding? = null

    private val viewModel: ConfigureDeviceViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()

    private val args: ConfigureDeviceFragmentArgs by navArgs()

    // region Android Life Cycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        layout = ConfigureDeviceFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initActionBar()
        setListeners()
        setObservers()
        // Runs the core lookup last, after the listeners and the observer are in place; the
        // Boolean it posts then decides which entries are visible.
        viewModel.initLayout(args.username, args.homeId)
    }

    override fun onResume() {
        super.onResume()
        // Applied again on every resume, so the status bar matches this screen's background each
        // time the screen comes back to the foreground.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    // endregion


    // region View Init

    private fun initActionBar() {
        layout?.configureDeviceActionBar?.run {
            // The left icon becomes a close icon; its click listener in setListeners navigates
            // back.
            actionBarManager.init(root).leftIconRes = R.string.icon_nav_close
        }
    }

    private fun setObservers() {
        layout?.let {
            // When the value is true, the core entry is hidden and the remote, scenario and sensor
            // entries are shown; when it is false, the reverse happens. The automation and alarm
            // unit entries are always left visible.
            addObserver(viewModel.isCoreConfiguredInCurrentHome, ObserverType.ONCE) { isCoreConfiguredInCurrentHome ->
                it.deviceConfigurationRemoteLayout.visibility = if (isCoreConfiguredInCurrentHome) View.VISIBLE else View.GONE
                it.deviceConfigurationScenarioLayout.visibility = if (isCoreConfiguredInCurrentHome) View.VISIBLE else View.GONE
                it.deviceConfigurationSensorLayout.visibility = if (isCoreConfiguredInCurrentHome) View.VISIBLE else View.GONE
                it.deviceConfigurationCoreLayout.visibility = if (isCoreConfiguredInCurrentHome) View.GONE else View.VISIBLE
            }
        }
    }

    private fun setListeners() {
        layout?.let {
            it.configureDeviceScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                if (it.configureDeviceScrollView.canScrollVertically(-1) != it.configureDeviceActionBar.root.isSelected) {
                    it.configureDeviceActionBar.root.isSelected = it.configureDeviceScrollView.canScrollVertically(-1)
                }
            }

            it.configureDeviceActionBar.actionBarLeftIcon.setOnClickListener {
                navigateBack()
            }

            it.deviceConfigurationAutomationLayout.setOnClickListener {
                navigateToAddAutomation()
            }

            it.deviceConfigurationCoreLayout.setOnClickListener {
                navigateToAddCore()
            }

            it.deviceConfigurationSensorLayout.setOnClickListener {
                navigateToAddSensor()
            }

            it.deviceConfigurationScenarioLayout.setOnClickListener {
                navigateToAddScenario()
            }

            it.deviceConfigurationRemoteLayout.setOnClickListener {
                navigateToAddRemoteControl()
            }

            it.deviceConfigurationCentralAlarmLayout.setOnClickListener {
                navigateToAddAlarmUnit()
            }
        }
    }

    // endregion

    // region Navigation Methods

    private fun navigateBack() {
        navigationActivity?.onBackPressed()
    }

    private fun navigateToAddCore() {
        navigationActivity?.let {
            // Opens the core configuration flow in ConfigurationViewModel.State.NEW.
            val action = ConfigureDeviceFragmentDirections.actionGlobalConfigurationCore(args.username, args.homeId, ConfigurationViewModel.State.NEW)
            it.navigate(action)
        }
    }

    private fun navigateToAddAutomation() {
        navigationActivity?.let {
            val action = ConfigureDeviceFragmentDirections.actionGlobalAutomationConfigurationNavigation(args.username, args.homeId)
            action.username = args.username
            action.homeId = args.homeId
            it.navigate(action)
        }
    }

    private fun navigateToAddSensor() {
        navigationActivity?.let {
            val action = ConfigureDeviceFragmentDirections.actionGlobalSensorConfigurationNavigation(args.username, args.homeId)
            it.navigate(action)
        }
    }

    private fun navigateToAddScenario() {
        navigationActivity?.let {
            val action =
                ConfigureDeviceFragmentDirections.actionGlobalScenarioConfigurationNavigation(args.username, args.homeId, AddScenarioViewModel.EntryMode.CONFIGURATION)
            it.navigate(action)
        }
    }

    private fun navigateToAddAlarmUnit() {
        //TODO implement(currently not support)
    }

    private fun navigateToAddRemoteControl() {

        // Needs the core id that initLayout stored. If there is no core, or its id is null, the
        // method only logs an error and stays on this screen; the observer already hides this
        // entry when no core was found.
        viewModel.currentCore?.id?.let { coreId ->

            navigationActivity?.let {
                // Uses the app-wide global action and passes
                // AddRemoteControlViewModel.DummyRemoteControl.NEW_REMOTE_CONTROL together with
                // the username, the home id and the core id.
                val action = AppNavigationDirections.actionGlobalRemoteControlConfigurationNavigation(
                    AddRemoteControlViewModel.DummyRemoteControl.NEW_REMOTE_CONTROL,
                    args.username,
                    args.homeId,
                    coreId
                )
                it.navigate(action)
            }
        } ?: run {
            Timber.e("Accessory Mac Address is null")
        }
    }

    // endregion

    override fun onDestroyView() {
        super.onDestroyView()
        layout = null
    }
}
