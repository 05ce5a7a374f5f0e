/*
 * Shows a home's sensors in the settings tab and routes taps to the sensor configuration and
 * detail flows. On view creation, the navigation args are passed to the view model. The action
 * bar, tab bar, observer, listeners and adapter are set up next, and the sensor load is requested
 * last. Each list from viewModel.sensorList goes through updateList. That method copies the
 * sensors into the adapter's list, switches between the list and the empty-state panel, and
 * redraws the rows. The binding exists only between onCreateView and onDestroyView, so every view
 * access goes through the nullable layout.
 */
package com.ellelix.welcome.presentation.view.settings.home.sensors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.HomeSensorFragmentBinding
import com.ellelix.welcome.presentation.entity.Sensor
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.tabbar.TabBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensordetail.SensorDetailViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensormonodirectionaldetail.SensorMonodirectionalDetailViewModel
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class HomeSensorFragment : NavigationFragment<MainActivity>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = HomeSensorFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passed before loadSensors is called, so the view model already holds the args when
        // loading starts.
        viewModel.getArgs(args)

        initActionBar()
        initTabBar()

        setObservers()
        setListeners()

        initAdapter()
        viewModel.loadSensors()
    }

    override fun onResume() {
        super.onResume()

        // Applied on every resume, not only when the view is first created.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        layout?.homeSensorActionBar?.root?.let { root ->
            actionBarManager.init(root).apply {
                leftIconRes = R.string.icon_nav_back
                titleRes = R.string.sensors
                rightIconRes = R.string.icon_nav_add
                rightIconsColorRes = R.color.mediumJungleGreen
            }
        }
    }

    /**
     * The tab bar receives the username from the args and marks the settings tab as selected.
     */
    private fun initTabBar() {
        layout?.homeSensorTabBar?.root?.let { root ->
            tabBarManager.init(root, navigationActivity, args.username)
                .selectedTab = TabBarManager.Tab.SETTINGS
        }
    }

    private fun initAdapter() {
        adapter = HomeSensorAdapter(context) { sensorPosition ->
            sensorClick(sensorPosition)
        }

        // Scrolling is left to the surrounding homeSensorScrollView, whose scroll listener drives
        // the action bar's selected state.
        layout?.homeSensorList?.layoutManager = NonScrollableLayoutManager(navigationActivity)
        layout?.homeSensorList?.adapter = adapter
    }

    private fun setObservers() {
        addObserver(viewModel.sensorList) { sensorList -> updateList(sensorList) }
    }

    private fun setListeners() {
        layout?.apply {
            // Action bar is shown as selected while the content is scrolled away from the top
            homeSensorScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                if (homeSensorScrollView.canScrollVertically(-1) != homeSensorActionBar.root.isSelected) {
                    // Written only when the value changes, not on every scroll event.
                    // canScrollVertically(-1) is false at the top and true once the content has
                    // moved down.
                    homeSensorActionBar.root.isSelected =
                        homeSensorScrollView.canScrollVertically(-1)
                }
            }
            homeSensorActionBar.actionBarLeftIcon.setOnClickListener {
                navigateBack()
            }
            homeSensorActionBar.actionBarRightIcon.setOnClickListener {
                navigateToAddSensorFragment()
            }
            // Leads to the same add flow as the right action bar icon, which is hidden while the
            // list is empty.
            emptyHomeSensorList.homeConfigureDeviceButton.setOnClickListener {
                navigateToAddSensorFragment()
            }
        }
    }

    internal fun sensorClick(sensorPosition: Int) {
        // getOrNull ignores positions outside the list. For example, position 5 with 3 sensors
        // loaded does nothing.
        adapter.list.getOrNull(sensorPosition)?.let { navigateToSensorDetailsFragment(it) }
    }

    // ViewModel actions
    private fun updateList(sensorList: List<Sensor>) {
        // The adapter's own list is cleared and refilled rather than replaced, so the adapter
        // keeps the same list instance.
        adapter.list.clear()
        adapter.list.addAll(sensorList)

        loadSensorLayout(sensorList)

        // A full refresh is needed because the whole content was swapped.
        adapter.notifyDataSetChanged()
    }

    private fun loadSensorLayout(sensorList: List<Sensor>) {
        layout?.apply {
            // With an empty list, the list and add icon are hidden and the empty panel is shown. A
            // non-empty list reverses all three.
            homeSensorList.visibility = if (sensorList.isEmpty()) View.GONE else View.VISIBLE
            homeSensorActionBar.actionBarRightIcon.isVisible = sensorList.isNotEmpty()
            emptyHomeSensorList.root.visibility =
                if (sensorList.isEmpty()) View.VISIBLE else View.GONE
            if (sensorList.isEmpty()) {
                // The empty-state texts are only written when there are no sensors.
                emptyHomeSensorList.homeEmptyDevicesListDescription.text =
                    getString(R.string.home_no_device_message)
                emptyHomeSensorList.homeConfigureDeviceButton.text =
                    getString(R.string.home_no_device_configure)
            }
        }
    }

    // Getters
    private fun getCoreMacAddress(): String = viewModel.currentCore?.id ?: ""


    // Navigation
    private fun navigateBack() {
        navigationActivity?.onBackPressed()
    }

    private fun navigateToAddSensorFragment() {
        // Starts the configuration flow in CONFIGURATION mode for this user, home and current
        // core.
        navigationActivity?.navigate(
            HomeSensorFragmentDirections.actionGlobalSensorConfigurationNavigation(
                SensorDetailViewModel.EntryMode.CONFIGURATION,
                args.username,
                args.homeId,
                getCoreMacAddress()
            )
        )
    }

    private fun navigateToSensorDetailsFragment(sensor: Sensor) {
        // An existing sensor opens in EDIT mode as CONNECTED. A sensor with no type is opened as
        // WIND.
        navigationActivity?.navigate(HomeSensorFragmentDirections.actionHomeSensorListFragmentToSensorMonodirectionalNavigation(
            sensor.name,
            sensor.ambientId,
            args.username,
            args.homeId,
            SensorMonodirectionalDetailViewModel.Connection.CONNECTED,
            SensorMonodirectionalDetailViewModel.EntryMode.EDIT,
            sensor.sensorType ?: Sensor.Type.WIND
        ).apply {
            // A missing sensorId is passed as an empty string.
            setSensorIdOnAccessory(sensor.sensorId ?: "")
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped so that no views are held after the view is destroyed.
        layout = null
    }

    private val viewModel: HomeSensorViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val tabBarManager: TabBarManager by inject()
    /**
     * Created in initAdapter. updateList and sensorClick read it, so it must be set before either
     * runs.
     */
    private lateinit var adapter: HomeSensorAdapter
    private var layout: HomeSensorFragmentBinding? = null
    /**
     * Supplies username and homeId to the tab bar and to both navigation actions.
     */
    private val args: HomeSensorFragmentArgs by navArgs()
}
