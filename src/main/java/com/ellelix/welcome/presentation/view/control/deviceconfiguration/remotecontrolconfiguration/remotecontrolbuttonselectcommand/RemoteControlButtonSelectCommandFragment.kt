/*
 * Shows the third and last step of a remote control button setup as a list of automation actions
 * to choose from. On view creation the fragment passes its arguments to the view model and starts
 * loading the output list. It then builds the list, action bar and step navigator, and only after
 * that attaches observers and click listeners. The view model's outputList fills the list and
 * switches the empty view, isButtonEnabled drives the ahead button, and operationInProgress drives
 * the action bar progress indicator. Tapping a row selects it and advances at once, so a choice
 * does not wait for the ahead button.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttonselectcommand

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.RemoteControlButtonSelectCommandFragmentBinding
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class RemoteControlButtonSelectCommandFragment :
    NavigationFragment<MainActivity>() {

    private val viewModel by viewModel<RemoteControlButtonSelectCommandViewModel>()
    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through a null-safe call,
     * so callbacks that arrive after the view is destroyed do nothing.
     */
    private var layout: RemoteControlButtonSelectCommandFragmentBinding? = null

    /**
     * Assigned in initLayout, which runs before setObservers, so updateList never reaches it
     * uninitialised.
     */
    private lateinit var adapter: RemoteControlButtonSelectCommandAdapter

    /**
     * Equal to numberOfSteps, so the navigator marks this screen as the final step and labels the
     * ahead button with R.string.end.
     */
    private val currentStep: Int = 3
    private val numberOfSteps: Int = 3


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = RemoteControlButtonSelectCommandFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initLayout, because the adapter is built from viewModel.automation.
        viewModel.getArgs(arguments)
        viewModel.loadAccessoryAutomationOutputList()
        initLayout()
        initActionBar()
        initNavigator()
        setObservers()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
        // Re-applies the navigator on each resume; on first display it is therefore set up twice,
        // here and in onViewCreated.
        initNavigator()
    }

    private fun initLayout() {
        // The cloud id falls back to 0 when the automation or its cloudId is null.
        adapter = RemoteControlButtonSelectCommandAdapter(
            requireContext(),
            ::clickAction,
            mutableListOf(),
            viewModel.automation?.cloudId?.toInt() ?: 0,
            viewModel.getAutomationTypeUseCase,
        )
        layout?.remoteControlButtonSelectCommandList?.adapter = adapter
        layout?.remoteControlButtonSelectCommandList?.layoutManager =
            NonScrollableLayoutManager(
                context
            )
    }

    private fun initActionBar() {
        layout?.let { layout ->
            actionBarManager
                .init(layout.remoteControlButtonSelectCommandActionBar.root)
                .apply {
                    leftIconRes = R.string.icon_nav_close
                    titleRes = R.string.remote_control_add_effect
                }
            layout.remoteControlButtonSelectCommandActionBar.actionBarRightIcon.isEnabled = false
        }
    }

    private fun initNavigator() {
        layout?.let { layout ->
            navigatorBarManager
                .init(
                    layout.remoteControlButtonSelectCommandNavigator.root,
                    numberOfSteps
                )
                .apply {
                    showBackIcon = true
                    showAheadIcon = false
                    backButtonRes = R.string.navigation_back
                    aheadButtonRes = R.string.end
                    enableBackButton = true
                    // Ahead starts hidden and disabled; only the isButtonEnabled observer enables
                    // it later.
                    enableAheadButton = false
                    selectedStep = currentStep
                }
        }
    }

    private fun setObservers() {
        addObserver(viewModel.outputList) { actionsList ->
            updateList(actionsList)
        }
        addObserver(viewModel.isButtonEnabled) {
            navigatorBarManager.enableAheadButton = it
        }
        addObserver(viewModel.operationInProgress) {
            actionBarManager.showIndeterminateProgress = it
        }
    }

    private fun setListeners() {
        layout?.let { layout ->
            // Mark the action bar as selected while the content is scrolled away from the top
            layout.remoteControlButtonSelectCommandScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                if (layout.remoteControlButtonSelectCommandScrollView.canScrollVertically(-1)
                    != layout.remoteControlButtonSelectCommandActionBar.root.isSelected
                ) {
                    // Written only when the value changes, not on every scroll event;
                    // canScrollVertically(-1) is true whenever the content is away from the top.
                    layout.remoteControlButtonSelectCommandActionBar.root.isSelected =
                        layout.remoteControlButtonSelectCommandScrollView.canScrollVertically(-1)
                }
            }
            // Each button hands navigationActivity to the view model, and that activity reference
            // may be null.
            layout.remoteControlButtonSelectCommandActionBar.actionBarLeftIcon.setOnClickListener { viewModel.closeNavigation(navigationActivity) }
            layout.remoteControlButtonSelectCommandNavigator.navigationAhead.setOnClickListener { viewModel.goAheadClick(navigationActivity) }
            layout.remoteControlButtonSelectCommandNavigator.navigationBack.setOnClickListener { viewModel.backButtonClick(navigationActivity) }
        }
    }

    /**
     * The position is the adapter row index; selection comes first so that goAheadClick acts on
     * the chosen action.
     */
    private fun clickAction(position: Int) {
        viewModel.selectActionClick(position)
        viewModel.goAheadClick(navigationActivity)
    }

    private fun updateList(actionsList: List<AutomationAction>) {
        layout?.let { layout ->
            layout.remoteControlButtonSelectCommandList.visibility =
                if (actionsList.isNotEmpty()) View.VISIBLE else View.GONE
            // Exactly one of the list and the empty view is visible; an empty list shows the empty
            // view and is still passed to the adapter.
            layout.remoteControlButtonSelectCommandEmptyList.visibility =
                if (actionsList.isEmpty()) View.VISIBLE else View.GONE
            adapter.setData(actionsList)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        layout = null
    }
}
