/*
 * Shows step two of a three-step flow in which the user picks an automation for a remote control
 * button, from a list of environments that group selectable automations. On view creation the
 * navigation arguments go to the view model, then the adapter, action bar, step navigator,
 * observers and listeners are set up in that order. Observed view model values fill the list,
 * enable the ahead button and toggle the action bar's progress indicator. Clicks are forwarded to
 * the view model together with the hosting activity, and the binding lives only between
 * onCreateView and onDestroyView.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttonautomation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.RemoteControlButtonAutomationFragmentBinding
import com.ellelix.welcome.presentation.entity.Environment
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.scenarioconfiguration.addautomations.SelectDeviceEnvironmentAdapter
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class RemoteControlButtonAutomationFragment:
    NavigationFragment<MainActivity>() {

    //region Core
    private var layout: RemoteControlButtonAutomationFragmentBinding? = null
    private val viewModel: RemoteControlButtonAutomationViewModel by viewModel()
    //endregion Core

    //region Logic
    private lateinit var environmentAdapter: SelectDeviceEnvironmentAdapter
    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()
    private val args: RemoteControlButtonAutomationFragmentArgs by navArgs()
    /**
     * initNavigator passes numberOfSteps to the navigator and selects currentStep, so this screen
     * shows as step 2 of 3.
     */
    private val currentStep = 2
    private val numberOfSteps = 3
    //endregion Logic

    //region Setup
    //region Creation
    /**
     * Inflate the layout for this fragment
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = RemoteControlButtonAutomationFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    /**
     * This event is triggered soon after onCreateView().
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments go to the view model before any observer is attached.
        viewModel.getArgs(args)
        initAdapter()
        initActionBar()
        initNavigator()
        // Runs after the adapter and both bars exist, because the observer callbacks write into
        // environmentAdapter, navigatorBarManager and actionBarManager.
        setObservers()
        setListeners()
    }
    //endregion Creation

    //region Resume
    /**
     * onResume() is invoked whenever the user returns to the app’s UI
     */
    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
        // Re-initialising on every resume resets the ahead button to disabled. It is then
        // restored from the current value of isButtonEnabled.
        initNavigator()
        navigatorBarManager.enableAheadButton = viewModel.isButtonEnabled.value ?: false
    }
    //endregion Resume

    //region Creation
    /**
     * Init the adapter
     */
    private fun initAdapter() {
        // The adapter calls back through these references: selectAllAutomation gets an environment
        // position, and automationClick gets a parent and a child position.
        environmentAdapter = SelectDeviceEnvironmentAdapter(
            ::selectAllAutomation,
            ::automationClick,
            requireContext()
        )
        layout?.remoteControlButtonAutomationList?.adapter = environmentAdapter
        layout?.remoteControlButtonAutomationList?.layoutManager =
            NonScrollableLayoutManager(context)
    }

    /**
     * Init the action Bar
     */
    private fun initActionBar() {
        val actionBarBinding = layout?.remoteControlButtonAutomationActionBar
        actionBarBinding?.root?.let {
            actionBarManager.init(it).apply {
                leftIconRes = R.string.icon_nav_close
                titleRes = R.string.remote_control_add_effect
            }
        }
        // Only the left close icon acts on this screen, so the right icon is kept disabled.
        actionBarBinding?.actionBarRightIcon?.isEnabled = false
    }

    /**
     * Init the Navigator
     */
    private fun initNavigator() {
        layout?.remoteControlButtonAutomationNavigator?.root?.let {
            // Calling init again re-applies every default here, including a disabled ahead button,
            // which is why onResume restores that state afterwards.
            navigatorBarManager.init(it, numberOfSteps).apply {
                showBackIcon = true
                showAheadIcon = true
                backButtonRes = R.string.navigation_back
                aheadButtonRes = R.string.navigation_continue
                enableBackButton = true
                enableAheadButton = false
                selectedStep = currentStep
            }
        }
    }
    //endregion Creation

    //region Bidouilleur
    /**
     * Set observers
     */
    private fun setObservers() {
        this.addObserver(viewModel.environmentList) {
            updateList(it)
        }
        this.addObserver(viewModel.isButtonEnabled) {
            navigatorBarManager.enableAheadButton = it
        }
        this.addObserver(viewModel.operationInProgress) {
            actionBarManager.showIndeterminateProgress = it
        }
    }

    /**
     * Set listeners
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setListeners() {
        layout?.apply {
            // Marks the action bar as selected while the scroll view can still scroll up. For
            // example, at the top canScrollVertically(-1) is false, so the bar is not selected,
            // and after scrolling down it turns true, so the bar is selected. The comparison keeps
            // the state from being set again on each scroll event.
            remoteControlButtonAutomationScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                if (remoteControlButtonAutomationScrollView.canScrollVertically(-1) != remoteControlButtonAutomationActionBar.root.isSelected) {
                    remoteControlButtonAutomationActionBar.root.isSelected =
                        remoteControlButtonAutomationScrollView.canScrollVertically(-1)
                }
            }
            remoteControlButtonAutomationActionBar.actionBarLeftIcon.setOnClickListener {
                viewModel.closeNavigation(navigationActivity)
            }
            remoteControlButtonAutomationNavigator.navigationAhead.setOnClickListener {
                viewModel.goAheadClick(navigationActivity)
            }
            remoteControlButtonAutomationNavigator.navigationBack.setOnClickListener {
                viewModel.backButtonClick(navigationActivity)
            }
            // Routes the activity's back action to the same handler as the navigator's back
            // button.
            navigationActivity?.backAction = {
                viewModel.backButtonClick(navigationActivity)
            }
        }
    }

    /**
     * Call from adapter when clicking on select all box
     */
    @SuppressLint("NotifyDataSetChanged")
    fun selectAllAutomation(position: Int) {
        // After toggling every automation of the environment at that position, the enabled state
        // is recomputed from the adapter's selection. Writing it to the view model lets the
        // isButtonEnabled observer pass it on to the navigator.
        environmentAdapter.selectAllEnvironmentDevice(position)
        viewModel.isButtonEnabled.value = environmentAdapter.enableButton()
    }

    /**
     * Call from adapter when clicking on an automation
     */
    fun automationClick(parentPos: Int, childPos: Int) {
        // Tapping one automation resolves it in the view model from the two positions and advances
        // immediately, without waiting for the ahead button.
        viewModel.getAutomationFromChildPosition(parentPos, childPos)
        viewModel.goAheadClick(navigationActivity)
    }

    /**
     * Update the list
     * @param environmentList the environment list to display
     */
    private fun updateList(environmentList: List<Environment>) {
        // An empty list hides the list view and shows the empty-state view instead. In both cases
        // the adapter's contents are replaced in place and fully redrawn.
        layout?.apply {
            remoteControlButtonAutomationList.visibility =
                if (environmentList.isEmpty()) View.GONE else View.VISIBLE
            remoteControlButtonAutomationEmptyList.visibility =
                if (environmentList.isEmpty()) View.VISIBLE else View.GONE
            environmentAdapter.list.clear()
            environmentAdapter.list.addAll(environmentList)
            environmentAdapter.notifyDataSetChanged()
        }
    }
    //endregion Bidouilleur

    //region Teardown
    /**
     * Called when the fragment's view is destroyed
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held by the fragment.
        layout = null
    }
    //endregion Teardown
    //endregion Setup
}
