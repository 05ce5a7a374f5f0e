/*
 * Shows one step of the alarm unit automation setup: a list of automation subtypes, an environment
 * picker and a title, all driven by a view model taken from a shared Koin scope. onCreateView
 * inflates the binding, and onViewCreated then sets up the bars, the adapter, the observers and
 * the listeners in that order. The environment observers and the picker listener share
 * previousEnvironmentSelection, so choosing the add-new entry can be undone. The binding is
 * dropped in onDestroyView, and the scope is closed in onDestroy.
 */
package com.ellelix.welcome.presentation.view.control.configuration.alarmunit.configurealarmautomationdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.AlarmUnitConfigAutomationDetailFragmentBinding
import com.ellelix.welcome.presentation.entity.AutomationSubType
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.utils.observe
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent

/**
 * Fragment to represent the detail of the alarm unit automation configuration
 *
 */
class AlarmUnitConfigAutomationDetailFragment: NavigationFragment<MainActivity>() {

    private var layout: AlarmUnitConfigAutomationDetailFragmentBinding? = null

    /**
     * getOrCreateScope returns the scope already registered under the "alarm_unit" id, or creates
     * it, so any code using that id reaches the same scope.
     */
    private val alarmUnitSession = KoinJavaComponent.getKoin().getOrCreateScope(
        "alarm_unit",
        named("alarmUnitScope")
    )

    /**
     * Resolved from the alarm unit scope on first use, unlike the two bar managers, which come
     * from the root scope.
     */
    private val viewModel: AlarmUnitConfigAutomationDetailViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        alarmUnitSession.get()
    }

    private val actionBarManager: ActionBarManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().scopeRegistry.rootScope.get()
    }
    private val navigatorBarManager: NavigatorBarManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().scopeRegistry.rootScope.get()
    }


    /**
     * Assigned in initAdapter, which onViewCreated runs before setObservers, so updateTypeList
     * never finds it uninitialised.
     */
    private lateinit var adapter: AlarmUnitAutomationTypeAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = AlarmUnitConfigAutomationDetailFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before setObservers, because the subtype observer writes into it.
        initActionBar()
        initNavigationBar()
        initAdapter()
        setObservers()
        setListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closed in onDestroy rather than onDestroyView, so the scope and its view model outlive a
        // view that is only recreated.
        alarmUnitSession.close()
    }

    private fun initActionBar() {
        actionBarManager.init(layout!!.alarmUnitConfigAutomationDetailActionBar.root).apply {
            titleRes = R.string.alarm_central
            leftIconRes = R.string.icon_nav_close
        }
    }

    private fun initNavigationBar() {
        // Built for 5 steps, with step 4 marked as selected.
        navigatorBarManager.init(layout!!.alarmUnitConfigAutomationDetailNavigator.root, 5).apply {
            selectedStep = 4
            backButtonRes = R.string.navigation_back
            aheadButtonRes = R.string.navigation_continue
        }
    }

    private fun initAdapter() {
        // Each tap on a subtype row is forwarded to viewModel.selectType.
        adapter = AlarmUnitAutomationTypeAdapter(requireContext()) { type ->
            viewModel.selectType(type)
        }

        layout?.alarmUnitAutomationTypeList?.adapter = adapter
        layout?.alarmUnitAutomationTypeList?.layoutManager = NonScrollableLayoutManager(context)
    }

    private fun setObservers() {
        setCommonListObserver()
        setAutomationObserver()
    }

    private fun setCommonListObserver() {

        observe(viewModel.subTypeList) { types ->
            updateTypeList(types)
        }

        // If the first list arrives with [A, B], A is stored as the restore point, and later lists
        // leave it unchanged while it is non-null.
        observe(viewModel.environmentList) {
            layout?.alarmUnitConfigAutomationDetailEnvironmentInput?.setValues(it)

            // The first environment is remembered until a selection is made, so the selection can
            // be restored when a new environment is not created.
            previousEnvironmentSelection = previousEnvironmentSelection ?: it[0]
        }

        // When true, the picker jumps to index 0. When false, the last real choice is restored;
        // for example, with "Kitchen" chosen, picking add-new and then getting false returns the
        // picker to "Kitchen".
        observe(viewModel.newEnvironmentIsCreated) {
            if (it) {
                layout?.alarmUnitConfigAutomationDetailEnvironmentInput?.setSelectedValue(0)
            } else if (previousEnvironmentSelection != null) {
                previousEnvironmentSelection?.let { selection ->
                    layout?.alarmUnitConfigAutomationDetailEnvironmentInput?.setSelection(
                            selection
                    )
                }
            }

            // Focus is cleared in both branches once the create attempt has finished.
            layout?.alarmUnitConfigAutomationDetailEnvironmentInput?.clearFocus()
        }

        observe(viewModel.isCreatingEnvironment) {
            if (it) {
                // Empties the picker while an environment is being created.
                layout?.alarmUnitConfigAutomationDetailEnvironmentInput?.resetValue()
            }
        }
    }

    private fun setAutomationObserver() {
        observe(viewModel.name) {
            layout?.alarmUnitConfigAutomationDetailTitle?.text =
                getString(R.string.alarm_unit_config_automation_detail_title, it)
        }

        // A selection pushed by the view model is both shown and kept as the restore point.
        observe(viewModel.selectedEnvironment) {
            previousEnvironmentSelection = it
            layout?.alarmUnitConfigAutomationDetailEnvironmentInput?.setSelection(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, every layout?. call in the observers and listeners does nothing.
        layout = null
    }

    private fun setListeners() {
        layout?.alarmUnitConfigAutomationDetailActionBar?.actionBarLeftIcon?.setOnClickListener {
            viewModel.closeNavigationClick(navigationActivity)
        }

        layout?.alarmUnitConfigAutomationDetailNavigator?.navigationBack?.setOnClickListener {
            viewModel.backButtonClick(navigationActivity)
        }

        layout?.alarmUnitConfigAutomationDetailNavigator?.navigationAhead?.setOnClickListener {
            viewModel.goAheadClick(navigationActivity)
        }

        layout?.alarmUnitConfigAutomationDetailEnvironmentInput?.setOnSelectionChangeListener {
            // The add-new entry is never saved as the restore point, but it is still passed to the
            // view model along with the activity.
            if (it.first != AlarmUnitConfigAutomationDetailViewModel.AddEnvironment.addNew) previousEnvironmentSelection = it
            viewModel.environmentSelectionChanged(it, navigationActivity)
        }
    }

    /**
     * Holds the last real picker entry. Its first string is compared against
     * AddEnvironment.addNew.
     */
    private var previousEnvironmentSelection: Pair<String, String>? = null

    private fun updateTypeList(types: List<AutomationSubType>) {
        // Replaces the whole list and refreshes every row, not only the rows that changed.
        adapter.list.clear()
        adapter.list.addAll(types)
        adapter.notifyDataSetChanged()
    }
}
