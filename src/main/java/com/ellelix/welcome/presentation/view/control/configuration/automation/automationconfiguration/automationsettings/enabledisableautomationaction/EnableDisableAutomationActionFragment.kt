/*
 * Shows a list of automation actions that the user can toggle on or off, then submits the choices.
 * onViewCreated hands the navigation arguments to the view model, loads the automation, and then
 * sets up the action bar, observers, click listeners and the list. The adapter's own list holds
 * the selection state. A row tap flips an item's isSelected there, and the check button sends that
 * list to updateOutputsStatus. Any emission from enableDisableOutputLiveData closes the screen.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings.enabledisableautomationaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.EnableDisableAutomationActionFragmentBinding
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.handleErrorFromObservable
import com.ellelix.welcome.presentation.utils.list.ScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class EnableDisableAutomationActionFragment : NavigationFragment<MainActivity>() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access goes through a safe call
     * and does nothing once the view is gone.
     */
    private var layout: EnableDisableAutomationActionFragmentBinding? = null
    private val viewModel: EnableDisableAutomationActionViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val args: EnableDisableAutomationActionFragmentArgs by navArgs()

    /**
     * Assigned only in initLayout. Reading it earlier, from selectAction, updateList or the check
     * button, throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: EnableDisableAutomationActionAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        EnableDisableAutomationActionFragmentBinding.inflate(inflater, container, false)
            .also { layout = it }
            .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments are passed in before any loading call, so the view model holds them when it
        // loads.
        viewModel.getArgs(args)
        viewModel.loadAutomation()
        initActionBar()
        setObservers()
        setListeners()
        initLayout()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the colour is set again whenever the user returns to this
        // screen.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        layout?.selectButtonActionBar?.root?.let {
            actionBarManager.init(it)
                .also {   manager ->
                    manager.leftIconRes = R.string.icon_nav_close
                    manager.titleRes = R.string.select_action
                    manager.rightIconRes = R.string.icon_nav_check
                }
        }
    }

    private fun setObservers() {
        addObserver(viewModel.actionList, action = this::updateList)

        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            actionBarManager.showIndeterminateProgress = it
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner, requireActivity().handleErrorFromObservable())
        // The emitted value is ignored. Any update, success or not, pops the screen.
        viewModel.enableDisableOutputLiveData.observe(viewLifecycleOwner) {
            navigationActivity?.onBackPressed()
        }
    }

    private fun setListeners() {
        layout?.apply {
            selectActionScrollView.setOnScrollChangeListener {_, _, _, _, _ ->
                if (selectActionScrollView.canScrollVertically(-1) != selectButtonActionBar.root.isSelected)
                    selectButtonActionBar.root.isSelected = selectActionScrollView.canScrollVertically(-1)
            }
            selectButtonActionBar.actionBarLeftIcon.setOnClickListener {
                viewModel.backButtonClick(navigationActivity)
            }
            selectButtonActionBar.actionBarRightIcon.setOnClickListener {
                // Sends the adapter's live list, including the isSelected flags toggled in
                // selectAction.
                viewModel.updateOutputsStatus(adapter.list)
            }
        }
    }

    private fun initLayout() {
        adapter = EnableDisableAutomationActionAdapter(context, this::selectAction)
        layout?.selectButtonList?.adapter = adapter
        layout?.selectButtonList?.layoutManager = ScrollableLayoutManager(context)
        viewModel.loadActionList()
    }

    private fun selectAction(pos: Int) {
        // getOrNull skips out-of-range positions such as -1, and updateAdapterList still runs.
        adapter.list.getOrNull(pos)?.apply {
            isSelected = !isSelected
        }
        viewModel.updateAdapterList()
    }

    private fun updateList(list: List<AutomationAction>) {
        // The adapter's list is refilled in place, and notifyDataSetChanged then redraws every
        // row.
        adapter.list.clear()
        adapter.list.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        layout = null
    }
}
