/*
 * Lets the user pick one further command type for an automation being built, then passes that
 * choice to the next screen. onViewCreated hands the navigation args to a view model taken from a
 * shared Koin scope, sets up the action bar and a one-step navigator, and starts observing. The
 * view model's action list fills the adapter, and its flag turns the continue button on or off. A
 * row tap goes through the adapter's selection to the view model. Continue reads the chosen type
 * and the view model's current automation to build the next destination.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings.addautomationfurthercommand

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.AddAutomationFurtherCommandFragmentBinding
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity

import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent

class AddAutomationFurtherCommandFragment: NavigationFragment<MainActivity>() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access uses ?. and does nothing
     * while no view exists.
     */
    private var layout: AddAutomationFurtherCommandFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        AddAutomationFurtherCommandFragmentBinding.inflate(inflater, container, false).also { layout = it }.root

    /**
     * ViewModel
     */

    // Shared scope for the automation creation flow
    private val automationSession = KoinJavaComponent.getKoin().getOrCreateScope("automation_mono", named("automationMonoScope"))

    /**
     * getOrCreateScope returns the open scope with id "automation_mono" if one exists, so this
     * view model and its currentAutomation are shared with other screens that use the same id.
     */
    private val viewModel: AddAutomationFurtherCommandViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { automationSession.get() }

    /**
     * Args
     */

    private val args: AddAutomationFurtherCommandFragmentArgs by navArgs()

    /**
     * UI elements
     */

    private val actionBarManager: ActionBarManager by inject()

    private val navigatorBarManager: NavigatorBarManager by inject()

    /**
     * Both values are 1, so the navigator shows step 1 of 1.
     */
    private val stepNumberOne = 1
    private val stepNumberMax = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Args go to the view model before the list is loaded in initLayout.
        viewModel.getArgs(args)
        initActionBar()
        initNavigator()
        setObservers()
        setListeners()
        initLayout()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
        // Each return to this screen disables continue again; it is enabled only when
        // isAheadButtonEnabled emits true.
        navigatorBarManager.enableAheadButton = false
    }

    /**
     * Action Bar
     */

    private fun initActionBar() {
        layout?.selectFurtherButtonActionBar?.root?.let { parent ->
            actionBarManager.init(parent).apply {
                leftIconRes = R.string.icon_nav_close
                titleRes = R.string.further_command
            }
        }
    }

    /**
     * Navigator
     */

    private fun initNavigator() {
        layout?.selectFurtherButtonNavigator?.root?.let { parent ->
            navigatorBarManager.init(parent, stepNumberOne).apply {
                selectedStep = stepNumberOne
                steps = stepNumberMax
                showBackIcon = false
                showAheadIcon = true
                backButtonRes = R.string.cancel
                aheadButtonRes = R.string.navigation_continue
                // Continue starts disabled until the view model reports a selection.
                enableAheadButton = false
            }
        }
    }

    /**
     * Observers
     */

    private fun setObservers() {
        // Every emitted list replaces the adapter contents through updateList.
        addObserver(viewModel.actionList) {
            updateList(it)
        }
        addObserver(viewModel.isAheadButtonEnabled) {
            navigatorBarManager.enableAheadButton = it
        }
    }

    /**
     * Listeners
     */

    private fun setListeners() {
        layout?.selectFurtherButtonActionBar?.actionBarLeftIcon?.setOnClickListener { navigateBack() }
        layout?.selectFurtherButtonNavigator?.navigationBack?.setOnClickListener { navigateBack() }
        layout?.selectFurtherButtonNavigator?.navigationAhead?.setOnClickListener { navigateAhead() }
    }

    /**
     * RecyclerView
     */

    private lateinit var adapter: SelectFurtherButtonActionAdapter
    private fun initLayout() {
        // The adapter reports the tapped row position, which selectAction forwards.
        adapter = SelectFurtherButtonActionAdapter(context) { pos -> selectAction(pos) }
        layout?.selectFurtherButtonList?.adapter = adapter
        layout?.selectFurtherButtonList?.layoutManager = NonScrollableLayoutManager(context)
        // Loading runs only after the adapter is assigned, so the list it emits has an adapter to
        // fill.
        viewModel.loadActionList()
    }

    fun selectAction(pos: Int) {
        // The value returned by adapter.selectItem for this position goes to the view model, which
        // then drives isAheadButtonEnabled.
        viewModel.selectActionClick(adapter.selectItem(pos))
    }

    private fun updateList(list: List<AutomationAction>) {
        // The old rows are cleared before the new ones are added, and notifyDataSetChanged redraws
        // every row.
        adapter.list.clear()
        adapter.list.addAll(list)
        adapter.notifyDataSetChanged()
    }
    /**
     * Both getters read the view model on each access, so navigateAhead sees the latest selection.
     */
    private val selectedCommandType: AutomationAction.Type? get() = viewModel.selectedCommandType
    private val currentAutomation: Automation? get() = viewModel.currentAutomation

    /**
     * Navigation
     */

    private fun navigateBack() {
        navigationActivity?.onBackPressed()
    }

    private fun navigateAhead() {
        // Navigation happens only if the command type, automation type, name, cloudId and activity
        // are all non-null. If any is null, the tap does nothing.
        selectedCommandType?.let { selectedCommandType ->
            currentAutomation?.automationType?.let { automationMainType ->
                currentAutomation?.name?.let { automationName ->
                    currentAutomation?.cloudId?.let { automationCloudId ->
                        navigationActivity?.let { activity ->
                            AddAutomationFurtherCommandFragmentDirections
                                .actionAddFurtherCommandFragmentToAddFurtherCommandBinding(
                                    args.username,
                                    args.homeId.toString(),
                                    automationName,
                                    automationCloudId,
                                    automationMainType,
                                    selectedCommandType
                                ).let {
                                    // homeId is passed as a string, together with the username
                                    // from this screen's own args.
                                    activity.navigate(it)
                                }
                        }
                    }
                }
            }
        }
    }

    /**
     * Kill Layout Reference
     */

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped after the view is destroyed, so the fragment keeps no reference
        // to stale views.
        layout = null
    }
}
