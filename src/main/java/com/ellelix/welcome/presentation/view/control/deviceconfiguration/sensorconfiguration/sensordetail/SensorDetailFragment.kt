/*
 * Shows one sensor's name, environment, status, battery and rules, in either a read-only or an
 * editable layout chosen by the view model's entry mode. The view model comes from a Koin scope
 * opened when the fragment is built and closed in onPause. onViewCreated hands the arguments to
 * the view model, initialises it, then subscribes to its observable values and wires the input
 * listeners. User actions go to the view model, and its emissions come back as changes to the
 * binding. Rules added or removed on a later screen return through onNavigationResult.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensordetail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.SensorDetailFragmentBinding
import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.confirmdeletedialog.ConfirmDeleteDialogManager
import com.ellelix.welcome.presentation.utils.dummyflows.DummyFlowsManager
import com.ellelix.welcome.presentation.utils.keyboard.KeyboardManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigation.NavigationResult
import com.ellelix.welcome.presentation.utils.tabbar.TabBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments.assistance.HomeSensorAssistanceViewModel
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent

/**
 * Sensor detail screen
 */
class SensorDetailFragment: NavigationFragment<MainActivity>(), NavigationResult {

    // Layout and scopes vars
    private var layout: SensorDetailFragmentBinding? = null
    /**
     * getOrCreateScope reuses an open scope with the id "sensor_detail", so any other code asking
     * for that id gets the same instances until onPause closes it.
     */
    private val sensorSession = KoinJavaComponent.getKoin().getOrCreateScope("sensor_detail", named("sensorDetailScope"))
    /**
     * Resolved lazily, so the first lookup in the scope happens in onViewCreated, not at
     * construction.
     */
    private val viewModel: SensorDetailViewModel by lazy { sensorSession.get() }

    /**
     * Koin's inject is also lazy: each manager is resolved on first use.
     */
    private val actionBarManager: ActionBarManager by inject()
    private val tabBarManager: TabBarManager by inject()
    private val keyboardManager: KeyboardManager by inject()

    // Adapter var
    private lateinit var adapter: SensorRuleAdapter

    // Saves previous environment selection
    private var previousEnvironmentSelection: Pair<String, String>? = null

    /**
     * The binding is kept nullable because onDestroyView clears it, so the fragment holds no views
     * after they are destroyed.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = SensorDetailFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are passed before init so that initialisation can rely on them.
        viewModel.getArgs(arguments)
        viewModel.init()
        setObservers()
        setListeners()
        initAdapter()
    }

    /**
     * The status bar colour is applied again on every resume, so it is restored after returning
     * from another screen.
     */
    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    override fun onPause() {
        super.onPause()
        // Closing on pause ends every instance held in the scope, including anything else that
        // shares the "sensor_detail" id.
        sensorSession.close()
    }

    // Check the returned result for a new or a removed Rule
    override fun onNavigationResult(result: Bundle) {
        // Bundle.get returns an untyped value. A value under this key that is not a Rule throws
        // ClassCastException on the cast.
        val newRule = result.get("NEW_RULE")
        if(newRule != null) viewModel.addNewRule(newRule as Rule)

        // Both keys are checked independently. A bundle carrying both first adds NEW_RULE, then
        // removes REMOVE_RULE.
        val removeRule = result.get("REMOVE_RULE")
        if(removeRule != null) viewModel.removeRuleFromList(removeRule as Rule)
    }

