/*
 * Shows a screen where the user selects automation actions and then triggers their removal, with
 * the list and button state driven by a view model. On view creation, the fragment arguments are
 * passed to the view model and the automation is loaded. After that, the action bar, the
 * observers, the click listeners and the list are set up in that order. The check icon is enabled
 * only while the view model reports it may be, and calls removeOutput. Either delete result
 * navigates to the home destination, carrying the view model's username.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings.removeautomationaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellelix.welcome.R
import com.ellelix.welcome.AppNavigationDirections
import com.ellelix.welcome.databinding.RemoveAutomationActionFragmentBinding
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.selectbuttonaction.SelectButtonActionAdapter
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class RemoveAutomationActionFragment : NavigationFragment<MainActivity>() {

    private lateinit var adapter: SelectButtonActionAdapter
    private val actionBarManager: ActionBarManager by inject()
    private val viewModel: RemoveAutomationActionViewModel by viewModel()
    /**
     * Nullable so it can be released in onDestroyView; every access uses a safe call, so code
     * running after the view is gone does nothing.
     */
    private var layout: RemoveAutomationActionFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = RemoveAutomationActionFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {
            // Arguments are handed to the view model before the automation load that follows.
            getArgs(arguments)
            loadAutomation()
        }

        initActionBar()

        setObservers()
        setListeners()
        initLayout()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        layout?.selectButtonActionBar?.root?.let { view ->
            actionBarManager.init(view).apply {
                leftIconRes = R.string.icon_nav_close
                titleRes = R.string.select_action
                rightIconRes = R.string.icon_nav_check
            }
        }
    }

    private fun setObservers() {
        // Each emission of the action list replaces the adapter's contents entirely.
        addObserver(viewModel.actionList) { list ->
            updateList(list.toMutableList())
        }
        // The right check icon stays disabled until the view model allows going ahead.
        addObserver(viewModel.isAheadButtonEnabled) { isEnabled ->
            layout?.selectButtonActionBar?.actionBarRightIcon?.isEnabled = isEnabled
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            actionBarManager.showIndeterminateProgress = isLoading
        }

        viewModel.getAllRulesRelatedToAutomationLiveData.observe(viewLifecycleOwner) {
        }
        viewModel.deleteOutputLiveData.observe(viewLifecycleOwner) {
            // Both delete results lead to the same home navigation, so either one ends this
            // screen.
            navigateToHomepage()
        }
        viewModel.deleteAutomationLiveData.observe(viewLifecycleOwner) {
            navigateToHomepage()
        }
    }

    private fun setListeners() {
        layout?.apply {
            selectButtonActionBar.actionBarLeftIcon.setOnClickListener {
                viewModel.backButtonClick(navigationActivity)
            }
            selectButtonActionBar.actionBarRightIcon.setOnClickListener {
                viewModel.removeOutput()
            }
        }
    }

    private fun initLayout() {
        // selectAction is passed as the row-click callback and receives the clicked row's
        // position.
        adapter = SelectButtonActionAdapter(
            context,
            this::selectAction
        )

        layout?.selectButtonList?.let { list ->
            list.adapter = adapter
            list.layoutManager = NonScrollableLayoutManager(context)
        }

        // The list is requested only after the adapter exists, so its result has a target.
        viewModel.loadActionList()
    }

    private fun selectAction(pos: Int) {
        // The adapter updates its selection for the clicked position, and its returned items are
        // forwarded to the view model as a new mutable list.
        viewModel.selectActionClick(adapter.selectItem(pos).toMutableList())
    }

    private fun updateList(list: MutableList<AutomationAction>) {
        // An empty list leaves the screen with no rows; notifyDataSetChanged redraws every row
        // rather than only the changed ones.
        adapter.list.clear()
        adapter.list.addAll(list)
        adapter.notifyDataSetChanged()
    }

    private fun navigateToHomepage() {
        navigationActivity?.navigate(
            AppNavigationDirections.actionGlobalHomeNavigation().apply {
                setUsername(viewModel.username)
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held after the view lifecycle
        // ends.
        this.layout = null
    }

}
