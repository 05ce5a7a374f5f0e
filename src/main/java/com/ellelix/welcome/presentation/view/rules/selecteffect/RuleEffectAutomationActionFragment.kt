/*
 * Lists the outputs of one automation as the last step of a three-step rule-effect flow and hands
 * an effect device back to the rule effect screen. onViewCreated starts loading the outputs. It
 * then builds the adapter, action bar and navigator, and only after that wires the observers and
 * listeners. Tapping a row records the choice in the view model and leaves at once with the
 * updated device under "NEW_EFFECT". The close icon returns the device without that update, and
 * back depends on the accessory's product type.
 */
package com.ellelix.welcome.presentation.view.rules.selecteffect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.RuleEffectAutomationActionFragmentBinding
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.entity.ruleeffect.EffectDevice
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.utils.toIntOrZero
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttonselectcommand.RemoteControlButtonSelectCommandAdapter
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel
import com.ellelix.welcome.presentation.entity.Accessory.ProductType.Companion.isT4Accessory

class RuleEffectAutomationActionFragment : NavigationFragment<MainActivity>() {

    private val viewModel: RuleEffectAutomationActionViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()

    private val args: RuleEffectAutomationActionFragmentArgs by navArgs()

    /**
     * A getter with no backing field, so every read asks the view model again.
     */
    private val currentEffectDevice: EffectDevice?
        get() = viewModel.getCurrentEffectDevice()

    /**
     * Each read calls updateCurrentDevice, so read it only when leaving with a result, as
     * navigateAheadWithResults does once per call.
     */
    private val currentEffectDeviceUpdated: EffectDevice?
        get() = viewModel.updateCurrentDevice()

    /**
     * Looked up from the MAC address in the navigation arguments; the result may be null, and
     * onBackPressed passes it to isT4Accessory as is.
     */
    private val accessoryProductType: Accessory.ProductType?
        get() = viewModel.getAccessoryProductType(args.ruleAccessoryMacAddress)

    private lateinit var adapter: RemoteControlButtonSelectCommandAdapter