    /**
     * Set observers for sensor detail screen elements
     */
    private fun setObservers() {
        // Each entry-mode emission rebuilds the action bar before the layout is adapted. Any mode
        // other than the four listed leaves the layout as inflated.
        addObserver(viewModel.displayLayout) { entryMode ->
            initActionBar()
            when (entryMode) {
                SensorDetailViewModel.EntryMode.VIEW, SensorDetailViewModel.EntryMode.VIEW_AND_NAV -> {
                    layoutViewMode(entryMode)
                }
                SensorDetailViewModel.EntryMode.EDIT, SensorDetailViewModel.EntryMode.EDIT_AND_NAV-> {
                    layoutEditMode(entryMode)
                }
                else -> {}
            }
        }

        addObserver(viewModel.environmentList) { environmentList ->
            layout?.sensorEnvironmentInput?.setValues(environmentList)

            // In edit mode the first environment on list is selected
            if(viewModel.entryMode == SensorDetailViewModel.EntryMode.EDIT)
                layout?.sensorEnvironmentInput?.setSelectedValue(0)
        }

        addObserver(viewModel.confirmButtonEnabled) { confirmButtonEnabled ->
            layout?.sensorDetailActionBar?.actionBarRightIcon?.isEnabled = confirmButtonEnabled
        }

        // The last confirmed selection is remembered so it can be restored when creating a new
        // environment does not complete.
        addObserver(viewModel.sensorEnvironment) { environment ->
            layout?.sensorEnvironmentInput?.setSelection(environment)
            previousEnvironmentSelection = environment
            keyboardManager.hideKeyBoard(navigationActivity)
        }

        // true selects index 0, where the newly created environment is expected. false restores
        // the remembered pair, if any, and drops focus from the input.
        addObserver(viewModel.newEnvironmentIsCreated) { newEnvironmentIsCreated ->
            if(newEnvironmentIsCreated) layout?.sensorEnvironmentInput?.setSelectedValue(0)
            else {
                previousEnvironmentSelection?.let { pair ->
                    layout?.sensorEnvironmentInput?.setSelection(pair)
                }
                layout?.sensorEnvironmentInput?.clearFocus()
            }
        }

        // The input is blanked while an environment is being created, so the earlier choice does
        // not stay visible.
        addObserver(viewModel.isCreatingEnvironment) { isCreatingEnv ->
            if(isCreatingEnv) layout?.sensorEnvironmentInput?.resetValue()
        }

        // A null name leaves the current text untouched.
        addNullableObserver(viewModel.sensorName) { name ->
            name?.let {
                layout?.sensorNameInput?.setText(it)
            }
        }

        // Status is drawn only when the demo UI is active. Otherwise the emission is ignored.
        addNullableObserver(viewModel.sensorStatus) { status ->
            if(DummyFlowsManager.isDemoUI()) loadStatus(status)
        }

        addObserver(viewModel.ruleList) { ruleList ->
            updateList(ruleList)
        }
    }

