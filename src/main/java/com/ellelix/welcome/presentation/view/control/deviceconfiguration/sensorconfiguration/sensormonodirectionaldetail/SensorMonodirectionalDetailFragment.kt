/*
 * Shows and edits one sensor's name, environment, push-notification switch, input list and rule
 * list, through a view binding that exists only between onCreateView and onDestroyView.
 * onViewCreated runs a fixed order: it hands the navigation args to the view model, initialises
 * it, builds the action bar, layout, adapters, observers and listeners, and only then asks for the
 * sensor inputs. The view model drives the screen through LiveData. Its values fill the fields,
 * switch the connect button between connected and disconnected looks, lock the controls while
 * loading, and, after a save, update, delete or push change, show a toast and return home. User
 * edits and clicks flow back through text watchers and click listeners. A result from the
 * connect-device screen comes back through onNavigationResult as a SensorConfigured under the
 * "CONNECTION" key.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensormonodirectionaldetail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.AppNavigationDirections
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.getLocalLanguageSensorType
import com.ellelix.welcome.data.utils.setTextColor
import com.ellelix.welcome.databinding.SensorMonodirectionalDetailFragmentBinding
import com.ellelix.welcome.presentation.entity.SensorConfigured
import com.ellelix.welcome.presentation.utils.handleErrorFromObservable
import com.ellelix.welcome.presentation.utils.hideKeyboardIfNotFocused
import com.ellelix.welcome.presentation.utils.nameAsciiLengthTextWatcher
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.keyboard.KeyboardManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigation.NavigationResult
import com.ellelix.welcome.presentation.utils.toAdapterList
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensordetail.SensorRuleAdapter
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensormonodirectionaldetail.SensorMonodirectionalDetailViewModel.Connection
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensormonodirectionaldetail.SensorMonodirectionalDetailViewModel.EntryMode
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class SensorMonodirectionalDetailFragment : NavigationFragment<MainActivity>(), NavigationResult {

    /**
     * Nullable because the binding lives only from onCreateView to onDestroyView. Every access
     * goes through ?. or let, so a callback that runs after the view is gone does nothing.
     */
    private var layout: SensorMonodirectionalDetailFragmentBinding? = null
    internal val viewModel: SensorMonodirectionalDetailViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    internal val keyboardManager: KeyboardManager by inject()
    /**
     * Holds the last environment pair (id, display name) emitted by
     * sensorMonodirectionalEnvironment, and is overwritten on each emission.
     */
    internal var previousEnvironmentSelection: Pair<String, String>? = null
    /**
     * Both adapters are assigned in initAdapters. The sensorInputList observer writes into
     * inputAdapter.list, so initAdapters has to run before any input list can be delivered.
     */
    private lateinit var ruleAdapter: SensorRuleAdapter
    private lateinit var inputAdapter: SensorInputAdapter

    private val args: SensorMonodirectionalDetailFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = SensorMonodirectionalDetailFragmentBinding.inflate(inflater, container, false)

        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The args are passed to the view model before init, and before initLayout reads
        // viewModel.entryMode and viewModel.sensorType.
        viewModel.getArgs(args)
        viewModel.init()
        initActionBar()
        initLayout()
        initAdapters()
        setObservers()
        setListeners()
        // The inputs are requested last, so the result lands in an adapter and an observer that
        // are already in place.
        viewModel.loadSensorInputs()
    }

    override fun onResume() {
        super.onResume()
        // The status bar colour is set again on every resume, not only when the view is first
        // created.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    /**
     * Only a bundle holding "CONNECTION" is handled, and only a CONNECTED result changes the
     * screen. The cast assumes the value is a SensorConfigured; any other type throws
     * ClassCastException.
     */
    override fun onNavigationResult(result: Bundle) {
        if (result.get("CONNECTION") != null) {
            viewModel.sensorConfigured = result.get("CONNECTION") as SensorConfigured

            if (viewModel.sensorConfigured.sensorConnectionReceived == Connection.CONNECTED) {
                // The connect button becomes a disabled green "configured" label, so the same
                // sensor cannot start a second connection from here.
                layout?.sensorMonodirectionalConnectButton?.let { defaultConnectButton ->
                    defaultConnectButton.visibility = View.VISIBLE
                    defaultConnectButton.setText(R.string.sensor_configured)
                    defaultConnectButton.setTextColor(
                        defaultConnectButton.context,
                        R.color.mediumJungleGreen
                    )
                    defaultConnectButton.isEnabled = false
                }

                // A returned environment id is resolved through the repository. If no environment
                // matches, the name becomes the text "null", because toString on a null String
                // gives "null". For example, an unknown id "e1" gives Pair("e1", "null"). Setting
                // this value triggers the environment observer, which writes the name into the
                // input.
                viewModel.sensorConfigured.sensorEnvironmentReceived?.let {
                    val environment = viewModel.environmentRepository.getEnvironmentByID(it)
                    viewModel.sensorMonodirectionalEnvironment.value = Pair(it, environment?.name.toString())
                }
                viewModel.setSensorConnected(viewModel.sensorConfigured)
            }
        }
    }

    private fun initActionBar() {
        layout?.sensorMonodirectionalDetailActionBar?.root?.let {
            val actionBar = actionBarManager.init(it)
            actionBar.leftIconRes = R.string.icon_nav_back
            actionBar.titleRes = R.string.sensor
            actionBar.rightIconRes = R.string.icon_nav_check
        }
    }

    private fun initLayout() {
        // In CONFIGURATION the title is hidden and connect is enabled. In EDIT the sensor type is
        // shown as a disabled button label, and the notification and delete controls appear. Any
        // other mode leaves the layout as inflated.
        when (viewModel.entryMode) {
            EntryMode.CONFIGURATION ->  {
                layout?.sensorMonodirectionalDetailsTitle?.visibility = View.GONE
                layout?.sensorMonodirectionalConnectButton?.isEnabled = true
            }
            EntryMode.EDIT -> {
                layout?.sensorMonodirectionalDetailsTitle?.let { it ->
                    it.visibility = View.VISIBLE
                    it.text = getString(R.string.sensor_type)
                }
                layout?.sensorMonodirectionalConnectButton?.let {
                    it.visibility = View.VISIBLE
                    // The localised label is looked up from the enum constant's name, not from a
                    // display string.
                    it.text = getLocalLanguageSensorType(viewModel.sensorType.name)
                    it.setTextAppearance(R.style.BaseAppTheme_Button_Mini_WhiteBorder)
                    it.isEnabled = false
                }
                layout?.sensorNotificationsSettingContainer?.visibility = View.VISIBLE
                layout?.sensorMonoDelete?.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    private fun setObservers() {
        layout?.let { layout ->
            addObserver(viewModel.environmentList) { list ->
                layout.sensorMonodirectionalEnvironmentInput.setAdapter(list.toAdapterList(requireContext()))
            }
            addObserver(viewModel.sensorInputList) { list ->
                layout?.sensorInputList?.let {
                    it.isVisible = list.isNotEmpty()
                }
                // The adapter's contents are replaced wholesale and every row is redrawn, with no
                // diffing.
                inputAdapter.list.clear()
                inputAdapter.list.addAll(list)
                inputAdapter.notifyDataSetChanged()
            }
            addObserver(viewModel.sensorMonodirectionalEnvironment) { environmentItem ->
                layout.sensorMonodirectionalEnvironmentInput.setText(environmentItem.second, false)
                viewModel.environmentSelectionChanged(environmentItem)
                previousEnvironmentSelection = environmentItem
                keyboardManager.hideKeyBoard(navigationActivity)
            }
            addNullableObserver(viewModel.sensorMonodirectionalName) { sensorName ->
                sensorName?.let {
                    layout.sensorMonodirectionalNameInput.setText(it)
                }
            }
            addObserver(viewModel.confirmButtonEnabled) {
                layout.sensorMonodirectionalDetailActionBar.actionBarRightIcon.isEnabled = it
            }
            addObserver(viewModel.sensorMonodirectionalIsConnected) {
                when (it) {
                    true -> loadConnectedLayout()
                    false -> loadDisconnectedLayout()
                }
            }
            addObserver(viewModel.enablePushNotificationsFlag) {
                // A null flag shows the switch as off. Changing isChecked here also fires the
                // switch's checked listener, which reports the value back to
                // enablePushNotificationFlagChange.
                layout.sensorNotificationsSettingSwitch.isChecked = it ?: false
            }
            // The save, update, delete and push-enable paths each show a toast and then navigate
            // home.
            viewModel.saveSensorLiveData.observe(viewLifecycleOwner) {
                Toast.makeText(requireContext(), getString(R.string.sensor_saved_title), Toast.LENGTH_SHORT).show()
                navigateToHomepage()
            }
            viewModel.updateSensorLiveData.observe(viewLifecycleOwner) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.sensor_updated_title),
                    Toast.LENGTH_SHORT
                ).show()
                navigateToHomepage()
            }
            viewModel.deleteSensorLiveData.observe(viewLifecycleOwner) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.sensor_delete_success),
                    Toast.LENGTH_SHORT
                ).show()
                navigateToHomepage()
            }
            viewModel.enableAccessoryPushLiveData.observe(viewLifecycleOwner) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.sensor_updated_title),
                    Toast.LENGTH_SHORT
                ).show()
                navigateToHomepage()
            }
            viewModel.loadingLiveData.observe(viewLifecycleOwner) { isPageLoading ->
                actionBarManager.showIndeterminateProgress = isPageLoading
                // The loading flag is inverted, because lockUnlockUI enables the controls when its
                // argument is true.
                lockUnlockUI(!isPageLoading)
            }
            viewModel.errorLiveData.observe(viewLifecycleOwner, requireActivity().handleErrorFromObservable())
            viewModel.showToastMessage.observe(viewLifecycleOwner) { message ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }

            viewModel.navigateToSensorMonodirectionalConnectDeviceFragment.observe(viewLifecycleOwner) {
                navigateToSensorMonodirectionalConnectDeviceFragment()
            }
        }
    }

    private fun getCurrentSensorName(): String? {
        return viewModel.currentName
    }

    /**
     * Only the environment id, the first item of the pair, is passed on; a null environment passes
     * null.
     */
    private fun getCurrentEnvironment(): String? {
        return viewModel.currentEnvironment?.first
    }

    private fun navigateToSensorMonodirectionalConnectDeviceFragment() {

      // The current name and environment id, either of which may be null, travel with username,
      // homeId and sensorType from this screen's args.
      navigationActivity?.navigate(
            SensorMonodirectionalDetailFragmentDirections.actionSensorMonodirectionalDetailFragmentToSensorMonodirectionalConnectDeviceFragment(
                args.username,
                args.homeId,
                getCurrentSensorName(),
                getCurrentEnvironment(),
                args.sensorType,
            )
        )
    }

    private fun navigateToHomepage() {

        // The global action to home carries only the username across.
        navigationActivity?.navigate(AppNavigationDirections.actionGlobalHomeNavigation().apply {
            username = args.username
        })
    }

    /**
     * A true argument enables the controls and false disables them.
     */
    private fun lockUnlockUI(isLocked: Boolean) {
        layout?.let {
            it.sensorMonodirectionalDetailActionBar.actionBarLeftIcon.isEnabled = isLocked
            // The confirm icon needs both an unlocked screen and confirmButtonEnabled equal to
            // true. If loading ends while confirm is false or unset, the icon stays disabled.
            it.sensorMonodirectionalDetailActionBar.actionBarRightIcon.isEnabled = isLocked && viewModel.confirmButtonEnabled.value == true
            // For the connect button and the name input only clickability is toggled, so their
            // enabled state, set elsewhere, is left untouched.
            it.sensorMonodirectionalConnectButton.isClickable = isLocked
            it.sensorMonodirectionalNameInput.isClickable = isLocked
            it.sensorMonodirectionalNameLayout.isEnabled = isLocked
            it.sensorMonodirectionalEnvironmentInput.isClickable = isLocked
            it.sensorMonodirectionalEnvironmentLayout.isEnabled = isLocked
            it.sensorNotificationsSettingSwitch.isEnabled = isLocked
            it.sensorMonoDelete.isClickable = isLocked
            it.sensorMonoDelete.isEnabled = isLocked
        }
    }

    private fun setListeners() {
        layout?.let { layout ->
            layout.sensorMonodirectionalDetailScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                if (layout.sensorMonodirectionalDetailScrollView.canScrollVertically(-1) != layout.sensorMonodirectionalDetailActionBar.root.isSelected)
                    layout.sensorMonodirectionalDetailActionBar.root.isSelected =
                        layout.sensorMonodirectionalDetailScrollView.canScrollVertically(-1)
            }

            this.let { fragment ->
                layout.sensorMonodirectionalDetailActionBar.actionBarLeftIcon.setOnClickListener { viewModel.backButtonClick(fragment.navigationActivity) }
                layout.sensorMonodirectionalDetailActionBar.actionBarRightIcon.setOnClickListener { viewModel.saveOrUpdateSensor() }
            }
            // Focusing the environment field does not bring up the soft keyboard.
            layout.sensorMonodirectionalEnvironmentInput.setShowSoftInputOnFocus(false)
            layout.sensorMonodirectionalEnvironmentInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Every change, including programmatic setText from the environment observer,
                    // reaches environmentTextChange.
                    viewModel.environmentTextChange(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            layout.sensorMonodirectionalConnectButton.setOnClickListener {
                // Connecting starts only from NOT_CONNECTED; clicks in any other state do nothing.
                if (viewModel.connectionState == Connection.NOT_CONNECTED) {
                    viewModel.connectSensor()
                }
            }
            layout.sensorMonodirectionalNameInput.hideKeyboardIfNotFocused()
            layout.sensorMonodirectionalNameInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.sensorNameTextChange(s.toString())
                    // A name edit re-enables the connect button only in CONFIGURATION mode and
                    // while the sensor is not connected. This also fires when the name observer
                    // fills the field with setText.
                    layout.sensorMonodirectionalConnectButton.isEnabled =
                        viewModel.entryMode != EntryMode.EDIT && viewModel.sensorMonodirectionalIsConnected.value != true
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            // This watcher is added after the one above, so both run on every name change.
            layout.sensorMonodirectionalNameInput.nameAsciiLengthTextWatcher()

            // Fires for user taps and also when the enablePushNotificationsFlag observer sets
            // isChecked.
            layout.sensorNotificationsSettingSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.enablePushNotificationFlagChange(isChecked)
            }

            layout.sensorMonoDelete.setOnClickListener {
                viewModel.deleteSensor(navigationActivity)
            }
        }
    }

    private fun initAdapters() {
        // Row clicks reach the view model through ruleDetailClick with the clicked row position.
        ruleAdapter = SensorRuleAdapter(context, ::ruleDetailClick)
        layout?.ruleLayout?.sensorRuleList?.let {
            it.adapter = ruleAdapter
            // Each list gets its own NonScrollableLayoutManager.
            it.layoutManager = NonScrollableLayoutManager(context)
        }

        inputAdapter = SensorInputAdapter(context)
        layout?.sensorInputList?.let {
            it.adapter = inputAdapter
            it.layoutManager = NonScrollableLayoutManager(context)
        }
    }

    internal fun ruleDetailClick(pos: Int) {
        // The activity is passed along with the position, so the view model can navigate to the
        // rule detail.
        viewModel.ruleDetailClick(navigationActivity, pos)
    }

    private fun loadConnectedLayout() {
        layout?.let {
            it.sensorMonodirectionalConnectButton.text = getString(R.string.sensor_configured)
            it.sensorMonodirectionalConnectButton.setTextAppearance(R.style.BaseAppTheme_Button_Mini_WhiteBorderGreenText)
            // Once the sensor is connected the button is disabled, so the click listener cannot be
            // reached from this look.
            it.sensorMonodirectionalConnectButton.isEnabled = false
        }
    }

    private fun loadDisconnectedLayout() {
        layout?.let {
            it.sensorMonodirectionalConnectButton.text = getString(R.string.sensor_connect_device)
            it.sensorMonodirectionalConnectButton.setTextAppearance(R.style.BaseAppTheme_Button_Mini_WhiteBorder)
            // In the disconnected look the button is enabled again, and a click calls
            // connectSensor only while connectionState is NOT_CONNECTED.
            it.sensorMonodirectionalConnectButton.isEnabled = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the views. Any later callback finds layout null and skips
        // its work.
        layout = null
    }
}
