/*
 * Shows a home's environments and their devices in a list whose rows can be dragged, with data
 * loaded through a view model resolved from a Koin scope. onViewCreated hands the nav args to the
 * view model, sets up the action bar, tab bar, observers, listeners and adapter, and then starts
 * the first load. Before an add, edit, remove or back action, checkDraggedEntities asks the
 * adapter for dragged devices and saves them first. The fields isBackChosen, isRemoveProcess,
 * environmentId and environmentName hold the pending action until updateDevicesEnvironmentLiveData
 * fires, and that observer then resumes it.
 */
package com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.HomeDeviceEnvironmentListFragmentBinding
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.Environment
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice
import com.ellelix.welcome.presentation.entity.Sensor
import com.ellelix.welcome.presentation.utils.handleErrorFromObservable
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.drag_and_drop.SimpleItemTouchListenerCallback
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.tabbar.TabBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings.AutomationSettingsViewModel
import com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.dialogcreateenvironment.DialogCreateEnvironmentFragment
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensormonodirectionaldetail.SensorMonodirectionalDetailViewModel
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent

class HomeDeviceEnvironmentListFragment : NavigationFragment<MainActivity>() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every access goes through layout?. and
     * does nothing once the view is gone.
     */
    private var layout: HomeDeviceEnvironmentListFragmentBinding? = null
    private lateinit var adapter: HomeEnvironmentDeviceAdapter
    /**
     * Set by checkDraggedEntities; when true, the next device-save result navigates back instead
     * of running the pending action.
     */
    private var isBackChosen = false
    /**
     * Pending action after a device save: true removes, false updates, and null only reloads.
     */
    private var isRemoveProcess: Boolean? = null
    /**
     * Kept from checkIfSomethingWasDragged so the remove or update can still run after the device
     * save finishes.
     */
    private var environmentId: String? = null
    private var environmentName: String? = null

    /**
     * getOrCreateScope returns the existing scope with this id if there is one, so anything else
     * that uses the same scope id gets the same instances.
     */
    private val environmentDevicesSession =
        KoinJavaComponent.getKoin().getOrCreateScope(
                "environment_devices",
                named("environmentDevices")
        )

    /**
     * Resolved from that scope on first access, which happens in onViewCreated.
     */
    private val viewModel: HomeDeviceEnvironmentListViewModel by lazy(
            LazyThreadSafetyMode.SYNCHRONIZED
    ) { environmentDevicesSession.get<HomeDeviceEnvironmentListViewModel>() }
    private val actionBarManager: ActionBarManager by inject()
    private val tabBarManager: TabBarManager by inject()
    private val args: HomeDeviceEnvironmentListFragmentArgs by navArgs()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        layout = HomeDeviceEnvironmentListFragmentBinding.inflate(inflater, container, false)

        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getArgs(args)
        initActionBar()
        initTabBar()
        setObservers()
        setListeners()
        initAdapter()
        // The load is started last, once the observers and the adapter exist to receive its
        // results.
        viewModel.loadEnvironmentsDevices()
    }

    override fun onResume() {
        super.onResume()

        // Reapplied on every resume, not only when the view is created.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        layout?.apply {
            actionBarManager.init(
                            this.homeDevicesAndEnvironmentsActionBar.root
                    ).apply {
                        leftIconRes = R.string.icon_nav_back
                        titleRes = R.string.devices_and_environments
                    }
        }
    }

    private fun initTabBar() {
        layout?.apply {

            val username = args.username
            tabBarManager
                    .init(this.homeDevicesAndEnvironmentsTabBar.root, navigationActivity, username)
                    .selectedTab = TabBarManager.Tab.SETTINGS
        }
    }

    private fun initAdapter() {

        // The adapter gets two function references, one for environment title taps and one for
        // device taps.
        adapter = HomeEnvironmentDeviceAdapter(::editEnvironmentClick, ::deviceDetailClick)

        // The list itself does not scroll; scrolling is observed on
        // homeEnvironmentDeviceScrollView in setListeners.
        layout?.homeEnvironmentList?.layoutManager = NonScrollableLayoutManager(navigationActivity)
        layout?.homeEnvironmentList?.adapter = adapter

        // The callback is given the adapter, so drag gestures are reported to the adapter's data.
        val touchHelper = SimpleItemTouchListenerCallback(adapter)

        ItemTouchHelper(touchHelper).apply { attachToRecyclerView(layout?.homeEnvironmentList) }
    }

    internal fun editEnvironmentClick(environmentUiTitle: EnvironmentUiTitle) {
        showEditEnvironmentPopupDialog(environmentUiTitle.title, environmentUiTitle.id)
    }

    internal fun deviceDetailClick(environmentUiModel: EnvironmentUiModel) {
        navigateToDeviceDetailsFragment(environmentUiModel.device)
    }

    private fun setObservers() {
        // environmentList only switches between the empty and filled layouts, while
        // environmentUIEntities fills the adapter.
        addObserver(viewModel.environmentList) { environmentList ->
            loadEnvironmentLayout(environmentList)
        }
        addObserver(viewModel.environmentUIEntities) { environmentUIEntities ->
            adapter.submit(environmentUIEntities)
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            actionBarManager.showIndeterminateProgress = it
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner, requireActivity().handleErrorFromObservable())

        // Dragged devices are saved first; the reload here runs only when nothing was dragged.
        // Otherwise isRemoveProcess is left null, so the observer on
        // updateDevicesEnvironmentLiveData reloads instead.
        viewModel.addNewEnvironmentLiveData.observe(viewLifecycleOwner) {
            checkDraggedEntities {
                viewModel.loadEnvironmentsDevices()
            }
        }

        viewModel.updateEnvironmentLiveData.observe(viewLifecycleOwner) {
            checkDraggedEntities {
                viewModel.loadEnvironmentsDevices()
            }
        }

        viewModel.removeEnvironmentLiveData.observe(viewLifecycleOwner) {
            viewModel.loadEnvironmentsDevices()
        }

        // Resumes whatever was pending when the device save started. Back takes priority.
        // Otherwise, for example, isRemoveProcess true with environmentId "a1" removes "a1", false
        // updates it with environmentName, and null only reloads.
        viewModel.updateDevicesEnvironmentLiveData.observe(viewLifecycleOwner) {
            if (isBackChosen) {
                return@observe navigateBack()
            }
            when (isRemoveProcess) {
                true -> viewModel.removeEnvironment(environmentId)
                false -> viewModel.updateEnvironment(
                    environmentName,
                    environmentId)
                else -> viewModel.loadEnvironmentsDevices()
            }
        }

        // The triple carries the environment id, its name and whether the choice was a removal.
        viewModel.checkIfSomethingWasDragged.observe(viewLifecycleOwner) {
            environmentId = it.first
            environmentName = it.second
            // With no dragged devices, ("a1", "Kitchen", true) removes "a1" at once. With dragged
            // devices, the save runs first and the observer on updateDevicesEnvironmentLiveData
            // performs the removal using the fields stored above.
            checkDraggedEntities(isRemoveChoice = it.third) {
                when (it.third) {
                    true -> viewModel.removeEnvironment(it.first)
                    else -> viewModel.updateEnvironment(it.second, it.first)
                }
            }
        }
    }

    private fun setListeners() {
        layout?.apply {
            // canScrollVertically(-1) is true while the content is scrolled away from the top. The
            // action bar is marked selected in that state, and the comparison avoids setting the
            // same value again.
            homeEnvironmentDeviceScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                if (this.homeEnvironmentDeviceScrollView.canScrollVertically(-1) != homeDevicesAndEnvironmentsActionBar.root.isSelected) {
                    homeDevicesAndEnvironmentsActionBar.root.isSelected =
                        this.homeEnvironmentDeviceScrollView.canScrollVertically(-1)
                }
            }
            // The back icon and the system back action both save dragged devices before leaving,
            // by passing hasBackBeenSelected = true.
            homeDevicesAndEnvironmentsActionBar.actionBarLeftIcon.setOnClickListener {
                checkDraggedEntities(true) {
                    navigateBack()
                }
            }
            homeDevicesAndEnvironmentsActionBar.actionBarRightIcon.setOnClickListener {
                showAddEnvironmentPopupDialog()
            }
            emptyHomeDeviceList.homeConfigureDeviceButton.setOnClickListener {
                showAddEnvironmentPopupDialog()
            }
            // This replaces the activity's back handler every time the view is created.
            navigationActivity?.backAction = {
                checkDraggedEntities(true) {
                    navigateBack()
                }
            }
        }
    }

    private fun loadEnvironmentLayout(environmentList: List<Environment>) {
        layout?.apply {
            // An empty list hides the list and the add icon and shows the empty state, whose
            // button also opens the add dialog.
            homeEnvironmentList.visibility =
                    if (environmentList.isEmpty()) View.GONE else View.VISIBLE
            homeDevicesAndEnvironmentsActionBar.actionBarRightIcon.visibility =
                    if (environmentList.isEmpty()) View.GONE else View.VISIBLE
            emptyHomeDeviceList.root.visibility =
                    if (environmentList.isEmpty()) View.VISIBLE else View.GONE
            if (environmentList.isEmpty()) {
                emptyHomeDeviceList.homeEmptyDevicesListDescription.text =
                        getString(R.string.home_no_device_message)
                emptyHomeDeviceList.homeConfigureDeviceButton.text =
                        getString(R.string.home_no_device_configure)
            }
        }
        // The icon resource and colour are set whether or not the list is empty; visibility alone
        // decides if the icon shows.
        actionBarManager.rightIconRes = R.string.icon_nav_add
        actionBarManager.rightIconsColorRes = R.color.mediumJungleGreen
    }

    // Saves dragged devices first; runs actionIfNoChanges only when nothing was moved
    private fun checkDraggedEntities(
        hasBackBeenSelected: Boolean = false,
        isRemoveChoice: Boolean? = null,
        actionIfNoChanges: () -> Unit
    ) {
        // Both flags are written before the empty check, so any earlier pending action is
        // overwritten even when nothing needs saving.
        isBackChosen = hasBackBeenSelected
        isRemoveProcess = isRemoveChoice
        val listToBeUpdated = adapter.list.mapDraggedDevicesWithNewEnvironment()

        // Returns the Unit result of the action, which skips the save.
        if (listToBeUpdated.isEmpty()) return actionIfNoChanges()

        // The result comes back through updateDevicesEnvironmentLiveData, where the flags set
        // above pick the next step.
        viewModel.updateEnvironmentsDevices(listToBeUpdated)
    }

    internal fun navigateBack() {
        // Closes the navigation that belongs to this fragment's destination id.
        navigationActivity?.closeCurrentNavigation(
            R.id.homeDeviceEnvironmentListFragment
        )
    }

