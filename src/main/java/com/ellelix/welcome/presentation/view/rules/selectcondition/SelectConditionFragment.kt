/*
 * Shows a list of rule condition kinds and, when one is chosen, opens the editor screen for that
 * kind. onViewCreated hands the navigation args to SelectConditionViewModel before it builds the
 * action bar, the step navigator and the adapter, then subscribes to the view model's
 * LiveData-style fields. onResume reloads the list each time the screen returns to the front. A
 * condition sent back from an editor reaches onNavigationResult and is stored in the view model.
 * navigateAhead reuses that stored condition as the editor's starting value only when its type
 * matches the kind chosen.
 */
package com.ellelix.welcome.presentation.view.rules.selectcondition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.SelectConditionFragmentBinding
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionDevice
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionLocation
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionTime
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionWeather
import com.ellelix.welcome.presentation.entity.rulecondition.RuleCondition
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigation.NavigationResult
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class SelectConditionFragment :
    NavigationFragment<MainActivity>(),
    NavigationResult {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through a safe call and
     * does nothing while there is no view.
     */
    private var layout: SelectConditionFragmentBinding? = null
    private val viewModel by viewModel<SelectConditionViewModel>()
    /**
     * Created in initAdapter, which onViewCreated calls before setObserver, because the list
     * observer writes into this adapter.
     */
    private lateinit var adapter: SelectConditionAdapter

    private val actionBarManager by inject<ActionBarManager>()
    private val navigatorBarManager by inject<NavigatorBarManager>()

    private val args by navArgs<SelectConditionFragmentArgs>()

    /**
     * The navigator bar shows four steps, with this screen marked as the first.
     */
    private val STEP_ONE = 1
    private val STEP_FOUR = 4

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = SelectConditionFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passed before anything is wired, so the view model has the args before the list is
        // loaded.
        viewModel.getArgs(args)
        initActionBar()
        initNavigator()
        initAdapter()
        setObserver()
        setListener()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
        // Runs on every resume, including the return from an editor screen, so the list and its
        // selection are fetched again each time.
        viewModel.loadConditionList()
    }

    /**
     * Only a value under "RESULT_CONDITION" is kept; a bundle without that key leaves the stored
     * condition unchanged.
     */
    override fun onNavigationResult(result: Bundle) {
        result.get("RESULT_CONDITION")?.let {
            viewModel.saveResultCondition(it as RuleCondition)
        }
    }

    private fun initActionBar() {
        layout?.selectRuleConditionActionBar?.root?.let {
            actionBarManager.init(it).apply {
                leftIconRes = R.string.icon_nav_close
                titleRes = R.string.condition
            }
        }
    }

    private fun initNavigator() {
        layout?.selectRuleConditionNavigator?.root?.let {
            navigatorBarManager.init(it, STEP_FOUR).apply {
                selectedStep = STEP_ONE
                backButtonRes = R.string.cancel
                aheadButtonRes = R.string.navigation_continue
                showBackIcon = false
            }
        }
    }

    private fun initAdapter(){
        adapter = SelectConditionAdapter(
            context,
            this::selectConditionAction
        )
        layout?.conditionStaticList?.adapter = adapter
        layout?.conditionStaticList?.layoutManager = NonScrollableLayoutManager(context)
    }

    private fun setObserver() {
        // The adapter's list is cleared and refilled in place and then fully redrawn, so each
        // emission replaces every row.
        addObserver(viewModel.conditionList) {
            adapter.list.apply {
                clear()
                addAll(it)
            }
            adapter.notifyDataSetChanged()
        }

        // The Continue button's enabled state follows the view model.
        addObserver(viewModel.enableAheadButton) {
            navigatorBarManager.enableAheadButton = it
        }
    }

    private fun setListener() {
        layout?.apply {
            // The action bar is marked selected only while the scroll view is not at its top, when
            // it can still scroll up. The check skips the assignment when the state already
            // matches.
            selectRuleConditionScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                if (selectRuleConditionScrollView.canScrollVertically(-1) != selectRuleConditionActionBar.root.isSelected) {
                    selectRuleConditionActionBar.root.isSelected =
                        selectRuleConditionScrollView.canScrollVertically(-1)
                }
            }
            selectRuleConditionActionBar.actionBarLeftIcon.setOnClickListener { closeCurrentNavigation() }
            selectRuleConditionNavigator.navigationAhead.setOnClickListener { navigateAhead() }
            selectRuleConditionNavigator.navigationBack.setOnClickListener { onBackPressed() }

            // The activity-level back action closes the whole flow through this fragment's
            // destination, while the navigator's Back button uses the activity's normal back
            // handling.
            navigationActivity?.backAction = { closeCurrentNavigation() }
        }
    }

    /**
     * Tapping a row selects it and navigates at once, taking the same path as the Continue button.
     */
    fun selectConditionAction(pos: Int) {
        viewModel.selectCondition(pos)
        navigateAhead()
    }

    private fun onBackPressed() = navigationActivity?.onBackPressed()
    private fun closeCurrentNavigation() =
        navigationActivity?.closeCurrentNavigation(R.id.selectConditionFragment)

    private fun navigateAhead() {
        // The target screen comes from the first selected item in transitionConditionList. If
        // nothing is selected, or the type matches none of the four branches, nothing happens.
        when (viewModel.transitionConditionList.firstOrNull { it.selected }?.type) {
            RuleCondition.Type.WEATHER -> {
                navigationActivity?.navigate(
                    SelectConditionFragmentDirections.actionSelectConditionFragmentToWeatherConditionFragment(
                        if (viewModel.resultCondition?.type == RuleCondition.Type.WEATHER) {
                            viewModel.resultCondition as ConditionWeather
                        } else {
                            ConditionWeather()
                        }
                    )
                )
            }
            RuleCondition.Type.LOCATION -> {
                navigationActivity?.navigate(
                    SelectConditionFragmentDirections.actionSelectConditionFragmentToLocationConditionFragment(
                        if (viewModel.resultCondition?.type == RuleCondition.Type.LOCATION && viewModel.resultCondition != null)
                            viewModel.resultCondition as ConditionLocation
                        else {
                            ConditionLocation()
                        }
                    )
                )
            }
            RuleCondition.Type.SCHEDULE -> {
                navigationActivity?.navigate(
                    SelectConditionFragmentDirections.actionSelectConditionFragmentToTimeConditionFragment(
                        if (viewModel.resultCondition?.type == RuleCondition.Type.SCHEDULE && viewModel.resultCondition != null)
                            viewModel.resultCondition as ConditionTime
                        else {
                            ConditionTime()
                        }
                    )
                )
            }
            RuleCondition.Type.DEVICE -> {
                navigationActivity?.navigate(
                    SelectConditionFragmentDirections.actionSelectConditionFragmentToDeviceConditionFragment(
                        args.username,
                        args.currentHomeId,
                        if (viewModel.resultCondition?.type == RuleCondition.Type.DEVICE) {
                            viewModel.resultCondition as ConditionDevice
                        } else {
                            ConditionDevice()
                        }
                    )
                )
            }
            else -> {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held by the fragment.
        layout = null
    }
}