    /**
     * Set listeners for sensor detail screen elements
     */
    private fun setListeners() {

        // Marks the action bar as selected while the content can still scroll up
        layout?.sensorDetailScrollView?.setOnScrollChangeListener {_,_,_,_,_ ->
            if(layout!!.sensorDetailScrollView!!.canScrollVertically(-1) != layout!!.sensorDetailActionBar!!.root.isSelected)
                layout!!.sensorDetailActionBar!!.root.isSelected = layout!!.sensorDetailScrollView!!.canScrollVertically(-1)
        }

        layout?.sensorDetailActionBar?.actionBarLeftIcon?.setOnClickListener {
            viewModel.backButtonClick(navigationActivity)
        }
        layout?.sensorDetailActionBar?.actionBarRightIcon?.setOnClickListener {
            viewModel.confirmSensorConfiguration(navigationActivity)
        }
        layout?.sensorNameInput?.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit forwards the whole current text, not the changed range.
                viewModel.sensorNameTextChange(s.toString())
            }
        })
        // The activity is passed along with the selection so the view model can navigate from it.
        layout?.sensorEnvironmentInput?.setOnSelectionChangeListener {
            viewModel.environmentSelectionChanged(it, navigationActivity)
        }
        layout?.sensorInfo?.setOnClickListener {
            viewModel.infoClick(navigationActivity)
        }
        layout?.sensorSettings?.setOnClickListener {
            viewModel.settingsClick(navigationActivity)
        }
        layout?.sensorBatteryLayout?.setOnClickListener {
            viewModel.assistanceBatteryClick(navigationActivity)
        }
        layout?.sensorStatusLayout?.setOnClickListener {
            viewModel.assistanceClick(navigationActivity)
        }
        layout?.addNewRuleLayout?.setOnClickListener {
            viewModel.addNewRuleClick(navigationActivity)
        }
        layout?.sensorBidiDelete?.setOnClickListener {
            showDeleteDialog()
        }
    }

    private fun initActionBar() {
        // init returns the configured manager; the apply block sets its title and both icons.
        actionBarManager.init(layout!!.sensorDetailActionBar!!.root).apply {
            titleRes = R.string.sensor
            leftIconRes = R.string.icon_nav_back
            rightIconRes = R.string.icon_nav_check
        }
    }

    /**
     * Adapts the layout for edit mode: disables confirm, hides the title and shows the delete option
     */
    private fun layoutEditMode(entryMode: SensorDetailViewModel.EntryMode) {
        // The tab bar appears only in the _AND_NAV variants.
        if(entryMode == SensorDetailViewModel.EntryMode.EDIT_AND_NAV)
            initTabBar()

        // Confirm starts disabled until confirmButtonEnabled emits true.
        layout?.sensorDetailActionBar?.actionBarRightIcon?.isEnabled = false
        layout?.sensorDetailTitle?.visibility = View.GONE
        layout?.sensorBidiDelete?.visibility = View.VISIBLE
    }

    /**
     * View reduce the layout for disables editable elements
     */
    private fun layoutViewMode(entryMode: SensorDetailViewModel.EntryMode) {
        if(entryMode == SensorDetailViewModel.EntryMode.VIEW_AND_NAV)
            initTabBar()

        layout?.sensorDetailTitle?.visibility = View.GONE
        layout?.sensorEnvironmentLayout?.visibility = View.GONE
        layout?.sensorSettings?.visibility = View.GONE
        layout?.sensorRulesTitle?.visibility = View.GONE
        layout?.addNewRuleLayout?.visibility = View.GONE
        layout?.sensorBidiDetailSeparator?.visibility = View.GONE
        layout?.sensorBidiDelete?.visibility = View.GONE
        // The name field is made neither clickable nor focusable, so it cannot be edited in view
        // mode.
        layout?.sensorNameInput?.isClickable = false
        layout?.sensorNameInput?.isFocusable = false
        // Clearing the right icon removes the confirm action. This relies on initActionBar having
        // just run, which the displayLayout observer ensures.
        actionBarManager.rightIconRes = null
    }

    private fun initTabBar() {
        layout?.settingsHomeSummaryNavigatorShadow?.visibility = View.VISIBLE
        // The `!!` throws if the binding has already been cleared.
        layout?.sensorDetailTabBar!!.root.visibility = View.VISIBLE
        // The tab bar opens with the CONTROL tab selected.
        tabBarManager.init(layout?.sensorDetailTabBar!!.root, navigationActivity, "username")
            .selectedTab = TabBarManager.Tab.CONTROL
    }

    private fun initAdapter() {
        // The method reference hands the clicked row's position to ruleClick.
        adapter = SensorRuleAdapter(context, ::ruleClick)
        layout?.sensorRuleList?.adapter = adapter
        // NonScrollableLayoutManager is used so the list sits inside the outer scroll view.
        layout?.sensorRuleList?.layoutManager = NonScrollableLayoutManager(context)
    }

    private fun ruleClick(pos: Int) {
        // Rows are identified by position, so the adapter's order must match the view model's rule
        // list.
        viewModel.ruleDetailClick(navigationActivity, pos)
    }

    /**
     * Hides the rule list when it is empty, otherwise fills the adapter with the rules
     */
    private fun updateList(ruleList: List<Rule>) {
        // Both branches clear the adapter first, so it always mirrors the last emitted list. For
        // example, emitting [A, B] and then [] leaves the adapter empty and the list hidden.
        if(ruleList.isEmpty()) {
            layout?.sensorRuleList?.visibility = View.GONE
            adapter.list.clear()
            adapter.notifyDataSetChanged()
        }
        else {
            layout?.sensorRuleList?.visibility = View.VISIBLE
            adapter.list.clear()
            adapter.list.addAll(ruleList)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * DEMO METHOD TO CHANGE UI BASED ON SENSOR STATUS: OK | ANOMALY | UNREACHABLE
     */
    private fun loadStatus(status: HomeSensorAssistanceViewModel.Status?) {
        // A null status leaves the status and battery views unchanged.
        when(status) {
            HomeSensorAssistanceViewModel.Status.OK -> {
                layout?.sensorStateDescription?.text = getString(R.string.status_active)
                layout?.sensorBatteryValue?.text = "80%"
            }
            HomeSensorAssistanceViewModel.Status.ANOMALY -> {
                layout?.sensorStateDescription?.text = getString(R.string.anomaly)
                layout?.sensorStateDescription?.setTextAppearance(R.style.BaseAppTheme_ListTextOrange)
                layout?.sensorBatteryValue?.setTextAppearance(R.style.BaseAppTheme_ListTextRed)
                layout?.sensorBatteryValue?.text = "5%"
            }
            HomeSensorAssistanceViewModel.Status.UNREACHABLE -> {
                layout?.sensorStateDescription?.text = getString(R.string.unreachable)
                layout?.sensorStateDescription?.setTextAppearance(R.style.BaseAppTheme_ListTextRed)
                layout?.sensorBatteryValue?.text = "..."
            }
            else -> {}
        }
    }

    private fun showDeleteDialog() {
        val title = getString(R.string.delete_confirm)
        val description = getString(R.string.delete_confirm_message)
        // The lambda runs only when deletion is confirmed. fragmentManager!! requires the fragment
        // to be attached when this is called.
        ConfirmDeleteDialogManager.getNewInstance(title, description, {
            viewModel.deleteSensor(navigationActivity)
        }).show(fragmentManager!!, "")

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding. Observers and listeners that reach layout through `?.` then do
        // nothing, while the `!!` paths would throw.
        layout = null
    }
}