    /**
     * Set in onCreateView and cleared in onDestroyView; each later use goes through layout?.let,
     * so a callback arriving after the view is gone does nothing.
     */
    private var layout: RuleEffectAutomationActionFragmentBinding? = null
    /**
     * Equal to numberOfSteps, marking this screen as the final step; this matches the ahead label
     * being R.string.end.
     */
    private val currentStep = 3
    private val numberOfSteps = 3

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        RuleEffectAutomationActionFragmentBinding.inflate(inflater, container, false).apply {
            layout = this
        }
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Results arrive through outputList, which setObservers subscribes to below.
        viewModel.loadAccessoryAutomationOutputList(
            username = args.username, homeId = args.homeId, automationId = args.automationId
        )
        // Must run before setObservers, because updateList uses the lateinit adapter and would
        // throw if a list arrived first.
        initAdapter()
        initActionBar()
        initNavigator()
        setObservers()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
        initNavigator()
        // initNavigator has just forced the ahead button off, so the last known enabled state is
        // put back here.
        viewModel.isButtonEnabled().value?.let { navigatorBarManager.enableAheadButton = it }
    }

    private fun initAdapter() {
        adapter = RemoteControlButtonSelectCommandAdapter(
            requireContext(),
            this::clickAction,
            arrayListOf(),
            viewModel.getAutomation()?.cloudId.toIntOrZero(),
            viewModel.getGetAutomationTypeUseCase(),
        )
        layout?.ruleEffectAutomationSelectCommandList?.adapter = adapter
    }

    private fun initActionBar() {
        layout?.let { layout ->
            actionBarManager.init(layout.ruleEffectAutomationSelectCommandActionBar.root).apply {
                leftIconRes = R.string.icon_nav_close
                titleRes = R.string.remote_control_add_effect
            }
            // The right action-bar icon stays disabled on this screen.
            layout.ruleEffectAutomationSelectCommandActionBar.actionBarRightIcon.isEnabled = false
        }
    }

    /**
     * Runs in both onViewCreated and onResume, and each run resets the bar to its disabled-ahead
     * defaults.
     */
    private fun initNavigator() {
        layout?.let { layout ->
            navigatorBarManager.init(
                layout.ruleEffectAutomationSelectCommandNavigator.root, numberOfSteps
            ).apply {
                showBackIcon = true
                showAheadIcon = false
                backButtonRes = R.string.navigation_back
                aheadButtonRes = R.string.end
                enableBackButton = true
                enableAheadButton = false
                selectedStep = currentStep
            }
        }
    }

    private fun setObservers() {
        addObserver(viewModel.outputList) { updateList(it) }
        addObserver(viewModel.isButtonEnabled()) { navigatorBarManager.enableAheadButton = it }
    }

    private fun setListeners() {
        // canScrollVertically(-1) is true once the content is scrolled away from the top. The
        // action bar's selected state mirrors that and is assigned only when it differs.
        layout?.let { layout ->
            layout.ruleEffectAutomationSelectCommandScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                if (layout.ruleEffectAutomationSelectCommandScrollView.canScrollVertically(-1)
                    != layout.ruleEffectAutomationSelectCommandActionBar.root.isSelected) {
                    layout.ruleEffectAutomationSelectCommandActionBar.root.isSelected =
                        layout.ruleEffectAutomationSelectCommandScrollView.canScrollVertically(-1)
                }
            }
            layout.ruleEffectAutomationSelectCommandActionBar.actionBarLeftIcon.setOnClickListener {
                closeNavigation()
            }
            layout.ruleEffectAutomationSelectCommandNavigator.navigationAhead.setOnClickListener {
                navigateAheadWithResults()
            }
            layout.ruleEffectAutomationSelectCommandNavigator.navigationBack.setOnClickListener {
                onBackPressed()
            }
            // Routes the activity's back action through the same branch as the navigator's back
            // button.
            navigationActivity?.backAction = { onBackPressed() }
        }
    }

    /**
     * The adapter passes the tapped row's position. The choice is stored and the flow closes
     * immediately, with no separate confirm step.
     */
    private fun clickAction(position: Int) {
        viewModel.selectActionClick(position)
        navigateAheadWithResults()
    }

    /**
     * On an empty list the list view is hidden and the empty view is shown, but the adapter still
     * receives the empty data.
     */
    private fun updateList(actionsList: List<AutomationAction>) {
        layout?.let { layout ->
            layout.ruleEffectAutomationSelectCommandList.visibility =
                if (actionsList.isNotEmpty()) View.VISIBLE else View.GONE
            layout.ruleEffectAutomationSelectCommandEmptyList.visibility =
                if (actionsList.isEmpty()) View.VISIBLE else View.GONE
            adapter.setData(actionsList)
        }
    }

    private fun onBackPressed() {
        // For T4 accessories, back closes to ruleEffectFragment with the current device. Otherwise
        // only this destination is closed and no result is sent.
        if (accessoryProductType.isT4Accessory()) {
            navigationActivity?.closeNavigationWithResult(
                R.id.ruleEffectFragment, bundleOf("NEW_EFFECT" to currentEffectDevice)
            )
        } else {
            navigationActivity?.closeCurrentNavigation(R.id.ruleEffectAutomationActionFragment)
        }
    }

    /**
     * Bound to the left close icon; it returns the device without calling updateCurrentDevice.
     */
    private fun closeNavigation() {
        navigationActivity?.closeNavigationWithResult(
            R.id.ruleEffectFragment, bundleOf("NEW_EFFECT" to currentEffectDevice)
        )
    }

    private fun navigateAheadWithResults() {
        navigationActivity?.closeNavigationWithResult(
            R.id.ruleEffectFragment, bundleOf("NEW_EFFECT" to currentEffectDeviceUpdated)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view alive.
        layout = null
    }
}
