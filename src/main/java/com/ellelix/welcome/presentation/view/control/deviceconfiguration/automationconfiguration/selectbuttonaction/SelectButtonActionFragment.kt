/*
 * Shows a one-step wizard screen where the user picks a button action for an automation, then
 * passes the chosen action type to the next screen. When the view is created, it wires up the
 * action bar, navigator, observers, click listeners and list adapter. It then checks whether the
 * screen should be bypassed and asks the view model to load actions for the automation type. The
 * view model sends the action list and the ahead-button state back through observers, while the
 * adapter holds the current selection. A view model resolved from the Koin scope "automation_mono"
 * gets its mode set just before leaving.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.selectbuttonaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.SelectButtonActionFragmentBinding
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomation.AddCoreAutomationViewModel
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class SelectButtonActionFragment : NavigationFragment<MainActivity>() {
    /**
     * Nullable because the binding exists only between onCreateView and onDestroyView; every
     * access uses a safe call, so late callbacks become no-ops instead of crashes.
     */
    private var layout: SelectButtonActionFragmentBinding? = null
    private val viewModel: SelectButtonActionViewModel by viewModel()
    /**
     * The scope is looked up by id when the fragment is constructed, and sharedViewModel is
     * resolved from it lazily, not from this fragment's own scope.
     */
    private val automationSession = getKoin().getScope("automation_mono")
    private val sharedViewModel: AddCoreAutomationViewModel by automationSession.inject()
    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()
    private val args: SelectButtonActionFragmentArgs by navArgs()
    private lateinit var adapter: SelectButtonActionAdapter
    /**
     * Both values are 1, so the navigator shows a single step that is also the last one.
     */
    private val stepNumberOne = 1
    private val stepNumberMax = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = SelectButtonActionFragmentBinding.inflate(
            inflater,
            container,
            false
        )
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initActionBar()
        initNavigator()
        setObservers()
        setListeners()
        initAdapter()
        // If this navigates away, the next line still runs and requests the list.
        checkIfScreenCanBeSkipped()
        // Requested last, after initAdapter, so the list observer never reaches the lateinit
        // adapter before it is assigned.
        viewModel.loadActionList(args.automationType)
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        layout?.selectButtonActionActionBar?.root?.let { bar ->
            actionBarManager.init(bar).apply {
                leftIconRes = R.string.icon_nav_close
                titleRes = R.string.action
            }
        }
    }

    private fun initNavigator() {
        layout?.selectButtonActionNavigator?.root?.let { navigator ->
            navigatorBarManager.init(navigator, stepNumberOne).apply {
                selectedStep = stepNumberOne
                steps = stepNumberMax
                showBackIcon = false
                showAheadIcon = true
                backButtonRes = R.string.cancel
                aheadButtonRes = R.string.navigation_continue
                // Starts disabled; afterwards only the isAheadButtonEnabled observer changes it.
                enableAheadButton = false
            }
        }
    }

    private fun setObservers() {
        addObserver(viewModel.actionList) { updateList(it) }
        addObserver(viewModel.isAheadButtonEnabled) { navigatorBarManager.enableAheadButton = it }
    }

    private fun setListeners() {
        layout?.run {
            selectButtonActionActionBar.actionBarLeftIcon.setOnClickListener { navigateBack() }
            selectButtonActionNavigator.navigationBack.setOnClickListener { navigateBack() }
            selectButtonActionNavigator.navigationAhead.setOnClickListener {
                // Uses the first selected item in the adapter; if nothing is selected, or its type
                // is null, the click does nothing. The mode is set on the shared view model before
                // navigating so the next screen reads it.
                adapter.list.find { it.isSelected }?.type?.let {
                    sharedViewModel.mode = AddCoreAutomationViewModel.Mode.LOAD_ACTIONS
                    navigateToAddCoreAutomationButtonFragment(it)
                }
            }
        }
    }

    private fun initAdapter() {
        adapter = SelectButtonActionAdapter(context) { selectAction(it) }
        layout?.selectButtonActionList?.adapter = adapter
        layout?.selectButtonActionList?.layoutManager = NonScrollableLayoutManager(context)
    }

    private fun selectAction(pos: Int) {
        // The adapter updates its selection first, and whatever selectItem returns is what the
        // view model receives.
        viewModel.selectActionClick(adapter.selectItem(pos))
    }

    private fun updateList(list: List<AutomationAction>) {
        // Replaces the adapter's list in place and redraws every row, so a new emission discards
        // the previous items.
        adapter.list.clear()
        adapter.list.addAll(list)
        adapter.notifyDataSetChanged()
    }

    // Only gates and doors pick an action here; other types go on directly with STOP.
    private fun checkIfScreenCanBeSkipped() {
        if (!Automation.MainType.isGateAndDoor(args.automationType)) {
            navigateToAddCoreAutomationButtonFragment(AutomationAction.Type.STOP)
        }
    }

    private fun navigateBack() = navigationActivity?.onBackPressed()

    private fun navigateToAddCoreAutomationButtonFragment(
        automationActionType: AutomationAction.Type
    ) {
        // Forwards username, homeId and automationType unchanged, adding only the chosen action
        // type; nothing happens if navigationActivity is null.
        navigationActivity?.navigate(
            SelectButtonActionFragmentDirections.actionSelectButtonActionFragmentToAddCoreAutomationButtonFragment(
                args.username, args.homeId, args.automationType, automationActionType
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not retained while the fragment instance
        // outlives its view.
        layout = null
    }
}
