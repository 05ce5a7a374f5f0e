/*
 * Lists the home's environments and their devices so the user can pick the device a rule condition
 * is based on. On view creation the fragment passes its navigation args to
 * DeviceConditionViewModel, sets up the action bar, step navigator and adapter, and registers
 * observers before asking the view model to load devices. Picking a device stores it in the view
 * model and, for automation, remote controller or sensor devices, moves on to the parameter screen
 * with that ConditionDevice. Going back hands the current condition to the previous screen under
 * "RESULT_CONDITION", and the same key is read when a later screen returns a result.
 */
package com.ellelix.welcome.presentation.view.rules.devicecondition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.DeviceConditionFragmentBinding
import com.ellelix.welcome.presentation.entity.Environment
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionDevice
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigation.NavigationResult
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.scenarioconfiguration.addautomations.SelectDeviceEnvironmentAdapter
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class DeviceConditionFragment() : NavigationFragment<MainActivity>(), NavigationResult {
    private val viewModel: DeviceConditionViewModel by viewModel()
    private val actionBarManager : ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()
    /**
     * Set to null in onDestroyView, so every access goes through safe calls and is skipped once
     * the view is gone.
     */
    private var layout: DeviceConditionFragmentBinding? = null
    private val args: DeviceConditionFragmentArgs by navArgs()

    /**
     * Reads through to the view model, so navigation always uses the condition the view model last
     * stored.
     */
    private val currentConditionDevice: ConditionDevice?
        get() = viewModel.currentConditionDevice

    private lateinit var adapter: SelectDeviceEnvironmentAdapter

    /**
     * The navigator bar gets four as its init argument and three as its selected step.
     */
    private val currentStepThree = 3
    private val currentStepFour = 4

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = DeviceConditionFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before loadDevices runs, so the loaded list and button state
        // reach updateList and the ahead button.
        viewModel.getArgs(args)
        initActionBar()
        initNavigator()
        initAdapter()
        setObservers()
        setListeners()
        viewModel.loadDevices()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    override fun onNavigationResult(result: Bundle) {
        // A missing key does nothing; a present value is cast to ConditionDevice and stored in the
        // view model.
        result["RESULT_CONDITION"]?.let {
            viewModel.saveResultCondition(it as ConditionDevice)
        }
    }

    private fun initActionBar() {
        layout?.deviceConditionActionBar?.root?.let {
            actionBarManager.init(it).apply {
                leftIconRes = R.string.icon_nav_close
                titleRes = R.string.condition
            }
        }
    }

    private fun initNavigator() {
        layout?.deviceConditionNavigator?.root?.let {
            navigatorBarManager.init(it, currentStepFour).apply {
                showBackIcon = true
                showAheadIcon = true
                backButtonRes = R.string.navigation_back
                aheadButtonRes = R.string.navigation_continue
                enableBackButton = true

                // Ahead starts disabled and is switched later by the isButtonEnabled observer.
                enableAheadButton = false
                selectedStep = currentStepThree
            }
        }
    }

    private fun initAdapter() {
        // The adapter calls back into this fragment through these function references for "select
        // all" and single-device taps.
        adapter =
            SelectDeviceEnvironmentAdapter(this::selectAllDevices, this::deviceClick, context)
        layout?.conditionDeviceEnvironmentList?.adapter = adapter
        layout?.conditionDeviceEnvironmentList?.layoutManager = NonScrollableLayoutManager(navigationActivity)
    }

    private fun setObservers() {
        addObserver(viewModel.environmentList) { list ->
            this.updateList(list)
        }
        addObserver(viewModel.isButtonEnabled) {
            this.navigatorBarManager.enableAheadButton = it
        }
    }

    private fun setListeners() {
        layout?.apply {
            // Highlight the action bar once the content has been scrolled away from the top
            deviceConditionScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                if (deviceConditionScrollView.canScrollVertically(-1) != deviceConditionActionBar.root.isSelected) {
                    // The state is only written when it differs, so scroll events that keep the
                    // same state do not reassign it.
                    deviceConditionActionBar.root.isSelected =
                        deviceConditionScrollView.canScrollVertically(-1)
                }
            }

            deviceConditionActionBar.actionBarLeftIcon.setOnClickListener {
                closeNavigation()
            }
            deviceConditionNavigator.navigationAhead.setOnClickListener {
                navigateAhead()
            }
            deviceConditionNavigator.navigationBack.setOnClickListener {
                navigateBack()
            }
        }
    }

    internal fun selectAllDevices(position: Int) {
        adapter.selectAllEnvironmentDevice(position)
        // After the adapter toggles the environment, its enableButton result goes into the view
        // model's flag, which the observer forwards to the ahead button.
        viewModel.isButtonEnabled.value = adapter.enableButton()
    }

    internal fun deviceClick(parentPos: Int, childPos: Int) {
        // The view model resolves the tapped device from the environment (parent) and device
        // (child) positions, and navigateAhead then reads it as currentConditionDevice.
        viewModel.getDeviceFromChildPosition(parentPos, childPos)
        navigateAhead()
    }

    private fun updateList(list: List<Environment>) {
        // An empty list hides the list and shows the empty placeholder; a non-empty list does the
        // reverse.
        layout?.conditionDeviceEnvironmentList?.visibility =
            if (list.isNotEmpty()) View.VISIBLE else View.GONE
        layout?.emptyConditionDeviceEnvironmentList?.visibility =
            if (list.isEmpty()) View.VISIBLE else View.GONE
        // The adapter's contents are replaced wholesale, and notifyDataSetChanged redraws every
        // row.
        adapter.list.clear()
        adapter.list.addAll(list)
        adapter.notifyDataSetChanged()
    }

    private fun navigateBack() {
        // The current condition is returned even when it is null.
        navigationActivity?.navigateBackWithResult(
            bundleOf(
                "RESULT_CONDITION" to currentConditionDevice
            )
        )
    }

    private fun closeNavigation() {
        // Closes the current flow using the selectConditionFragment destination id.
        navigationActivity?.closeCurrentNavigation(R.id.selectConditionFragment)
    }

    private fun navigateAhead() {
        // Nothing happens without a stored condition; a null device gives a null type and falls
        // into the empty else branch.
        currentConditionDevice?.let {
            when (it.device?.deviceType) {
                HomeEnvironmentDevice.Type.AUTOMATION,
                HomeEnvironmentDevice.Type.REMOTE_CONTROLLER,
                HomeEnvironmentDevice.Type.SENSOR -> {
                    navigationActivity?.navigate(
                        DeviceConditionFragmentDirections
                            .actionDeviceConditionFragmentToDeviceConditionParameterFragment(
                                args.username,
                                args.currentHomeId,
                                it
                            )
                    )
                }
                else -> {
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is no longer referenced.
        layout = null
    }
}