//    FRAGMENT NAVIGATION
    private fun showAddEnvironmentPopupDialog() {
        // Opens the same dialog as editing but in the new-environment mode, with no name or id.
        navigationActivity?.navigate(HomeDeviceEnvironmentListFragmentDirections.actionHomeDeviceEnvironmentListFragmentToDialogCreateEnvironmentFragment()
            .apply { mode = DialogCreateEnvironmentFragment.Mode.ENVIRONMENT_NEW })
    }

    private fun showEditEnvironmentPopupDialog(
        environmentName: String,
        environmentIdOnCloud: String
    ) {
        // Edit mode passes the current name and the cloud id of the tapped environment.
        navigationActivity?.navigate(HomeDeviceEnvironmentListFragmentDirections.actionHomeDeviceEnvironmentListFragmentToDialogCreateEnvironmentFragment()
            .apply {
                mode = DialogCreateEnvironmentFragment.Mode.ENVIRONMENT_EDIT
                this.environmentName = environmentName
                this.environmentIdOnCloud = environmentIdOnCloud
            })
    }

    private fun navigateToDeviceDetailsFragment(device: HomeEnvironmentDevice) {
        // Automations open their settings with the id as a string. Sensors navigate only when both
        // sensorType and sensorId are non-null, and any other device type does nothing.
        if (device is Automation) {
            navigationActivity?.navigate(HomeDeviceEnvironmentListFragmentDirections.actionHomeDeviceEnvironmentListFragmentToHomeAutomationSettings(
                args.username, args.homeId, device.id.toString(),
                AutomationSettingsViewModel.Nav.NONE
            ))
        } else if (device is Sensor) {
            device.sensorType?.let {
                device.sensorId?.let { sensorId ->
                    navigationActivity?.navigate(HomeDeviceEnvironmentListFragmentDirections.actionHomeDeviceEnvironmentListFragmentToSensorMonodirectionalNavigation(device.name, device.ambientId, args.username, args.homeId, SensorMonodirectionalDetailViewModel.Connection.CONNECTED, SensorMonodirectionalDetailViewModel.EntryMode.EDIT, it)
                        .apply {
                            sensorIdOnAccessory = sensorId
                        })
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the binding so the destroyed view is not held until the fragment itself is
        // destroyed.
        layout = null
    }

}
