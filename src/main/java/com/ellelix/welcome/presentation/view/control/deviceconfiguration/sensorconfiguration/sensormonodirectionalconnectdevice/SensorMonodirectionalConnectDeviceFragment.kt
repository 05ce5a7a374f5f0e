/*
 * Drives a nine-step sensor binding wizard on a single screen, moving from start through two key
 * presses, saving and cloud sync to completion. The view model reports progress through a success
 * event stream and failures through an error event stream, and each event value maps to one loader
 * method that rewrites the same title, message, status icon and progress bar and updates the
 * shared navigator bar. The Ahead button's action is picked from the bar's current label: the end
 * label leaves for the home navigation, and the retry label restarts the binding. The view binding
 * lives only between onCreateView and onDestroyView, and the view model's subscriptions are
 * cleared with it.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensormonodirectionalconnectdevice

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.AppNavigationDirections
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.SensorMonodirectionalConnectDeviceFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.handleErrorFromObservable
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Every state is drawn by overwriting the views left by the previous state, so each loader must
 * set every view it cares about rather than assume a fresh layout.
 */
class SensorMonodirectionalConnectDeviceFragment : NavigationFragment<MainActivity>() {

    private val viewModel: SensorMonodirectionalConnectDeviceViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()
    /**
     * Resolved lazily from the fragment's arguments and first read in onViewCreated, when it is
     * handed to the view model.
     */
    private val args: SensorMonodirectionalConnectDeviceFragmentArgs by navArgs()

