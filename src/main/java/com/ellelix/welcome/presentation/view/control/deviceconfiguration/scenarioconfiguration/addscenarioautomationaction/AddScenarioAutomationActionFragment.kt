/*
 * Shows the automation actions that the view model loads for an accessory, as the final step of a
 * three-step flow, and hands the chosen action back to the previous screen. In onViewCreated the
 * arguments reach the view model before the list is loaded and before the adapter is built,
 * because the adapter takes the view model's automationIdOnCloud. Observers on outputList,
 * isButtonEnabled and operationInProgress drive the list, the navigator's ahead button and the
 * action bar's progress indicator. Tapping a row, or the ahead button, selects the action and
 * sends it back as a result bundle. The view binding lives only between onCreateView and
 * onDestroyView.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.scenarioconfiguration.addscenarioautomationaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.AddScenarioAutomationActionFragmentBinding
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class AddScenarioAutomationActionFragment : NavigationFragment<MainActivity>() {

    private val viewModel: AddScenarioAutomationActionViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()
    private val args: AddScenarioAutomationActionFragmentArgs by navArgs()
    private lateinit var adapter: AddScenarioAutomationActionAdapter
    /**
     * Read from the view model on every access, so it always reflects the latest selection made
     * through selectActionClick.
     */
    private val currentAutomationAction: AutomationAction? get() = viewModel.currentAutomationAction

    /**
     * Step 3 of 3 makes this the last step, so the ahead button is labelled with the end string
     * instead of a next step.
     */
    private val currentStep = 3
    private val numberOfSteps = 3
    private var layout: AddScenarioAutomationActionFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        layout = AddScenarioAutomationActionFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initLayout, which passes viewModel.automationIdOnCloud into the adapter.
        viewModel.getArgs(args)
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
        // The navigator is set up again on every resume, so the back button and selected step are
        // restored after returning from another screen.
        initNavigator()
    }

    private fun initLayout() {
        adapter = AddScenarioAutomationActionAdapter(
            context = requireContext(),
            clickAction = ::clickAction,
            functionList = mutableListOf(),
            automationId = viewModel.automationIdOnCloud,
            getAutomationTypeUseCase = viewModel.getAutomationTypeUseCase
        )
        layout?.sceneAutomationSelectCommandList?.adapter = adapter
    }

    private fun initActionBar() {
        layout?.let { layout ->
            actionBarManager
                .init(layout.sceneAutomationSelectCommandActionBar.root)
                .let {
                    it.leftIconRes = R.string.icon_nav_close
                    it.titleRes = R.string.add_actions
                }
            // The right icon stays disabled; this screen finishes through row taps or the
            // navigator instead.
            layout.sceneAutomationSelectCommandActionBar.actionBarRightIcon.isEnabled = false
        }
    }

    private fun initNavigator() {
        layout?.let { layout ->
            navigatorBarManager
                .init(layout.sceneAutomationSelectCommandNavigator.root, numberOfSteps)
                .let {
                    it.showBackIcon = true
                    it.showAheadIcon = false
                    it.backButtonRes = R.string.navigation_back
                    it.aheadButtonRes = R.string.end
                    it.enableBackButton = true
                    it.enableAheadButton = false
                    it.selectedStep = currentStep
                }
        }
    }

    private fun setObservers() {
        addObserver(viewModel.outputList) { automationActionsList ->
            updateList(automationActionsList)
        }
        // The ahead button's enabled state follows the view model, even though initNavigator
        // starts it disabled.
        addObserver(viewModel.isButtonEnabled) { isButtonEnabled ->
            navigatorBarManager.enableAheadButton = isButtonEnabled
        }
        addObserver(viewModel.operationInProgress) { operationInProgress ->
            actionBarManager.showIndeterminateProgress = operationInProgress
        }
    }

    private fun setListeners() {
        // The action bar is marked selected whenever the scroll view is not at its top
        // (canScrollVertically(-1) is true), and the flag is written only when it changes.
        layout?.let { layout ->
            layout.sceneAutomationSelectCommandScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                if (layout.sceneAutomationSelectCommandScrollView.canScrollVertically(-1) != layout.sceneAutomationSelectCommandActionBar.root.isSelected) {
                    layout.sceneAutomationSelectCommandActionBar.root.isSelected =
                        layout.sceneAutomationSelectCommandScrollView.canScrollVertically(-1)
                }
            }
            layout.sceneAutomationSelectCommandActionBar.actionBarLeftIcon.setOnClickListener { closeNavigation() }
            layout.sceneAutomationSelectCommandNavigator.navigationAhead.setOnClickListener { navigateAheadWithResults() }
            layout.sceneAutomationSelectCommandNavigator.navigationBack.setOnClickListener { navigateBack() }
        }
    }

    /**
     * A row tap both records the selection and leaves at once, so picking an action needs no extra
     * press on the ahead button.
     */
    private fun clickAction(position: Int) {
        viewModel.selectActionClick(position)
        navigateAheadWithResults()
    }

    /**
     * An empty list hides the list and shows the empty-state view; the adapter still receives the
     * empty data.
     */
    private fun updateList(actionsList: List<AutomationAction>) {
        layout?.let { layout ->
            layout.sceneAutomationSelectCommandList.isVisible = actionsList.isNotEmpty()
            layout.sceneAutomationSelectCommandEmptyList.isVisible = actionsList.isEmpty()
            adapter.setData(actionsList)
        }
    }

    private fun navigateBack() {
        navigationActivity?.onBackPressed()
    }

    private fun closeNavigation() {
        navigationActivity?.onBackPressed()
    }

    /**
     * Does nothing while no action is selected. Otherwise the result goes under the key
     * NEW_AUTOMATION_ACTION as a pair of args.automationId and the action, e.g. (7, action) for
     * automation 7.
     */
    private fun navigateAheadWithResults() {
        currentAutomationAction?.let { action ->
            navigationActivity?.navigateBackWithResult(
                bundleOf(
                    "NEW_AUTOMATION_ACTION" to Pair<Int, AutomationAction>(
                        args.automationId, action
                    )
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here lets it go with the view, and every later layout?.let block
        // then does nothing.
        this.layout = null
    }

}
