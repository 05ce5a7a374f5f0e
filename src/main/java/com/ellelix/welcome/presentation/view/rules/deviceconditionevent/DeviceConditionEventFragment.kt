/*
 * Step four of the rule-condition flow, where the user picks a device event for a condition.
 * onViewCreated hands the navigation arguments to the view model, sets up the bars, list,
 * observers and click handlers, and then starts loading events. The view model's event list fills
 * a single-choice adapter. Tapping an event records it in the view model and at once closes the
 * flow back to selectConditionFragment with the condition under "NEW_CONDITION". Going back
 * returns the current condition under "RESULT_CONDITION".
 */
package com.ellelix.welcome.presentation.view.rules.deviceconditionevent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.DeviceConditionEventFragmentBinding
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionDevice
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

@Deprecated("Current view merged on DeviceConditionParameterFragment")
class DeviceConditionEventFragment: NavigationFragment<MainActivity>() {
    /**
     * The binding exists only from onCreateView until onDestroyView. Every access uses a safe
     * call, so work that runs after the view is destroyed does nothing.
     */
    private var layout: DeviceConditionEventFragmentBinding? = null

    private val viewModel by viewModel<DeviceConditionEventViewModel>()
    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()
    /**
     * Assigned in initAdapter. The deviceEventList observer reads it, so initAdapter must run
     * before setObservers, or the first emission throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: DeviceConditionLabelSingleChoiceAdapter

    private val args by navArgs<DeviceConditionEventFragmentArgs>()
    /**
     * Passed both as the navigator's stepNumber and as its selectedStep.
     */
    private val currentStepFour = 4
    /**
     * Reads through to the view model on every access, so result bundles carry the latest
     * selection, which may be null.
     */
    private val currentConditionDevice: ConditionDevice?
        get() = viewModel.currentConditionDevice

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = DeviceConditionEventFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs first, so the view model holds the navigation arguments before any other setup or
        // loading.
        viewModel.getArgs(args)
        initActionBar()
        initNavigator()
        initAdapter()
        setObservers()
        setListeners()

        // Loading starts last, once the observers and listeners are in place.
        viewModel.loadDeviceEventList()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, not only when the view is first created.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    // region Init data
    private fun initActionBar() {
        layout?.deviceEventConditionActionBar?.root?.let {
            actionBarManager.init(it).apply {
                leftIconRes = R.string.icon_nav_close
                titleRes = R.string.condition
            }
        }
    }

    private fun initNavigator() {
        layout?.deviceEventConditionNavigator?.root?.let {
            navigatorBarManager.init(
                view = it,
                stepNumber = currentStepFour
            ).apply {
                showBackIcon = true
                showAheadIcon = false
                backButtonRes = R.string.navigation_back
                aheadButtonRes = R.string.navigation_end
                enableBackButton = true
                // The ahead button starts disabled; the aheadButtonEnabled observer switches it
                // later.
                enableAheadButton = false
                selectedStep = currentStepFour
            }
        }
    }

    private fun initAdapter() {
        adapter = DeviceConditionLabelSingleChoiceAdapter(context, ::selectEvent)
        layout?.deviceEventList?.adapter = adapter
        layout?.deviceEventList?.layoutManager = NonScrollableLayoutManager(context)
    }
    // endregion

    // region Observers
    private fun setObservers() {
        addObserver(viewModel.aheadButtonEnabled) { navigatorBarManager.enableAheadButton = it }
        addObserver(viewModel.deviceEventList) {
            // The adapter's list is replaced in full and every row is redrawn, so stale events
            // never remain.
            adapter.list.clear()
            adapter.list.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }
    // endregion

    // region Listeners
    private fun setListeners() {
        if(layout != null) {
            with(layout!!) {
                deviceEventConditionActionBar.actionBarLeftIcon.setOnClickListener { closeNavigation() }
                deviceEventConditionNavigator.navigationAhead.setOnClickListener { buildAutomationCondition() }
                deviceEventConditionNavigator.navigationBack.setOnClickListener { navigateBack() }

                // The activity's back action is routed to the same navigateBack as the on-screen
                // back button, so both return the same result.
                navigationActivity?.backAction = { navigateBack() }
            }
        }
    }

    private fun selectEvent(pos: Int) {
        // getOrNull passes null for an out-of-range position instead of throwing. Choosing an
        // event then finishes the flow at once, with no separate confirm step.
        viewModel.selectEventClick(adapter.list.getOrNull(pos))
        buildAutomationCondition()
    }
    // endregion

    // region Navigation
    private fun navigateBack() {
        // Uses the "RESULT_CONDITION" key, unlike the "NEW_CONDITION" key that
        // buildAutomationCondition sends.
        navigationActivity?.navigateBackWithResult(bundleOf("RESULT_CONDITION" to currentConditionDevice))
    }

    private fun closeNavigation() {
        // Closes back to selectConditionFragment without sending any result bundle.
        navigationActivity?.closeCurrentNavigation(R.id.selectConditionFragment)
    }

    private fun buildAutomationCondition() {
        navigationActivity?.closeNavigationWithResult(
            fragmentId = R.id.selectConditionFragment,
            result = bundleOf("NEW_CONDITION" to viewModel.currentConditionDevice)
        )
    }
    // endregion

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by this fragment.
        layout = null
    }
}