    /**
     * One constant per wizard step, used as the navigator bar's selected step; each success event
     * moves the bar to a fixed one of these, from 1 at the start event to 9 at cloud sync
     * completion.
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

    /**
     * Non-null only between onCreateView and onDestroyView; every loader goes through a safe call,
     * so events arriving without a view leave the layout untouched.
     */
    private var layout: SensorMonodirectionalConnectDeviceFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Attaching to the container is left to the fragment machinery, so the root is only
        // inflated against it for layout parameters.
        layout = SensorMonodirectionalConnectDeviceFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments reach the view model before anything else, so the later start call works
        // with them already set.
        viewModel.getArgs(args)
        initActionBar()
        initNavigator()
        // Observers and listeners are in place before the binding is started on the next line, so
        // handlers exist before the view model begins emitting.
        setObservers()
        setListeners()
        viewModel.startSensorConfiguration()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume rather than once at creation, so the status bar color is set
        // again each time this screen returns to the foreground.
        this.navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        // Skipped entirely when the binding or its action bar is null; the left icon set here is
        // the one whose clicks setListeners routes to the view model's back handling.
        layout?.connectMonodirectionalSensorActionBar?.root?.let {
            actionBarManager.init(it).apply {
                this.leftIconRes = R.string.icon_nav_close
                this.titleRes = R.string.action
            }
        }
    }

    private fun initNavigator() {
        layout?.connectMonodirectionalSensorNavigator?.root?.let {
            // Initial bar state: Continue label with its icon, back disabled and hidden, nine
            // steps in total; the first start event then replaces the label with the empty one and
            // selects step 1.
            navigatorBarManager.init(it, stepNumberThree).apply {
                this.showBackIcon = false
                this.backButtonRes = R.string.navigation_empty
                this.enableBackButton = false
                this.showAheadIcon = true
                this.aheadButtonRes = R.string.navigation_continue
                this.steps = stepNumberNine
            }
        }
    }

    private fun setObservers() {
        // Each error value has its own loader, and all of them show the retry state; any other
        // value leaves the screen as it is.
        addObserver(viewModel.errorEvent) {
            when (it) {
                SensorMonodirectionalConnectDeviceViewModel.SensorBindingErrorEvent.NHK_CONNECTION_ERROR -> loadErrorNhkConnection()
                SensorMonodirectionalConnectDeviceViewModel.SensorBindingErrorEvent.BUSY -> loadErrorBusy()
                SensorMonodirectionalConnectDeviceViewModel.SensorBindingErrorEvent.WRONG_BUTTON -> loadErrorWrongButton()
                SensorMonodirectionalConnectDeviceViewModel.SensorBindingErrorEvent.WRONG_DEVICE -> loadErrorWrongDevice()
                SensorMonodirectionalConnectDeviceViewModel.SensorBindingErrorEvent.TIMEOUT -> loadErrorTimeout()
                SensorMonodirectionalConnectDeviceViewModel.SensorBindingErrorEvent.ALREADY_PRESENT -> loadErrorAlreadyPresent()
                else -> {
                    // do nothing
                }
            }
        }

        // Success events map in order to steps 1 to 9; for example SECOND_PRESS_OK calls
        // loadButtonConfirmedLayout, which selects step 5.
        addObserver(viewModel.successEvent) {
            when (it) {
                SensorMonodirectionalConnectDeviceViewModel.SensorBindingSuccessEvent.SENSOR_BINDING_START -> loadStartSensorConfiguration()
                SensorMonodirectionalConnectDeviceViewModel.SensorBindingSuccessEvent.WAITING_FOR_FIRST_PRESSURE -> loadDetectingButtonLayout()
                SensorMonodirectionalConnectDeviceViewModel.SensorBindingSuccessEvent.FIRST_PRESS_OK -> loadButtonDetectedLayout()
                SensorMonodirectionalConnectDeviceViewModel.SensorBindingSuccessEvent.WAITING_FOR_SECOND_PRESSURE -> loadConfirmingButtonLayout()
                SensorMonodirectionalConnectDeviceViewModel.SensorBindingSuccessEvent.SECOND_PRESS_OK -> loadButtonConfirmedLayout()
                SensorMonodirectionalConnectDeviceViewModel.SensorBindingSuccessEvent.SAVING_SENSOR -> loadSavingSensor()
                SensorMonodirectionalConnectDeviceViewModel.SensorBindingSuccessEvent.SENSOR_SAVED -> loadSensorSaved()
                SensorMonodirectionalConnectDeviceViewModel.SensorBindingSuccessEvent.CLOUD_SYNC_IN_PROGRESS -> loadCloudSyncInProgress()
                SensorMonodirectionalConnectDeviceViewModel.SensorBindingSuccessEvent.CLOUD_SYNC_COMPLETED -> loadConfigurationCompleted()
                else -> {
                    // do nothing
                }
            }
        }

        // General errors go to the activity's shared handler rather than to this screen's layout.
        viewModel.errorLiveData.observe(viewLifecycleOwner, requireActivity().handleErrorFromObservable())

        viewModel.createSensorLiveData.observe(viewLifecycleOwner) {
        }
        viewModel.createSensorInputsLiveData.observe(viewLifecycleOwner) {
        }
    }

    private fun setListeners() {
        layout?.connectMonodirectionalSensorActionBar?.actionBarLeftIcon?.setOnClickListener {
            viewModel.backButtonClick(navigationActivity)
        }
        // Acts only on two labels: end goes home, and retry starts the binding again. With any
        // other label, such as Continue or the empty label, the click does nothing even when the
        // button is enabled.
        layout?.connectMonodirectionalSensorNavigator?.navigationAhead?.setOnClickListener {
            when (navigatorBarManager.aheadButtonRes) {
                R.string.navigation_end -> navigateToHomepage()
                R.string.navigation_retry -> viewModel.startSensorConfiguration()
            }
        }
        // Same handling as the action bar's close icon, so both controls lead to the view model's
        // back behaviour.
        layout?.connectMonodirectionalSensorNavigator?.navigationBack?.setOnClickListener {
            viewModel.backButtonClick(navigationActivity)
        }
    }

    private fun navigateToHomepage() {
        navigationActivity?.let {
            // The username is read from the view model at click time and passed to the global home
            // action; if the activity is gone, nothing navigates.
            val navigation = AppNavigationDirections.actionGlobalHomeNavigation()
            navigation.username = viewModel.username
            it.navigate(navigation)
        }
    }

    /**
     * Also the state a retry returns to: once the start event arrives, the bar is reset to step 1,
     * the icon removed and every bar button disabled.
     */
    private fun loadStartSensorConfiguration() {
        layout?.let {
            it.detectSensorButtonTitle.apply {
                text = context.getString(R.string.sensor_title_start_configuration_step)
                setTextAppearance(R.style.BaseAppTheme_Title)
            }
            // GONE removes the icon from the layout, unlike the INVISIBLE used in the key-press
            // states, which keeps its space.
            it.sensorConnectionConfirmIcon.visibility = View.GONE
            it.detectSensorButtonMessage.text =
                getString(R.string.sensor_message_start_configuration_step)
        }
        navigatorBarManager.apply {
            enableAheadButton = false
            showAheadIcon = false
            aheadButtonRes = R.string.navigation_empty
            enableBackButton = false
            selectedStep = stepNumberOne
        }
    }

    private fun loadDetectingButtonLayout() {
        layout?.let {
            it.detectSensorButtonTitle.apply {
                text = getString(R.string.sensor_press_key_first_step)
                setTextAppearance(R.style.BaseAppTheme_Title)
            }
            it.detectSensorButtonMessage.text =
                getString(R.string.sensor_press_key_first_step_message)
            // The icon stays hidden but keeps its space, and the spinner appears while waiting for
            // the first key press.
            it.sensorConnectionConfirmIcon.visibility = View.INVISIBLE
            it.detectButtonProgressBar.visibility = View.VISIBLE
        }
        navigatorBarManager.apply {
            enableAheadButton = false
            selectedStep = stepNumberTwo
        }
    }

    /**
     * First key press accepted: green title and check icon, Ahead enabled, step 3. The label is
     * not changed, so it keeps whatever the start state set.
     */
    private fun loadButtonDetectedLayout() {
        layout?.let {
            it.detectSensorButtonTitle.apply {
                text = getString(R.string.sensor_key_detected_first_step)
                setTextAppearance(R.style.BaseAppTheme_TitleGreen)
            }
            it.sensorConnectionConfirmIcon.apply {
                visibility = View.VISIBLE
                text = getString(R.string.icon_confirmation)
                setTextColor(Color.GREEN)
            }
            it.detectSensorButtonMessage.text =
                getString(R.string.sensor_key_detected_first_step_message)
        }
        navigatorBarManager.apply {
            enableAheadButton = true
            // Step 3 matches the number given to the bar in initNavigator.
            selectedStep = stepNumberThree
        }
    }

    /**
     * The spinner is shown again for the second press, and the label is cleared so that Ahead
     * cannot be used while waiting.
     */
    private fun loadConfirmingButtonLayout() {
        layout?.let {
            it.detectButtonProgressBar.visibility = View.VISIBLE
            it.detectSensorButtonTitle.apply {
                text = getString(R.string.sensor_press_key_second_step)
                setTextAppearance(R.style.BaseAppTheme_Title)
            }
            it.sensorConnectionConfirmIcon.visibility = View.INVISIBLE
            it.detectSensorButtonMessage.text =
                getString(R.string.sensor_press_key_second_step_message)
        }
        navigatorBarManager.apply {
            enableAheadButton = false
            aheadButtonRes = R.string.navigation_empty
            selectedStep = stepNumberFour
        }
    }

    /**
     * Second press confirmed: green title and check icon, and the bar moves to step 5 with both
     * buttons disabled.
     */
    private fun loadButtonConfirmedLayout() {
        layout?.let {
            it.detectSensorButtonTitle.apply {
                text = getString(R.string.sensor_key_detected_second_step)
                setTextAppearance(R.style.BaseAppTheme_TitleGreen)
            }
            it.sensorConnectionConfirmIcon.apply {
                visibility = View.VISIBLE
                text = getString(R.string.icon_confirmation)
                setTextColor(Color.GREEN)
            }
            it.detectSensorButtonMessage.text =
                getString(R.string.sensor_key_detected_second_step_message)
            // Unlike the other loaders, this bar update is inside the binding's let block, so it
            // is skipped when the binding is null.
            navigatorBarManager.apply {
                enableAheadButton = false
                showAheadIcon = false
                aheadButtonRes = R.string.navigation_empty
                enableBackButton = false
                selectedStep = stepNumberFive
            }
        }
    }

    /**
     * Saving state, step 6: icon removed and all bar buttons disabled while the view model stores
     * the sensor.
     */
    private fun loadSavingSensor() {
        layout?.let {
            it.detectSensorButtonTitle.apply {
                text = context.getString(R.string.sensor_title_saving)
                setTextAppearance(R.style.BaseAppTheme_Title)
            }
            it.sensorConnectionConfirmIcon.visibility = View.GONE
            it.detectSensorButtonMessage.text =
                getString(R.string.sensor_message_saving)
        }
        navigatorBarManager.apply {
            enableAheadButton = false
            showAheadIcon = false
            aheadButtonRes = R.string.navigation_empty
            enableBackButton = false
            selectedStep = stepNumberSix
        }
    }

    /**
     * Saved state, step 7: green title and check icon.
     */
    private fun loadSensorSaved() {
        layout?.let {
            it.detectSensorButtonTitle.apply {
                text = context.getString(R.string.sensor_title_saved)
                setTextAppearance(R.style.BaseAppTheme_TitleGreen)
            }
            it.sensorConnectionConfirmIcon.apply {
                visibility = View.VISIBLE
                text = getString(R.string.icon_confirmation)
                setTextColor(Color.GREEN)
            }
            it.detectSensorButtonMessage.text =
                getString(R.string.sensor_message_saved)
        }
        navigatorBarManager.apply {
            // Ahead is enabled but the label is empty, so the click listener takes no action on
            // it.
            enableAheadButton = true
            showAheadIcon = false
            aheadButtonRes = R.string.navigation_empty
            enableBackButton = false
            selectedStep = stepNumberSeven
        }
    }

    /**
     * Cloud sync in progress, step 8: icon removed and the bar fully disabled until the sync
     * result arrives.
     */
    private fun loadCloudSyncInProgress() {
        layout?.let {
            it.detectSensorButtonTitle.apply {
                text = context.getString(R.string.sensor_title_cloud_syncing)
                setTextAppearance(R.style.BaseAppTheme_Title)
            }
            it.sensorConnectionConfirmIcon.visibility = View.GONE
            it.detectSensorButtonMessage.text =
                getString(R.string.sensor_message_cloud_syncing)
        }
        navigatorBarManager.apply {
            enableAheadButton = false
            showAheadIcon = false
            aheadButtonRes = R.string.navigation_empty
            enableBackButton = false
            selectedStep = stepNumberEight
        }
    }

    /**
     * Final state, and the only one that gives Ahead the end label, so it is the only state whose
     * Ahead click navigates home.
     */
    private fun loadConfigurationCompleted() {
        layout?.let {
            it.detectSensorButtonTitle.apply {
                text = context.getString(R.string.sensor_title_configuration_completed)
                setTextAppearance(R.style.BaseAppTheme_TitleGreen)
            }
            it.sensorConnectionConfirmIcon.apply {
                visibility = View.VISIBLE
                text = getString(R.string.icon_confirmation)
                setTextColor(Color.GREEN)
            }
            it.detectSensorButtonMessage.text =
                getString(R.string.sensor_message_configuration_completed)
            // Only this state and the error states hide the spinner; the other success states
            // leave it as the previous state set it.
            it.detectButtonProgressBar.visibility = View.GONE
        }
        navigatorBarManager.apply {
            enableAheadButton = true
            showAheadIcon = false
            showBackIcon = false
            aheadButtonRes = R.string.navigation_end
            enableBackButton = false
            selectedStep = stepNumberNine
        }
    }

    /**
     * Shared error pattern, repeated by the five loaders below: spinner hidden, red title, error
     * icon in red, and Ahead enabled with the retry label. The selected step is not changed, so
     * the bar still shows the step where the failure happened.
     */
    private fun loadErrorNhkConnection() {
        layout?.let {
            it.detectButtonProgressBar.visibility = View.GONE
            it.detectSensorButtonTitle.apply {
                text = context.getString(R.string.sensor_title_nhk_connection_error)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            it.detectSensorButtonMessage.text =
                getString(R.string.sensor_message_nhk_connection_error)
            it.sensorConnectionConfirmIcon.apply {
                visibility = View.VISIBLE
                // Replaces the icon's text. The success states set the confirmation icon back.
                text = getString(R.string.icon_error)
                setTextColor(Color.RED)
            }
        }
        // With the retry label set, the next Ahead click calls startSensorConfiguration again.
        navigatorBarManager.apply {
            enableAheadButton = true
            aheadButtonRes = R.string.navigation_retry
        }
    }

    /**
     * Busy error: same layout and retry state as the pattern above, with its own title and
     * message.
     */
    private fun loadErrorBusy() {
        layout?.let {
            it.detectButtonProgressBar.visibility = View.GONE
            it.detectSensorButtonTitle.apply {
                text = context.getString(R.string.sensor_title_busy)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            it.detectSensorButtonMessage.text =
                getString(R.string.sensor_message_busy)
            it.sensorConnectionConfirmIcon.apply {
                visibility = View.VISIBLE
                text = getString(R.string.icon_error)
                setTextColor(Color.RED)
            }
        }
        navigatorBarManager.apply {
            enableAheadButton = true
            aheadButtonRes = R.string.navigation_retry
        }
    }

    /**
     * Wrong button error: same layout and retry state as the pattern above.
     */
    private fun loadErrorWrongButton() {
        layout?.let {
            it.detectButtonProgressBar.visibility = View.GONE
            it.detectSensorButtonTitle.apply {
                text = context.getString(R.string.sensor_title_wrong_button)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            it.detectSensorButtonMessage.text =
                getString(R.string.sensor_message_wrong_button)
            it.sensorConnectionConfirmIcon.apply {
                visibility = View.VISIBLE
                text = getString(R.string.icon_error)
                setTextColor(Color.RED)
            }
        }
        navigatorBarManager.apply {
            enableAheadButton = true
            aheadButtonRes = R.string.navigation_retry
        }
    }

    /**
     * Wrong device error: same layout and retry state as the pattern above.
     */
    private fun loadErrorWrongDevice() {
        layout?.let {
            it.detectButtonProgressBar.visibility = View.GONE
            it.detectSensorButtonTitle.apply {
                text = context.getString(R.string.sensor_title_wrong_device)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            it.detectSensorButtonMessage.text =
                getString(R.string.sensor_message_wrong_device)
            it.sensorConnectionConfirmIcon.apply {
                visibility = View.VISIBLE
                text = getString(R.string.icon_error)
                setTextColor(Color.RED)
            }
        }
        navigatorBarManager.apply {
            enableAheadButton = true
            aheadButtonRes = R.string.navigation_retry
        }
    }

    /**
     * Timeout error: same layout and retry state as the pattern above.
     */
    private fun loadErrorTimeout() {
        layout?.let {
            it.detectButtonProgressBar.visibility = View.GONE
            it.detectSensorButtonTitle.apply {
                text = context.getString(R.string.sensor_title_timeout)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            it.detectSensorButtonMessage.text =
                getString(R.string.sensor_message_timeout)
            it.sensorConnectionConfirmIcon.apply {
                visibility = View.VISIBLE
                text = getString(R.string.icon_error)
                setTextColor(Color.RED)
            }
        }
        navigatorBarManager.apply {
            enableAheadButton = true
            aheadButtonRes = R.string.navigation_retry
        }
    }

    /**
     * Already present error: same layout and retry state as the pattern above.
     */
    private fun loadErrorAlreadyPresent() {
        layout?.let {
            it.detectButtonProgressBar.visibility = View.GONE
            it.detectSensorButtonTitle.apply {
                text = context.getString(R.string.sensor_title_already_present)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            it.detectSensorButtonMessage.text =
                getString(R.string.sensor_message_already_present)
            it.sensorConnectionConfirmIcon.apply {
                visibility = View.VISIBLE
                text = getString(R.string.icon_error)
                setTextColor(Color.RED)
            }
        }
        navigatorBarManager.apply {
            enableAheadButton = true
            aheadButtonRes = R.string.navigation_retry
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding makes every loader that runs after this point a no-op for the
        // layout views.
        layout = null
        // Disposes the view model's subscriptions when the view goes away. The container is
        // cleared rather than disposed, so it accepts new subscriptions when the view is recreated.
        viewModel.compositeDisposable.clear()
    }
}
